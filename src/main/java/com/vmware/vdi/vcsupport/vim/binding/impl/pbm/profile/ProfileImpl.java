package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;

import java.util.Calendar;

/**
 * This VMOMI class represents basic information associated with a {@code Profile}.
 */
@SuppressWarnings("all")
public class ProfileImpl extends DynamicDataImpl implements Profile {

    /**
     * Changing this value makes previously serialized ProfileImpl instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unique ID associated with the {@code Profile}.
     */
    private ProfileId profileId;

    /**
     * Name associated with the {@code Profile}.
     */
    private String name;

    /**
     * Description associated with the {@code Profile}.
     */
    private String description;

    /**
     * Creation time of the {@code Profile}.
     */
    private Calendar creationTime;

    /**
     * Identity of the user who created the {@code Profile}.
     */
    private String createdBy;

    /**
     * Last update time of the {@code Profile}.
     */
    private Calendar lastUpdatedTime;

    /**
     * Identity of the user who updated the {@code Profile} last.
     */
    private String lastUpdatedBy;

    /**
     * Leaves every field null until the setters fill them in.
     */
    public ProfileImpl() {

    }

    /**
     * Each argument is stored as given, with no null checks. Calendar is mutable and is kept by
     * reference, so later changes to the caller's Calendar show through here.
     */
    public ProfileImpl(ProfileId profileId, String name, String description,
            Calendar creationTime, String createdBy, Calendar lastUpdatedTime,
            String lastUpdatedBy) {

        this.profileId = profileId;
        this.name = name;
        this.description = description;
        this.creationTime = creationTime;
        this.createdBy = createdBy;
        this.lastUpdatedTime = lastUpdatedTime;
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * @return Unique ID associated with the {@code Profile}.
     */
    @Override
    public ProfileId getProfileId() {

        return this.profileId;
    }

    /**
     * @param profileId Unique ID associated with the {@code Profile}.
     */
    @Override
    public void setProfileId(ProfileId profileId) {

        this.profileId = profileId;
    }

    /**
     * @return Name associated with the {@code Profile}.
     */
    @Override
    public String getName() {

        return this.name;
    }

    /**
     * @param name Name associated with the {@code Profile}.
     */
    @Override
    public void setName(String name) {

        this.name = name;
    }

    /**
     * @return Description associated with the {@code Profile}.
     */
    @Override
    public String getDescription() {

        return this.description;
    }

    /**
     * @param description Description associated with the {@code Profile}.
     */
    @Override
    public void setDescription(String description) {

        this.description = description;
    }

    /**
     * @return Creation time of the {@code Profile}.
     */
    @Override
    public Calendar getCreationTime() {

        // Returns the stored Calendar itself, so changing it changes this profile's creation time.
        return this.creationTime;
    }

    /**
     * @param creationTime Creation time of the {@code Profile}.
     */
    @Override
    public void setCreationTime(Calendar creationTime) {

        this.creationTime = creationTime;
    }

    /**
     * @return Identity of the user who created the {@code Profile}.
     */
    @Override
    public String getCreatedBy() {

        return this.createdBy;
    }

    /**
     * @param createdBy Identity of the user who created the {@code Profile}.
     */
    @Override
    public void setCreatedBy(String createdBy) {

        this.createdBy = createdBy;
    }

    /**
     * @return Last update time of the {@code Profile}.
     */
    @Override
    public Calendar getLastUpdatedTime() {

        return this.lastUpdatedTime;
    }

    /**
     * @param lastUpdatedTime Last update time of the {@code Profile}.
     */
    @Override
    public void setLastUpdatedTime(Calendar lastUpdatedTime) {

        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * @return Identity of the user who updated the {@code Profile} last.
     */
    @Override
    public String getLastUpdatedBy() {

        return this.lastUpdatedBy;
    }

    /**
     * @param lastUpdatedBy Identity of the user who updated the {@code Profile} last.
     */
    @Override
    public void setLastUpdatedBy(String lastUpdatedBy) {

        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * @see Object#toString()
     *
     * @return String
     */
    @Override
    public String toString() {

        // 70 * 4 = 280 chars is only a starting capacity. The builder grows when the Calendar
        // dumps run longer.
        StringBuilder sb = new StringBuilder(70 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding."
                + "impl.pbm.profile.ProfileImpl:").append('\n');

        sb.append("profileId = ");
        // The id is printed as its class name and hex hash code rather than through its own
        // toString, which keeps the dump one level deep. The null check is needed because
        // getClass() on null throws NullPointerException.
        if (this.profileId == null) {
            sb.append("null");
        } else {
            sb.append(this.profileId.getClass().getName()).append('@').append(
                    Integer.toHexString(this.profileId.hashCode()));
        }
        sb.append(',').append('\n');

        sb.append("name = ");
        sb.append(this.name);
        sb.append(',').append('\n');

        sb.append("description = ");
        sb.append(this.description);
        sb.append(',').append('\n');

        sb.append("creationTime = ");
        // Appends Calendar.toString(), a long listing of every calendar field. A null time prints
        // as "null".
        sb.append(this.creationTime);
        sb.append(',').append('\n');

        sb.append("createdBy = ");
        sb.append(this.createdBy);
        sb.append(',').append('\n');

        sb.append("lastUpdatedTime = ");
        sb.append(this.lastUpdatedTime);
        sb.append(',').append('\n');

        sb.append("lastUpdatedBy = ");
        // The last own field has no trailing comma. The superclass dump follows on the next line.
        sb.append(this.lastUpdatedBy).append('\n');

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
