/*
 * Renders an OVF internal-error fault as indented multi-line text. It declares no fields of its
 * own, so toString prints only the fault cause and the fault message, both read through inherited
 * getters, then closes the brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The OVF package was parsed, but importing it failed due to an internal error.
 *
 * @fault.name OvfInternalError
**/
@versionClass(version6.class)
@wsdlName("OvfInternalError")
@fullyQualifiedEvdatixName("vim.fault.OvfInternalError")
public class OvfInternalError extends OvfSystemFault {
   private static final long serialVersionUID = 1L;

   public String toString(){
      // 80 is only a starting capacity; the builder grows past it when the cause or the messages
      // are long.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.OvfInternalError) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as the word null without going through StringUtil.indent.
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Every element but the last gets a comma. With two messages, index 0 gets one and
            // index 1 does not.
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
