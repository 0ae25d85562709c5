/*
 * Turns the name, description, validation flag and wrapped profile tree into a
 * HostProfile.CompleteConfigSpec. The spec is built on the first call to getCompleteConfigSpec and
 * cached.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.hostprofile.impl.Unwrapper;

/**
 *   Data object used in plugin operation to create, update and duplicate profiles under the server.
 */

@data
public class ProfileConfigSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;
   public String name;
   public String description;
   public ProfileWrapper profileWrapper;
   public boolean forceProfileValidation;
   /**
    * Once built, later changes to the public fields are not reflected in the returned spec.
    */
   private HostProfile.CompleteConfigSpec _completeConfigSpec = null;

   public HostProfile.CompleteConfigSpec getCompleteConfigSpec() throws Exception {
      if (_completeConfigSpec == null) {
         _completeConfigSpec = new HostProfile.CompleteConfigSpec();
         _completeConfigSpec.name = name;
         _completeConfigSpec.annotation = description;
         _completeConfigSpec.validating = forceProfileValidation;
         // Without a wrapper the spec is returned with no applyProfile.
         if (profileWrapper != null) {
            try {
               _completeConfigSpec.applyProfile = Unwrapper.unwrap(profileWrapper);
            } catch (Exception e) {
               // The cause is kept and the message names the profile being unwrapped.
               String errorMsg = "Unwrapping " + name + " failed";
               throw new Exception(errorMsg, e);
            }
         }
      }
      return _completeConfigSpec;
   }
}
