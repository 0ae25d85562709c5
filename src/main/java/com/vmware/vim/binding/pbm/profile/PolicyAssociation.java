/*
 * Declares a version11 data interface with the wire name PbmPolicyAssociation. It pairs a
 * ServerObjectRef entity with an optional ProfileSpec, a default-policy flag and a PlacementHub,
 * each read and written through a getter and setter pair.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("PbmPolicyAssociation")
@data
@propertyOrder({ "entity", "policySpec", "defaultPolicy", "hub" })
public interface PolicyAssociation extends DynamicData {
   @versionClass(version11.class)
   ServerObjectRef getEntity();

   @versionClass(version11.class)
   void setEntity(ServerObjectRef entity);

   // Only the policySpec accessors are marked @optional; entity, defaultPolicy and hub carry no
   // such mark.
   @optional
   @versionClass(version11.class)
   ProfileSpec getPolicySpec();

   @optional
   @versionClass(version11.class)
   void setPolicySpec(ProfileSpec policySpec);

   // The flag is a primitive boolean, so it has no null state, unlike the Boolean flags in
   // QueryProfileResultInternal.
   @versionClass(version11.class)
   boolean isDefaultPolicy();

   @versionClass(version11.class)
   void setDefaultPolicy(boolean defaultPolicy);

   @versionClass(version11.class)
   PlacementHub getHub();

   @versionClass(version11.class)
   void setHub(PlacementHub hub);
}
