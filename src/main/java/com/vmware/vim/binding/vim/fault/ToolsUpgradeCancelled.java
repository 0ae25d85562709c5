package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and EVDATIX name bind this class to its wire type. It declares no properties beyond
 * VmToolsUpgradeFault.
 */
@versionClass(version5.class)
@wsdlName("ToolsUpgradeCancelled")
@fullyQualifiedEvdatixName("vim.fault.ToolsUpgradeCancelled")
public class ToolsUpgradeCancelled
    extends VmToolsUpgradeFault
{
    // @parent fault.VmToolsUpgradeFault
      	private static final long serialVersionUID = 1L; 
     
    /**
     * The header names the EVDATIX type, followed by faultCause and faultMessage. Each prints null
     * when unset.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsUpgradeCancelled) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      // An empty array prints only the opening and closing bracket lines. The last element gets no
      // trailing comma.
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
