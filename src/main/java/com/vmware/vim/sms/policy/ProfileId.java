/*
 * Holds a profile's unique id and its type id as mutable strings.
 */
package com.vmware.vim.sms.policy;

public class ProfileId {
    private String uniqueId;
    /**
     * Defaults to CapabilityBased unless setProfileTypeId replaces it.
     */
    private String profileTypeId = "CapabilityBased";

    public ProfileId(String uId) {
        this.uniqueId = uId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getProfileTypeId() {
        return profileTypeId;
    }

    public void setProfileTypeId(String profileTypeId) {
        this.profileTypeId = profileTypeId;
    }
}
