package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The version of the VMware Tools ISO image is not available.
 * The tools may not be in the proper location on the server.
 * 
 * 
 */
@versionClass(version5.class)
@wsdlName("ToolsImageNotAvailable")
public class ToolsImageNotAvailable extends VmToolsUpgradeFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // This adds no state to VmToolsUpgradeFault, so the text is the class name header, a blank
        // line and the inherited description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ToolsImageNotAvailable");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
