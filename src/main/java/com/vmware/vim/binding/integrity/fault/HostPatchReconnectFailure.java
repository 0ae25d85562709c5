package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hosts were not reconnected during patching.
 */
@versionClass(version1.class)
@wsdlName("HostPatchReconnectFailure")
public class HostPatchReconnectFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing instances stored earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostPatchReconnectFailure}
     */
    public HostPatchReconnectFailure() {
    }

    /**
     * Parameterized constructor for {@link HostPatchReconnectFailure}
     * @param reason Reason for the failure.
     */
    public HostPatchReconnectFailure(String reason) {
        // The reason lives in RemediateFailure, and this subclass adds no state.
        super(reason);
    }/**
     * toString for HostPatchReconnectFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchReconnectFailure");
        objString.append(":\n");
        // The leading newline leaves an empty line, since no fields are printed here.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
