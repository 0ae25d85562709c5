/*
 * Query-bound model of a HostSystem that holds the host's associated host profile reference and,
 * through a nested query over the compatibleHostprofile relationship, the HostProfileData of each
 * compatible profile.
 */
package com.vmware.vsphere.client.host.model.hostprofile;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@QueryBinding("HostSystem")
public class HostAttachHostProfileData {

   @Property("HostSystem/associatedHostProfile")
   public ManagedObjectReference associatedHostProfile;

   @Relationship("HostSystem/compatibleHostprofile")
   @NestedQueryBinding
   public HostProfileData[] compatibleHostProfileData;

}
