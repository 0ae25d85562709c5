package com.vmware.vim.binding.sps.datastore;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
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
* Represents storage capability.
* 
* The base class for storage capabilities of various datastores. Datastores
* with a compatible storage capability are capable of meeting the requirements
* of a compatible storage requirement. Any storage capability associated with a
* datastore must have been profiled with Storage Profile and have at least one
* compliant storage requirement. New storage capabilities can be created
* depending on the type of the underlying datastore.
*/
@managed
@versionClass(version1.class)
@wsdlName("DatastoreStorageCapability")
public interface StorageCapability extends ManagedObject {

   /**
    * The datastores that are compatible with this capability.
    */
   @readonly
   @name("datastore")
   @privilege({"StorageProfile.View"})
   @versionClass(version1.class)
   @optional
   @managedObjectType({"com.vmware.vim.binding.vim.Datastore"})
   @map
   void getDatastore(@optional @managedObjectType({"com.vmware.vim.binding.vim.Datastore"}) Future<ManagedObjectReference[]> __future);

   /**
    * The datastores that are compatible with this capability.
    * @return Returns only after the task has finished.
    */
   @name("datastore")
   ManagedObjectReference[] getDatastore();

   /**
    * Get compatible datastores with this capability.
    */
   @versionClass(version1.class)
   @wsdlName("QueryDatastore")
   @privilege({"StorageProfile.View"})
   @map
   void queryDatastore(@optional @managedObjectType({"com.vmware.vim.binding.vim.Datastore"}) @map Future<ManagedObjectReference[]> __future);

   /**
    * Get compatible datastores with this capability.
    * @return Returns only after the task has finished.
    */
   @wsdlName("QueryDatastore")
   @optional
   @managedObjectType({"com.vmware.vim.binding.vim.Datastore"})
   ManagedObjectReference[] queryDatastore();

   /**
    * Associate one or more datastores with this StorageCapability.
    * @param datastore The identifiers for datastores to be associated with the
    * storage capability.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @versionClass(version1.class)
   @wsdlName("AssociateDatastore")
   @privilege({"StorageProfile.Update"})
   void associateDatastore(@name("datastore") @versionClass(version1.class) @managedObjectType({"com.vmware.vim.binding.vim.Datastore"}) @map ManagedObjectReference datastore[], Future<Void> __future);

   /**
    * Associate one or more datastores with this StorageCapability.
    * @param datastore The identifiers for datastores to be associated with the
    * storage capability.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @wsdlName("AssociateDatastore")
   void associateDatastore(ManagedObjectReference datastore[]);

   /**
    * Dissociate one or more datastores from this StorageCapability.
    * @param datastore The identifiers of one or more datastores that need to be
    * dissociated from this storage capability.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @versionClass(version1.class)
   @wsdlName("DissociateDatastore")
   @privilege({"StorageProfile.Update"})
   void dissociateDatastore(@name("datastore") @versionClass(version1.class) @managedObjectType({"com.vmware.vim.binding.vim.Datastore"}) @map ManagedObjectReference datastore[], Future<Void> __future);

   /**
    * Dissociate one or more datastores from this StorageCapability.
    * @param datastore The identifiers of one or more datastores that need to be
    * dissociated from this storage capability.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @wsdlName("DissociateDatastore")
   void dissociateDatastore(ManagedObjectReference datastore[]);

   /**
    * To destroy this StorageCapability.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @versionClass(version1.class)
   @wsdlName("DestroyCapability")
   @privilege({"StorageProfile.Update"})
   void destroy(Future<Void> __future);

   /**
    * To destroy this StorageCapability.
    * @throws RuntimeFault Thrown if some unexpected error happens at the server
    * side.
    */
   @wsdlName("DestroyCapability")
   void destroy();
}
