/*
 * Declares a SnapshotCopyNotSupported subtype that carries no state of its own. The class exists
 * as a distinct type, and its toString prints the inherited faultCause and faultMessage under its
 * own name.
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
@wsdlName("SnapshotMoveNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SnapshotMoveNotSupported")
public class SnapshotMoveNotSupported extends SnapshotCopyNotSupported {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Without this override, the inherited version would print SnapshotCopyNotSupported as the
    * header.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotMoveNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array is printed as null, and an array of length 0 prints only the opening
      // and closing bracket lines.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // With three entries, indexes 0 and 1 end with a comma and index 2 does not.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the last property, so only a newline is added before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
