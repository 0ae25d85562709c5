package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Too many write operations using the fault tolerance feature.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("TooManyWrites")
public class TooManyWrites extends VimFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // There are no own fields, so only the class name header and the inherited VimFault text
        // after a blank line appear.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyWrites");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
