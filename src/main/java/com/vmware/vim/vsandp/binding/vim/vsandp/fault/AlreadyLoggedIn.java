/*
 * Declares a fault type with no fields of its own. Its only behavior is a toString that prints the
 * inherited fault cause and fault message array as an indented block inside braces, headed by the
 * type label.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultAlreadyLoggedIn")
public class AlreadyLoggedIn extends VsanDpFault {
   /**
    * Fixed serialization version, so serialized instances stay readable as long as the class shape
    * does not change.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      // The capacity of 80 is only a starting size; the builder grows as the cause and messages
      // are appended.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.vsandp.fault.AlreadyLoggedIn) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getFaultMessage()[i], true));
            // A comma follows every element except the last, so two messages print as the first
            // message plus ",\n", then the second message plus "\n".
            if (i < getFaultMessage().length - 1) {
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
