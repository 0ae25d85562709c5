package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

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
 * Holds a list of UpdateFailure entries. The array is stored and returned as the same reference,
 * with no copy.
 */
@versionClass(version5.class)
@wsdlName("ProfileUpdateFailed")
@propertyOrder("failure")
public class ProfileUpdateFailed extends VimFault {

    private static final long serialVersionUID = 1L;
    @list
    @versionClass(version5.class)
    private UpdateFailure failure[];

    public ProfileUpdateFailed() {
    }

    public ProfileUpdateFailed(UpdateFailure[] failure) {
        this.failure = failure;
    }

    @list
    @versionClass(version5.class)
    public UpdateFailure[] getFailure() {
        return this.failure;
    }

    @list
    @versionClass(version5.class)
    public void setFailure(UpdateFailure[] failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(40);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ProfileUpdateFailed").append(":\n");
        // Prints the array's type and identity hash, not each failure's path and message.
        out.append("failure = ").append(this.failure).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }

    @versionClass(version5.class)
    @wsdlName("ProfileUpdateFailedUpdateFailure")
    @data
    @propertyOrder({"profilePath", "errMsg"})
    public interface UpdateFailure extends DynamicData {

        @versionClass(version5.class)
        public ProfilePropertyPath getProfilePath();

        @versionClass(version5.class)
        public void setProfilePath(ProfilePropertyPath profilePath);

        @versionClass(version5.class)
        public LocalizableMessage getErrMsg();

        @versionClass(version5.class)
        public void setErrMsg(LocalizableMessage errMsg);
    }
}
