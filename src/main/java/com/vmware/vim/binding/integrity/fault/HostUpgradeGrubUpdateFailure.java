package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Failed to update the boot loader configuration on the host.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeGrubUpdateFailure")
public class HostUpgradeGrubUpdateFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing instances stored earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostUpgradeGrubUpdateFailure}
     */
    public HostUpgradeGrubUpdateFailure() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeGrubUpdateFailure}
     * @param reason Reason for the fault.
     */
    public HostUpgradeGrubUpdateFailure(String reason) {
        // The reason is handed to RemediateFailure, and this class adds no state of its own.
        super(reason);
    }/**
     * toString for HostUpgradeGrubUpdateFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeGrubUpdateFailure");
        objString.append(":\n");
        // The leading newline produces an empty line, because this class prints no fields.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
