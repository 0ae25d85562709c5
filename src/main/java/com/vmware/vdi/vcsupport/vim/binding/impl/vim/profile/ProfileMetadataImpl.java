package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Metadata for one profile type: its key, type name, description and sort specs. All four may be
 * null, and none is validated.
 */
public class ProfileMetadataImpl extends ProfileMetadata {

    private static final long serialVersionUID = 1L;

    private TypeName key;
    private String profileTypeName;
    private ExtendedDescription description;
    private ProfileSortSpec[] sortSpec;

    public ProfileMetadataImpl() {
         super();
    }

    public ProfileMetadataImpl(
        final TypeName key,
        final String profileTypeName,
        final ExtendedDescription description,
        final ProfileSortSpec[] sortSpec
    ) {
         super();
         this.key = key;
         this.profileTypeName = profileTypeName;
         this.description = description;
         // The sortSpec array is stored as given, so its order is whatever the caller supplied.
         this.sortSpec = sortSpec;
    }

    public TypeName getKey() {
         return key;
    }

    public void setKey(TypeName newKey) {
        key = newKey;
    }  

    public String getProfileTypeName() {
         return profileTypeName;
    }

    public void setProfileTypeName(String newProfileTypeName) {
        profileTypeName = newProfileTypeName;
    }  

    public ExtendedDescription getDescription() {
         return description;
    }

    public void setDescription(ExtendedDescription newDescription) {
        description = newDescription;
    }  

    public ProfileSortSpec[] getSortSpec() {
         return sortSpec;
    }

    public void setSortSpec(ProfileSortSpec[] newSortSpec) {
        sortSpec = newSortSpec;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(160);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ProfileMetadataImpl:\n");
        strBuilder.append("key = ");
        // key and profileTypeName print through their own toString, so both appear as text. Only
        // description is reduced to class and hash.
        strBuilder.append(key);
        strBuilder.append(",\n");
        strBuilder.append("profileTypeName = ");
        strBuilder.append(profileTypeName);
        strBuilder.append(",\n");
        strBuilder.append("description = ");
        if (description == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append(description.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(description.hashCode()));
        }
        strBuilder.append(",\n");
        strBuilder.append("sortSpec = ");
        // Printed as an array reference, so the ProfileSortSpecImpl entries and their own toString
        // are never reached from here.
        strBuilder.append(sortSpec);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }

    /**
     * A static nested class, so an instance needs no enclosing ProfileMetadataImpl and holds no
     * reference to one.
     */
    public static class ProfileSortSpecImpl extends ProfileSortSpec {

        private static final long serialVersionUID = 1L;

        private String policyId;
        private String parameter;

        public ProfileSortSpecImpl() {
             super();
        }

        public ProfileSortSpecImpl(
            final String policyId,
            final String parameter
        ) {
             super();
             this.policyId = policyId;
             this.parameter = parameter;
        }

        public String getPolicyId() {
             return policyId;
        }

        public void setPolicyId(String newPolicyId) {
            policyId = newPolicyId;
        }  

        public String getParameter() {
             return parameter;
        }

        public void setParameter(String newParameter) {
            parameter = newParameter;
        }  

    /**
     * Both fields are Strings, so null values print as "null".
     */
    public String toString() {
        StringBuilder strBuilder = new StringBuilder(80);
        // A fixed literal naming the nested class with a dot. Class.getName() would give the '$'
        // form instead, and a rename must update this text by hand.
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ProfileMetadataImpl.ProfileSortSpecImpl:\n");
        strBuilder.append("policyId = ");
        strBuilder.append(policyId);
        strBuilder.append(",\n");
        strBuilder.append("parameter = ");
        strBuilder.append(parameter);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
    }
}
