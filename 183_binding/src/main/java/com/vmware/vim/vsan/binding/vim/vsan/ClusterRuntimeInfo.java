package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * This data object has cluster reference and a few cluster attributes.
 */
@versionClass(version13.class)
@wsdlName("ClusterRuntimeInfo")
@data
@propertyOrder({"clusterUuid", "totalComponentsCount", "cluster"})
public interface ClusterRuntimeInfo extends DynamicData {
   /**
    * vSAN cluster UUID
    *
    * @return
    */
   @versionClass(version13.class)
   String getClusterUuid();


   /**
    * vSAN cluster UUID
    *
    * @param clusterUuid
    */
   @versionClass(version13.class)
   void setClusterUuid(String clusterUuid);

   /**
    * vSAN total components count
    *
    * @return
    */
   @versionClass(version13.class)
   int getTotalComponentsCount();


   /**
    * vSAN total components count
    *
    * @param totalComponentsCount
    */
   @versionClass(version13.class)
   void setTotalComponentsCount(int totalComponentsCount);

   /**
    * vSAN cluster managed object reference
    *
    * @return
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version13.class)
   ManagedObjectReference getCluster();


   /**
    * vSAN cluster managed object reference
    *
    * @param cluster
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version13.class)
   void setCluster(ManagedObjectReference cluster);
}
