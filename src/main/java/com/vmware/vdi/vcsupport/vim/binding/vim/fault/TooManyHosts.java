package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A maximum limit of hosts per instance has been reached.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("TooManyHosts")
public class TooManyHosts extends HostConnectFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // There are no fields of its own, so only the class name header and the inherited
        // HostConnectFault text after a blank line appear.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyHosts");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
