package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;

/**
 * Plain holder for profile fields. A no-arg instance starts with enabled false and every reference
 * null.
 */
public class ApplyProfileImpl extends ApplyProfile {
    /**
     * Kept fixed: changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;
    // (boolean) enabled
    private boolean enabled;
    // (Policy) policy
    private Policy[] policy;
    // (String) profileTypeName
    private String profileTypeName;
    // (String) profileVersion
    private String profileVersion;
    // (ApplyProfileProperty) property
    private ApplyProfileProperty[] property;
    public ApplyProfileImpl() {}
    /**
     * Arrays are kept by reference, not copied, so later edits to the caller's array show through
     * here. The setters behave the same way.
     */
    public ApplyProfileImpl(boolean enabled, Policy[] policy, String profileTypeName, String profileVersion, ApplyProfileProperty[] property) {
        this.enabled = enabled;
        this.policy = policy;
        this.profileTypeName = profileTypeName;
        this.profileVersion = profileVersion;
        this.property = property;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public Policy[] getPolicy() {
        return policy;
    }
    public void setPolicy(Policy[] policy) {
        this.policy = policy;
    }
    public String getProfileTypeName() {
        return profileTypeName;
    }
    public void setProfileTypeName(String profileTypeName) {
        this.profileTypeName = profileTypeName;
    }
    public String getProfileVersion() {
        return profileVersion;
    }
    public void setProfileVersion(String profileVersion) {
        this.profileVersion = profileVersion;
    }
    public ApplyProfileProperty[] getProperty() {
        return property;
    }
    public void setProperty(ApplyProfileProperty[] property) {
        this.property = property;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(200);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl:\n");
        buffer.append("enabled = ");
        buffer.append(this.enabled);
        buffer.append(",\n");
        buffer.append("policy = ");
        // Appending an array writes its JVM type name and hex identity hash, not its elements. A
        // null array writes "null".
        buffer.append(this.policy);
        buffer.append(",\n");
        buffer.append("profileTypeName = ");
        buffer.append(this.profileTypeName);
        buffer.append(",\n");
        buffer.append("profileVersion = ");
        buffer.append(this.profileVersion);
        buffer.append(",\n");
        buffer.append("property = ");
        buffer.append(this.property);
        // Ends with DynamicDataImpl's output, so a subclass that wraps this block gets the whole
        // chain.
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}
