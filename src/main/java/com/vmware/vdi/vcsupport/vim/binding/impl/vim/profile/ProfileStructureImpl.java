package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.profile.ProfileStructureProperty;

/**
 * One node of a profile structure tree: a type name and its child properties, each of which may in
 * turn hold another ProfileStructure.
 */
public class ProfileStructureImpl extends ProfileStructure {

    private static final long serialVersionUID = 1L;

    private String profileTypeName;
    private ProfileStructureProperty[] child;

    public ProfileStructureImpl() {
         super();
    }

    public ProfileStructureImpl(
        final String profileTypeName,
        final ProfileStructureProperty[] child
    ) {
         super();
         this.profileTypeName = profileTypeName;
         // The child array is shared with the caller. A null or empty array is accepted as given.
         this.child = child;
    }

    public String getProfileTypeName() {
         return profileTypeName;
    }

    public void setProfileTypeName(String newProfileTypeName) {
        profileTypeName = newProfileTypeName;
    }  

    public ProfileStructureProperty[] getChild() {
         return child;
    }

    public void setChild(ProfileStructureProperty[] newChild) {
        child = newChild;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(80);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ProfileStructureImpl:\n");
        strBuilder.append("profileTypeName = ");
        strBuilder.append(profileTypeName);
        strBuilder.append(",\n");
        strBuilder.append("child = ");
        // Only the array reference is printed, so the tree below this node is not walked.
        strBuilder.append(child);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
