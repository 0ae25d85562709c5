/*
 * Declares a database fault with no fields of its own, which DatabaseCorrupt extends. toString
 * prints the inherited cause and message array under this type's label.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultDatabaseError")
public class DatabaseError extends VsanDpFault {
   /**
    * Fixed serialization version, so serialized instances stay readable as long as the class shape
    * does not change.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.vsandp.fault.DatabaseError) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null. Otherwise its string form is passed through
      // StringUtil.indent with false before being appended.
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
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ends the last field's line and closes the brace on a new line. No trailing comma follows
      // faultMessage, because it is the final field printed.
      objString.append("\n}");

      return objString.toString();
   }
}
