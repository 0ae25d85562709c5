package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operation timed out.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("Timedout")
public class Timedout extends VimFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // This fault carries no data of its own. The text is the class name header, a blank line
        // and the VimFault description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.Timedout");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
