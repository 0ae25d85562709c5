package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Placement Requirement consisting of capabilityConstraints.
 *
 * For more details on CapabilityConstraints and its semantics
 * look at CapabilityConstraints documentation in
 * CapabilityBasedProfile.
 */
@versionClass(version11.class)
@wsdlName("PbmPlacementCapabilityConstraintsRequirement")
@data
@propertyOrder({"constraints"})
public interface CapabilityConstraintsRequirement extends Requirement {
   /** 
    * Capability constraints specifying the feasible
    * requirement on the placement subject. Constraints
    * are specified in CapabilityBasedProfile.
    * @see com.vmware.vim.binding.pbm.profile.CapabilityConstraints
    *
    */
   @versionClass(version11.class)
   CapabilityConstraints getConstraints();

   // Not marked @optional, so a requirement without constraints is incomplete. This type exists
   // only from version11, so version1 clients cannot send it.
   @versionClass(version11.class)
   void setConstraints(CapabilityConstraints constraints);
}
