/*
 * Extends the wsdl-generated StorageProfile with a profile id held both as a ProfileId object and
 * as its string, plus a resource type and entity types; each id setter keeps the other id form in
 * step.
 */
package com.vmware.vim.sms.policy;

import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;

/**
 * The class StorageProfile defined in vasa.wsdl has only a limited set of data
 * defined. This class is used to represent the extension of this class.
 */
public class StorageProfileEx extends StorageProfile {

    private static final long serialVersionUID = 8671388537025210857L;

    /**
     * The two id fields always describe the same profile after either id setter runs.
     */
    private ProfileId profileUIdInt;
    private String profileIdInt;
    private ResourceType resourceType;

    private String[] entityType;

    public String[] getEntityType() {
        return entityType;
    }

    public void setEntityType(String[] entityType) {
        this.entityType = entityType;
    }

    public ProfileId getProfileUIdInt() {
        return profileUIdInt;
    }

    public void setProfileUIdInt(ProfileId profileUIdInt) {
        this.profileUIdInt = profileUIdInt;
        // A null argument throws NullPointerException here, because getUniqueId is called on it.
        this.profileIdInt = profileUIdInt.getUniqueId();
    }

    public String getProfileIdInt() {
        return profileIdInt;
    }

    public void setProfileIdInt(String profileIdInt) {
        this.profileIdInt = profileIdInt;
        this.profileUIdInt = new ProfileId(profileIdInt);
        // Replaces any earlier resource type with a fresh ResourceType, so setResourceType must
        // come after this setter to keep its value.
        this.resourceType = new ResourceType();
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public ResourceType getResourceType() {
        return this.resourceType;
    }
}
