/*
 * Declares a SnapshotCopyNotSupported subtype with no fields of its own, alongside
 * SnapshotMoveNotSupported and SnapshotMoveToNonHomeNotSupported. Its toString differs from theirs
 * only in the type name shown in the header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unsupported move operation involving a snapshot.
 * 
 */
@versionClass(version2.class)
@wsdlName("SnapshotMoveFromNonHomeNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SnapshotMoveFromNonHomeNotSupported")
public class SnapshotMoveFromNonHomeNotSupported extends SnapshotCopyNotSupported {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Replaces the inherited SnapshotCopyNotSupported output only to change the header's type name.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotMoveFromNonHomeNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // faultCause is rendered through its own toString, so a nested fault's block appears
         // inline after the label.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Six spaces place each entry one level deeper than the three-space property labels.
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows, because no property comes after faultMessage.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
