package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager;

/**
 * Holder for three nested array wrappers only; it has no state of its own.
 */
public class HostProfileManager_Impl {

    /**
     * Wraps the property paths that need user input. The stored array is the caller's own, not a
     * copy, and null is allowed.
     */
    public static class UserInputArrayImpl extends HostProfileManager.UserInputArray {


        //******************************
        // Fields
        //******************************

        private static final long serialVersionUID = 1L;    
        private ProfilePropertyPath[] userInputPath;


        //******************************
        // Constructors
        //******************************


        public UserInputArrayImpl() {
            super();
        } 

        public UserInputArrayImpl(
                ProfilePropertyPath[] userInputPath) {
            // This explicit super() call does the same as the implicit call in the other
            // one-argument constructors.
            super();
                this.userInputPath = userInputPath;
        }


        //*******************************
        // UserInputArray interface methods
        //*******************************

        public ProfilePropertyPath[] getUserInputPath() {
            return userInputPath;
        }

        public void setUserInputPath(
                ProfilePropertyPath[] userInputPath) {
            this.userInputPath = userInputPath;
        }


        //*******************************
        // Object
        //*******************************

        public String toString() {
            // A capacity of 40 is shorter than the class name alone, so the builder grows on the
            // first append. The output is unaffected.
            StringBuilder builder = new StringBuilder(40); // approximate initial size
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.UserInputArrayImpl");
            builder.append(":\n");
            // A non-null array prints as its type and hash code without its paths. A null array
            // prints as "null".
            builder.append("userInputPath = ").append(this.userInputPath);
            builder.append("\n");
            builder.append("inherited from ").append(super.toString());
            return builder.toString();
        }

    }

    /**
     * Wraps profile metadata. The array is kept by reference and may be null.
     */
    public static class ProfileMetaArrayImpl extends HostProfileManager.ProfileMetaArray {


        //******************************
        // Fields
        //******************************

        private static final long serialVersionUID = 1L;    
        private ProfileMetadata[] profileMeta;


        //******************************
        // Constructors
        //******************************


        public ProfileMetaArrayImpl() {
            super();
        } 

        public ProfileMetaArrayImpl(
                ProfileMetadata[] profileMeta) {
            
                this.profileMeta = profileMeta;
        }


        //*******************************
        // ProfileMetaArray interface methods
        //*******************************

        public ProfileMetadata[] getProfileMeta() {
            return profileMeta;
        }

        public void setProfileMeta(
                ProfileMetadata[] profileMeta) {
            this.profileMeta = profileMeta;
        }


        //*******************************
        // Object
        //*******************************

        public String toString() {
            StringBuilder builder = new StringBuilder(40); // approximate initial size
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.ProfileMetaArrayImpl");
            builder.append(":\n");
            // The array shows type and hash code only, not the metadata entries.
            builder.append("profileMeta = ").append(this.profileMeta);
            builder.append("\n");
            builder.append("inherited from ").append(super.toString());
            return builder.toString();
        }

    }

    /**
     * Wraps policy metadata. The array is kept by reference and may be null.
     */
    public static class PolicyMetaArrayImpl extends HostProfileManager.PolicyMetaArray {


        //******************************
        // Fields
        //******************************

        private static final long serialVersionUID = 1L;    
        private PolicyMetadata[] policyMeta;


        //******************************
        // Constructors
        //******************************


        public PolicyMetaArrayImpl() {
            super();
        } 

        public PolicyMetaArrayImpl(
                PolicyMetadata[] policyMeta) {
            
                this.policyMeta = policyMeta;
        }


        //*******************************
        // PolicyMetaArray interface methods
        //*******************************

        public PolicyMetadata[] getPolicyMeta() {
            return policyMeta;
        }

        public void setPolicyMeta(
                PolicyMetadata[] policyMeta) {
            this.policyMeta = policyMeta;
        }


        //*******************************
        // Object
        //*******************************

        public String toString() {
            StringBuilder builder = new StringBuilder(40); // approximate initial size
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.PolicyMetaArrayImpl");
            builder.append(":\n");
            // The array shows type and hash code only, not the metadata entries.
            builder.append("policyMeta = ").append(this.policyMeta);
            builder.append("\n");
            builder.append("inherited from ").append(super.toString());
            return builder.toString();
        }

    }

}
