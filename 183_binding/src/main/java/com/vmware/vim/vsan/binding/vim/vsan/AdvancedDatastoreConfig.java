package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Configuration specification for advanced datastores.
 */
@versionClass(version13.class)
@wsdlName("VsanAdvancedDatastoreConfig")
@data
@propertyOrder("remoteDatastores")
public interface AdvancedDatastoreConfig extends DatastoreConfig {
   /**
    * Remote datastores to be mounted.
    *
    * @return
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version13.class)
   ManagedObjectReference[] getRemoteDatastores();


   /**
    * Remote datastores to be mounted.
    *
    * @param remoteDatastores
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version13.class)
   void setRemoteDatastores(ManagedObjectReference[] remoteDatastores);
}
