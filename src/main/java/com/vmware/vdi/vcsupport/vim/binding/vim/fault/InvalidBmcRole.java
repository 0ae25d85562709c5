package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries no data beyond VimFault. Callers tell it apart only by its type and by the class name
 * that toString prints.
 */
@versionClass(version5.class)
@wsdlName("InvalidBmcRole")
public class InvalidBmcRole extends VimFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidBmcRole").append(":\n");
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
