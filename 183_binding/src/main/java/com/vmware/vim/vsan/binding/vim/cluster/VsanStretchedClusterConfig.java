/*
 * Describes a stretched cluster's configuration as a data object: a reference to the cluster, an
 * optional preferred fault domain name and an optional fault domain configuration. Each property
 * is a getter and setter pair carrying the same version and type annotations, and the property
 * order annotation fixes the order cluster, preferredFdName, faultDomainConfig.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

@versionClass(version13.class)
@wsdlName("VsanStretchedClusterConfig")
@data
@propertyOrder({
   "cluster",
   "preferredFdName",
   "faultDomainConfig"
})
public interface VsanStretchedClusterConfig
      extends DynamicData {
   // The cluster reference is the only property without @optional, and its annotation types it as
   // a cluster compute resource.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version13.class)
   ManagedObjectReference getCluster();

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version13.class)
   void setCluster(ManagedObjectReference cluster);

   @optional
   @versionClass(version13.class)
   String getPreferredFdName();

   @optional
   @versionClass(version13.class)
   void setPreferredFdName(String preferredFdName);

   @optional
   @versionClass(version13.class)
   VSANStretchedClusterFaultDomainConfig getFaultDomainConfig();

   @optional
   @versionClass(version13.class)
   void setFaultDomainConfig(VSANStretchedClusterFaultDomainConfig faultDomainConfig);

}
