package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("InsufficientStorageSpace")
public class InsufficientStorageSpace extends InsufficientResourcesFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Capacity 0 is only the starting size, and the builder grows as needed. The ":\n" header
        // plus "\ninherited from" leaves one blank line before the parent text.
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientStorageSpace").append(":\n");
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
