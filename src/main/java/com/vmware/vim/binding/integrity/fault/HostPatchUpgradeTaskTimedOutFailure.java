/*
 * Declares a fault that narrows HostPatchTaskTimedOutFailure without adding fields. It is tagged
 * with version1 and its own wsdlName, and it overrides toString to put its name in front of the
 * parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Task was cancelled due to timeout on esx host during pre-upgrade checks or remediation
 */
@versionClass(version1.class)
@wsdlName("HostPatchUpgradeTaskTimedOutFailure")
public class HostPatchUpgradeTaskTimedOutFailure extends HostPatchTaskTimedOutFailure
{
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostPatchUpgradeTaskTimedOutFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchUpgradeTaskTimedOutFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        // This returns HostPatchTaskTimedOutFailure's text, which in turn appends
        // VcIntegrityFault's, so the output shows three levels: this header, the timed-out header,
        // then the base fault.
        objString.append(super.toString());
        return objString.toString();
    }
}
