/*
 * Flattens a server UpdateFailure into plain strings: a localized error message plus the profile
 * path, policy id and parameter id from its profile path.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;

/**
 * Description: Simple POJO for ProfileUpdateFailed.
 */
@data
public class ProfileUpdateFailure extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String errorMessage;

   public String profilePath;

   public String policyId;

   public String parameterId;

   public static ProfileUpdateFailure getInstance(
         ProfileUpdateFailed.UpdateFailure failure) {
      // Null input yields null rather than an empty failure, so ProfileWrapper.addError adds
      // nothing.
      if (null == failure) {
         return null;
      }
      ProfileUpdateFailure result = new ProfileUpdateFailure();
      if (null != failure.errMsg) {
         result.errorMessage = HostProfileUtils.getLocalizedMessage(failure.getErrMsg());
      }
      // Without a profile path, the three path fields stay null.
      if (failure.profilePath != null) {
         result.profilePath = failure.profilePath.profilePath;
         result.policyId = failure.profilePath.policyId;
         result.parameterId = failure.profilePath.parameterId;
      }
      return result;
   }
}
