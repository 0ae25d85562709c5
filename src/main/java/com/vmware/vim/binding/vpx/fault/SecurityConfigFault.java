/*
 * Declares a method fault that adds no fields of its own and overrides toString to print the
 * inherited fault cause and fault message array as indented, multi-line text.
 */
package com.vmware.vim.binding.vpx.fault;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VpxFaultSecurityConfigFault")
public class SecurityConfigFault extends MethodFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      // The capacity of 80 is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vpx.fault.SecurityConfigFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the word null rather than passing it to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message sits on its own line, and a comma follows every message but the last, so
         // three messages print commas after the first two only.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
