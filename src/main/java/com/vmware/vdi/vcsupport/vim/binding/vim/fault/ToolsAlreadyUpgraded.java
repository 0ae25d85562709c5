package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VMware Tools installed in the guest operating system is already the
 * correct version and does not require another upgrade.
 * 
 * 
 */
@versionClass(version5.class)
@wsdlName("ToolsAlreadyUpgraded")
public class ToolsAlreadyUpgraded extends VmToolsUpgradeFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // Nothing is added to VmToolsUpgradeFault, so the text is the class name header, a blank
        // line and the inherited description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ToolsAlreadyUpgraded");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
