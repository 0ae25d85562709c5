/*
 * Inherits all state from VmToolsUpgradeFault and only redefines toString, so the printed header
 * carries this class's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and EVDATIX name tie this class to its wire type. Like its parent, it adds no
 * properties, so only the inherited fault fields appear in toString.
 */
@versionClass(version5.class)
@wsdlName("ToolsAutoUpgradeNotSupported")
@fullyQualifiedEvdatixName("vim.fault.ToolsAutoUpgradeNotSupported")
public class ToolsAutoUpgradeNotSupported
    extends VmToolsUpgradeFault
{
    // @parent fault.VmToolsUpgradeFault
      	private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsAutoUpgradeNotSupported) {\n");
objString.append("   ").append("faultCause = ");
      // When faultCause is set, its text comes from its own toString via concatenation with an
      // empty string, so the dump of a nested fault appears inline under this field.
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
      // With three messages, elements 0 and 1 get a trailing comma and element 2 does not, since
      // the test is i < length-1, that is i < 2.
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
