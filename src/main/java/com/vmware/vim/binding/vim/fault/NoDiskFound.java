/*
 * Fault type, extending VimFault, with no fields of its own; its only behavior is a toString that
 * prints the inherited fault cause and messages under its own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * No disk could be found.
 */
@versionClass(version1.class)
@wsdlName("NoDiskFound")
@fullyQualifiedEvdatixName("vim.fault.NoDiskFound")
public class NoDiskFound extends VimFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Two fields to print, so 80 is used as the starting capacity; longer text makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NoDiskFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }

      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Prints each message behind six spaces on its own line, with commas between elements and
         // none after the last.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      // The closing newline replaces the comma because faultMessage is the last field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
