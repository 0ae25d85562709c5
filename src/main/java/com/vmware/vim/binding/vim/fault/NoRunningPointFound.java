/*
 * Exception type that adds no fields to VimFault; its toString prints the inherited faultCause and
 * faultMessage as a braced, indented block, with null shown as the word null.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(unstable.class)
@wsdlName("NoRunningPointFound")
public class NoRunningPointFound extends VimFault {
   private static final long serialVersionUID = 1L;

   public NoRunningPointFound() {
   }

   @Override
   public String toString() {
      // Capacity 80 is only an initial size; the builder grows past it as needed.
      StringBuilder result = new StringBuilder(80);
      result.append("(vim.fault.NoRunningPointFound) {\n");
      result.append("   ").append("faultCause").append(" = ");
      if (getFaultCause() == null) {
         result.append("null");
      } else {
         // The cause is converted via string concatenation, so its own toString supplies the
         // nested text.
         result.append(StringUtil.indent("" + getFaultCause(), false));
      }
      result.append(",\n");
      result.append("   ").append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i ++)  {
            result.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Commas separate entries: with two messages, only the first gets a trailing comma.
            if (i < getFaultMessage().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append("\n");
      result.append("}");
      return result.toString();
   }
}
