package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileOperationOutcome;

/**
 * This class provides information about the operation outcome
 * corresponding to a {@code Profile} for profile related operations.
 */
@SuppressWarnings("all")
public class ProfileOperationOutcomeImpl extends DynamicDataImpl implements ProfileOperationOutcome {

    private static final long serialVersionUID = 1L;

    /**
     * Represents a Unique ID associated with a {@code Profile}.
     */
    private ProfileId profileId;

    /**
     * Represents the corresponding {@code Fault} if any.
     */
    private Exception fault;

    public ProfileOperationOutcomeImpl() {

    }

    /**
     * Either argument may be null. A null fault is kept as is and printed as "null" by toString.
     */
    public ProfileOperationOutcomeImpl(ProfileId profileId, Exception fault) {

        this.profileId = profileId;
        this.fault = fault;
    }

    /**
     * @return Represents a Unique ID associated with a {@code Profile}.
     */
    @Override
    public ProfileId getProfileId() {

        return this.profileId;
    }

    /**
     * @param profileId Represents a Unique ID associated with a {@code Profile}.
     */
    @Override
    public void setProfileId(ProfileId profileId) {

        this.profileId = profileId;
    }

    /**
     * @return Represents the corresponding {@code Fault} if any.
     */
    @Override
    public Exception getFault() {

        return this.fault;
    }

    /**
     * @param fault Represents the corresponding {@code Fault} if any.
     */
    @Override
    public void setFault(Exception fault) {

        this.fault = fault;
    }

    /**
     * @see Object#toString()
     *
     * @return String
     */
    @Override
    public String toString() {

        // 20 * 4 = 80 chars is a starting capacity only. The fully qualified class names alone
        // exceed it, so the builder grows.
        StringBuilder sb = new StringBuilder(20 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding."
                + "impl.pbm.profile.ProfileOperationOutcomeImpl:").append('\n');

        sb.append("profileId = ");
        if (this.profileId == null) {
            sb.append("null");
        } else {
            sb.append(this.profileId.getClass().getName()).append('@').append(
                    Integer.toHexString(this.profileId.hashCode()));
        }
        sb.append(',').append('\n');

        sb.append("fault = ");
        // Only the fault's class name and hex hash code are printed, not its message or stack
        // trace. The null guard avoids a NullPointerException from getClass().
        if (this.fault == null) {
            sb.append("null");
        } else {
            sb.append(this.fault.getClass().getName()).append('@').append(
                    Integer.toHexString(this.fault.hashCode()));
        }
        sb.append('\n');

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
