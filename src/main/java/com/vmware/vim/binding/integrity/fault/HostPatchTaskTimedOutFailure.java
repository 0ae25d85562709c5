/*
 * Declares a fault extending VcIntegrityFault that adds no fields. It is tagged with version1 and
 * its own wsdlName, and it is the superclass of HostPatchUpgradeTaskTimedOutFailure.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Task cancelled due to timeout during pre-upgrade checks or remediation
 */
@versionClass(version1.class)
@wsdlName("HostPatchTaskTimedOutFailure")
public class HostPatchTaskTimedOutFailure extends VcIntegrityFault
{
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostPatchTaskTimedOutFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchTaskTimedOutFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        // A subclass calling super.toString() gets this whole block, header included, nested after
        // its own header.
        objString.append(super.toString());
        return objString.toString();
    }
}
