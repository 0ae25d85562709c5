/*
 * Subclass of VmToolsUpgradeFault with no added fields, whose only code is a toString listing the
 * inherited cause and messages under its own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The serialVersionUID below is fixed at 1, so Java serialization uses that id instead of one
 * computed from the class shape.
 */
@versionClass(version5.class)
@wsdlName("ToolsAlreadyUpgraded")
@fullyQualifiedEvdatixName("vim.fault.ToolsAlreadyUpgraded")
public class ToolsAlreadyUpgraded
    extends VmToolsUpgradeFault
{
    // @parent fault.VmToolsUpgradeFault
      	private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsAlreadyUpgraded) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      // Each message goes on its own line after six spaces. The append after the loop closes the
      // bracket at three spaces, matching the field indent.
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
