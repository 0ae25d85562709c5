/*
 * Describes a HostPowerOpFailed subtype that adds no fields and has only a no-argument
 * constructor. Its toString prints just the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VmotionInterfaceNotEnabled")
@versionClass(version2.class)
@fullyQualifiedEvdatixName("vim.fault.VmotionInterfaceNotEnabled")
public class VmotionInterfaceNotEnabled extends HostPowerOpFailed {

   private static final long serialVersionUID = 1L;

   public VmotionInterfaceNotEnabled() {
   }

   @Override
   public String toString() {
      // Starting capacity is 80, lower than classes that print an extra field; the builder still
      // grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.VmotionInterfaceNotEnabled) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // faultMessage is the final entry here, so the closing line ends in a newline with no comma.
      // A null array therefore yields "faultMessage = null" and then that newline.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append("\n");
      objString.append("}");
      return objString.toString();
   }
}
