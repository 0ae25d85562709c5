package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * This data object type describes stretched cluster related configuration of a
 * vSAN cluster
 */
@versionClass(version15.class)
@wsdlName("VsanStretchedClusterConfig")
@data
@propertyOrder({
   "cluster",
   "preferredFdName",
   "faultDomainConfig"
})
public interface VsanStretchedClusterConfig extends DynamicData {

   /**
    * The vSAN cluster
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version15.class)
   ManagedObjectReference getCluster();

   /**
    * The vSAN cluster
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version15.class)
   void setCluster(ManagedObjectReference cluster);

   /**
    * The preferred fault domain name
    */
   @optional
   @versionClass(version15.class)
   String getPreferredFdName();

   /**
    * The preferred fault domain name
    */
   @optional
   @versionClass(version15.class)
   void setPreferredFdName(String preferredFdName);

   /**
    * Stretched Cluster configuration with all relevant settings.
    */
   @optional
   @versionClass(version15.class)
   VSANStretchedClusterFaultDomainConfig getFaultDomainConfig();

   /**
    * Stretched Cluster configuration with all relevant settings.
    */
   @optional
   @versionClass(version15.class)
   void setFaultDomainConfig(VSANStretchedClusterFaultDomainConfig faultDomainConfig);
}
