package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields. It is the shared parent of the CPU and memory standby faults, which each keep
 * their own available and requested counts.
 */
@versionClass(version5.class)
@wsdlName("InsufficientStandbyResource")
public class InsufficientStandbyResource extends InsufficientResourcesFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientStandbyResource").append(":\n");
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
