package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.fault.DisallowedOperationOnFailoverHost;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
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
 * <code>VirtualMachinePauseManager</code> represents the virtual machine
 * pause manager.
 *
 */
@fullyQualifiedEvdatixName("vim.vm.PauseManager")
@managed
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VirtualMachinePauseManager")
public interface PauseManager extends ManagedObject {

   /**
    * Pauses a virtual machine's guest operation. The virtual machine remains
    * paused until {@link #unpause(ManagedObjectReference, Future)} is called.
    *
    * @param vm - type: ManagedObjectReference to VirtualMachine
    * @param _future the future
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("Pause")
   @internal
   @faults({
      "InvalidState"
   })
   public void pause(
      @name("vm")
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.Interact.Pause")
      ManagedObjectReference vm,
      Future<Void> _future
   );

   /**
    * Run {@link #pause(ManagedObjectReference, Future)} operation
    * in a synchronous fashion, like a normal Java method.
    *
    * @param vm - type: ManagedObjectReference to VirtualMachine
    * @throws InvalidState
    */
   @wsdlName("Pause")
   public void pause(
      ManagedObjectReference vm
   )
      throws InvalidState;

   /**
    * Unpauses a guest operation on a virtual machine.
    *
    * @param vm - type: ManagedObjectReference to VirtualMachine
    * @param _future the future
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("Unpause")
   @internal
   @faults({
      "InvalidState"
   })
   public void unpause(
      @name("vm")
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.Interact.Pause")
      ManagedObjectReference vm,
      Future<Void> _future
   );

   /**
    * Run {@link #unpause(ManagedObjectReference, Future)} operation
    * in a synchronous fashion, like a normal Java method.
    *
    * @param vm - type: ManagedObjectReference to VirtualMachine
    * @throws InvalidState
    */
   @wsdlName("Unpause")
   public void unpause(
      ManagedObjectReference vm
   )
      throws InvalidState;

   /**
    * Power on a virtual machine in paused mode.
    *
    * @param vm - type: ManagedObjectReference to VirtualMachine
    * @param host - type: ManagedObjectReference to a HostSystem. @optional
    * @param _future the future, completed with the ManagedObjectReference to Task
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("PowerOnPaused_Task")
   @task
   @internal
   @faults({
      "InvalidPowerState",
      "TaskInProgress",
      "NotEnoughLicenses",
      "NotSupported",
      "InvalidState",
      "InsufficientResourcesFault",
      "VmConfigFault",
      "FileFault",
      "DisallowedOperationOnFailoverHost"
   })
   public void powerOnPaused(
      @name("vm")
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @privilege("VirtualMachine.Interact.Pause")
      ManagedObjectReference vm,
      @name("host")
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _future
   );

   /**
    * Run {@link #powerOnPaused(ManagedObjectReference, ManagedObjectReference, Future)} operation
    * in a synchronous fashion, like a normal Java method.
    *
    * @param vm - type: ManagedObjectReference to VirtualMachine
    * @param host - type: ManagedObjectReference to a HostSystem. @optional
    * @return type: ManagedObjectReference to Task
    * @throws InvalidPowerState
    * @throws TaskInProgress
    * @throws NotEnoughLicenses
    * @throws NotSupported
    * @throws InvalidState
    * @throws InsufficientResourcesFault
    * @throws VmConfigFault
    * @throws FileFault
    * @throws DisallowedOperationOnFailoverHost
    */
   @wsdlName("PowerOnPaused_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference powerOnPaused(
      ManagedObjectReference vm,
      ManagedObjectReference host
   )
      throws InvalidPowerState, TaskInProgress, NotEnoughLicenses, NotSupported,
             InvalidState, InsufficientResourcesFault, VmConfigFault, FileFault,
             DisallowedOperationOnFailoverHost;

}
