package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault represents the case where one or more pxe booted hosts required
 * reboot, and there was a task created to reboot, but it was skipped by
 * VCIntegrity for some reason. The reason should be in the base class reason field.
 */
@versionClass(version1.class)
@wsdlName("HostPatchPxeRebootSkipFailure")
public class HostPatchPxeRebootSkipFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing previously stored instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostPatchPxeRebootSkipFailure}
     */
    public HostPatchPxeRebootSkipFailure() {
    }

    /**
     * Parameterized constructor for {@link HostPatchPxeRebootSkipFailure}
     * @param reason Reason for the fault.
     */
    public HostPatchPxeRebootSkipFailure(String reason) {
        // The reason is handed to RemediateFailure. This class keeps no state of its own.
        super(reason);
    }/**
     * toString for HostPatchPxeRebootSkipFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchPxeRebootSkipFailure");
        objString.append(":\n");
        // With no fields to print, the leading newline leaves an empty line before "inherited
        // from".
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
