package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Too many tickets of a given kind opened.
 * 
 * 
 */
@versionClass(version5.class)
@wsdlName("TooManyTickets")
public class TooManyTickets extends VimFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // This carries no data of its own. The output is the class name, a blank line and the
        // VimFault description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyTickets");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
