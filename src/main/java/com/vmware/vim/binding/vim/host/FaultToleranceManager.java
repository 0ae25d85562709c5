package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.fault.VmFaultToleranceIssue;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code FaultToleranceManager} interface is the host side interface
 * for fault tolerance operations on virtual machines.
 */
@managed
@versionClass(version5.class)
@wsdlName("HostFaultToleranceManager")
public interface FaultToleranceManager extends ManagedObject {
   /**
    * Registers the secondary VM to this virtual machine.
    *
    * @param vm Primary VM.
    * @param secondaryInstanceUUID Instance UUID for the secondary VM.
    * @param secondaryCfgPath Full path name of the configuration file for the secondary VM.
    * @param host The host that will run the secondary.
    * @param _done Receives the task reference.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerRegisterSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @faults({"TaskInProgress","InvalidState","NotFound","VmFaultToleranceIssue","FileFault","VmConfigFault"})
   public void registerSecondary(
      @name("primary") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("instanceUuid") @versionClass(version5.class) String secondaryInstanceUUID,
      @name("cfgPath") @versionClass(version5.class) String secondaryCfgPath,
      @name("host") @versionClass(version5.class) @optional String host,
      @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"}) Future<ManagedObjectReference> _done);

   /**
    * Synchronous form of registering the secondary VM; returns the task reference.
    *
    * @throws TaskInProgress If a task is in progress that prevents adding a secondary.
    * @throws InvalidState If the VM has other VMs associated with it.
    * @throws NotFound If the cfgPath file specified does not exist.
    * @throws VmFaultToleranceIssue If for some other reason the VM cannot be part of a FT relationship.
    * @throws FileFault When an error occured accessing the configuration file.
    * @throws VmConfigFault When there is an issue with the configuration file.
    */
   @wsdlName("FTManagerRegisterSecondaryVM_Task")
   @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"})
   public ManagedObjectReference registerSecondary(
      ManagedObjectReference vm,
      String secondaryInstanceUUID,
      String secondaryCfgPath,
      String host)
      throws TaskInProgress, InvalidState, NotFound, VmFaultToleranceIssue,
             FileFault, VmConfigFault;

   /**
    * Unregisters the secondary VM from this primary virtual machine.
    *
    * @param vm Primary VM.
    * @param secondaryInstanceUUID Instance UUID for the secondary VM.
    * @param _done Receives the task reference.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerUnregisterSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @faults({"NotFound","VmFaultToleranceIssue","TaskInProgress","InvalidState","FileFault"})
   public void unregisterSecondary(
      @name("primary") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("instanceUuid") @versionClass(version5.class) @optional String secondaryInstanceUUID,
      @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"}) Future<ManagedObjectReference> _done);

   /**
    * Synchronous form of unregistering the secondary VM; returns the task reference.
    *
    * @throws TaskInProgress if a task is in progress that prevents removing a secondary.
    * @throws InvalidState If the VM has other VMs associated and is not the secondary.
    * @throws NotFound If the cfgPath file specified does not exist.
    * @throws VmFaultToleranceIssue If for some other reason the VM cannot be part of a FT relationship.
    * @throws FileFault When an error occured accessing the configuration file.
    */
   @wsdlName("FTManagerUnregisterSecondaryVM_Task")
   @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"})
   public ManagedObjectReference unregisterSecondary(
      ManagedObjectReference vm,
      String secondaryInstanceUUID)
      throws NotFound, VmFaultToleranceIssue, TaskInProgress, InvalidState,
             FileFault;

   /**
    * Makes the given VM the primary.
    *
    * @param vm Primary VM.
    * @param secondaryInstanceUUID Instance UUID.
    * @param _done Receives the task reference.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerMakePrimaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @faults({"TaskInProgress","InvalidState","NotFound","VmFaultToleranceIssue","FileFault"})
   public void makePrimary(
      @name("primary") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("instanceUuid") @versionClass(version5.class) String secondaryInstanceUUID,
      @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"}) Future<ManagedObjectReference> _done);

   /**
    * Synchronous form of making the primary; returns the task reference.
    *
    * @throws TaskInProgress If a task is in progress that prevents changing a secondary.
    * @throws InvalidState If the VM has other VMs associated and is not the secondary.
    * @throws NotFound If the cfgPath file specified does not exist.
    * @throws VmFaultToleranceIssue If for some other reason the VM cannot be part of a FT relationship.
    * @throws FileFault When an error occured accessing the configuration file.
    */
   @wsdlName("FTManagerMakePrimaryVM_Task")
   @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"})
   public ManagedObjectReference makePrimary(
      ManagedObjectReference vm,
      String secondaryInstanceUUID)
      throws TaskInProgress, InvalidState, NotFound, VmFaultToleranceIssue,
             FileFault;

   /**
    * The fault tolerance type: record/replay or checkpointing.
    */
   @wsdlName("HostFaultToleranceManagerFaultToleranceType")
   @versionClass(dev.class)
   public enum FaultToleranceType {
      /**
       * The constant names are used as they stand by name() and valueOf(), so renaming one changes
       * the text those methods produce and accept.
       */
      fault_tolerance_using_checkpoints,
      fault_tolerance_using_recordreplay
   };

   /**
    * Health of the storage and network components of a fault tolerant VM.
    */
   @wsdlName("HostFaultToleranceManagerComponentHealthInfo")
   @versionClass(dev.class)
   @data
   @propertyOrder({"isStorageHealthy","isNetworkHealthy"})
   public static class ComponentHealthInfo extends DynamicDataImpl {
      // Java serialization checks this value, so changing it makes previously serialized instances
      // unreadable.
      private static final long serialVersionUID = 1L;

      // Fields are public and also reachable through the accessors, so writes through either path
      // land on the same value.
      public boolean isStorageHealthy;
      public boolean isNetworkHealthy;

      // Both flags are primitive booleans, so a no-arg instance reports storage and network as
      // false until a setter or the other constructor sets them.
      public ComponentHealthInfo() {
      }

      // The arguments are taken in the same order as @propertyOrder: storage first, then network.
      public ComponentHealthInfo(
         boolean isStorageHealthy,
         boolean isNetworkHealthy)
      {
         this.isStorageHealthy = isStorageHealthy;
         this.isNetworkHealthy = isNetworkHealthy;
      }

      // The getter name is "is" plus the capitalised property name, which gives the doubled "IsIs"
      // prefix; keep it so the accessor lines up with the name listed in @propertyOrder.
      @versionClass(dev.class)
      public boolean isIsStorageHealthy() {
         return this.isStorageHealthy;
      }

      @versionClass(dev.class)
      public void setIsStorageHealthy(boolean isStorageHealthy) {
         this.isStorageHealthy = isStorageHealthy;
      }

      // This uses the same doubled "Is" naming as the storage getter.
      @versionClass(dev.class)
      public boolean isIsNetworkHealthy() {
         return this.isNetworkHealthy;
      }

      @versionClass(dev.class)
      public void setIsNetworkHealthy(boolean isNetworkHealthy) {
         this.isNetworkHealthy = isNetworkHealthy;
      }

      @Override
      public String toString() {
         // 80 is only the starting capacity; the builder grows when the superclass text makes the
         // result longer.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.FaultToleranceManager.ComponentHealthInfo");
         objString.append(":\n");
         objString.append("isStorageHealthy = ");
         objString.append(this.isStorageHealthy);
         objString.append(",\n");
         objString.append("isNetworkHealthy = ");
         objString.append(this.isNetworkHealthy);
         // The output ends with "\ninherited from " followed by the superclass text, so a default
         // instance prints as
         // "com.vmware.vim.binding.vim.host.FaultToleranceManager.ComponentHealthInfo:\nisStorageHealthy
         // = false,\nisNetworkHealthy = false\ninherited from " plus super.toString().
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Informs the primary VM the secondary is up and to go live.
    *
    * @param  vm virtual machine.
    * @param  _done Completion callback.
    */
   @versionClass(dev.class)
   @wsdlName("FTManagerGoLivePeerVM")
   @privilege("Global.VCServer")
   @faults({"TaskInProgress","InvalidState","NotFound","VmFaultToleranceIssue","FileFault"})
   public void goLivePeerVM(
      @name("vm") @versionClass(dev.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      Future<Void> _done);

   /**
    * Synchronous form of the go-live call.
    */
   @wsdlName("FTManagerGoLivePeerVM")
   public void goLivePeerVM(
      ManagedObjectReference vm)
      throws TaskInProgress, InvalidState, NotFound, VmFaultToleranceIssue,
             FileFault;

   /**
    * Terminates the fault tolerant VM.
    *
    * @param vm Primary VM.
    * @param secondaryInstanceUUID Instance UUID.
    * @param _done Receives the task reference.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerTerminateFaultTolerantVM_Task")
   @privilege("Global.VCServer")
   @task
   @faults({"TaskInProgress","VmFaultToleranceIssue","FileFault","NotFound","InvalidState"})
   public void terminateFaultTolerantVM(
      @name("primary") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("instanceUuid") @versionClass(version5.class) String secondaryInstanceUUID,
      @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"}) Future<ManagedObjectReference> _done);

   /**
    * Synchronous form of terminating the fault tolerant VM; returns the task reference.
    */
   @wsdlName("FTManagerTerminateFaultTolerantVM_Task")
   @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"})
   public ManagedObjectReference terminateFaultTolerantVM(
      ManagedObjectReference vm,
      String secondaryInstanceUUID)
      throws TaskInProgress, VmFaultToleranceIssue, FileFault, NotFound,
             InvalidState;

   /**
    * Disable FT on the primary VM.
    *
    * @param vm Primary VM.
    * @param secondaryInstanceUUID Instance UUID for the secondary VM.
    * @param _done Receives the task reference.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerDisableSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @faults({"TaskInProgress","VmFaultToleranceIssue","NotFound","InvalidState","FileFault"})
   public void disableSecondary(
      @name("primary") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("instanceUuid") @versionClass(version5.class) String secondaryInstanceUUID,
      @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"}) Future<ManagedObjectReference> _done);

   /**
    * Synchronous form of disabling FT; returns the task reference.
    *
    * @throws TaskInProgress A task is blocking disabling FT.
    * @throws VmFaultToleranceIssue An issue exists that prevents disabling FT.
    * @throws NotFound If no secondary is attached to this VM for the given UUID
    * @throws InvalidState If the VM state does not permit disabling FT.
    */
   @wsdlName("FTManagerDisableSecondaryVM_Task")
   @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"})
   public ManagedObjectReference disableSecondary(
      ManagedObjectReference vm,
      String secondaryInstanceUUID)
      throws TaskInProgress, VmFaultToleranceIssue, NotFound, InvalidState,
             FileFault;

   /**
    * Enable FT on the primary VM.
    *
    * @param vm Primary VM.
    * @param secondaryInstanceUUID Instance UUID for the secondary VM.
    * @param _done Receives the task reference.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerEnableSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @faults({"TaskInProgress","VmFaultToleranceIssue","NotFound","InvalidState","FileFault","VmConfigFault"})
   public void enableSecondary(
      @name("primary") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("instanceUuid") @versionClass(version5.class) String secondaryInstanceUUID,
      @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"}) Future<ManagedObjectReference> _done);

   /**
    * Synchronous form of enabling FT; returns the task reference.
    *
    * @throws TaskInProgress A task is blocking enabling FT.
    * @throws VmFaultToleranceIssue An issue exists that prevents enabling FT.
    * @throws InvalidState If the VM state does not permit enabling FT.
    * @throws VmConfigFault If the state of the VM cannot permit enabling FT.
    */
   @wsdlName("FTManagerEnableSecondaryVM_Task")
   @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"})
   public ManagedObjectReference enableSecondary(
      ManagedObjectReference vm,
      String secondaryInstanceUUID)
      throws TaskInProgress, VmFaultToleranceIssue, NotFound, InvalidState,
             FileFault, VmConfigFault;

   /**
    * Powers on a secondary VM on the destination host.
    *
    * @param vm Primary VM ref.
    * @param ftSecondaryCfgPath The location of the secondary configuration.
    * @param secondaryHost The host where the secondary will be started.
    * @param secondaryPort The port used for FT on the secondary host.
    * @param secondarySslThumbprint The SSL thumbprint to use when communicating
    *    with the secondary host.
    * @param _done Receives the task reference.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerStartSecondaryOnRemoteHost_Task")
   @privilege("Global.VCServer")
   @task
   @faults({"InvalidPowerState","TaskInProgress","NotFound","HostConnectFault","VmFaultToleranceIssue","AlreadyExists","InvalidState","VmConfigFault","FileFault","MigrationFault","Timedout","InsufficientResourcesFault"})
   public void startSecondaryOnRemoteHost(
      @name("primary") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("secondaryCfgPath") @versionClass(version5.class) String ftSecondaryCfgPath,
      @name("host") @versionClass(version5.class) String secondaryHost,
      @name("port") @versionClass(version5.class) int secondaryPort,
      @name("sslThumbprint") @versionClass(version8.class) @optional String secondarySslThumbprint,
      @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"}) Future<ManagedObjectReference> _done);

   /**
    * Synchronous form of starting the secondary; returns the task reference.
    *
    * @throws NotFound The config path file does not exist.
    * @throws InvalidPowerState The state of the VM is not powered on.
    * @throws InvalidState Indicates the VM has entered an invalid state for this operation.
    * @throws VmConfigFault Something wrong with VM Config.
    * @throws HostConnectFault If we couldnt connect to the secondary host.
    * @throws AlreadyExists If the secondary VM already exists on the destination host.
    * @throws FileFault When an error occurred accessing the requested file.
    * @throws VmFaultToleranceIssue When there is some other FT problem.
    */
   @wsdlName("FTManagerStartSecondaryOnRemoteHost_Task")
   @managedObjectType(value = {"com.vmware.vim.binding.vim.Task"})
   public ManagedObjectReference startSecondaryOnRemoteHost(
      ManagedObjectReference vm,
      String ftSecondaryCfgPath,
      String secondaryHost,
      int secondaryPort,
      String secondarySslThumbprint)
      throws InvalidPowerState, TaskInProgress, NotFound, HostConnectFault,
             VmFaultToleranceIssue, AlreadyExists, InvalidState, VmConfigFault,
             FileFault, MigrationFault, Timedout, InsufficientResourcesFault;

   /**
    * Unregister the virtual machine.
    *
    * @param vm Primary VM.
    * @param _done Completion callback.
    */
   @versionClass(version5.class)
   @wsdlName("FTManagerUnregisterVM")
   @privilege("Global.VCServer")
   @faults({"InvalidPowerState","NotFound"})
   public void unregister(
      @name("vm") @versionClass(version5.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      Future<Void> _done);

   /**
    * Unregister the virtual machine w/o a callback for the interested user.
    *
    * @param vm A FT VM entity.
    *
    * @throws NotFound The config path file does not exist.
    * @throws InvalidPowerState The state of the VM is not powered off.
    */
   @wsdlName("FTManagerUnregisterVM")
   public void unregister(
      ManagedObjectReference vm)
      throws InvalidPowerState, NotFound;

   /**
    * Sets the health of the local VM components.
    *
    * @param vm A FT VM entity.
    * @param componentHealth Health of the storage and network components.
    * @param _done Completion callback.
    */
   @versionClass(dev.class)
   @wsdlName("FTManagerSetLocalVMCompHealth")
   @privilege("Global.VCServer")
   @faults({"VmFaultToleranceIssue","InvalidState"})
   public void setLocalVMComponentHealth(
      @name("vm") @versionClass(dev.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      @name("compHealthInfo") @versionClass(dev.class) ComponentHealthInfo componentHealth,
      Future<Void> _done);

   /**
    * Interface to set the health for local VM components without a callback for the interested user.
    *
    */
   @wsdlName("FTManagerSetLocalVMCompHealth")
   public void setLocalVMComponentHealth(
      ManagedObjectReference vm,
      ComponentHealthInfo componentHealthInfo)
      throws VmFaultToleranceIssue, InvalidState;

   /**
    * Gets the component health of the peer VM.
    *
    * @param vm The peer's entity.
    * @param _done Receives the health info.
    */
   @versionClass(dev.class)
   @wsdlName("FTManagerGetPeerVMCompHealth")
   @privilege("Global.VCServer")
   @faults({"VmFaultToleranceIssue","InvalidState"})
   public void getPeerVMComponentHealth(
      @name("vm") @versionClass(dev.class) @managedObjectType(value = {"com.vmware.vim.binding.vim.VirtualMachine"}) ManagedObjectReference vm,
      Future<ComponentHealthInfo> _done);

   /**
    * Interface that returns a <code>ComponentHealthInfo</code> info about the peer.
    *
    * @param vm A FT VM entity.
    */
   @wsdlName("FTManagerGetPeerVMCompHealth")
   public ComponentHealthInfo getPeerVMComponentHealth(
      ManagedObjectReference vm)
      throws VmFaultToleranceIssue, InvalidState;
}
