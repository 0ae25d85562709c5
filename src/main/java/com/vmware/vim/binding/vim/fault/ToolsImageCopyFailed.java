/*
 * Fault type whose one method, toString, emits the inherited cause and message array in a fixed
 * order as a brace-delimited, indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bound to its wire type by wsdlName and the EVDATIX name. No fields are added to
 * VmToolsUpgradeFault.
 */
@versionClass(version8.class)
@wsdlName("ToolsImageCopyFailed")
@fullyQualifiedEvdatixName("vim.fault.ToolsImageCopyFailed")
public class ToolsImageCopyFailed
    extends VmToolsUpgradeFault
{
    // @parent fault.VmToolsUpgradeFault
      	private static final long serialVersionUID = 1L; 
     
    /**
     * Reads fields only through the inherited getters, so any subclass override of those getters
     * changes what is printed.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsImageCopyFailed) {\n");
objString.append("   ").append("faultCause = ");
      // The explicit null test prints a missing cause as the plain word null without passing it
      // through the indent helper.
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
      // With a single message the loop adds no comma at all, because 0 is not below 1-1.
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
