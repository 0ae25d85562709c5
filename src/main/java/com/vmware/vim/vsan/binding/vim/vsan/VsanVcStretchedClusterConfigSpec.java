/*
 * Data object gathering a witness host, the stretched configuration for each listed cluster, and
 * two optional descriptions of witness storage, serialized in the listed property order. The
 * witness host and clusters carry no @optional mark, while both witness storage arrays do. The
 * storage pool specs are tagged version19, later than the version15 properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Configuration to enable stretched cluster on multiple clusters.
 **/
@versionClass(version15.class)
@wsdlName("VsanVcStretchedClusterConfigSpec")
@data
@propertyOrder({
   "witnessHost",
   "clusters",
   "witnessDiskMappings",
   "witnessStoragePoolSpecs"
})
public interface VsanVcStretchedClusterConfigSpec
              extends DynamicData
{

   /**
    * The host to serve as the witness host of a stretched cluster.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   ManagedObjectReference getWitnessHost();

   // Carries the same annotations as the getter. The reference must point at a HostSystem.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   void setWitnessHost(
      ManagedObjectReference witnessHost);

   // Not marked optional, unlike the two witness storage arrays below.
   @list
   @versionClass(version15.class)
   VsanStretchedClusterConfig[] getClusters();

   @list
   @versionClass(version15.class)
   void setClusters(
      VsanStretchedClusterConfig[] clusters);

   // Optional, so this array may be null when the witness disk mappings are not given.
   @list
   @optional
   @versionClass(version15.class)
   DiskMapping[] getWitnessDiskMappings();

   @list
   @optional
   @versionClass(version15.class)
   void setWitnessDiskMappings(
      DiskMapping[] witnessDiskMappings);

   // The only property here tagged version19 rather than version15.
   @list
   @optional
   @versionClass(version19.class)
   AddStoragePoolDiskSpec[] getWitnessStoragePoolSpecs();

   @list
   @optional
   @versionClass(version19.class)
   void setWitnessStoragePoolSpecs(
      AddStoragePoolDiskSpec[] witnessStoragePoolSpecs);

}
