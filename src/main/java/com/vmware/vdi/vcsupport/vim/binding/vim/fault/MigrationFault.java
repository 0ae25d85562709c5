package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Parent of MaintenanceModeFileMove and MigrationDisabled; it adds no fields, so those rely on
 * type alone.
 */
@versionClass(version2.class)
@wsdlName("MigrationFault")
public class MigrationFault extends VimFault
{
    private static final long serialVersionUID = 1;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        // Subclass toString output embeds this text after their "inherited from".
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MigrationFault").append(":\n");
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
