package com.vmware.vim.binding.sps.datastore;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
* The Datastore StorageCapabilityService Registry provides an interface to
* create compatible capabilities for virtual machines.
*/
@managed
@versionClass(version1.class)
@wsdlName("DatastoreStorageCapabilityService")
public interface StorageCapabilityService extends ManagedObject {

   /**
    * The compatible storage capabilities available on this server or provider.
    */
   @readonly
   @name("capability")
   @privilege({"StorageProfile.View"})
   @versionClass(version1.class)
   @optional
   @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"})
   @map
   void getCapability(@optional @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"}) Future<ManagedObjectReference[]> __future);

   /**
    * The compatible storage capabilities available on this server or provider.
    * @return Returns only after the task has finished.
    */
   @name("capability")
   ManagedObjectReference[] getCapability();

   /**
    * Creates a custom capability.
    * @param label Label of the storage capability. It must be unique within an
    * SPBM instance.
    * @param description Description of the storage capability. The default is
    * Empty.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    * @throws AlreadyExists Thrown if a capability with a given label already
    * exists.
    */
   @versionClass(version1.class)
   @wsdlName("CreateCustomLabelCapability")
   @privilege({"StorageProfile.Update"})
   @faults({"AlreadyExists"})
   void createCustomLabelCapability(@name("label") @versionClass(version1.class) String label, @name("description") @versionClass(version1.class) @optional String description, @managedObjectType({"com.vmware.vim.binding.sps.datastore.CustomLabelCapability"}) Future<ManagedObjectReference> __future);

   /**
    * Creates a custom capability.
    * @param label Label of the storage capability. It must be unique within an
    * SPBM instance.
    * @param description Description of the storage capability. The default is
    * Empty.
    * @return Returns only after the task has finished.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    * @throws AlreadyExists Thrown if a capability with a given label already
    * exists.
    */
   @wsdlName("CreateCustomLabelCapability")
   @managedObjectType({"com.vmware.vim.binding.sps.datastore.CustomLabelCapability"})
   ManagedObjectReference createCustomLabelCapability(String label, String description)
         throws AlreadyExists;

   /**
    * Retrieves description of the label capabilities.
    * @param capability The capabilities for which information is needed. The
    * default is All capabilities supplied by this provider.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @versionClass(version1.class)
   @wsdlName("QueryLabelCapabilityInfo")
   @privilege({"StorageProfile.View"})
   @list
   void queryLabelCapabilityInfo(@name("capability") @versionClass(version1.class) @optional @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageLabelCapability"}) @map ManagedObjectReference capability[], @optional @list Future<StorageLabelCapability.Information[]> __future);

   /**
    * Retrieves description of the label capabilities.
    * @param capability The capabilities for which information is needed. The
    * default is All capabilities supplied by this provider.
    * @return Returns only after the task has finished.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @wsdlName("QueryLabelCapabilityInfo")
   @optional
   StorageLabelCapability.Information[] queryLabelCapabilityInfo(ManagedObjectReference capability[]);

   /**
    * Get information about all available capabilities.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @versionClass(version1.class)
   @wsdlName("QueryCapability")
   @privilege({"StorageProfile.View"})
   @map
   void queryCapability(@optional @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"}) @map Future<ManagedObjectReference[]> __future);

   /**
    * Get information about all available capabilities.
    * @return Returns only after the task has finished.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @wsdlName("QueryCapability")
   @optional
   @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"})
   ManagedObjectReference[] queryCapability();

   /**
    * Gets the storage capabilities corresponding to this datastore.
    * @param datastore The Datastore for which the capabilities are being
    * queried.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @versionClass(version1.class)
   @wsdlName("QueryDatastoreCapability")
   @privilege({"StorageProfile.View"})
   @map
   void queryDatastoreCapability(@name("datastore") @versionClass(version1.class) @managedObjectType({"com.vmware.vim.binding.vim.Datastore"}) ManagedObjectReference datastore, @optional @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"}) @map Future<ManagedObjectReference[]> __future);

   /**
    * Gets the storage capabilities corresponding to this datastore.
    * @param datastore The Datastore for which the capabilities are being
    * queried.
    * @return Returns only after the task has finished.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @wsdlName("QueryDatastoreCapability")
   @optional
   @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"})
   ManagedObjectReference[] queryDatastoreCapability(ManagedObjectReference datastore);

   /**
    * Gets the storage capabilities corresponding to this storagePod. If a
    * storage capability is missing on any member datastore in the storagePod,
    * it will not be part of the result.
    * @param storagePod The storagePod for which the capabilities are being
    * queried.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @versionClass(version1.class)
   @wsdlName("QueryStoragePODCapability")
   @privilege({"StorageProfile.View"})
   @map
   void queryStoragePODCapability(@name("storagePod") @versionClass(version1.class) @managedObjectType({"com.vmware.vim.binding.vim.StoragePod"}) ManagedObjectReference storagePod, @optional @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"}) @map Future<ManagedObjectReference[]> __future);

   /**
    * Gets the storage capabilities corresponding to this storagePod. If a
    * storage capability is missing on any member datastore in the storagePod,
    * it will not be part of the result.
    * @param storagePod The storagePod for which the capabilities are being
    * queried.
    * @return Returns only after the task has finished.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @wsdlName("QueryStoragePODCapability")
   @optional
   @managedObjectType({"com.vmware.vim.binding.sps.datastore.StorageCapability"})
   ManagedObjectReference[] queryStoragePODCapability(ManagedObjectReference storagePod);
}
