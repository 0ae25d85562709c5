package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ProfileUpdateFailed fault indicates some failure happened when updating
 * a host profile.
 */
@versionClass(version5.class)
@wsdlName("ProfileUpdateFailed")
@propertyOrder("failure")
public class ProfileUpdateFailed
        extends VimFault {
    private static final long serialVersionUID = 1L;
    /**
     * The failures happened when updating a host profile.
     */
    @list
    @versionClass(version5.class)
    private UpdateFailure[] failure;

    /**
     * Default constructor
     */
    public ProfileUpdateFailed() {
    }

    /**
     * Fully-initializing constructor
     */
    public ProfileUpdateFailed(
            UpdateFailure[] failure) {
        // The array is stored by reference without copying; null and empty arrays are both
        // accepted.
        this.failure = failure;
    }

    /**
     * Get the value of the failure property.
     */
    @list
    @versionClass(version5.class)
    public UpdateFailure[] getFailure() {
        // Returns the stored array, so callers share it with this fault.
        return this.failure;
    }

    /**
     * Set the value of the failure property.
     */
    @list
    @versionClass(version5.class)
    public void setFailure(UpdateFailure[] failure) {
        this.failure = failure;
    }

    /**
     * Output lists the failure array, then the VimFault text after "inherited from ".
     */
    @Override
    public String toString() {
        // Starting capacity only; the builder grows for longer text.
        StringBuilder objString = new StringBuilder(40);
        // The fully qualified Java name is printed, not the name given in @wsdlName.
        objString.append("com.vmware.vim.binding.vim.fault.ProfileUpdateFailed");
        objString.append(":\n");
        objString.append("failure = ");
        // The array appends as its identity string (type and hash), so the entries' paths and
        // messages are not shown; a null array appends "null".
        objString.append(this.failure);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

    /**
     * The failure information for updating a host profile. 
     */
    @versionClass(version5.class)
    @wsdlName("ProfileUpdateFailedUpdateFailure")
    @data
    @propertyOrder({ "profilePath","errMsg" })
    public interface UpdateFailure extends DynamicData {
        /**
         * The profile path of the profile property when update fails. 
         */
        @versionClass(version5.class)
        public ProfilePropertyPath getProfilePath();

        /**
         * The profile path of the profile property when update fails. 
         */
        @versionClass(version5.class)
        public void setProfilePath(ProfilePropertyPath profilePath);

        /**
         * The error message for the failure. 
         */
        @versionClass(version5.class)
        public LocalizableMessage getErrMsg();

        /**
         * The error message for the failure. 
         */
        @versionClass(version5.class)
        public void setErrMsg(LocalizableMessage errMsg);
    }
}
