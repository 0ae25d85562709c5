package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;

/**
 * Holds a profile path and a policy id as plain strings. Neither is parsed, checked or normalised
 * here.
 */
public class ProfilePropertyPathImpl extends ProfilePropertyPath {

    private static final long serialVersionUID = 1L;

    private String profilePath;
    private String policyId;

    public ProfilePropertyPathImpl() {
         super();
    }

    public ProfilePropertyPathImpl(
        final String profilePath,
        final String policyId
    ) {
         super();
         // Argument order is path, then policy id. Both are Strings, so swapping them still
         // compiles.
         this.profilePath = profilePath;
         this.policyId = policyId;
    }

    public String getProfilePath() {
         return profilePath;
    }

    public void setProfilePath(String newProfilePath) {
        profilePath = newProfilePath;
    }  

    public String getPolicyId() {
         return policyId;
    }

    public void setPolicyId(String newPolicyId) {
        policyId = newPolicyId;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(80);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ProfilePropertyPathImpl:\n");
        strBuilder.append("profilePath = ");
        strBuilder.append(profilePath);
        strBuilder.append(",\n");
        strBuilder.append("policyId = ");
        strBuilder.append(policyId);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
