package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A Prerequisite Patch to this Upgrade was Recalled.
 */
@versionClass(version1.class)
@wsdlName("HostPatchPrerequisiteRecalledFailure")
@propertyOrder({"reason"})
public class HostPatchPrerequisiteRecalledFailure extends VcIntegrityFault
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
     * Default constructor for {@link HostPatchPrerequisiteRecalledFailure}
     */
    public HostPatchPrerequisiteRecalledFailure() {
    }

    /**
     * Parameterized constructor for {@link HostPatchPrerequisiteRecalledFailure}
     * @param reason Reason for the failure.
     */
    public HostPatchPrerequisiteRecalledFailure(String reason) {
        // Stored as given. Null is allowed and leaves the optional reason unset, the same as the
        // default constructor.
        this.reason = reason;
    }

    /**
     * Retrieve the value of property {@link HostPatchPrerequisiteRecalledFailure#reason}.
     * @return Value of {@link HostPatchPrerequisiteRecalledFailure#reason}
     */
    @optional
    @versionClass(version1.class)
    public String getReason() {
        return this.reason;
    }
    /**
     * Set the value of property {@link HostPatchPrerequisiteRecalledFailure#reason}.
     * @param reason Value for {@link HostPatchPrerequisiteRecalledFailure#reason}
     * 
     * Accepts null value if the caller wants to treat it as optional
     */
    @optional
    @versionClass(version1.class)
    public void setReason(String reason) {
        this.reason = reason;
    }/**
     * toString for HostPatchPrerequisiteRecalledFailure.
     */
    @Override
    public String toString() {
        // The capacity is only a starting size. The 75-character class name below already exceeds
        // 40, so the buffer grows on the first append.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchPrerequisiteRecalledFailure");
        objString.append(":\n");
        objString.append("reason = ");
        // A null reason appends the text "null" rather than throwing.
        objString.append(this.reason);
        objString.append("\n");
        objString.append("inherited from ");
        // The superclass output follows, so each ancestor adds its part after this one.
        objString.append(super.toString());
        return objString.toString();
    }
}
