/*
 * Provides a toString that formats the inherited cause and message array into a braced, indented
 * text block headed by this class's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bound to its wire type by wsdlName and the EVDATIX name. The class adds nothing to
 * VmToolsUpgradeFault, so toString covers only the inherited fault fields.
 */
@versionClass(version5.class)
@wsdlName("ToolsImageSignatureCheckFailed")
@fullyQualifiedEvdatixName("vim.fault.ToolsImageSignatureCheckFailed")
public class ToolsImageSignatureCheckFailed
    extends VmToolsUpgradeFault
{
    // @parent fault.VmToolsUpgradeFault
      	private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        // With no cause and one message m, the output lines are the header, faultCause = null with
        // a trailing comma, the faultMessage bracket line, m indented six spaces, the closing
        // bracket and the closing brace.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsImageSignatureCheckFailed) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      // Each element is converted by concatenating it with an empty string, which calls its
      // toString. A null element becomes the text null before indentation.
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
