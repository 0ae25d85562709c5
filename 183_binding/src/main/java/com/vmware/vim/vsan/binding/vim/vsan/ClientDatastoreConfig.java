package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Configuration specification for client datastores.
 */
@versionClass(version13.class)
@wsdlName("VsanClientDatastoreConfig")
@data
@propertyOrder("clusters")
public interface ClientDatastoreConfig extends DatastoreSpec {
   /**
    * The client clusters to which the datastore should be mounted.
    *
    * @return list of cluster CRs
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version13.class)
   ManagedObjectReference[] getClusters();


   /**
    * The client clusters to which the datastore should be mounted.
    *
    * @param clusters list of cluster CRs
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version13.class)
   void setClusters(ManagedObjectReference[] clusters);
}
