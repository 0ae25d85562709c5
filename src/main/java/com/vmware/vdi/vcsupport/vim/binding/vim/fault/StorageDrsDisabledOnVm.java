package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Storage DRS disabled for the VM.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsDisabledOnVm")
public class StorageDrsDisabledOnVm extends VimFault {

    /**
     * Java serialization compares this value when reading an instance back, so changing it rejects
     * copies written earlier.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.StorageDrsDisabledOnVm");
        sb.append(":\n");
        // With no fields, a blank line follows the header.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
