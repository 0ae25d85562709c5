package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Conflict detected. Detailed list of conflict packages will be included.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeConflictPackagesFailure")
@propertyOrder({ "reason" })
public class HostUpgradeConflictPackagesFailure extends VcIntegrityFault
{
    // Fixed serialization id; changing it breaks deserializing instances written under the old
    // value.
    private static final long serialVersionUID = 1L;
    /**
     * Reason for the failure.
     */
    @optional
    @versionClass(version1.class)
    private String reason;

    /**
     * Default constructor for {@link HostUpgradeConflictPackagesFailure}
     */
    public HostUpgradeConflictPackagesFailure() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeConflictPackagesFailure}
     * @param reason Reason for the failure.
     */
    public HostUpgradeConflictPackagesFailure(String reason) {
        // This reason is a field of this class, not of RemediateFailure. Null leaves it unset.
        this.reason = reason;
    }

    /**
     * Retrieve the value of property {@link HostUpgradeConflictPackagesFailure#reason}.
     * @return Value of {@link HostUpgradeConflictPackagesFailure#reason}
     */
    @optional
    @versionClass(version1.class)
    public String getReason() {
        return this.reason;
    }
    /**
     * Set the value of property {@link HostUpgradeConflictPackagesFailure#reason}.
     * @param reason Value for {@link HostUpgradeConflictPackagesFailure#reason}
     * 
     * Accepts null value if the caller wants to treat it as optional
     */
    @optional
    @versionClass(version1.class)
    public void setReason(String reason) {
        this.reason = reason;
    }/**
     * toString for HostUpgradeConflictPackagesFailure.
     */
    @Override
    public String toString() {
        // The capacity is a starting size. The 73-character class name exceeds 40, so the buffer
        // grows on the first append.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeConflictPackagesFailure");
        objString.append(":\n");
        objString.append("reason = ");
        // A null reason prints as "null".
        objString.append(this.reason);
        objString.append("\n");
        objString.append("inherited from ");
        // The superclass output is appended after this class's fields.
        objString.append(super.toString());
        return objString.toString();
    }
}
