package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries no data of its own; toString shows the class name, then VimFault's text.
 */
@versionClass(version2.class)
@wsdlName("LogBundlingFailed")
public class LogBundlingFailed extends VimFault
{
    private static final long serialVersionUID = 1;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LogBundlingFailed").append(":\n");
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
