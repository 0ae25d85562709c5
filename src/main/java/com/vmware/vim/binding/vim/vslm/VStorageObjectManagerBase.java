package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.FCD_VCLOCK_OUTPUT;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object for extending, renaming, snapshotting and reverting
 * VStorageObjects.
 */
@versionClass(version11.class)
@wsdlName("VStorageObjectManagerBase")
@managed
@fullyQualifiedEvdatixName("vim.vslm.VStorageObjectManagerBase")
public interface VStorageObjectManagerBase extends ManagedObject {

   /**
    * Extends a VStorageObject to the specified capacity.
    * @param id Id of the VStorageObject to be extended.
    * @param datastore Datastore on which the VStorageObject is located.
    * @param newCapacityInMB The new desired capacity.
    */
   @versionClass(FCD_VCLOCK_OUTPUT.class)
   @wsdlName("VStorageObjectExtendDiskEx_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "NotFound", "InvalidDatastore", "InvalidState", "TaskInProgress"})
   public void extendDiskEx(
      @name("id") @versionClass(FCD_VCLOCK_OUTPUT.class)
      ID id,
      @name("datastore") @versionClass(FCD_VCLOCK_OUTPUT.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("newCapacityInMB") @versionClass(FCD_VCLOCK_OUTPUT.class)
      long newCapacityInMB,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   /**
    * This is the blocking form of the call above and uses the same wsdl name. It returns a
    * reference to the server Task, not the result of the extend. Progress and outcome are read
    * from that task, and failures surface as the declared faults. newCapacityInMB is in megabytes,
    * so 10240 asks for 10 GB.
    */
   @wsdlName("VStorageObjectExtendDiskEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference extendDiskEx(
      ID id,
      ManagedObjectReference datastore,
      long newCapacityInMB
   ) throws FileFault, NotFound, InvalidDatastore, InvalidState, TaskInProgress;

   /**
    * Renames a VStorageObject on specified datastore.
    * @param id Id of the VStorageObject.
    * @param datastore Datastore on which the virtual disk is present.
    * @param name New name of the VStorageObject.
    */
   @versionClass(FCD_VCLOCK_OUTPUT.class)
   @wsdlName("RenameVStorageObjectEx")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void renameVStorageObjectEx(
      @name("id") @versionClass(FCD_VCLOCK_OUTPUT.class)
      ID id,
      @name("datastore") @versionClass(FCD_VCLOCK_OUTPUT.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("name") @versionClass(FCD_VCLOCK_OUTPUT.class)
      String name,
      Future<VClockInfo> task
   );

   /**
    * Unlike the other operations here, rename is not marked as a task. The VClockInfo is the
    * result itself, both here and through the Future in the form above. Only FileFault,
    * InvalidDatastore and NotFound are declared.
    */
   @wsdlName("RenameVStorageObjectEx")
   public VClockInfo renameVStorageObjectEx(
      ID id,
      ManagedObjectReference datastore,
      String name
   ) throws FileFault, InvalidDatastore, NotFound;

   /**
    * Create a snapshot of a VStorageObject.
    * @param id Id of the VStorageObject to snapshot.
    * @param datastore Datastore to which the VStorageObject belongs.
    * @param description Description of the snapshot
    */
   @versionClass(FCD_VCLOCK_OUTPUT.class)
   @wsdlName("VStorageObjectCreateSnapshotEx_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void createSnapshotEx(
      @name("id") @versionClass(FCD_VCLOCK_OUTPUT.class)
      ID id,
      @name("datastore") @versionClass(FCD_VCLOCK_OUTPUT.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("description") @versionClass(FCD_VCLOCK_OUTPUT.class)
      String description,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   /**
    * This returns the Task reference only. The snapshot ID is not part of this return value.
    */
   @wsdlName("VStorageObjectCreateSnapshotEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createSnapshotEx(
      ID id,
      ManagedObjectReference datastore,
      String description
   ) throws InvalidDatastore, NotFound, FileFault, InvalidState;

   /**
    * Deletes a given VStorageObject snapshot.
    * @param id Id of the VStorageObject.
    * @param datastore Datastore to which the VStorageObject belongs.
    * @param snapshotId The Id of the snapshot to delete.
    */
   @versionClass(FCD_VCLOCK_OUTPUT.class)
   @wsdlName("VStorageObjectDeleteSnapshotEx_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void deleteSnapshotEx(
      @name("id") @versionClass(FCD_VCLOCK_OUTPUT.class)
      ID id,
      @name("datastore") @versionClass(FCD_VCLOCK_OUTPUT.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(FCD_VCLOCK_OUTPUT.class)
      ID snapshotId,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   /**
    * The object id comes first and snapshotId second. Both have type ID, so swapping them still
    * compiles.
    */
   @wsdlName("VStorageObjectDeleteSnapshotEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteSnapshotEx(
      ID id,
      ManagedObjectReference datastore,
      ID snapshotId
   ) throws InvalidDatastore, NotFound, FileFault, InvalidState;

   /**
    * Reverts the VStorageObject to a given snapshot.
    * @param id Id of the VStorageObject.
    * @param datastore Datastore to which the VStorageObject belongs.
    * @param snapshotId The Id of the snapshot to revert to.
    */
   @versionClass(FCD_VCLOCK_OUTPUT.class)
   @wsdlName("RevertVStorageObjectEx_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void revertVStorageObjectEx(
      @name("id") @versionClass(FCD_VCLOCK_OUTPUT.class)
      ID id,
      @name("datastore") @versionClass(FCD_VCLOCK_OUTPUT.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(FCD_VCLOCK_OUTPUT.class)
      ID snapshotId,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   /**
    * The argument order matches deleteSnapshotEx. Unlike extendDiskEx, TaskInProgress is not among
    * the declared faults.
    */
   @wsdlName("RevertVStorageObjectEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference revertVStorageObjectEx(
      ID id,
      ManagedObjectReference datastore,
      ID snapshotId
   ) throws InvalidDatastore, NotFound, FileFault, InvalidState;

}
