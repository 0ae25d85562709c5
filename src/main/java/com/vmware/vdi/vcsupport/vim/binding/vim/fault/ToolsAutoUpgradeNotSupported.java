package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VMware Tools is not installed in the guest operating system so the
 * automatic upgrade check cannot be performed.
 * The system administrator must check the VMware Tools version manually and
 * upgrade the tools if necessary.
 * 
 * 
 */
@versionClass(version5.class)
@wsdlName("ToolsAutoUpgradeNotSupported")
public class ToolsAutoUpgradeNotSupported extends VmToolsUpgradeFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // This declares no fields of its own. The output is the class name and colon line, then a
        // blank line and the VmToolsUpgradeFault text.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ToolsAutoUpgradeNotSupported");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
