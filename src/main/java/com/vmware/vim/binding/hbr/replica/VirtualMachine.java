package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.fault.CannotMoveAcrossHosts;
import com.vmware.vim.binding.hbr.replica.fault.GroupHasImage;
import com.vmware.vim.binding.hbr.replica.fault.HbrDiskAlreadyExists;
import com.vmware.vim.binding.hbr.replica.fault.HbrDiskInUse;
import com.vmware.vim.binding.hbr.replica.fault.HbrDiskNotFound;
import com.vmware.vim.binding.hbr.replica.fault.HbrDiskNotUnconfigured;
import com.vmware.vim.binding.hbr.replica.fault.InvalidHbrDiskSpec;
import com.vmware.vim.binding.hbr.replica.fault.InvalidSpec;
import com.vmware.vim.binding.hbr.replica.fault.InvalidVirtualMachineSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Managed Object offering access to the configuration and the disks
 * of a replicated virtual machine.
 * <p>
 * Disks can be added, unconfigured or removed, and the virtual machine
 * can be moved to another replication group.</p>
 */
@fullyQualifiedEvdatixName("hbr.replica.VirtualMachine")
@managed
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrVirtualMachine")
public interface VirtualMachine extends ManagedObject {
   
   /**
    * Returns the identifying details of the virtual machine.
    */
   @readonly
   @name("virtualMachineIdent")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   IdentSpec getVirtualMachineIdent();

   /**
    * An array of disk managed objects.
    */
   @readonly
   @name("disks")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Disk")
   @map
   ManagedObjectReference[] getDisks();

    /**
     * DRM Storage Manager's view of HBR disk info.
     */
   @readonly
   @name("drmInfo")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   DrmDiskInfo getDrmInfo();

   /**
    * The currently running move task. null if there is no running move task.
    */
   @readonly
   @name("moveTask")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   ManagedObjectReference getMoveTask();
   
   /**
    * The recent tasks performed for this virtual machine.
    */
   @readonly
   @name("recentTasks")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @map
   ManagedObjectReference[] getRecentTasks();

   /**
    * Queries the disk instance identified by the specified disk identifier.
    * 
    * @param id is primary identifier of disk managed object.
    * 
    * @return disk identified by the disk identifier specified as parameter.
    * 
    * @throws HbrDiskNotFound if disk could not be found.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @wsdlName("GetDisk")
   @faults({"HbrReplicaFaultHbrDiskNotFound"})
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Disk")
   ManagedObjectReference getDisk(@name("id") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) String id)
         throws
         HbrDiskNotFound;


   /**
    * Adds virtual disk to the configuration of this virtual machine.
    * 
    * @param diskSpec contains necessary data for configuring the disk.
    * 
    * @return ManagedObjectReference of the task adding the disk.
    * 
    * @throws HbrDiskAlreadyExists if disk is already being replicated.
    * @throws InvalidHbrDiskSpec if specified details of the disk is invalid.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @wsdlName("AddDisk_Task")
   @task
   @faults({"HbrReplicaFaultInvalidHbrDiskSpec", "HbrReplicaFaultHbrDiskAlreadyExists"})
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   ManagedObjectReference addDisk(
         @name("diskSpec") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) DiskSpec diskSpec)
         throws
         InvalidHbrDiskSpec,
         HbrDiskAlreadyExists;

   /**
    * Removes disk from this virtual machine configuration.
    * 
    * @param disk ManagedObjectReference of the disk to be removed
    * 
    * @throws ManagedObjectNotFound if the disk no longer exists.
    * @throws HbrDiskNotFound if disk could not be found.
    * 
    * @see #removeDisk(ManagedObjectReference)
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @wsdlName("UnconfigureDisk")
   @faults({"ManagedObjectNotFound", "HbrReplicaFaultHbrDiskNotFound"})
   void unconfigureDisk(
         @name("disk") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) @managedObjectType("com.vmware.vim.binding.hbr.replica.Disk") ManagedObjectReference disk)
         throws
         ManagedObjectNotFound,
         HbrDiskNotFound;

   /**
    * Removes the replica of an unconfigured disk.
    * <p> 
    * It is an asynchronous operation, hence can be tracked using the 
    * returned ManagedObjectReference of {@link Task}</p>
    * 
    * @param disk disk ManagedObjectReference
    * 
    * @throws ManagedObjectNotFound if the disk no longer exists.
    * @throws HbrDiskNotFound if disk could not be found.
    * @throws HbrDiskNotUnconfigured if disk is not unconfigured from VM.
    * @throws HbrDiskInUse if disk is in use.
    * 
    * @see #unconfigureDisk(ManagedObjectReference)
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @wsdlName("HbrVirtualMachineRemoveDisk_Task")
   @task
   @faults({"ManagedObjectNotFound", "HbrReplicaFaultHbrDiskNotFound", 
      "HbrReplicaFaultHbrDiskNotUnconfigured", "HbrReplicaFaultHbrDiskInUse"})
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   ManagedObjectReference removeDisk(
         @name("disk") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) @managedObjectType("com.vmware.vim.binding.hbr.replica.Disk") ManagedObjectReference disk)
         throws
         ManagedObjectNotFound,
         HbrDiskNotFound,
         HbrDiskNotUnconfigured,
         HbrDiskInUse;

   /**
    * Moves the virtual machine from one replication group to another.
    * The returned managed object reference represents a task that can be used
    * to track the progress and completion of the move operation.
    * <p> 
    * If the virtual machine is moved to a replication group on another host,
    * the <code>allowCrossHostMove</code> parameter must be set to true in order to 
    * allow this kind of relocation.</p>
    *    
    * @param newVirtualMachineSpec contains the new virtual machine specification.
    * @param allowCrossHostMove is flag to specify whether virtual machine may be 
    * migrated from one host to another.
    * 
    * @throws InvalidHbrDiskSpec if a disk specification is invalid.
    * @throws InvalidVirtualMachineSpec if the virtual machine specification is invalid.
    * @throws GroupHasImage if the new replication group already contains images.
    * @throws CannotMoveAcrossHosts if allowCrossHostMove is false and replication
    * group is on another host.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @wsdlName("HbrVirtualMachineMove_Task")
   @task
   @faults({"HbrReplicaFaultInvalidHbrDiskSpec", "HbrReplicaFaultInvalidVirtualMachineSpec", 
      "HbrReplicaFaultGroupHasImage", "HbrReplicaFaultCannotMoveAcrossHosts"})
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   ManagedObjectReference move(
         @name("newSpec") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) VirtualMachineSpec newVirtualMachineSpec,
         @name("allowCrossHostMove") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) @optional java.lang.Boolean allowCrossHostMove)
         throws
         InvalidHbrDiskSpec,
         InvalidVirtualMachineSpec,
         GroupHasImage,
         CannotMoveAcrossHosts;

   /**
    * Moves the virtual machine to the given specification on the given host.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   @wsdlName("HbrVirtualMachineMoveTo_Task")
   @task
   @faults({"HbrReplicaFaultInvalidHbrDiskSpec", "HbrReplicaFaultInvalidVirtualMachineSpec",
            "HbrReplicaFaultGroupHasImage", "HbrReplicaFaultCannotMoveAcrossHosts"})
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   ManagedObjectReference moveTo(
         @name("newSpec") @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class) VirtualMachineSpec newVirtualMachineSpec,
         @name("hostSpec") @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class) HostSpec hostSpec)
         throws
         InvalidHbrDiskSpec,
         InvalidVirtualMachineSpec,
         GroupHasImage,
         CannotMoveAcrossHosts;

   /**
    * Resumes the move task with the given identifier.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   @wsdlName("HbrVirtualMachineResumeMoveTo_Task")
   @task
   @faults({"HbrReplicaFaultCannotMoveAcrossHosts", "HbrReplicaFaultInvalidSpec", "ManagedObjectNotFound"})
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   ManagedObjectReference resumeMoveTo(
         @name("taskId") @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class) String taskId,
         @name("hostSpec") @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class) @optional HostSpec hostSpec)
         throws
         CannotMoveAcrossHosts,
         InvalidSpec,
         ManagedObjectNotFound;

   /**
    * Cancels the currently running move task.
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   @wsdlName("HbrVirtualMachineCancelMoveTo_Task")
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   ManagedObjectReference cancelMoveTo();
}
