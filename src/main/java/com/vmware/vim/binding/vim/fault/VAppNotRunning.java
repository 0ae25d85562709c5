/*
 * Describes a VmConfigFault subtype with no fields of its own and gives it a multi-line text form.
 * toString lists the inherited faultCause and then faultMessage, writing null for either when it
 * is absent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("VAppNotRunning")
@fullyQualifiedEvdatixName("vim.fault.VAppNotRunning")
public class VAppNotRunning extends VmConfigFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      // Only two properties are printed, so 80 characters is the starting capacity; the builder
      // grows past it when needed.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.VAppNotRunning) {\n");
      objString.append("   ").append("faultCause = ");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each message line begins with six spaces, three more than the property lines, which
            // places entries inside the bracketed list.
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
