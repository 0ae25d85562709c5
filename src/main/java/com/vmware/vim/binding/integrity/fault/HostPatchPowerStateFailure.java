/*
 * Declares a fault that extends VcIntegrityFault with no state of its own. It is tagged with
 * version1 and a wsdlName equal to its class name. Its only behaviour is a toString that puts its
 * own name in front of the superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Failure caused by the power state of a host during patching.
 */
@versionClass(version1.class)
@wsdlName("HostPatchPowerStateFailure")
public class HostPatchPowerStateFailure extends VcIntegrityFault
{
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostPatchPowerStateFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchPowerStateFailure");
        objString.append(":\n");
        // The leading newline leaves a blank line between the "HostPatchPowerStateFailure:" header
        // and "inherited from ".
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
