package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host boot time was unset during upgrade.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeBootTimeUnsetFailure")
public class HostUpgradeBootTimeUnsetFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing instances stored earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostUpgradeBootTimeUnsetFailure}
     */
    public HostUpgradeBootTimeUnsetFailure() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeBootTimeUnsetFailure}
     * @param reason Reason for the fault.
     */
    public HostUpgradeBootTimeUnsetFailure(String reason) {
        // The reason is handed to RemediateFailure, and this class keeps no field for it.
        super(reason);
    }/**
     * toString for HostUpgradeBootTimeUnsetFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeBootTimeUnsetFailure");
        objString.append(":\n");
        // The leading newline leaves an empty line, because no fields are printed here.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
