/*
 * Its single method, toString, dumps the two inherited fault fields under a header naming this
 * class.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and EVDATIX name tie this class to its wire type. It declares no properties of its
 * own beyond VmToolsUpgradeFault.
 */
@versionClass(version5.class)
@wsdlName("ToolsImageNotAvailable")
@fullyQualifiedEvdatixName("vim.fault.ToolsImageNotAvailable")
public class ToolsImageNotAvailable
    extends VmToolsUpgradeFault
{
    // @parent fault.VmToolsUpgradeFault
      	private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        // The builder starts at 80 characters and grows as needed. The order of the appends is the
        // order of fields in the result.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsImageNotAvailable) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      // A null message array prints null, while an empty one prints an opening bracket line and a
      // closing bracket with no entries.
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
      if (i<this.getFaultMessage().length-1) objString.append(",");
      // The newline is appended for every element, so each message, with or without a comma, ends
      // its own line before the closing bracket.
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
