package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends RuntimeFault, not VimFault like most faults here. It has no fields, so only the class
 * name and the inherited text are printed.
 */
@versionClass(version2.class)
@wsdlName("DatabaseError")
public class DatabaseError
extends RuntimeFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(0);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DatabaseError");
        buffer.append(":\n");
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }
}
