/*
 * Declares another field-less SnapshotCopyNotSupported subtype. Its toString writes its own type
 * name in the header, then the inherited faultCause and faultMessage indented beneath it, so its
 * output can be told apart from the other snapshot-move types.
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
@wsdlName("SnapshotMoveToNonHomeNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SnapshotMoveToNonHomeNotSupported")
public class SnapshotMoveToNonHomeNotSupported extends SnapshotCopyNotSupported {
   
   /**
    * The fixed serialVersionUID lets serialized instances be read back as long as the value stays
    * the same.
    */
   private static final long serialVersionUID = 1L;
   
   @Override
   public String toString() {
      // The builder starts at 80 characters and expands as needed for longer causes or message
      // lists.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotMoveToNonHomeNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Passing false to StringUtil.indent here, and true for message entries, is the same
         // choice made by every toString in this package.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string yields the element's toString text, or the word
            // null for a null element.
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This ends the block without a comma, because faultMessage is the final property.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
