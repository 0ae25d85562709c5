package com.vmware.vim.binding.vim.vslm.vcenter;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicy;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicySpec;
import com.vmware.vim.binding.vim.vslm.RuntimeInfoQuerySpec;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotDetails;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.CloneSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.RelocateSpec;
import com.vmware.vim.binding.vim.vslm.StateInfo;
import com.vmware.vim.binding.vim.vslm.TagEntry;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectManagerBase;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * VStorageObjectManager provides methods to manage virtual storage objects.
 */
@managed
@versionClass(version11.class)
@wsdlName("VcenterVStorageObjectManager")
public interface VStorageObjectManager extends VStorageObjectManagerBase {
   /**
    * Create a virtual storage object.
    * 
    * @param spec The spec for a virtual disk.
    **/
   @versionClass(version11.class)
   @wsdlName("CreateDisk_Task")
   @privilege("System.View")
   @task
   @faults({
      "FileFault",
      "InvalidDatastore"
   })
   void createDisk(
         @name("spec")
         @versionClass(version11.class)
         CreateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   @wsdlName("CreateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createDisk(
         CreateSpec spec)
            throws FileFault,
               InvalidDatastore;

   /**
    * Register an existing virtual disk as a virtual storage object.
    * 
    * @param path The full datastore path to the virtual disk file.
    * @param name The name to give to the virtual storage object.
    **/
   @versionClass(version11.class)
   @wsdlName("RegisterDisk")
   @privilege("System.View")
   @faults({
      "FileFault",
      "InvalidDatastore",
      "AlreadyExists"
   })
   void registerDisk(
         @name("path")
         @versionClass(version11.class)
         String path,
         @name("name")
         @versionClass(version11.class)
         @optional
         String name,
         Future<VStorageObject> _returnval);

   /**
    * Not a task: the registered VStorageObject comes back directly. name is optional and may be
    * null. AlreadyExists is among the declared faults.
    */
   @wsdlName("RegisterDisk")
   VStorageObject registerDisk(
         String path,
         String name)
            throws FileFault,
               InvalidDatastore,
               AlreadyExists;

   /**
    * Extend a virtual storage object to have a new capacity.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual storage object.
    * @param newCapacityInMB New capacity for the virtual disk.
    **/
   @versionClass(version11.class)
   @wsdlName("ExtendDisk_Task")
   @privilege("System.View")
   @task
   @faults({
      "FileFault",
      "NotFound",
      "InvalidDatastore",
      "InvalidState",
      "TaskInProgress"
   })
   void extendDisk(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("newCapacityInMB")
         @versionClass(version11.class)
         long newCapacityInMB,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * The new capacity is given in megabytes, so a 20 GB target is passed as 20480. The return
    * value is a Task reference, not the resized object. TaskInProgress and InvalidState are among
    * the declared faults.
    */
   @wsdlName("ExtendDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference extendDisk(
         ID id,
         ManagedObjectReference datastore,
         long newCapacityInMB)
            throws FileFault,
               NotFound,
               InvalidDatastore,
               InvalidState,
               TaskInProgress;

   /**
    * Inflate a virtual storage object to its maximum capacity.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual storage object.
    **/
   @versionClass(version11.class)
   @wsdlName("InflateDisk_Task")
   @privilege("System.View")
   @task
   @faults({
      "FileFault",
      "NotFound",
      "InvalidDatastore",
      "InvalidState",
      "TaskInProgress"
   })
   void inflateDisk(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * Returns a Task reference and takes no size argument. It declares the same five faults as
    * extendDisk.
    */
   @wsdlName("InflateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference inflateDisk(
         ID id,
         ManagedObjectReference datastore)
            throws FileFault,
               NotFound,
               InvalidDatastore,
               InvalidState,
               TaskInProgress;

   /**
    * Rename a virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual storage object.
    * @param name The name to give to the virtual storage object.
    **/
   @versionClass(version11.class)
   @wsdlName("RenameVStorageObject")
   @privilege("System.View")
   @faults({
      "FileFault",
      "InvalidDatastore",
      "NotFound"
   })
   void renameVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("name")
         @versionClass(version11.class)
         String name,
         Future<Void> _returnval);

   /**
    * Rename completes within the call and returns nothing. No task is created.
    */
   @wsdlName("RenameVStorageObject")
   void renameVStorageObject(
         ID id,
         ManagedObjectReference datastore,
         String name)
            throws FileFault,
               InvalidDatastore,
               NotFound;

   /**
    * Updates the virtual storage object policy.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual storage object.
    * @param profile List of VM capability profiles.
    **/
   @versionClass(unstable.class)
   @wsdlName("UpdateVStorageObjectPolicy_Task")
   @privilege("System.View")
   @task
   @faults({
      "FileFault",
      "InvalidDatastore",
      "NotFound",
      "TaskInProgress"
   })
   void updateVStorageObjectPolicy(
         @name("id")
         @versionClass(unstable.class)
         ID id,
         @name("datastore")
         @versionClass(unstable.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("profile")
         @versionClass(unstable.class)
         @list
         ProfileSpec[] profile,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * Declared under the unstable version, unlike most operations here, which are version11.
    * profile is a list, and the call returns a Task reference.
    */
   @wsdlName("UpdateVStorageObjectPolicy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateVStorageObjectPolicy(
         ID id,
         ManagedObjectReference datastore,
         ProfileSpec[] profile)
            throws FileFault,
               InvalidDatastore,
               NotFound,
               TaskInProgress;

   /**
    * Delete a virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual storage object.
    **/
   @versionClass(version11.class)
   @wsdlName("DeleteVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({
      "FileFault",
      "InvalidDatastore",
      "InvalidState",
      "NotFound",
      "TaskInProgress"
   })
   void deleteVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * Returns a Task reference. InvalidState, NotFound and TaskInProgress are among the declared
    * faults.
    */
   @wsdlName("DeleteVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteVStorageObject(
         ID id,
         ManagedObjectReference datastore)
            throws FileFault,
               InvalidDatastore,
               InvalidState,
               NotFound,
               TaskInProgress;

   /**
    * Retrieve Virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual storage object.
    **/
   @versionClass(version11.class)
   @wsdlName("RetrieveVStorageObject")
   @privilege("System.View")
   @faults({
      "FileFault",
      "InvalidDatastore",
      "NotFound"
   })
   void retrieveVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<VStorageObject> _returnval);

   /**
    * Not a task: the object itself is returned. It is addressed by both id and datastore, like
    * most operations here.
    */
   @wsdlName("RetrieveVStorageObject")
   VStorageObject retrieveVStorageObject(
         ID id,
         ManagedObjectReference datastore)
            throws FileFault,
               InvalidDatastore,
               NotFound;

   /**
    * Retrieve the state of a virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual storage object.
    **/
   @versionClass(version11.class)
   @wsdlName("RetrieveVStorageObjectState")
   @privilege("System.View")
   @faults({
      "FileFault",
      "InvalidDatastore",
      "NotFound"
   })
   void retrieveVStorageObjectState(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<StateInfo> _returnval);

   /**
    * Returns a StateInfo directly, not a task.
    */
   @wsdlName("RetrieveVStorageObjectState")
   StateInfo retrieveVStorageObjectState(
         ID id,
         ManagedObjectReference datastore)
            throws FileFault,
               InvalidDatastore,
               NotFound;

   /**
    * Retrieve the associations of a list of virtual storage objects.
    * 
    * @param ids List of ids (and their datastores) of the vstorage objects for
    * which the associations is being retrieved.
    **/
   @versionClass(unstable.class)
   @wsdlName("RetrieveVStorageObjectAssociations")
   @privilege("System.View")
   @list
   void retrieveVStorageObjectAssociations(
         @name("ids")
         @versionClass(unstable.class)
         @optional
         @list
         RetrieveVStorageObjSpec[] ids,
         @optional
         @list
         Future<VStorageObjectAssociations[]> _returnval);

   /**
    * Declares no faults and no throws clause. A problem with one spec can be carried in the fault
    * field of its own result entry. Both ids and the result are optional, so pass or expect null
    * as well as empty arrays.
    */
   @wsdlName("RetrieveVStorageObjectAssociations")
   @optional
   VStorageObjectAssociations[] retrieveVStorageObjectAssociations(
         RetrieveVStorageObjSpec[] ids);

   /**
    * List storage objects present in a datastore.
    * 
    * @param datastore The datastore
    **/
   @versionClass(version11.class)
   @wsdlName("ListVStorageObject")
   @privilege("System.View")
   @list
   @faults("InvalidDatastore")
   void listVStorageObject(
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @optional
         @list
         Future<ID[]> _returnval);

   /**
    * The result is optional, so callers must handle null as well as an empty array.
    * InvalidDatastore is the only declared fault.
    */
   @wsdlName("ListVStorageObject")
   @optional
   ID[] listVStorageObject(
         ManagedObjectReference datastore)
            throws InvalidDatastore;

   /**
    * Clone a virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual disk.
    * @param spec The spec to describe the clone.
    **/
   @versionClass(version11.class)
   @wsdlName("CloneVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({
      "FileFault",
      "InvalidDatastore",
      "NotFound"
   })
   void cloneVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version11.class)
         CloneSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * Returns a Task reference. The target is described by spec, while id and datastore name the
    * source.
    */
   @wsdlName("CloneVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cloneVStorageObject(
         ID id,
         ManagedObjectReference datastore,
         CloneSpec spec)
            throws FileFault,
               InvalidDatastore,
               NotFound;

   /**
    * Relocate a virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param datastore The datastore that hosts the virtual disk.
    * @param spec The spec to describe the relocation.
    **/
   @versionClass(version11.class)
   @wsdlName("RelocateVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({
      "FileFault",
      "InvalidDatastore",
      "InvalidState",
      "NotFound"
   })
   void relocateVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version11.class)
         RelocateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * Returns a Task reference. Unlike cloneVStorageObject, this one also declares InvalidState.
    */
   @wsdlName("RelocateVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference relocateVStorageObject(
         ID id,
         ManagedObjectReference datastore,
         RelocateSpec spec)
            throws FileFault,
               InvalidDatastore,
               InvalidState,
               NotFound;

   /**
    * Attach a tag to a virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param category The category of the vCenter Tag to be associated with the
    * given vstorage object
    * @param tag The name of the vCenter Tag to be associated with the given
    * vstorage object
    **/
   @versionClass(version11.class)
   @wsdlName("AttachTagToVStorageObject")
   @privilege("System.Read")
   @faults("NotFound")
   void attachTagToVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("category")
         @versionClass(version11.class)
         String category,
         @name("tag")
         @versionClass(version11.class)
         String tag,
         Future<Void> _returnval);

   /**
    * Tag operations identify the object by id alone, with no datastore. They require System.Read
    * rather than System.View.
    */
   @wsdlName("AttachTagToVStorageObject")
   void attachTagToVStorageObject(
         ID id,
         String category,
         String tag)
            throws NotFound;

   /**
    * Detach a vCenter Tag from a virtual storage object.
    * 
    * @param id The unique ID for the virtual storage object.
    * @param category The category of the vCenter Tag to be detached from the given
    * vstorage object
    * @param tag The name of the vCenter Tag to be detached from the given vstorage
    * object
    **/
   @versionClass(version11.class)
   @wsdlName("DetachTagFromVStorageObject")
   @privilege("System.Read")
   @faults("NotFound")
   void detachTagFromVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("category")
         @versionClass(version11.class)
         String category,
         @name("tag")
         @versionClass(version11.class)
         String tag,
         Future<Void> _returnval);

   /**
    * Mirrors attachTagToVStorageObject, with the same argument order and NotFound as the only
    * declared fault.
    */
   @wsdlName("DetachTagFromVStorageObject")
   void detachTagFromVStorageObject(
         ID id,
         String category,
         String tag)
            throws NotFound;

   /**
    * List the virtual storage object to which a vCenter Tag is attached.
    * 
    * @param category The category of a vCenter Tag
    * @param tag The name of a vCenter Tag
    **/
   @versionClass(version11.class)
   @wsdlName("ListVStorageObjectsAttachedToTag")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void listVStorageObjectsAttachedToTag(
         @name("category")
         @versionClass(version11.class)
         String category,
         @name("tag")
         @versionClass(version11.class)
         String tag,
         @optional
         @list
         Future<ID[]> _returnval);

   /**
    * Lists ids for one category and tag pair. The result is optional and may be null.
    */
   @wsdlName("ListVStorageObjectsAttachedToTag")
   @optional
   ID[] listVStorageObjectsAttachedToTag(
         String category,
         String tag)
            throws NotFound;

   /**
    * List tags attached to a Vstorage object
    * 
    * @param id The unique ID for the virtual storage object.
    **/
   @versionClass(version11.class)
   @wsdlName("ListTagsAttachedToVStorageObject")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void listTagsAttachedToVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @optional
         @list
         Future<TagEntry[]> _returnval);

   /**
    * The result is optional and may be null. NotFound is the only declared fault.
    */
   @wsdlName("ListTagsAttachedToVStorageObject")
   @optional
   TagEntry[] listTagsAttachedToVStorageObject(
         ID id)
            throws NotFound;

   /**
    * Reconcile datastore inventory.
    * 
    * @param datastore The datastore
    **/
   @versionClass(version11.class)
   @wsdlName("ReconcileDatastoreInventory_Task")
   @privilege("System.View")
   @task
   @faults({
      "InvalidDatastore",
      "NotFound"
   })
   void reconcileDatastoreInventory(
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * Runs reconciliation as a task and returns its Task reference.
    */
   @wsdlName("ReconcileDatastoreInventory_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconcileDatastoreInventory(
         ManagedObjectReference datastore)
            throws InvalidDatastore,
               NotFound;

   /**
    * Schedule a request for datastore inventory reconciliation.
    * 
    * @param datastore The datastore
    **/
   @versionClass(version11.class)
   @wsdlName("ScheduleReconcileDatastoreInventory")
   @privilege("System.View")
   @faults({
      "InvalidDatastore",
      "NotFound"
   })
   void scheduleReconcileDatastoreInventory(
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Void> _returnval);

   /**
    * Unlike reconcileDatastoreInventory, this returns nothing and no Task reference. It declares
    * the same two faults.
    */
   @wsdlName("ScheduleReconcileDatastoreInventory")
   void scheduleReconcileDatastoreInventory(
         ManagedObjectReference datastore)
            throws InvalidDatastore,
               NotFound;

   /**
    * Retrieves the snapshots of a virtual storage object.
    *
    * @param id The ID of the object.
    * @param datastore The datastore the object resides on.
    */
   @versionClass(version12.class)
   @wsdlName("RetrieveSnapshotInfo")
   @privilege("System.View")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   void retrieveSnapshotInfo(@name("id") @versionClass(version12.class) ID id,
         @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         Future<VStorageObjectSnapshotInfo> future);

   @wsdlName("RetrieveSnapshotInfo")
   VStorageObjectSnapshotInfo retrieveSnapshotInfo(ID id, ManagedObjectReference datastore)
         throws InvalidDatastore, NotFound, FileFault, InvalidState;

   // The snapshot, metadata, control-flag, crypto, runtime-info and infrastructure-policy calls the
   // disk catalog service makes, in their blocking form (the wire names carry the parameter names).

   @wsdlName("CreateDiskFromSnapshot_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createDiskFromSnapshot(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("snapshotId") ID snapshotId, @name("name") String name, @name("profile") @optional ProfileSpec[] profile, @name("crypto") @optional CryptoSpec crypto, @name("path") @optional String path)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("CreateSnapshot_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createSnapshot(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("description") String description)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("DeleteSnapshot_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteSnapshot(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("snapshotId") ID snapshotId)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("DeleteVStorageObjectEx_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteVStorageObjectEx(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("UpdateVStorageObjectCrypto_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateVStorageObjectCrypto(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("profile") @optional ProfileSpec[] profile, @name("disksCrypto") @optional DiskCryptoSpec disksCrypto)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("UpdateVStorageInfrastructureObjectPolicy_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateVStorageInfrastructureObjectPolicy(@name("spec") InfrastructureObjectPolicySpec spec)
         throws InvalidDatastore, NotFound, FileFault, InvalidState;

   @wsdlName("RetrieveVStorageInfrastructureObjectPolicy")
   @privilege("System.View")
   InfrastructureObjectPolicy[] retrieveVStorageInfrastructureObjectPolicy(@name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore)
         throws InvalidDatastore;

   @wsdlName("SetVStorageObjectControlFlags")
   @privilege("System.View")
   void setVStorageObjectControlFlags(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("controlFlags") @optional String[] controlFlags)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("ClearVStorageObjectControlFlags")
   @privilege("System.View")
   void clearVStorageObjectControlFlags(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("controlFlags") @optional String[] controlFlags)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("RevertVStorageObject_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference RevertVStorageObject(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("snapshotId") ID snapshotId)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("RetrieveSnapshotDetails")
   @privilege("System.View")
   VStorageObjectSnapshotDetails retrieveSnapshotDetails(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("snapshotId") ID snapshotId)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("QueryChangedDiskAreas")
   @privilege("System.View")
   VirtualMachine.DiskChangeInfo queryChangedDiskAreas(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("snapshotId") ID snapshotId, @name("startOffset") long startOffset, @name("changeId") String changeId)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("UpdateVStorageObjectMetadataEx_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateVStorageObjectMetadataEx(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("metadata") @optional KeyValue[] metadata, @name("deleteKeys") @optional String[] deleteKeys)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("RetrieveVStorageObjectMetadata")
   @privilege("System.View")
   KeyValue[] retrieveVStorageObjectMetadata(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("snapshotId") @optional ID snapshotId, @name("prefix") @optional String prefix)
         throws NotFound, InvalidDatastore, InvalidState;

   @wsdlName("RetrieveVStorageObjectMetadataValue")
   @privilege("System.View")
   String retrieveVStorageObjectMetadataValue(@name("id") ID id, @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("snapshotId") @optional ID snapshotId, @name("key") String key)
         throws FileFault, NotFound, InvalidDatastore, InvalidState;

   @wsdlName("QueryVirtualDiskRuntimeInfo_Task")
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference queryRuntimeInfo(@name("querySpec") RuntimeInfoQuerySpec querySpec)
         throws InvalidDatastore, NotFound;
}
