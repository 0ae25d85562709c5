/*
 * Carries a capability-based storage profile and an optional replication group identifier as one
 * data object, with a getter and setter pair for each property. The declared property order lists
 * profile before rgId.
 */
package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("VasaStorageProfile")
@data
@propertyOrder({"profile", "rgId"})
public interface StorageProfile extends DynamicData {
   @versionClass(version1.class)
   CapabilityBasedProfile getProfile();
   
   @versionClass(version1.class)
   void setProfile(CapabilityBasedProfile profile);

   // Only the rgId accessors are marked optional, so a storage profile may carry no replication
   // group while its profile has no such mark.
   @versionClass(version1.class)
   @optional
   ReplicationGroupId getRgId();

   @versionClass(version1.class)
   @optional
   void setRgId(ReplicationGroupId rgId);

}
