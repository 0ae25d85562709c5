/*
 * Fault value extending CustomizationFault that adds no fields of its own. Its toString prints the
 * class name and then the parent's text, so any field values shown come from the parent.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("LinuxVolumeNotClean")
public class LinuxVolumeNotClean extends CustomizationFault
{
    private static final long serialVersionUID = 1;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LinuxVolumeNotClean").append(":\n");
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
