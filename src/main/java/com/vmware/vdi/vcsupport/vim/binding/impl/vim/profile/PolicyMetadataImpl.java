package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;

/**
 * Lists the options a policy may take. The id here is a description object, not the plain string
 * that PolicyImpl uses.
 */
public class PolicyMetadataImpl extends PolicyMetadata {

    private static final long serialVersionUID = 1L;

    private ExtendedElementDescription id;
    private PolicyOptionMetadata[] possibleOption;

    public PolicyMetadataImpl() {
         super();
    }

    public PolicyMetadataImpl(
        final ExtendedElementDescription id,
        final PolicyOptionMetadata[] possibleOption
    ) {
         super();
         this.id = id;
         // Stored by reference. The getter hands back this same array, so a caller that changes it
         // changes this object.
         this.possibleOption = possibleOption;
    }

    public ExtendedElementDescription getId() {
         return id;
    }

    public void setId(ExtendedElementDescription newId) {
        id = newId;
    }  

    public PolicyOptionMetadata[] getPossibleOption() {
         return possibleOption;
    }

    public void setPossibleOption(PolicyOptionMetadata[] newPossibleOption) {
        possibleOption = newPossibleOption;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(80);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.PolicyMetadataImpl:\n");
        strBuilder.append("id = ");
        if (id == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append(id.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(id.hashCode()));
        }
        strBuilder.append(",\n");
        strBuilder.append("possibleOption = ");
        // Prints the array's type code and hash, not its options. An empty array and a full one
        // look alike apart from the hash.
        strBuilder.append(possibleOption);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
