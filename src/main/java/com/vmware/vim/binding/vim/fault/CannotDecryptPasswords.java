/*
 * Defines a CustomizationFault subtype with no fields of its own. toString renders the inherited
 * faultCause and faultMessage as an indented, brace-enclosed block, printing null for missing
 * values.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotDecryptPasswords</code>
 *
 * This fault is thrown when encrypted passwords used in customization cannot
 * be decrypted.
 *
**/
@versionClass(version1.class)
@wsdlName("CannotDecryptPasswords")
@fullyQualifiedEvdatixName("vim.fault.CannotDecryptPasswords")
public class CannotDecryptPasswords extends CustomizationFault {
   /**
    * The serialization version is fixed so serialized instances stay compatible while the layout
    * stays the same.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      // The capacity of 80 is only a starting size.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotDecryptPasswords) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null array prints null; an empty array prints the opening bracket line followed directly
      // by the closing bracket.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // This test keeps the last message free of a trailing comma. With one message, 0 < 0
            // is false.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
