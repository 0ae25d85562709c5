/*
 * Describes where a virtual machine lives, as a plain data record: references to its datacenter,
 * folder, compute resource and resource pool, plus host and datastore state objects and a service
 * endpoint. Each property is a getter/setter pair, and the propertyOrder list on the interface
 * names them in the order the accessors are declared, so a new property needs an entry there as
 * well as its pair. Reference properties carry a managedObjectType naming the kind of object they
 * point at, and only the datacenter pair also names the System.View privilege.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * The interface is tagged version7, while the service pair inside it is tagged version10, so a
 * property's version tag can be later than that of the type holding it.
 */
@versionClass(version7.class)
@wsdlName("VpxVmprovVmLocation")
@data
@propertyOrder({"service", "datacenter", "folder", "computeResource", "pool", "host", "primaryDatastore", "datastore"})
public interface VmLocation extends DynamicData {

   // Service endpoint state is the only property here tagged version10, and with folder it is one
   // of two marked optional rather than documented as required.
   @versionClass(version10.class)
   @optional
   com.vmware.vim.binding.vpx.vmprov.ServiceEndpointState getService();


   // Setter twin of getService; each accessor of a pair repeats the version and optional tags on
   // its own.
   @versionClass(version10.class)
   @optional
   void setService(com.vmware.vim.binding.vpx.vmprov.ServiceEndpointState service);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   @privilege(value="System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   ManagedObjectReference getDatacenter();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   @privilege(value="System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   void setDatacenter(ManagedObjectReference datacenter);


   // The folder reference is optional, unlike the datacenter, compute resource and pool references
   // around it; when present it is typed as a Folder object.
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference getFolder();


   // Setter for the folder, with the same optional and Folder type tags as its getter.
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   void setFolder(ManagedObjectReference folder);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   ManagedObjectReference getComputeResource();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   void setComputeResource(ManagedObjectReference computeResource);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   ManagedObjectReference getPool();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   void setPool(ManagedObjectReference pool);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   com.vmware.vim.binding.vpx.vmprov.HostState getHost();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   void setHost(com.vmware.vim.binding.vpx.vmprov.HostState host);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   com.vmware.vim.binding.vpx.vmprov.DatastoreState getPrimaryDatastore();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   void setPrimaryDatastore(com.vmware.vim.binding.vpx.vmprov.DatastoreState primaryDatastore);


   /**
    * Required property.
    */
   @list
   @versionClass(version7.class)
   com.vmware.vim.binding.vpx.vmprov.DatastoreState[] getDatastore();


   /**
    * Required property.
    */
   @list
   @versionClass(version7.class)
   void setDatastore(com.vmware.vim.binding.vpx.vmprov.DatastoreState[] datastore);

}
