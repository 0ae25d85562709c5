/*
 * Fault value extending MigrationFault with no fields of its own, tagged with version5 rather than
 * version2. toString prints the class name and then the parent's toString after an inherited-from
 * marker.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("MigrationDisabled")
public class MigrationDisabled extends MigrationFault
{
    private static final long serialVersionUID = 1;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MigrationDisabled").append(":\n");
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
