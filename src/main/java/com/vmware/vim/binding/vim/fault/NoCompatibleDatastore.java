/*
 * Fault type, extending VimFault, with no fields of its own; its only behavior is a toString that
 * prints the inherited fault cause and messages under its own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if no compatible datastore exists.
 */
@versionClass(version7.class)
@wsdlName("NoCompatibleDatastore")
@fullyQualifiedEvdatixName("vim.fault.NoCompatibleDatastore")
public class NoCompatibleDatastore extends VimFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // With just two fields to print, 80 characters is a starting size that the builder can
      // exceed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NoCompatibleDatastore) {\n");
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

         // A comma is appended after element i only while i is below length minus one, so two
         // messages yield one comma.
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

      // faultMessage is the final field, so the block closes with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
