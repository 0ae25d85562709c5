/*
 * Declares a fault that extends VcIntegrityFault and adds no fields. It is marked with version1
 * and a wsdlName equal to its class name, and its toString wraps the superclass description under
 * its own name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A host was not reconnected after reboot.
 */
@versionClass(version1.class)
@wsdlName("HostPatchRebootReconnectFailure")
public class HostPatchRebootReconnectFailure extends VcIntegrityFault
{
    /**
     * Fixed at 1L; changing it makes Java deserialization reject streams written with the previous
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostPatchRebootReconnectFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchRebootReconnectFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
