/*
 * Fault type, extending VimFault, that declares no fields of its own and only overrides toString
 * to print the inherited fault cause and messages under its own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown when a client certificate is required but the client did not provide one.
 */
@versionClass(version2.class)
@wsdlName("NoClientCertificate")
@fullyQualifiedEvdatixName("vim.fault.NoClientCertificate")
public class NoClientCertificate extends VimFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Only two fields are printed, so the starting capacity is 80; the builder still grows if
      // the messages are longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NoClientCertificate) {\n");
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

         // Every message becomes a line indented by six spaces, with commas between elements and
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

      // No comma follows faultMessage because it is the last field in the block.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
