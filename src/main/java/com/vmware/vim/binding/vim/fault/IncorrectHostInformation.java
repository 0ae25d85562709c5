/*
 * Fault subclass of NotEnoughLicenses that adds no fields of its own. Its toString lists only the
 * inherited faultCause and faultMessage values, one "name = value" line each, inside a block
 * headed by the type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that the provided host information is incorrect.
 *
 */
@versionClass(version2.class)
@wsdlName("IncorrectHostInformation")
@fullyQualifiedEvdatixName("vim.fault.IncorrectHostInformation")
public class IncorrectHostInformation extends NotEnoughLicenses {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public IncorrectHostInformation() {
   }

   /**
    * Returns a string representation of this IncorrectHostInformation object.
    * @return A string representation of this IncorrectHostInformation object.
    */
   public String toString() {
      // 80 is only a starting capacity; the builder grows as the nested values need.
      final StringBuilder objString = new StringBuilder(80);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.IncorrectHostInformation) {\n");

      objString.append(OUTTER_INDENT);
      objString.append(  "faultCause = ");
      // A null cause prints the literal "null" instead of going through StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), INDENT_OTHER)); 
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every element except the last, so two messages give "m0,\n" then
         // "m1\n"; an empty array prints just the brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], INDENT_FIRST));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
 
         objString.append(OUTTER_INDENT);
         objString.append("]");
      }
      // faultMessage is the final field, so its line ends without the comma the earlier field
      // gets.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
