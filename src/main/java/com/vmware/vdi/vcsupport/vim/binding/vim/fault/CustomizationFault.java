package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class has no fields of its own. It is the common base type, and CustomizationPending
 * extends it.
 */
@versionClass(version2.class)
@wsdlName("CustomizationFault")
public class CustomizationFault
extends VimFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(0);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CustomizationFault");
        buffer.append(":\n");
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }
}
