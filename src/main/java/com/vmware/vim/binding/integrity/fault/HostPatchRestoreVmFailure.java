package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Failed to restore a VM during patching.
 */
@versionClass(version1.class)
@wsdlName("HostPatchRestoreVmFailure")
public class HostPatchRestoreVmFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing instances stored earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostPatchRestoreVmFailure}
     */
    public HostPatchRestoreVmFailure() {
    }

    /**
     * Parameterized constructor for {@link HostPatchRestoreVmFailure}
     * @param reason Reason for the fault.
     */
    public HostPatchRestoreVmFailure(String reason) {
        // The reason is forwarded to RemediateFailure. Nothing is stored in this class.
        super(reason);
    }/**
     * toString for HostPatchRestoreVmFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchRestoreVmFailure");
        objString.append(":\n");
        // No own fields, so this newline produces a blank line before the inherited part.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
