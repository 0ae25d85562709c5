package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;

/**
 * Names one property and the profiles under it. The array flag is stored on its own, and nothing
 * here checks it against the length of the profile array.
 */
public class ApplyProfilePropertyImpl extends ApplyProfileProperty {
    private static final long serialVersionUID = 1L;
    // (String) propertyName
    private String propertyName;
    // (boolean) array
    private boolean array;
    // (ApplyProfile) profile
    private ApplyProfile[] profile;
    public ApplyProfilePropertyImpl() {}
    /**
     * The profile array is stored as given, without a copy. Both null and empty are accepted.
     */
    public ApplyProfilePropertyImpl(String propertyName, boolean array, ApplyProfile[] profile) {
        this.propertyName = propertyName;
        this.array = array;
        this.profile = profile;
    }
    public String getPropertyName() {
        return propertyName;
    }
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
    public boolean isArray() {
        return array;
    }
    public void setArray(boolean array) {
        this.array = array;
    }
    public ApplyProfile[] getProfile() {
        return profile;
    }
    public void setProfile(ApplyProfile[] profile) {
        this.profile = profile;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(120);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfilePropertyImpl:\n");
        buffer.append("propertyName = ");
        buffer.append(this.propertyName);
        buffer.append(",\n");
        buffer.append("array = ");
        buffer.append(this.array);
        buffer.append(",\n");
        buffer.append("profile = ");
        // Prints the array's identity string, not the nested profiles, so the output never
        // recurses into child profiles.
        buffer.append(this.profile);
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}
