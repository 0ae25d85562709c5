/*
 * Defines a field-less fault built on RuntimeFault, so it carries only the cause and message it
 * inherits. toString lays those two out under a fixed header, with the message array expanded into
 * a bracketed list.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultProtectionIssue")
@fullyQualifiedEvdatixName("drextapi.fault.ProtectionIssue")
public class ProtectionIssue extends com.vmware.vim.binding.evdatix.RuntimeFault {
   private static final long serialVersionUID = 1L;
   public ProtectionIssue() {

   }

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size; the builder grows as the text does.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(drextapi.fault.ProtectionIssue) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is shown as null; a present one is shown as its toString text run through
      // StringUtil.indent with the flag false.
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
         // Each message is written on its own line after six spaces, with a comma after every
         // entry except the last; an empty array prints an empty bracket pair over two lines.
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


      // No comma is added before the closing brace because faultMessage is the last field.
      objString.append("\n}");
      return objString.toString();
   }
}
