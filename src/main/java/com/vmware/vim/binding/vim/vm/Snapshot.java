package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.version.SnapshotExtractDataSets;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object representing snapshot of a virtual machine
 */
@fullyQualifiedEvdatixName("vim.vm.Snapshot")
@managed
@versionClass(version1.class)
@wsdlName("VirtualMachineSnapshot")
public interface Snapshot extends ExtensibleManagedObject {
   /**
    * Return the config of this snapshot.
    * 
    */
   @readonly
   @name("config")
   @versionClass(version1.class)
   public void getConfig(Future<ConfigInfo> __returnValue);


   /**
    * Return the config of this snapshot.
    * 
    */
   @name("config")
   public ConfigInfo getConfig();

   /**
    * The set of child snapshots.
    * 
    */
   @readonly
   @name("childSnapshot")
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @map
   public void getChildSnapshot(@optional @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot") Future<ManagedObjectReference[]> __returnValue);


   /**
    * The set of child snapshots.
    * 
    */
   @name("childSnapshot")
   public ManagedObjectReference[] getChildSnapshot();

   /**
    * The virtual machine corresponding to this snapshot.
    * 
    */
   @readonly
   @name("vm")
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public void getVm(@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference> __returnValue);


   /**
    * The virtual machine corresponding to this snapshot.
    * 
    */
   @name("vm")
   public ManagedObjectReference getVm();


   /**
    * Revert the virtual machine back to this state.
    * 
    * @param host Host to which to relocate the virtual machine if the relocation is necessary.
    * @param suppressPowerOn If set to true, suppress powering on the virtual machine after
    *    the revert.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InsufficientResourcesFault if there are not enough resources.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws FileFault if a file operation fails.
    * @throws VmConfigFault if the restored configuration of the virtual machine is
    *    incompatible with the host.
    * @return This method returns a Task object with which to monitor the operation.
    */
   @versionClass(version1.class)
   @wsdlName("RevertToSnapshot_Task")
   @privilege("VirtualMachine.State.RevertToSnapshot")
   @task
   @faults({"TaskInProgress", "InsufficientResourcesFault", "InvalidState", "FileFault", "VmConfigFault"})
   public void revert(@name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
                      @name("suppressPowerOn") @versionClass(version4.class) @optional Boolean suppressPowerOn,
                      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __returnValue);


   /**
    * Revert the virtual machine back to this state.
    * 
    * @param host Host to which to relocate the virtual machine if the relocation is necessary.
    * @param suppressPowerOn If set to true, suppress powering on the virtual machine after
    *    the revert.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InsufficientResourcesFault if there are not enough resources.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws FileFault if a file operation fails.
    * @throws VmConfigFault if the restored configuration of the virtual machine is
    *    incompatible with the host.
    * @return This method returns a Task object with which to monitor the operation.
    */
   @wsdlName("RevertToSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference revert(ManagedObjectReference host,
                                        Boolean suppressPowerOn) throws TaskInProgress, InsufficientResourcesFault, InvalidState, FileFault, VmConfigFault;


   /**
    * Remove the snapshot.
    * 
    * @param removeChildren Flag to specify removal of the entire snapshot subtree.
    * @param consolidate If set to true, the virtual disk associated with this snapshot
    *    will be merged with other disk if possible.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @return This method returns a Task object with which to monitor the operation.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveSnapshot_Task")
   @privilege("VirtualMachine.State.RemoveSnapshot")
   @task
   @faults({"TaskInProgress"})
   public void remove(@name("removeChildren") @versionClass(version1.class) boolean removeChildren,
                      @name("consolidate") @versionClass(version7.class) @optional Boolean consolidate,
                      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __returnValue);


   /**
    * Remove the snapshot.
    * 
    * @param removeChildren Flag to specify removal of the entire snapshot subtree.
    * @param consolidate If set to true, the virtual disk associated with this snapshot
    *    will be merged with other disk if possible.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @return This method returns a Task object with which to monitor the operation.
    */
   @wsdlName("RemoveSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remove(boolean removeChildren,
                                        Boolean consolidate) throws TaskInProgress;


   /**
    * Rename the snapshot.
    * 
    * @param name New name for the snapshot.
    * @param description New description for the snapshot.
    * @throws InvalidName if the new name is not valid.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InvalidState if the operation is not allowed in the current state.
    */
   @versionClass(version1.class)
   @wsdlName("RenameSnapshot")
   @privilege("VirtualMachine.State.RenameSnapshot")
   @faults({"InvalidName", "TaskInProgress", "InvalidState"})
   public void rename(@name("name") @versionClass(version1.class) @optional String name,
                      @name("description") @versionClass(version1.class) @optional String description,
                      Future<Void> __returnValue);


   /**
    * Rename the snapshot.
    * 
    * @param name New name for the snapshot.
    * @param description New description for the snapshot.
    * @throws InvalidName if the new name is not valid.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InvalidState if the operation is not allowed in the current state.
    */
   @wsdlName("RenameSnapshot")
   public void rename(String name,
                      String description) throws InvalidName, TaskInProgress, InvalidState;


   /**
    * Create a linked clone of this snapshot as a new virtual machine.
    * 
    * @param vmName The name of the virtual machine to create.
    * @param dsPath The datastore path for the clone.
    * @param overwrite Whether an existing virtual machine may be overwritten.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws InvalidDatastore if the datastore is not valid.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws FileFault if a file operation fails.
    */
   @versionClass(version2.class)
   @wsdlName("CreateLinkedClone_Task")
   @Deprecated
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "InvalidDatastore", "TaskInProgress", "FileFault"})
   public void createLinkedClone(@name("vmName") @versionClass(version2.class) String vmName,
                                 @name("dsPath") @versionClass(version2.class) String dsPath,
                                 @name("overwrite") @versionClass(version2.class) boolean overwrite,
                                 @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> __returnValue);


   /**
    * Create a linked clone of this snapshot as a new virtual machine.
    * 
    * @param vmName The name of the virtual machine to create.
    * @param dsPath The datastore path for the clone.
    * @param overwrite Whether an existing virtual machine may be overwritten.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws InvalidDatastore if the datastore is not valid.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws FileFault if a file operation fails.
    */
   @wsdlName("CreateLinkedClone_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createLinkedClone(String vmName,
                                                   String dsPath,
                                                   boolean overwrite) throws InvalidState, InvalidDatastore, TaskInProgress, FileFault;


   /**
    * Export the snapshot.
    * @return a HttpNfcLease.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws FileFault if a file operation fails.
    */
   @versionClass(version9.class)
   @wsdlName("ExportSnapshot")
   @privilege("VApp.Export")
   @faults({"TaskInProgress", "InvalidState", "FileFault"})
   public void exportSnapshot(@managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease") Future<ManagedObjectReference> __returnValue);


   /**
    * Export the snapshot.
    * @return a HttpNfcLease.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws FileFault if a file operation fails.
    */
   @wsdlName("ExportSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   public ManagedObjectReference exportSnapshot() throws TaskInProgress, InvalidState, FileFault;


   /**
    * Extract the data sets from this snapshot.
    * @return a HttpNfcLease.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws FileFault if a file operation fails.
    */
   @versionClass(SnapshotExtractDataSets.class)
   @wsdlName("ExtractDataSetsFromSnapshot")
   @privilege("VirtualMachine.DataSets.Export")
   @faults({"TaskInProgress", "InvalidState", "FileFault"})
   public void extractDataSetsFromSnapshot(@managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease") Future<ManagedObjectReference> __returnValue);


   /**
    * Extract the data sets from this snapshot.
    * @return a HttpNfcLease.
    * @throws TaskInProgress if the virtual machine has another task in progress.
    * @throws InvalidState if the operation is not allowed in the current state.
    * @throws FileFault if a file operation fails.
    */
   @wsdlName("ExtractDataSetsFromSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   public ManagedObjectReference extractDataSetsFromSnapshot() throws TaskInProgress, InvalidState, FileFault;

}
