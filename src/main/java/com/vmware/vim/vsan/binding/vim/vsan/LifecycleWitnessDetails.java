package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Details for a witness host.
 *
 */
@versionClass(version17.class)
@wsdlName("LifecycleWitnessDetails")
@data
@propertyOrder({
   "host", "isVirtualAppliance", "sharedClusters"})
public interface LifecycleWitnessDetails extends DynamicData {

   /**
    * Witness host. The container of the object can be null,
    * which means, not visible to whom it's visible to.
    * @return host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version17.class)
   public ManagedObjectReference getHost();

   /**
    * Witness host. The container of the object can be null,
    * which means, not visible to whom it's visible to.
    * @param host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version17.class)
   public void setHost(final ManagedObjectReference host);

   /**
    * If the witness host is a virtual appliance.
    * @return isVirtualAppliance
    */
   @versionClass(version17.class)
   public boolean isIsVirtualAppliance();

   /**
    * If the witness host is a virtual appliance.
    * @param isVirtualAppliance
    */
   @versionClass(version17.class)
   public void setIsVirtualAppliance(final boolean isVirtualAppliance);

   /**
    * Clusters that share the witness host. The container of the object can be null,
    * which means, not visible to whom it's visible to.
    * @return sharedClusters
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(version17.class)
   public ManagedObjectReference[] getSharedClusters();

   /**
    * Clusters that share the witness host. The container of the object can be null,
    * which means, not visible to whom it's visible to.
    * @param sharedClusters
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(version17.class)
   public void setSharedClusters(final ManagedObjectReference[] sharedClusters);

}
