package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown if an operation needs a distributed switch to be in upgrade mode,
 * when it is not.
 * 
 * 
 */
@versionClass(version5.class)
@wsdlName("SwitchNotInUpgradeMode")
public class SwitchNotInUpgradeMode extends DvsFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // This adds no fields to DvsFault, so the text holds only the class name header and, after
        // a blank line, the inherited description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SwitchNotInUpgradeMode");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
