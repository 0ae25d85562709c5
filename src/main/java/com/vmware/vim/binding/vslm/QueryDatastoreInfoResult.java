package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;

/** 
 * Contains information of the datastore specified by the URL and
 * additional information on the hosting datacenter hierarchy.
 **/
@versionClass(version14.class)
@wsdlName("VslmQueryDatastoreInfoResult")
@data
@propertyOrder({"datacenter","datastore"})
public interface QueryDatastoreInfoResult extends DynamicData {
   /** 
    * The MoR of the datacenter hosting the datastore specified by the URL.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(version14.class)
   ManagedObjectReference getDatacenter();

   /** 
    * The MoR of the datacenter hosting the datastore specified by the URL.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(version14.class)
   void setDatacenter(ManagedObjectReference val);

   /** 
    * The MoR of the datastore
    **/
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version14.class)
   ManagedObjectReference getDatastore();

   /** 
    * The MoR of the datastore
    **/
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version14.class)
   void setDatastore(ManagedObjectReference val);
}
