package com.vmware.daas.cloneprep.common.profiling;

import com.vmware.computer.common.profiling.ProfileEntry;

/**
 * The profile of one management-server call, under the action that made it.
 */
public class VcProfileEntry extends ProfileEntry {
   public VcProfileEntry(String vcUrl, ProfileEntry parentEntry) {
      super(ProfileLevel.VC_API, ProfileBehavior.NO_OP_ON_CREATE, parentEntry);
      this.addProfileDetail(ProfileField.VC_URL, vcUrl);
   }
}
