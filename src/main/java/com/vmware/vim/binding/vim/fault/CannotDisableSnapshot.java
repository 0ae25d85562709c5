/*
 * Declares a VmConfigFault subtype that adds no fields. Its toString prints the inherited
 * faultCause and faultMessage in the same brace-and-indent layout the other fault classes here
 * use.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault name printed by toString must match the fullyQualifiedEvdatixName value above.
 */
@versionClass(version2.class)
@wsdlName("CannotDisableSnapshot")
@fullyQualifiedEvdatixName("vim.fault.CannotDisableSnapshot")
public class CannotDisableSnapshot extends VmConfigFault {

   /**
    * Java serialization compares this fixed value when reading a stored instance. Changing it
    * makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   public CannotDisableSnapshot() {
      super();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotDisableSnapshot) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints the word null instead of the bracketed list, so the loop below
      // never reads the length of a null array.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The comma test uses length minus one, so a single-message array prints that message
         // with no comma before the newline.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
