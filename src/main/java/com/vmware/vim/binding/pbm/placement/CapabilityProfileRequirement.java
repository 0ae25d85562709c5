package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Placement Requirement consisting of capability based
 * profile
 */
@versionClass(version11.class)
@wsdlName("PbmPlacementCapabilityProfileRequirement")
@data
@propertyOrder({"profileId"})
public interface CapabilityProfileRequirement extends Requirement {
   /** 
    * A valid ProfileId of a capability based profile
    *
    */
   @versionClass(version11.class)
   ProfileId getProfileId();

   // Required, with no @optional. It must name a capability-based profile, not any profile.
   @versionClass(version11.class)
   void setProfileId(ProfileId profileId);
}
