/*
 * Declares the remote operations of a managed object for virtual storage objects (VSOs): creating,
 * registering, resizing, renaming, deleting, cloning and relocating disks, and handling policies,
 * crypto, control flags, tags, snapshots, metadata, datastore reconciliation, catalog sync status
 * and attaching to VMs. Each method returns void and delivers its outcome through a trailing
 * Future parameter. Methods marked @task complete a Future<ManagedObjectReference> that refers to
 * a Task object. The others complete their Future with the data itself, such as a VStorageObject,
 * an array, or Void. Annotations name each WSDL operation, the privilege it requires, the faults
 * it may raise and its version class; updateVStorageObjectCrypto uses v7_0 and every other method
 * uses version14.
 */
package com.vmware.vim.binding.vslm.vso;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.CloneSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicy;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicySpec;
import com.vmware.vim.binding.vim.vslm.RelocateSpec;
import com.vmware.vim.binding.vim.vslm.StateInfo;
import com.vmware.vim.binding.vim.vslm.TagEntry;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotDetails;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.v7_0;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.vmomi.core.Future;

/**
 * VStorageObjectManager provide services for managing VStorageObjects.
 */
@fullyQualifiedEvdatixName("vslm.vso.VStorageObjectManager")
@managed()
@versionClass(version14.class)
@wsdlName(value = "VslmVStorageObjectManager")
public interface VStorageObjectManager extends ManagedObject {


   /**
    * This method is for creating a new VSO based on the spec
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmCreateDisk_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "VslmFault"
   })
   void createDisk(
       @name("spec")
       @versionClass(version14.class) CreateSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   @versionClass(version14.class)
   @wsdlName(value = "VslmRegisterDisk")
   @privilege(value = "System.View")
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "AlreadyExists",
       "VslmSyncFault",
       "VslmFault"
   })
   void registerDisk(
       @name("path") @versionClass(version14.class) String path,
       @optional @name("name") @versionClass(version14.class) String name,
       Future<VStorageObject> res
   );


   /**
    * This method is for extending a disk to a new capacity.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmExtendDisk_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "NotFound",
       "InvalidDatastore",
       "InvalidState",
       "TaskInProgress",
       "VslmFault"
   })
   void extendDisk(
       @name("id") @versionClass(version14.class) ID id,
       @name("newCapacityInMB") @versionClass(version14.class) long newCapacityInMB,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for inflating a thin provisioned disk.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmInflateDisk_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "NotFound",
       "InvalidDatastore",
       "InvalidState",
       "TaskInProgress",
       "VslmFault"
   })
   void inflateDisk(
       @name("id") @versionClass(version14.class) ID id,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * Rename the vStorageObject.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRenameVStorageObject")
   @privilege(value = "System.View")
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "NotFound",
       "VslmSyncFault",
       "VslmFault"
   })
   void renameVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @name("name") @versionClass(version14.class) String name,
       Future<Void> res
   );


   /**
    * Update storage policy on the disk object.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmUpdateVstorageObjectPolicy_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "NotFound",
       "TaskInProgress",
       "VslmFault"
   })
   void updateVStorageObjectPolicy(
       @name("id") @versionClass(version14.class) ID id,
       @optional @list
       @name("profile") @versionClass(version14.class) ProfileSpec[] profile,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * Updates crypto state of vStorageObject.
    */
   @versionClass(v7_0.class)
   @wsdlName(value = "VslmUpdateVstorageObjectCrypto_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "NotFound",
       "TaskInProgress",
       "VslmFault"
   })
   void updateVStorageObjectCrypto(
       @name("id") @versionClass(v7_0.class) ID id,
       @optional @list
       @name("profile") @versionClass(v7_0.class) ProfileSpec[] profile,
       @name("disksCrypto") @versionClass(v7_0.class) @optional DiskCryptoSpec disksCrypto,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for updating the storage policy for infrastructure
    * objects.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmUpdateVStorageInfrastructureObjectPolicy_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "InvalidState",
       "TaskInProgress",
       "VslmFault"
   })
   void updateVStorageInfrastructureObjectPolicy(
       @name("spec") @versionClass(version14.class) InfrastructureObjectPolicySpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for retrieving the storage policy for vStorageInfrastructureObjects.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveVStorageInfrastructureObjectPolicy")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "InvalidState",
       "VslmFault"
   })
   @list
   void retrieveVStorageInfrastructureObjectPolicy(
       @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference
           datastore,
       @optional @list Future<InfrastructureObjectPolicy[]> res
   );


   /**
    * This method is for deleting a disk
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmDeleteVStorageObject_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "InvalidState",
       "NotFound",
       "TaskInProgress",
       "VslmFault"
   })
   void deleteVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for retrieving the vStorageObject.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveVStorageObject")
   @privilege(value = "System.View")
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "NotFound",
       "VslmFault"
   })
   void retrieveVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       Future<VStorageObject> res
   );


   /**
    * This method is for retrieving the state of a vStorageObject.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveVStorageObjectState")
   @privilege(value = "System.View")
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "NotFound",
       "VslmFault"
   })
   void retrieveVStorageObjectState(
       @name("id") @versionClass(version14.class) ID id,
       Future<StateInfo> res
   );


   /**
    * This method is for retrieving associations of VSOs.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveVStorageObjectAssociations")
   @privilege(value = "System.View")
   @list
   void retrieveVStorageObjectAssociations(
       @name("ids")
       @optional
       @list @versionClass(version14.class) ID[] ids,
       @optional @list Future<VStorageObjectAssociations[]> res
   );


   /**
    * This method is for listing VSOs
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmListVStorageObjectForSpec")
   @privilege(value = "System.View")
   void listVStorageObjectsForSpec(
       @optional @list @name("query")
       @versionClass(version14.class) VStorageObjectQuerySpec[] query,
       @name("maxResult") @versionClass(version14.class) int maxResult,
       @optional Future<VStorageObjectQueryResult> res
   );


   /**
    * This method is for cloning a copy of the VSO
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmCloneVStorageObject_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "NotFound",
       "VslmFault"
   })
   void cloneVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @name("spec") @versionClass(version14.class) CloneSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for relocating a disk to a different location
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRelocateVStorageObject_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "FileFault",
       "InvalidDatastore",
       "InvalidState",
       "NotFound",
       "VslmFault"
   })
   void relocateVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @name("spec") @versionClass(version14.class) RelocateSpec spec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for setting control flags on the specified VSO.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmSetVStorageObjectControlFlags")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "InvalidState",
       "NotFound",
       "VslmFault"
   })
   void setVStorageObjectControlFlags(
       @name("id") @versionClass(version14.class) ID id,
       @optional @map @name("controlFlags") @versionClass(version14.class) String[]
           controlFlags,
       Future<Void> res
   );


   /**
    * This method is for clearing control flags on the specified VSO.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmClearVStorageObjectControlFlags")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "InvalidState",
       "NotFound",
       "VslmFault"
   })
   void clearVStorageObjectControlFlags(
       @name("id") @versionClass(version14.class) ID id,
       @optional @map @name("controlFlags") @versionClass(version14.class) String[]
           controlFlags,
       Future<Void> res
   );


   /**
    * This method is for attaching a tag category and tag to the specified VSO.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmAttachTagToVStorageObject")
   @privilege(value = "System.Read")
   @faults(value = {
       "NotFound",
       "VslmFault"
   })
   void attachTagToVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @name("category") @versionClass(version14.class) String category,
       @name("tag") @versionClass(version14.class) String tag,
       Future<Void> res
   );


   /**
    * This method is for detaching a tag category and tag from the specified VSO.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmDetachTagFromVStorageObject")
   @privilege(value = "System.Read")
   @faults(value = {
       "NotFound",
       "VslmFault"
   })
   void detachTagFromVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @name("category") @versionClass(version14.class) String category,
       @name("tag") @versionClass(version14.class) String tag,
       Future<Void> res
   );


   /**
    * This method is for listing all the VSOs which are attached to the
    * specified tag and category.
    */
   @versionClass(version14.class)
   @list
   @wsdlName(value = "VslmListVStorageObjectsAttachedToTag")
   @privilege(value = "System.Read")
   @faults(value = {
       "NotFound",
       "VslmFault"
   })
   void listVStorageObjectsAttachedToTag(
       @name("category") @versionClass(version14.class) String category,
       @name("tag") @versionClass(version14.class) String tag,
       @optional @list Future<ID[]> res
   );


   /**
    * This method is for listing all the tags for the VSO.
    */
   @versionClass(version14.class)
   @list
   @wsdlName(value = "VslmListTagsAttachedToVStorageObject")
   @privilege(value = "System.Read")
   @faults(value = {
       "NotFound",
       "VslmFault"
   })
   void listTagsAttachedToVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @optional @list Future<TagEntry[]> res
   );


   /**
    * This method is for reconciling the inventory of the specified datastore.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmReconcileDatastoreInventory_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "VslmFault"
   })
   void reconcileDatastoreInventory(
       @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference
           datastore,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for scheduling a reconcile of the inventory of the
    * specified datastore.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmScheduleReconcileDatastoreInventory")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "VslmFault"
   })
   void scheduleReconcileDatastoreInventory(
       @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference
           datastore,
       Future<Void> res
   );


   /**
    * This method is for creating a snapshot of the disk
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmCreateSnapshot_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "FileFault",
       "InvalidState",
       "VslmFault"
   })
   void createSnapshot(
       @name("id") @versionClass(version14.class) ID id,
       @name("description") @versionClass(version14.class) String description,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for deleting a snapshot of the disk
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmDeleteSnapshot_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "FileFault",
       "InvalidState",
       "VslmFault"
   })
   void deleteSnapshot(
       @name("id") @versionClass(version14.class) ID id,
       @name("snapshotId") @versionClass(version14.class) ID snapshotId,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for retrieving the snapshot info of the disk.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveSnapshotInfo")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "FileFault",
       "InvalidState",
       "VslmFault"
   })
   void retrieveSnapshotInfo(
       @name("id") @versionClass(version14.class) ID id,
       Future<VStorageObjectSnapshotInfo> res
   );


   /**
    * This method is for creating a new VSO from the snapshot of an existing VSO
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmCreateDiskFromSnapshot_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "FileFault",
       "InvalidState",
       "VslmFault"
   })
   void createDiskFromSnapshot(
       @name("id") @versionClass(version14.class) ID id,
       @name("snapshotId") @versionClass(version14.class) ID snapshotId,
       @name("name") @versionClass(version14.class) String name,
       @optional @list
       @name("profile") @versionClass(version14.class) ProfileSpec[] profile,
       @optional
       @name("crypto") @versionClass(version14.class) CryptoSpec crypto,
       @optional @name("path") @versionClass(version14.class) String path,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for reverting a disk to the specified snapshot
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRevertVStorageObject_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "FileFault",
       "InvalidState",
       "VslmFault"
   })
   void revertVStorageObject(
       @name("id") @versionClass(version14.class) ID id,
       @name("snapshotId") @versionClass(version14.class) ID snapshotId,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for retrieving the details of a specified snapshot.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveSnapshotDetails")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "FileFault",
       "InvalidState",
       "VslmFault"
   })
   void retrieveSnapshotDetails(
       @name("id") @versionClass(version14.class) ID id,
       @name("snapshotId") @versionClass(version14.class) ID snapshotId,
       Future<VStorageObjectSnapshotDetails> res
   );


   /**
    * This method is for querying the changed disk areas of a disk
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmQueryChangedDiskAreas")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "NotFound",
       "FileFault",
       "InvalidState",
       "InvalidArgument",
       "VslmFault"
   })
   void queryChangedDiskAreas(
       @name("id") @versionClass(version14.class) ID id,
       @name("snapshotId") @versionClass(version14.class) ID snapshotId,
       @name("startOffset") @versionClass(version14.class) long startOffset,
       @name("changeId") @versionClass(version14.class) String changeId,
       Future<VirtualMachine.DiskChangeInfo> res
   );


   /**
    * This method is for retrieving the global catalog sync status.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmQueryGlobalCatalogSyncStatus")
   @privilege(value = "System.View")
   @list
   void queryGlobalCatalogSyncStatus(
       @optional @list Future<DatastoreSyncStatus[]> res
   );


   /**
    * This method is for retrieving the global catalog sync status by datastore URL.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmQueryGlobalCatalogSyncStatusForDatastore")
   @privilege(value = "System.View")
   @faults(value = {
       "NotFound",
       "VslmFault"
   })
   void queryGlobalCatalogSyncStatusForDatastore(
       @name("datastoreURL") @versionClass(version14.class) String datastoreURL,
       @optional Future<DatastoreSyncStatus> res
   );


   /**
    * This method is for updating/deleting disk metadata
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmUpdateVStorageObjectMetadata_Task")
   @privilege(value = "System.View")
   @task
   @faults(value = {
       "InvalidDatastore",
       "InvalidState",
       "NotFound",
       "VslmFault"
   })
   void updateVStorageObjectMetadata(
       @name("id") @versionClass(version14.class) ID id,
       @optional @map @name("metadata") @versionClass(version14.class) KeyValue[]
           metadata,
       @optional @map @name("deleteKeys") @versionClass(version14.class) String[]
           deleteKeys,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );


   /**
    * This method is for retrieving the disk metadata based on a prefix
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveVStorageObjectMetadata")
   @privilege(value = "System.View")
   @map
   @faults(value = {
       "InvalidDatastore",
       "InvalidState",
       "NotFound",
       "VslmFault"
   })
   void retrieveVStorageObjectMetadata(
       @name("id") @versionClass(version14.class) ID id,
       @optional @name("snapshotId") @versionClass(version14.class) ID snapshotId,
       @optional @name("prefix") @versionClass(version14.class) String prefix,
       @optional @map Future<KeyValue[]> res
   );


   /**
    * This method is for retrieving the metadata value corresponding to a specified key
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveVStorageObjectMetadataValue")
   @privilege(value = "System.View")
   @faults(value = {
       "InvalidDatastore",
       "InvalidState",
       "NotFound",
       "KeyNotFound",
       "VslmFault"
   })
   void retrieveVStorageObjectMetadataValue(
       @name("id") @versionClass(version14.class) ID id,
       @optional @name("snapshotId") @versionClass(version14.class) ID snapshotId,
       @name("key") @versionClass(version14.class) String key,
       Future<String> res
   );


   /**
    * This method is for retrieving multiple VStorageObjects.
    */
   @versionClass(version14.class)
   @wsdlName(value = "VslmRetrieveVStorageObjects")
   @privilege(value = "System.View")
   @list
   void retrieveVStorageObjects(
       @optional @list
       @name("ids")
       @versionClass(version14.class) ID[] ids,
       @optional @list Future<VStorageObjectResult[]> res
   );


   @versionClass(version14.class)
   @wsdlName(value = "VslmAttachDisk_Task")
   @privilege(value = "VirtualMachine.Config.AddExistingDisk")
   @task
   @faults(value = {
       "NotFound",
       "VmConfigFault",
       "FileFault",
       "InvalidState",
       "InvalidDatastore",
       "InvalidController",
       "MissingController",
       "DeviceUnsupportedForVmVersion",
       "VslmFault"
   })
   void attachDisk(
       @name("id") @versionClass(version14.class) ID id,
       @name("vm")
       @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
       @versionClass(version14.class) ManagedObjectReference vm,
       @optional @name("controllerKey") @versionClass(version14.class) Integer
           controllerKey,
       @optional @name("unitNumber") @versionClass(version14.class) Integer unitNumber,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );
}
