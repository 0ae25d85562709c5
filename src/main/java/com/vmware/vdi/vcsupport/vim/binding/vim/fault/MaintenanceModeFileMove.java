/*
 * Fault value extending MigrationFault that declares no fields. toString writes the class name, a
 * colon and a newline, then a blank-line separator and the parent's toString. The builder starts
 * with zero capacity and grows as needed.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("MaintenanceModeFileMove")
public class MaintenanceModeFileMove extends MigrationFault
{
    private static final long serialVersionUID = 1;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MaintenanceModeFileMove").append(":\n");
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
