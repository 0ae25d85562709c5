/*
 * Defines a fault type with no fields of its own, so it carries only the cause and message it
 * inherits. Its one behaviour is toString, which renders those two values as an indented
 * multi-line block under a fixed header.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultNotEmpty")
@fullyQualifiedEvdatixName("drextapi.fault.NotEmpty")
public class NotEmpty extends com.vmware.vim.binding.evdatix.RuntimeFault {
   private static final long serialVersionUID = 1L;
   public NotEmpty() {

   }

   @Override
   public String toString() {
      // The 80-character capacity only sizes the buffer at the start; StringBuilder grows past it
      // when the cause or messages are long.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(drextapi.fault.NotEmpty) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null; otherwise the cause's own toString text goes through
      // StringUtil.indent with the flag false, the form used here for single values.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getFaultCause()) + "", false));
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message takes its own line after six spaces, with a comma after every entry but
         // the last. Two messages give the opening bracket, two lines, then the closing bracket
         // after three spaces; an empty array gives the two bracket lines alone.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent(((Object)getFaultMessage()[i]) + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }


      // No comma comes before the closing brace because faultMessage is the last field printed.
      objString.append("\n}");
      return objString.toString();
   }
}
