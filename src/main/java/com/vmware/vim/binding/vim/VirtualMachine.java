package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DiagnoseResourceAllocationResult;
import com.vmware.vim.binding.vim.cluster.PerResourceValue;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.AlreadyUpgraded;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.CustomizationFault;
import com.vmware.vim.binding.vim.fault.DeviceNotFound;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.HostIncompatibleForRecordReplay;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.NoDiskFound;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.RecordReplayDisabled;
import com.vmware.vim.binding.vim.fault.ShrinkDiskFault;
import com.vmware.vim.binding.vim.fault.SnapshotFault;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.ToolsUnavailable;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.fault.VmFaultToleranceIssue;
import com.vmware.vim.binding.vim.fault.VmToolsUpgradeFault;
import com.vmware.vim.binding.vim.fault.WipeDiskFault;
import com.vmware.vim.binding.vim.version.cvp;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.drs;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.FileLayout;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.vim.vm.StorageInfo;
import com.vmware.vim.binding.vim.vm.Summary;
import com.vmware.vim.binding.vim.vm.UsbScanCodeSpec;
import com.vmware.vim.binding.vim.vm.VRMPolicyInfo;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@versionClass(version2.class)
@managed
@wsdlName("VirtualMachine")
public interface VirtualMachine extends ManagedEntity {

   @readonly
   @name("capability")
   @versionClass(version2.class)
   void
   getCapability(Future<com.vmware.vim.binding.vim.vm.Capability> returnval);

   @name("capability")
   com.vmware.vim.binding.vim.vm.Capability
   getCapability();


   @readonly
   @name("config")
   @versionClass(version2.class)
   @optional
   void
   getConfig(@optional Future<ConfigInfo> returnval);

   @name("config")
   ConfigInfo
   getConfig();


   @readonly
   @name("layout")
   @versionClass(version2.class)
   @optional
   void
   getLayout(@optional Future<FileLayout> returnval);

   @name("layout")
   FileLayout
   getLayout();


   /**
    * layoutEx and storage only exist from version5 onward, later than most properties here. Code
    * that also talks to older API versions must not rely on them.
    */
   @readonly
   @name("layoutEx")
   @versionClass(version5.class)
   @optional
   void
   getLayoutEx(@optional Future<FileLayoutEx> returnval);

   @name("layoutEx")
   FileLayoutEx
   getLayoutEx();


   @readonly
   @name("storage")
   @versionClass(version5.class)
   @optional
   void
   getStorage(@optional Future<StorageInfo> returnval);

   @name("storage")
   StorageInfo
   getStorage();


   @readonly
   @name("environmentBrowser")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser")
   void
   getEnvironmentBrowser(@managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser")
                                 Future<ManagedObjectReference> returnval);

   @name("environmentBrowser")
   ManagedObjectReference
   getEnvironmentBrowser();


   @readonly
   @name("resourcePool")
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   void
   getResourcePool(@optional
                           @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
                           Future<ManagedObjectReference> returnval);

   @name("resourcePool")
   ManagedObjectReference
   getResourcePool();


   /**
    * parentVApp is typed only as a ManagedEntity reference, appeared in version6, and may be null.
    */
   @readonly
   @name("parentVApp")
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   void
   getParentVApp(@optional
                         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                         Future<ManagedObjectReference> returnval);

   @name("parentVApp")
   ManagedObjectReference
   getParentVApp();


   @readonly
   @name("resourceConfig")
   @versionClass(version2.class)
   @optional
   void
   getResourceConfig(@optional Future<ResourceConfigSpec> returnval);

   @name("resourceConfig")
   ResourceConfigSpec
   getResourceConfig();


   @readonly
   @name("runtime")
   @versionClass(version2.class)
   void
   getRuntime(Future<RuntimeInfo> returnval);

   @name("runtime")
   RuntimeInfo
   getRuntime();


   @readonly
   @name("guest")
   @versionClass(version2.class)
   @optional
   void
   getGuest(@optional Future<GuestInfo> returnval);

   @name("guest")
   GuestInfo
   getGuest();


   /**
    * This is the only property here whose read requires a privilege of its own
    * (VirtualMachine.Config.AdvancedConfig). The reference may be null.
    */
   @readonly
   @name("guestInstallManager")
   @privilege("VirtualMachine.Config.AdvancedConfig")
   @versionClass(logan.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.vm.customization.GuestInstallManager")
   void
   getGuestInstallManager(@optional
                                  @managedObjectType("com.vmware.vim.binding.vim.vm.customization.GuestInstallManager")
                                  Future<ManagedObjectReference> returnval);

   @name("guestInstallManager")
   ManagedObjectReference
   getGuestInstallManager();


   @readonly
   @name("summary")
   @versionClass(version2.class)
   void
   getSummary(Future<Summary> returnval);

   @name("summary")
   Summary
   getSummary();


   @readonly
   @name("datastore")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   void
   getDatastore(@optional
                        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                        Future<ManagedObjectReference[]> returnval);

   @name("datastore")
   ManagedObjectReference[]
   getDatastore();


   /**
    * Same rules as datastore: System.View is needed, and the array may be null or empty.
    */
   @readonly
   @name("network")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   void
   getNetwork(@optional
                      @managedObjectType("com.vmware.vim.binding.vim.Network")
                      Future<ManagedObjectReference[]> returnval);

   @name("network")
   ManagedObjectReference[]
   getNetwork();


   @readonly
   @name("snapshot")
   @versionClass(version2.class)
   @optional
   void
   getSnapshot(@optional Future<SnapshotInfo> returnval);

   @name("snapshot")
   SnapshotInfo
   getSnapshot();


   /**
    * rootSnapshot appeared in version6, later than snapshot, and may be null.
    */
   @readonly
   @name("rootSnapshot")
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @map
   void
   getRootSnapshot(@optional
                         @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
                         Future<ManagedObjectReference[]> returnval);

   @name("rootSnapshot")
   ManagedObjectReference[]
   getRootSnapshot();


   /**
    * configLocked exists only from the cvp version. The synchronous form returns a primitive
    * boolean, so there is no "unset" value there; only the Future form carries a boxed Boolean.
    */
   @readonly
   @name("configLocked")
   @versionClass(cvp.class)
   void
   isConfigLocked(Future<Boolean> returnval);

   @name("configLocked")
   boolean
   isConfigLocked();


   @readonly
   @name("guestHeartbeatStatus")
   @versionClass(version2.class)
   void
   getGuestHeartbeatStatus(Future<ManagedEntity.Status> returnval);

   @name("guestHeartbeatStatus")
   ManagedEntity.Status
   getGuestHeartbeatStatus();


   /**
    * refreshStorageInfo declares no faults. The synchronous form therefore throws no checked
    * exceptions.
    */
   @versionClass(version5.class)
   @wsdlName("RefreshStorageInfo")
   @privilege("System.Read")
   void
   refreshStorageInfo(Future<Void> _returnval);

   @wsdlName("RefreshStorageInfo")
   void
   refreshStorageInfo()
      ;


   @versionClass(version4.class)
   @wsdlName("RetrieveBackupAgent")
   @privilege("VirtualMachine.Interact.Backup")
   @internal
   void
   retrieveBackupAgent(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.vm.BackupAgent")
      Future<ManagedObjectReference> returnval);

   @wsdlName("RetrieveBackupAgent")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.vm.BackupAgent")
   ManagedObjectReference
   retrieveBackupAgent()
      ;

   /** Attaches a first-class disk to this virtual machine; the result is the task. */
   @wsdlName("AttachDisk_Task")
   @privilege("VirtualMachine.Config.AddExistingDisk")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   attachDisk(@name("diskId") com.vmware.vim.binding.vim.vslm.ID diskId,
              @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
              @name("controllerKey") @optional Integer controllerKey,
              @name("unitNumber") @optional Integer unitNumber)
      throws FileFault, InvalidState, InvalidDatastore, NotFound;


   @versionClass(version2.class)
   @wsdlName("CreateSnapshot_Task")
   @privilege("VirtualMachine.State.CreateSnapshot")
   @task
   @faults({ "TaskInProgress", "SnapshotFault", "VmConfigFault", "FileFault", "InvalidName", "InvalidState" })
   void
   createSnapshot(
      @versionClass(version2.class)
      @name("name")
      String name,
      @versionClass(version2.class)
      @name("description")
      @optional
      String description,
      @versionClass(version2.class)
      @name("memory")
      boolean memory,
      @versionClass(version2.class)
      @name("quiesce")
      boolean quiesce,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   /**
    * This returns a reference to a Task, not to the new snapshot.
    */
   @wsdlName("CreateSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   createSnapshot(
                String name,
                String description,
                boolean memory,
                boolean quiesce)
      throws
         TaskInProgress,
         SnapshotFault,
         VmConfigFault,
         FileFault,
         InvalidName,
         InvalidState
      ;


   /**
    * host may be null. suppressPowerOn was added in version4 to a version2 operation. It is a
    * boxed Boolean so it can be left null.
    */
   @versionClass(version2.class)
   @wsdlName("RevertToCurrentSnapshot_Task")
   @privilege("VirtualMachine.State.RevertToSnapshot")
   @task
   @faults( { "TaskInProgress", "SnapshotFault", "InsufficientResourcesFault", "InvalidState", "VmConfigFault", "NotFound" })
   void
   revertToCurrentSnapshot(
      @versionClass(version2.class)
      @name("host")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @versionClass(version4.class)
      @name("suppressPowerOn")
      @optional
      Boolean suppressPowerOn,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("RevertToCurrentSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   revertToCurrentSnapshot(
                 ManagedObjectReference host,
                Boolean suppressPowerOn)
      throws
         TaskInProgress,
         SnapshotFault,
         InsufficientResourcesFault,
         InvalidState,
         VmConfigFault,
         NotFound
      ;


   /**
    * consolidate was added in version7 to a version2 operation. The boxed Boolean lets callers
    * leave it null.
    */
   @versionClass(version2.class)
   @wsdlName("RemoveAllSnapshots_Task")
   @privilege("VirtualMachine.State.RemoveSnapshot")
   @task
   @faults( { "TaskInProgress", "InvalidState", "SnapshotFault" })
   void
   removeAllSnapshots(
         @name("consolidate") @versionClass(version7.class) @optional Boolean consolidate,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("RemoveAllSnapshots_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   removeAllSnapshots(Boolean consolidate)
      throws
         TaskInProgress,
         InvalidState,
         SnapshotFault
      ;


    /**
     * consolidateDisks needs the same RemoveSnapshot privilege as removing snapshots.
     */
    @versionClass(version7.class)
    @wsdlName("ConsolidateVMDisks_Task")
    @privilege("VirtualMachine.State.RemoveSnapshot")
    @task
    @faults( { "TaskInProgress", "InvalidState", "FileFault", "VmConfigFault" })
    void
    consolidateDisks(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnval)
    ;

    @wsdlName("ConsolidateVMDisks_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference
    consolidateDisks()
       throws
          TaskInProgress,
          InvalidState,
          FileFault,
          VmConfigFault
       ;

    @versionClass(version7.class)
    @wsdlName("EstimateStorageForConsolidateSnapshots_Task")
    @privilege("VirtualMachine.State.RemoveSnapshot")
    @task
    @list 
    @faults( { "TaskInProgress", "InvalidState", "FileFault", "VmConfigFault" })
    void
    estimateStorageRequirementForConsolidate(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnval)
    ;

    @wsdlName("EstimateStorageForConsolidateSnapshots_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference
    estimateStorageRequirementForConsolidate()
       throws
          TaskInProgress,
          InvalidState,
          FileFault,
          VmConfigFault
       ;



   /**
    * The privilege is given as "dynamic" instead of a fixed name, so no single privilege is listed
    * for reconfiguring.
    */
   @versionClass(version2.class)
   @wsdlName("ReconfigVM_Task")
   @privilege("dynamic")
   @task
   @faults({ "TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName", "InvalidState", "InsufficientResourcesFault", "InvalidDatastore" })
   void
   reconfigure(
      @versionClass(version2.class)
      @name("spec")
      ConfigSpec spec,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("ReconfigVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   reconfigure(ConfigSpec spec)
      throws
         TaskInProgress,
         VmConfigFault,
         ConcurrentAccess,
         FileFault,
         InvalidName,
         DuplicateName,
         InvalidState,
         InsufficientResourcesFault,
         InvalidDatastore
      ;


   @versionClass(version2.class)
   @wsdlName("UpgradeVM_Task")
   @privilege("VirtualMachine.Config.UpgradeVirtualHardware")
   @task
   @faults({ "InvalidState", "TaskInProgress", "AlreadyUpgraded", "NoDiskFound" })
   void
   upgradeVirtualHardware(
      @versionClass(version2.class)
      @name("version")
      @optional
      String version,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("UpgradeVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   upgradeVirtualHardware(String version)
      throws
         InvalidState,
         TaskInProgress,
         AlreadyUpgraded,
         NoDiskFound
      ;


   /**
    * This is not a task. The result String is returned directly.
    */
   @versionClass(version5.class)
   @wsdlName("ExtractOvfEnvironment")
   @privilege("VApp.ExtractOvfEnvironment")
   @faults("InvalidState")
   void
   extractOvfEnvironment(Future<String> returnval);

   @wsdlName("ExtractOvfEnvironment")
   String
   extractOvfEnvironment()
      throws
         InvalidState
      ;


   @versionClass(version2.class)
   @wsdlName("PowerOnVM_Task")
   @privilege("VirtualMachine.Interact.PowerOn")
   @task
   @faults({ "TaskInProgress", "InvalidState", "InsufficientResourcesFault", "VmConfigFault", "FileFault" })
   void
   powerOn(
      @versionClass(version2.class)
      @name("host")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("PowerOnVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   powerOn(
           ManagedObjectReference host)
      throws
         TaskInProgress,
         InvalidState,
         InsufficientResourcesFault,
         VmConfigFault,
         FileFault
      ;


   @versionClass(version2.class)
   @wsdlName("PowerOffVM_Task")
   @privilege("VirtualMachine.Interact.PowerOff")
   @task
   @faults({ "TaskInProgress", "InvalidState" })
   void
   powerOff(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("PowerOffVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   powerOff()
      throws
         TaskInProgress,
         InvalidState
      ;


   @versionClass(version2.class)
   @wsdlName("SuspendVM_Task")
   @privilege("VirtualMachine.Interact.Suspend")
   @task
   @faults({ "TaskInProgress", "InvalidState" })
   void
   suspend(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("SuspendVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   suspend()
      throws
         TaskInProgress,
         InvalidState
      ;


   @versionClass(version2.class)
   @wsdlName("ResetVM_Task")
   @privilege("VirtualMachine.Interact.Reset")
   @task
   @faults({ "TaskInProgress", "InvalidState" })
   void
   reset(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("ResetVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   reset()
      throws
         TaskInProgress,
         InvalidState
      ;


   /**
    * The guest operations below are not tasks: they return void directly. ToolsUnavailable is
    * among their faults, which powerOff does not declare.
    */
   @versionClass(version2.class)
   @wsdlName("ShutdownGuest")
   @privilege("VirtualMachine.Interact.PowerOff")
   @faults( { "ToolsUnavailable", "TaskInProgress", "InvalidState" })
   void
   shutdownGuest(Future<Void> _returnval);

   @wsdlName("ShutdownGuest")
   void
   shutdownGuest()
      throws
         ToolsUnavailable,
         TaskInProgress,
         InvalidState
      ;


   @versionClass(version2.class)
   @wsdlName("RebootGuest")
   @privilege("VirtualMachine.Interact.Reset")
   @faults( { "ToolsUnavailable", "TaskInProgress", "InvalidState" })
   void
   rebootGuest(Future<Void> _returnval);

   @wsdlName("RebootGuest")
   void
   rebootGuest()
      throws
         ToolsUnavailable,
         TaskInProgress,
         InvalidState
      ;


   @versionClass(version2.class)
   @wsdlName("StandbyGuest")
   @privilege("VirtualMachine.Interact.Suspend")
   @faults( { "ToolsUnavailable", "TaskInProgress", "InvalidState" })
   void
   standbyGuest(Future<Void> _returnval);

   @wsdlName("StandbyGuest")
   void
   standbyGuest()
      throws
         ToolsUnavailable,
         TaskInProgress,
         InvalidState
      ;


   /**
    * Both questionId and answerChoice are required. ConcurrentAccess is the only declared fault.
    */
   @versionClass(version2.class)
   @wsdlName("AnswerVM")
   @privilege("VirtualMachine.Interact.AnswerQuestion")
   @faults("ConcurrentAccess")
   void
   answer(
      @versionClass(version2.class)
      @name("questionId")
      String questionId,
      @versionClass(version2.class)
      @name("answerChoice")
      String answerChoice,
      Future<Void> _returnval)
      ;

   @wsdlName("AnswerVM")
   void
   answer(
          String questionId,
          String answerChoice)
      throws
         ConcurrentAccess
      ;


   /**
    * customize and checkCustomizationSpec share the Customize privilege and the single
    * CustomizationFault. Only customize is a task.
    */
   @versionClass(version2.class)
   @wsdlName("CustomizeVM_Task")
   @privilege("VirtualMachine.Provisioning.Customize")
   @task
   @faults("CustomizationFault")
   void
   customize(
      @versionClass(version2.class)
      @name("spec")
      Specification spec,
                   @managedObjectType("com.vmware.vim.binding.vim.Task")
                   Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("CustomizeVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   customize(
             Specification spec)
      throws
         CustomizationFault
      ;


   @versionClass(version2.class)
   @wsdlName("CheckCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.Customize")
   @faults("CustomizationFault")
   void
   checkCustomizationSpec(
      @versionClass(version2.class)
      @name("spec")
      Specification spec,
      Future<Void> _returnval)
      ;

   @wsdlName("CheckCustomizationSpec")
   void
   checkCustomizationSpec(
              Specification spec)
      throws
         CustomizationFault
      ;


   @versionClass(version2.class)
   @wsdlName("MigrateVM_Task")
   @privilege("dynamic")
   @task
   @faults({ "MigrationFault", "FileFault", "Timedout", "InsufficientResourcesFault", "InvalidState", "VmConfigFault" })
   void
   migrate(
      @versionClass(version2.class)
      @name("pool")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @privilege("Resource.AssignVMToPool")
   ManagedObjectReference pool,
      @versionClass(version2.class)
      @name("host")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @versionClass(version2.class)
      @name("priority")
      MovePriority priority,
      @versionClass(version2.class)
      @name("state")
      @optional
      PowerState state,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("MigrateVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   migrate(
           ManagedObjectReference pool,
           ManagedObjectReference host,
           MovePriority priority,
           PowerState state)
      throws
         MigrationFault,
         FileFault,
         Timedout,
         InsufficientResourcesFault,
         InvalidState,
         VmConfigFault
      ;


   @versionClass(version2.class)
   @wsdlName("RelocateVM_Task")
   @privilege("Resource.ColdMigrate")
   @task
   @faults({ "InvalidState", "InvalidDatastore", "MigrationFault", "VmConfigFault", "FileFault", "Timedout", "InsufficientResourcesFault" })
   void
   relocate(
      @versionClass(version2.class)
      @name("spec")
      RelocateSpec spec,
      @versionClass(version5.class)
      @name("priority")
      @optional
      MovePriority priority,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("RelocateVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   relocate(RelocateSpec spec,
            MovePriority priority)
      throws
         InvalidState,
         InvalidDatastore,
         MigrationFault,
         VmConfigFault,
         FileFault,
         Timedout,
         InsufficientResourcesFault
      ;


   /**
    * clone has no method-level privilege. Its only privilege,
    * VirtualMachine.Inventory.CreateFromExisting, sits on the folder parameter.
    */
   @versionClass(version2.class)
   @wsdlName("CloneVM_Task")
   @task
   @faults({ "CustomizationFault", "InvalidState", "InvalidDatastore", "TaskInProgress", "VmConfigFault", "FileFault", "MigrationFault", "InsufficientResourcesFault" })
   void
   clone(
      @versionClass(version2.class)
      @name("folder")
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @privilege("VirtualMachine.Inventory.CreateFromExisting")
      ManagedObjectReference folder,
      @versionClass(version2.class)
      @name("name")
      String name,
      @versionClass(version2.class)
      @name("spec")
      CloneSpec spec,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("CloneVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   clone(
         ManagedObjectReference folder,
         String name,
         CloneSpec spec)
      throws
         CustomizationFault,
         InvalidState,
         InvalidDatastore,
         TaskInProgress,
         VmConfigFault,
         FileFault,
         MigrationFault,
         InsufficientResourcesFault
      ;

   /**
    * exportVm returns an HttpNfcLease reference, not a Task.
    */
   @versionClass(version5.class)
   @wsdlName("ExportVm")
   @privilege("VApp.Export")
   @faults({ "InvalidPowerState", "TaskInProgress", "InvalidState", "FileFault" })
   void
   exportVm(
               @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
               Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("ExportVm")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   ManagedObjectReference
   exportVm()
      throws
         InvalidPowerState,
         TaskInProgress,
         InvalidState,
         FileFault
      ;

   @versionClass(version2.class)
   @wsdlName("MarkAsTemplate")
   @privilege("VirtualMachine.Provisioning.MarkAsTemplate")
   @faults({ "InvalidState", "VmConfigFault", "FileFault" })
   void
   markAsTemplate(Future<Void> _returnval);

   @wsdlName("MarkAsTemplate")
   void
   markAsTemplate()
      throws
         InvalidState,
         VmConfigFault,
         FileFault
      ;


   @versionClass(version2.class)
   @wsdlName("MarkAsVirtualMachine")
   @privilege("VirtualMachine.Provisioning.MarkAsVM")
   @faults({ "InvalidState", "InvalidDatastore", "VmConfigFault", "FileFault" })
   void
   markAsVirtualMachine(
      @versionClass(version2.class)
      @name("pool")
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @privilege("Resource.AssignVMToPool")
      ManagedObjectReference pool,
      @versionClass(version2.class)
      @name("host")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      Future<Void> _returnval)
      ;

   @wsdlName("MarkAsVirtualMachine")
   void
   markAsVirtualMachine(
           ManagedObjectReference pool,
                ManagedObjectReference host)
      throws
         InvalidState,
         InvalidDatastore,
         VmConfigFault,
         FileFault
      ;


   /**
    * unregister is not a task. InvalidPowerState is among its faults.
    */
   @versionClass(version2.class)
   @wsdlName("UnregisterVM")
   @privilege("VirtualMachine.Inventory.Unregister")
   @faults({ "TaskInProgress", "InvalidPowerState" })
   void
   unregister(Future<Void> _returnval);

   @wsdlName("UnregisterVM")
   void
   unregister()
      throws
         TaskInProgress,
         InvalidPowerState
      ;


   @versionClass(version2.class)
   @wsdlName("ResetGuestInformation")
   @privilege("VirtualMachine.Config.ResetGuestInfo")
   @faults("InvalidState")
   void
   resetGuestInformation(Future<Void> _returnval);

   @wsdlName("ResetGuestInformation")
   void
   resetGuestInformation()
      throws
         InvalidState
      ;


   @versionClass(version2.class)
   @wsdlName("MountToolsInstaller")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @faults( { "InvalidState", "VmConfigFault", "VmToolsUpgradeFault" })
   void
   mountToolsInstaller(Future<Void> _returnval);

   @wsdlName("MountToolsInstaller")
   void
   mountToolsInstaller()
      throws
         InvalidState,
         VmConfigFault,
         VmToolsUpgradeFault
      ;


   @versionClass(version2.class)
   @wsdlName("UnmountToolsInstaller")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @faults({ "InvalidState", "VmConfigFault" })
   void
   unmountToolsInstaller(Future<Void> _returnval);

   @wsdlName("UnmountToolsInstaller")
   void
   unmountToolsInstaller()
      throws
         InvalidState,
         VmConfigFault
      ;


   @versionClass(version2.class)
   @wsdlName("UpgradeTools_Task")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @task
   @faults( { "InvalidState", "TaskInProgress", "VmToolsUpgradeFault", "ToolsUnavailable", "VmConfigFault" })
   void
   upgradeTools(
      @versionClass(version2.class)
      @name("installerOptions")
      @optional
      String installerOptions,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("UpgradeTools_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   upgradeTools(String installerOptions)
      throws
         InvalidState,
         TaskInProgress,
         VmToolsUpgradeFault,
         ToolsUnavailable,
         VmConfigFault
      ;


   /**
    * Deprecated; acquireTicket below takes a ticket type instead. No faults are declared.
    */
   @versionClass(version2.class)
   @wsdlName("AcquireMksTicket")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @Deprecated
   void
   acquireMksTicket(Future<MksTicket> _returnval);

   @wsdlName("AcquireMksTicket")
   MksTicket
   acquireMksTicket()
      ;

   /**
    * ticketType is a plain String, so the TicketType enum is not enforced by this signature. The
    * privilege is given as "dynamic".
    */
   @versionClass(version6.class)
   @wsdlName("AcquireTicket")
   @privilege("dynamic")
   @faults({ "InvalidState" })
   void
   acquireTicket(
      @versionClass(version6.class)
      @name("ticketType")
      String ticketType,
                 Future<Ticket> _returnval)
      ;

   @wsdlName("AcquireTicket")
   Ticket
   acquireTicket(String ticketType)
      throws
         InvalidState
      ;


   /**
    * width and height are plain ints and nothing in this interface checks their range.
    */
   @versionClass(version2.class)
   @wsdlName("SetScreenResolution")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @faults( { "InvalidState", "ToolsUnavailable" })
   void
   setScreenResolution(
      @versionClass(version2.class)
      @name("width")
      int width,
      @versionClass(version2.class)
      @name("height")
      int height,
      Future<Void> _returnval)
      ;

   @wsdlName("SetScreenResolution")
   void
   setScreenResolution(
               int width,
               int height)
      throws
         InvalidState,
         ToolsUnavailable
      ;


   /**
    * DefragmentAllDisks is not a task, although TaskInProgress is among its faults.
    */
   @versionClass(version2.class)
   @wsdlName("DefragmentAllDisks")
   @privilege("VirtualMachine.Interact.DefragmentAllDisks")
   @faults({ "InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault" })
   void
   defragmentAllDisks(Future<Void> _returnval);

   @wsdlName("DefragmentAllDisks")
   void
   defragmentAllDisks()
      throws
         InvalidState,
         InvalidPowerState,
         TaskInProgress,
         FileFault
      ;


   @versionClass(version5.class)
   @wsdlName("CreateSecondaryVM_Task")
   @privilege("VirtualMachine.Interact.CreateSecondary")
   @task
   @faults({ "TaskInProgress", "InvalidState", "InsufficientResourcesFault", "VmFaultToleranceIssue", "FileFault", "VmConfigFault" })
   void
   createSecondary(
      @versionClass(version5.class)
      @name("host")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("CreateSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   createSecondary(
                 ManagedObjectReference host)
      throws
         TaskInProgress,
         InvalidState,
         InsufficientResourcesFault,
         VmFaultToleranceIssue,
         FileFault,
         VmConfigFault
      ;


   @versionClass(version5.class)
   @wsdlName("TurnOffFaultToleranceForVM_Task")
   @privilege("VirtualMachine.Interact.TurnOffFaultTolerance")
   @task
   @faults({ "TaskInProgress", "VmFaultToleranceIssue", "InvalidState" })
   void
   turnOffFaultTolerance(
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("TurnOffFaultToleranceForVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   turnOffFaultTolerance()
      throws
         TaskInProgress,
         VmFaultToleranceIssue,
         InvalidState
      ;


   @versionClass(version5.class)
   @wsdlName("MakePrimaryVM_Task")
   @privilege("VirtualMachine.Interact.MakePrimary")
   @task
   @faults({ "TaskInProgress", "VmFaultToleranceIssue", "InvalidState" })
   void
   makePrimary(
      @versionClass(version5.class)
      @name("vm")
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("MakePrimaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   makePrimary(
                 ManagedObjectReference vm)
      throws
         TaskInProgress,
         VmFaultToleranceIssue,
         InvalidState
      ;


   @versionClass(version5.class)
   @wsdlName("TerminateFaultTolerantVM_Task")
   @privilege("VirtualMachine.Interact.TerminateFaultTolerantVM")
   @task
   @faults({ "TaskInProgress", "VmFaultToleranceIssue", "InvalidState" })
   void
   terminateFaultTolerantVM(
      @versionClass(version5.class)
      @name("vm")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("TerminateFaultTolerantVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   terminateFaultTolerantVM(
                 ManagedObjectReference vm)
      throws
         TaskInProgress,
         VmFaultToleranceIssue,
         InvalidState
      ;


   @versionClass(version5.class)
   @wsdlName("DisableSecondaryVM_Task")
   @privilege("VirtualMachine.Interact.DisableSecondary")
   @task
   @faults({ "TaskInProgress", "VmFaultToleranceIssue", "InvalidState" })
   void
   disableSecondary(
      @versionClass(version5.class)
      @name("vm")
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("DisableSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   disableSecondary(
                 ManagedObjectReference vm)
      throws
         TaskInProgress,
         VmFaultToleranceIssue,
         InvalidState
      ;


   @versionClass(version5.class)
   @wsdlName("EnableSecondaryVM_Task")
   @privilege("VirtualMachine.Interact.EnableSecondary")
   @task
   @faults({ "TaskInProgress", "VmFaultToleranceIssue", "InvalidState", "VmConfigFault" })
   void
   enableSecondary(
      @versionClass(version5.class)
      @name("vm")
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm,
      @versionClass(version5.class)
      @name("host")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("EnableSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   enableSecondary(
                 ManagedObjectReference vm,
                 ManagedObjectReference host)
      throws
         TaskInProgress,
         VmFaultToleranceIssue,
         InvalidState,
         VmConfigFault
      ;


   @versionClass(version4.class)
   @wsdlName("SetDisplayTopology")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @faults({ "InvalidState", "ToolsUnavailable" })
   void
   setDisplayTopology(
      @versionClass(version4.class)
      @name("displays")
      @list
      DisplayTopology[] displays,
      Future<Void> _returnval)
      ;

   @wsdlName("SetDisplayTopology")
   void
   setDisplayTopology(
              DisplayTopology[] displays)
      throws
         InvalidState,
         ToolsUnavailable
      ;


   @versionClass(cvp.class)
   @wsdlName("SetDisplayTopologyModes")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @faults({ "InvalidState", "ToolsUnavailable" })
   void
   setDisplayTopologyModes(
      @versionClass(cvp.class)
      @name("monitorIndex")
      int monitorIndex,
      @versionClass(cvp.class)
      @name("mode")
      @list
      GuestInfo.ScreenInfo[] mode,
      Future<Void> _returnval)
      ;

   @wsdlName("SetDisplayTopologyModes")
   void
   setDisplayTopologyModes(
                   int monitorIndex,
                   GuestInfo.ScreenInfo[] mode)
      throws
         InvalidState,
         ToolsUnavailable
      ;


   /**
    * The record and replay operations are all deprecated.
    */
   @versionClass(version5.class)
   @wsdlName("StartRecording_Task")
   @privilege("VirtualMachine.Interact.Record")
   @task
   @faults({ "InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault", "VmConfigFault", "RecordReplayDisabled", "HostIncompatibleForRecordReplay", "InvalidName" })
   @Deprecated
   void
   startRecording(
      @versionClass(version5.class)
      @name("name")
      String name,
      @versionClass(version5.class)
      @name("description")
      @optional
      String description,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("StartRecording_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   startRecording(
                String name,
                String description)
      throws
         InvalidState,
         InvalidPowerState,
         TaskInProgress,
         FileFault,
         SnapshotFault,
         VmConfigFault,
         RecordReplayDisabled,
         HostIncompatibleForRecordReplay,
         InvalidName
      ;


   @versionClass(version5.class)
   @wsdlName("StopRecording_Task")
   @privilege("VirtualMachine.Interact.Record")
   @task
   @faults({ "InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault" })
   @Deprecated
   void
   stopRecording(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("StopRecording_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   stopRecording()
      throws
         InvalidState,
         InvalidPowerState,
         TaskInProgress,
         FileFault,
         SnapshotFault
      ;


   /**
    * replaySnapshot is required and must reference a vm.Snapshot. NotFound is among its faults.
    */
   @versionClass(version5.class)
   @wsdlName("StartReplaying_Task")
   @privilege("VirtualMachine.Interact.Replay")
   @task
   @faults({ "InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault", "NotFound", "VmConfigFault", "RecordReplayDisabled", "HostIncompatibleForRecordReplay" })
   @Deprecated
   void
   startReplaying(
      @versionClass(version5.class)
      @name("replaySnapshot")
      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      ManagedObjectReference replaySnapshot,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("StartReplaying_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   startReplaying(
                 ManagedObjectReference replaySnapshot)
      throws
         InvalidState,
         InvalidPowerState,
         TaskInProgress,
         FileFault,
         SnapshotFault,
         NotFound,
         VmConfigFault,
         RecordReplayDisabled,
         HostIncompatibleForRecordReplay
      ;


   @versionClass(version5.class)
   @wsdlName("StopReplaying_Task")
   @privilege("VirtualMachine.Interact.Replay")
   @task
   @faults({ "InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault" })
   @Deprecated
   void
   stopReplaying(
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("StopReplaying_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   stopReplaying()
      throws
         InvalidState,
         InvalidPowerState,
         TaskInProgress,
         FileFault,
         SnapshotFault
      ;


   @versionClass(version5.class)
   @wsdlName("PromoteDisks_Task")
   @privilege("VirtualMachine.Provisioning.PromoteDisks")
   @task
   @faults({ "InvalidState", "InvalidPowerState", "TaskInProgress" })
   void
   promoteDisks(
      @versionClass(version5.class)
      @name("unlink")
      boolean unlink,
      @versionClass(version5.class)
      @name("disks")
      @optional
      @list
      VirtualDisk[] disks,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("PromoteDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   promoteDisks(
                boolean unlink,
                VirtualDisk[] disks)
      throws
         InvalidState,
         InvalidPowerState,
         TaskInProgress
      ;


   @versionClass(version5.class)
   @wsdlName("CreateScreenshot_Task")
   @privilege("VirtualMachine.Interact.CreateScreenshot")
   @task
   @faults({ "TaskInProgress", "FileFault", "InvalidState" })
   void
   createScreenshot(
                 @managedObjectType("com.vmware.vim.binding.vim.Task")
                 Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("CreateScreenshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   createScreenshot()
      throws
         TaskInProgress,
         FileFault,
         InvalidState
      ;

   /**
    * This exists only in the dev version. The synchronous form returns a primitive int and
    * declares no faults.
    */
   @versionClass(dev.class)
   @wsdlName("PutUsbScanCodes")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   void
   putUsbScanCodes(
      @versionClass(dev.class)
      @name("spec")
      UsbScanCodeSpec spec,
      Future<Integer> returnval)
      ;

   @wsdlName("PutUsbScanCodes")
   int
   putUsbScanCodes(
               UsbScanCodeSpec spec)
      ;

   /**
    * This exists only from the cvp version. key is required.
    */
   @versionClass(cvp.class)
   @wsdlName("UnlockVM")
   @privilege("VirtualMachine.Config.Unlock")
   @faults("InvalidState")
   void
   unlock(
      @versionClass(cvp.class)
      @name("key")
      String key,
      Future<Void> _returnval)
      ;

   @wsdlName("UnlockVM")
   void
   unlock(
      String key)
      throws
         InvalidState
      ;


   @versionClass(version5.class)
   @wsdlName("QueryChangedDiskAreas")
   @privilege("VirtualMachine.Provisioning.DiskRandomRead")
   @faults({ "FileFault", "NotFound" })
   void
   queryChangedDiskAreas(
      @versionClass(version5.class)
      @name("snapshot")
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      ManagedObjectReference snapshot,
      @versionClass(version5.class)
      @name("deviceKey")
      int deviceKey,
      @versionClass(version5.class)
      @name("startOffset")
      long startOffset,
      @versionClass(version5.class)
      @name("changeId")
      String changeId,
      Future<DiskChangeInfo> returnval)
      ;

   @wsdlName("QueryChangedDiskAreas")
   DiskChangeInfo
   queryChangedDiskAreas(
                 ManagedObjectReference snapshot,
                 int deviceKey,
                 long startOffset,
                 String changeId)
      throws
         FileFault,
         NotFound
      ;


   @versionClass(version5.class)
   @wsdlName("QueryUnownedFiles")
   @privilege("VirtualMachine.Config.QueryUnownedFiles")
   @map
   void
   queryUnownedFiles(
      @optional
      @map
      Future<String[]> returnval)
      ;

   @wsdlName("QueryUnownedFiles")
   @optional
   String[]
   queryUnownedFiles()
      ;


   @versionClass(drs.class)
   @wsdlName("DiagnoseResourceAllocation")
   @privilege("System.View")
   @internal
   void
   diagnoseResourceAllocation(
      @versionClass(drs.class)
      @name("requestedAllocation")
      @list
      PerResourceValue[] requestedAllocation,
      @versionClass(drs.class)
      @name("disallowedActionType")
      @optional
      @map
      String[] disallowedActionType,
      Future<DiagnoseResourceAllocationResult> returnval)
      ;

   @wsdlName("DiagnoseResourceAllocation")
   DiagnoseResourceAllocationResult
   diagnoseResourceAllocation(
                      PerResourceValue[] requestedAllocation,
                      String[] disallowedActionType)
      ;


   /**
    * This wire name starts in lower case, unlike its neighbours. It must stay exactly as written.
    */
   @versionClass(version6.class)
   @wsdlName("reloadVirtualMachineFromPath_Task")
   @privilege("VirtualMachine.Config.ReloadFromPath")
   @task
   @faults({ "InvalidPowerState", "TaskInProgress", "FileFault", "InvalidState", "VmConfigFault", "AlreadyExists" })
   void
   reloadFromPath(
      @versionClass(version6.class)
      @name("configurationPath")
      String configurationPath,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("reloadVirtualMachineFromPath_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   reloadFromPath(String configurationPath)
      throws
         InvalidPowerState,
         TaskInProgress,
         FileFault,
         InvalidState,
         VmConfigFault,
         AlreadyExists
      ;


   /**
    * InvalidArgument here comes from evdatix.fault, not vim.fault.
    */
   @versionClass(cvp.class)
   @wsdlName("QueryVRMPolicy")
   @privilege("VRMPolicy.Query")
   @faults({ "InvalidArgument", "FileFault" })
   void
   queryVrmPolicy(
      @versionClass(cvp.class)
      @name("key")
      String key,
      Future<VRMPolicyInfo> returnval)
      ;

   @wsdlName("QueryVRMPolicy")
   VRMPolicyInfo
   queryVrmPolicy(
              String key)
      throws
         InvalidArgument,
         FileFault
      ;


   @versionClass(cvp.class)
   @wsdlName("UpdateVRMPolicy")
   @privilege("VRMPolicy.Update")
   @faults({ "InvalidArgument", "FileFault" })
   void
   updateVrmPolicy(
      @versionClass(cvp.class)
      @name("key")
      String key,
      @versionClass(cvp.class)
      @name("vrmPolicy")
      VRMPolicyInfo vrmPolicy,
      Future<Void> _returnval)
      ;

   @wsdlName("UpdateVRMPolicy")
   void
   updateVrmPolicy(
           String key,
           VRMPolicyInfo vrmPolicy)
      throws
         InvalidArgument,
         FileFault
      ;


   @versionClass(version6.class)
   @wsdlName("QueryFaultToleranceCompatibility")
   @privilege("VirtualMachine.Config.QueryFTCompatibility")
   @list
   @faults({ "InvalidState", "VmConfigFault" })
   void
   queryFaultToleranceCompatibility(
      @optional
      @list
      Future<Exception[]> returnval)
      ;

   @wsdlName("QueryFaultToleranceCompatibility")
   @optional
   Exception[]
   queryFaultToleranceCompatibility()
      throws
         InvalidState,
         VmConfigFault
      ;


   @versionClass(version6.class)
   @wsdlName("InvokeFSR_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({ "InvalidState", "VmConfigFault", "TaskInProgress" })
   void
   invokeFSR(
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("InvokeFSR_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   invokeFSR()
      throws
         InvalidState,
         VmConfigFault,
         TaskInProgress
      ;


   /**
    * terminate shares the PowerOff privilege with powerOff but is not a task.
    */
   @versionClass(version7.class)
   @wsdlName("TerminateVM")
   @privilege("VirtualMachine.Interact.PowerOff")
   @faults({ "InvalidState", "TaskInProgress" })
   void
   terminate(Future<Void> _returnval);

   @wsdlName("TerminateVM")
   void
   terminate()
      throws
         InvalidState,
         TaskInProgress
      ;


   /**
    * The synchronous form returns a primitive boolean, so there is no "unset" result.
    */
   @versionClass(version7.class)
   @wsdlName("IsNativeSnapshotCapable")
   @privilege("System.View")
   @internal
   @faults("VmConfigFault")
   void
   isNativeSnapshotCapable(Future<Boolean> returnval);

   @wsdlName("IsNativeSnapshotCapable")
   boolean
   isNativeSnapshotCapable()
      throws
         VmConfigFault
      ;


   /**
    * filePathPrefix is required.
    */
   @versionClass(version7.class)
   @wsdlName("ConfigureQuorumFilePathPrefix_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({ "InvalidState", "VmConfigFault", "TaskInProgress" })
   void
   configureQuorumFilePathPrefix(
      @versionClass(version7.class)
      @name("filePathPrefix")
      String filePathPrefix,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("ConfigureQuorumFilePathPrefix_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   configureQuorumFilePathPrefix(String filePathPrefix)
      throws
         InvalidState,
         VmConfigFault,
         TaskInProgress
      ;


   @versionClass(version7.class)
   @wsdlName("RetrieveQuorumFilePathPrefix")
   @privilege("Global.VCServer")
   @internal
   @faults({ "InvalidState", "VmConfigFault" })
   void
   retrieveQuorumFilePathPrefix(
      @optional
      Future<String> returnval)
      ;

   @wsdlName("RetrieveQuorumFilePathPrefix")
   @optional
   String
   retrieveQuorumFilePathPrefix()
      throws
         InvalidState,
         VmConfigFault
      ;


   /**
    * Both environment strings are required. This is not a task, yet TaskInProgress is among its
    * faults.
    */
   @versionClass(version7.class)
   @wsdlName("InjectOvfEnvironment")
   @privilege("Global.VCServer")
   @internal
   @faults({ "InvalidState", "VmConfigFault", "TaskInProgress" })
   void
   injectOvfEnvironment(
      @versionClass(version7.class)
      @name("privateOvfEnv")
      String privateOvfEnv,
      @versionClass(version7.class)
      @name("publicOvfEnv")
      String publicOvfEnv,
      Future<Void> _returnval)
      ;

   @wsdlName("InjectOvfEnvironment")
   void
   injectOvfEnvironment(
                String privateOvfEnv,
                String publicOvfEnv)
      throws
         InvalidState,
         VmConfigFault,
         TaskInProgress
      ;


   @versionClass(version8.class)
   @wsdlName("WipeDisk_Task")
   @privilege("VirtualMachine.Interact.SESparseMaintenance")
   @task
   @internal
   @list
   @faults("WipeDiskFault")
   void
   wipeDisk(
                 @managedObjectType("com.vmware.vim.binding.vim.Task")
                 Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("WipeDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   wipeDisk()
      throws
         WipeDiskFault
      ;


   @versionClass(version8.class)
   @wsdlName("ShrinkDisk_Task")
   @privilege("VirtualMachine.Interact.SESparseMaintenance")
   @task
   @internal
   @faults({ "ShrinkDiskFault", "DeviceNotFound" })
   void
   shrinkDisk(
      @versionClass(version8.class)
      @name("diskIds")
      @optional
      @map
      int[] diskIds,
                  @managedObjectType("com.vmware.vim.binding.vim.Task")
                  Future<ManagedObjectReference> returnval)
      ;

   @wsdlName("ShrinkDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   shrinkDisk(int[] diskIds)
      throws
         ShrinkDiskFault,
         DeviceNotFound
      ;

   // *************
   // Enumeration Types


   @versionClass(version2.class)
   @wsdlName("VirtualMachinePowerState")
   enum PowerState {
      poweredOff,
      poweredOn,
      suspended
   }


   @versionClass(version2.class)
   @wsdlName("VirtualMachineConnectionState")
   enum ConnectionState {
      /**
       * ConnectionState lists five states.
       */
      connected,
      disconnected,
      orphaned,
      inaccessible,
      invalid
   }


   @versionClass(version2.class)
   @wsdlName("VirtualMachineMovePriority")
   enum MovePriority {
      /**
       * migrate requires a MovePriority, while for relocate it is optional.
       */
      lowPriority,
      highPriority,
      defaultPriority
   }


   @versionClass(version5.class)
   @wsdlName("VirtualMachineRecordReplayState")
   enum RecordReplayState {
      /**
       * RecordReplayState arrived in version5 along with the deprecated recording operations.
       */
      recording,
      replaying,
      inactive
   }


   @versionClass(version6.class)
   @wsdlName("VirtualMachineTicketType")
   enum TicketType {
      /**
       * TicketType appeared in version6 with acquireTicket, which takes the type as a String.
       */
      mks,
      device,
      guestControl
   }


   @versionClass(version6.class)
   @wsdlName("VirtualMachineAppHeartbeatStatusType")
   enum AppHeartbeatStatusType {
      /**
       * AppHeartbeatStatusType appeared in version6.
       */
      appStatusGray,
      appStatusGreen,
      appStatusRed
   }


   @versionClass(version5.class)
   @wsdlName("VirtualMachineFaultToleranceState")
   enum FaultToleranceState {
      /**
       * FaultToleranceState appeared in version5 with the fault-tolerance operations.
       */
      notConfigured,
      disabled,
      enabled,
      needSecondary,
      starting,
      running
   }


   @versionClass(version5.class)
   @wsdlName("VirtualMachineNeedSecondaryReason")
   enum NeedSecondaryReason {
      /**
       * NeedSecondaryReason appeared in version5.
       */
      initializing,
      divergence,
      lostConnection,
      partialHardwareFailure,
      userAction,
      other
   }

   // *************
   // Nested Data Object Types


   @versionClass(version8.class)
   @wsdlName("VirtualMachineWipeResult")
   @data
   @propertyOrder({"diskId", "shrinkableDiskSpace"})
   class WipeResult extends DynamicDataImpl {
      // Data object for version8. @propertyOrder fixes the field order as diskId, then
      // shrinkableDiskSpace, and the constructor follows the same order. serialVersionUID is
      // pinned at 1. Changing it would break Java deserialization of instances serialized earlier.
      private static final long serialVersionUID = 1L;
      public int diskId;
      public long shrinkableDiskSpace;

      // The no-arg constructor leaves both fields at 0. As primitives they cannot express
      // "absent".
      public WipeResult() {}

      public WipeResult(int diskId,
        long shrinkableDiskSpace) {
         this.diskId = diskId;
         this.shrinkableDiskSpace = shrinkableDiskSpace;
      }


      @versionClass(version8.class)
      public int getDiskId() {
         return this.diskId;
      }


      @versionClass(version8.class)
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }


      @versionClass(version8.class)
      public long getShrinkableDiskSpace() {
         return this.shrinkableDiskSpace;
      }


      @versionClass(version8.class)
      public void setShrinkableDiskSpace(long shrinkableDiskSpace) {
         this.shrinkableDiskSpace = shrinkableDiskSpace;
      }


      public String toString() {
         // 80 is only the initial capacity; the builder grows as needed.
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.vim.VirtualMachine.WipeResult");
         buf.append(":\n");
         buf.append("diskId = ");
         buf.append(diskId);
         buf.append(",\n");
         buf.append("shrinkableDiskSpace = ");
         buf.append(shrinkableDiskSpace);
         // super.toString() is appended so the properties held by DynamicDataImpl appear too.
         buf.append("\ninherited from "); buf.append(super.toString());
         return buf.toString();
      }
   }


   @versionClass(version2.class)
   @wsdlName("VirtualMachineMksTicket")
   @Deprecated
   @data
   @propertyOrder({"ticket", "cfgFile", "host", "port", "sslThumbprint"})
   class MksTicket extends DynamicDataImpl {
      // Deprecated data object. Its field order is fixed by @propertyOrder and matched by the
      // constructor. The fields are public, so the masking in toString does not stop direct reads
      // of ticket.
      private static final long serialVersionUID = 1L;
      public String ticket;
      public String cfgFile;
      public String host;
      // port is a boxed Integer so an absent port is null, not 0. host and sslThumbprint are also
      // @optional.
      public Integer port;
      public String sslThumbprint;

      public MksTicket() {}

      // The argument order matches @propertyOrder.
      public MksTicket(String ticket,
        String cfgFile,
        String host,
        Integer port,
        String sslThumbprint) {
         this.ticket = ticket;
         this.cfgFile = cfgFile;
         this.host = host;
         this.port = port;
         this.sslThumbprint = sslThumbprint;
      }


      // @secret on both accessors marks the ticket as sensitive. The getter still returns the raw
      // value, and the field itself is public, so any code that reads it directly must not log or
      // print it.
      @secret
      @versionClass(version2.class)
      public String getTicket() {
         return this.ticket;
      }


      @secret
      @versionClass(version2.class)
      public void setTicket(String ticket) {
         this.ticket = ticket;
      }


      @versionClass(version2.class)
      public String getCfgFile() {
         return this.cfgFile;
      }


      @versionClass(version2.class)
      public void setCfgFile(String cfgFile) {
         this.cfgFile = cfgFile;
      }


      @optional
      @versionClass(version2.class)
      public String getHost() {
         return this.host;
      }


      @optional
      @versionClass(version2.class)
      public void setHost(String host) {
         this.host = host;
      }


      @optional
      @versionClass(version2.class)
      public Integer getPort() {
         return this.port;
      }


      @optional
      @versionClass(version2.class)
      public void setPort(Integer port) {
         this.port = port;
      }


      @optional
      @versionClass(version2.class)
      public String getSslThumbprint() {
         return this.sslThumbprint;
      }


      @optional
      @versionClass(version2.class)
      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }


      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         buf.append("com.vmware.vim.binding.vim.VirtualMachine.MksTicket");
         buf.append(":\n");
         buf.append("ticket = ");
         // The ticket is marked @secret, so toString never prints its value. It prints only
         // whether the ticket is set: "(not shown)" when present and "null" when absent. Keep this
         // masking if the format changes or fields are added, because this string ends up wherever
         // the object is logged.
         if (ticket == null)
            buf.append("null");
         else
            buf.append("(not shown)");
         buf.append(",\n");
         buf.append("cfgFile = ");
         buf.append(cfgFile);
         buf.append(",\n");
         buf.append("host = ");
         buf.append(host);
         buf.append(",\n");
         buf.append("port = ");
         buf.append(port);
         buf.append(",\n");
         buf.append("sslThumbprint = ");
         buf.append(sslThumbprint);
         buf.append("\ninherited from "); buf.append(super.toString());
         return buf.toString();
      }
   }


   @versionClass(version6.class)
   @wsdlName("VirtualMachineTicket")
   @data
   @propertyOrder({"ticket", "cfgFile", "host", "port", "sslThumbprint"})
   class Ticket extends DynamicDataImpl {
      // Same shape as MksTicket but introduced in version6. The same optionality applies: host,
      // port and sslThumbprint may be null.
      private static final long serialVersionUID = 1L;
      public String ticket;
      public String cfgFile;
      public String host;
      public Integer port;
      public String sslThumbprint;

      public Ticket() {}

      public Ticket(String ticket,
        String cfgFile,
        String host,
        Integer port,
        String sslThumbprint) {
         this.ticket = ticket;
         this.cfgFile = cfgFile;
         this.host = host;
         this.port = port;
         this.sslThumbprint = sslThumbprint;
      }


      // Same @secret marking as in MksTicket. The raw ticket is still returned, so callers that
      // log a ticket must mask it themselves.
      @secret
      @versionClass(version6.class)
      public String getTicket() {
         return this.ticket;
      }


      @secret
      @versionClass(version6.class)
      public void setTicket(String ticket) {
         this.ticket = ticket;
      }


      @versionClass(version6.class)
      public String getCfgFile() {
         return this.cfgFile;
      }


      @versionClass(version6.class)
      public void setCfgFile(String cfgFile) {
         this.cfgFile = cfgFile;
      }


      @optional
      @versionClass(version6.class)
      public String getHost() {
         return this.host;
      }


      @optional
      @versionClass(version6.class)
      public void setHost(String host) {
         this.host = host;
      }


      @optional
      @versionClass(version6.class)
      public Integer getPort() {
         return this.port;
      }


      @optional
      @versionClass(version6.class)
      public void setPort(Integer port) {
         this.port = port;
      }


      @optional
      @versionClass(version6.class)
      public String getSslThumbprint() {
         return this.sslThumbprint;
      }


      @optional
      @versionClass(version6.class)
      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }


      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         buf.append("com.vmware.vim.binding.vim.VirtualMachine.Ticket");
         buf.append(":\n");
         buf.append("ticket = ");
         // This uses the same masking as MksTicket. Only the presence of the ticket reaches the
         // output, never its value. Any new sensitive field would need the same treatment here.
         if (ticket == null)
            buf.append("null");
         else
            buf.append("(not shown)");
         buf.append(",\n");
         buf.append("cfgFile = ");
         buf.append(cfgFile);
         buf.append(",\n");
         buf.append("host = ");
         buf.append(host);
         buf.append(",\n");
         buf.append("port = ");
         buf.append(port);
         buf.append(",\n");
         buf.append("sslThumbprint = ");
         buf.append(sslThumbprint);
         buf.append("\ninherited from "); buf.append(super.toString());
         return buf.toString();
      }
   }


   @versionClass(version5.class)
   @wsdlName("DiskChangeInfo")
   @data
   @propertyOrder({"startOffset", "length", "changedArea"})
   class DiskChangeInfo extends DynamicDataImpl {
      // Data object for version5. Its order is fixed by @propertyOrder as startOffset, length,
      // changedArea.
      private static final long serialVersionUID = 1L;
      public long startOffset;
      public long length;
      // changedArea is @optional, so it may be null as well as empty.
      public DiskChangeInfo.DiskChangeExtent[] changedArea;

      public DiskChangeInfo() {}

      public DiskChangeInfo(long startOffset,
        long length,
        DiskChangeInfo.DiskChangeExtent[] changedArea) {
         this.startOffset = startOffset;
         this.length = length;
         this.changedArea = changedArea;
      }


      @versionClass(version5.class)
      public long getStartOffset() {
         return this.startOffset;
      }


      @versionClass(version5.class)
      public void setStartOffset(long startOffset) {
         this.startOffset = startOffset;
      }


      @versionClass(version5.class)
      public long getLength() {
         return this.length;
      }


      @versionClass(version5.class)
      public void setLength(long length) {
         this.length = length;
      }


      @list
      @optional
      @versionClass(version5.class)
      public DiskChangeInfo.DiskChangeExtent[] getChangedArea() {
         return this.changedArea;
      }


      @list
      @optional
      @versionClass(version5.class)
      public void setChangedArea(
         DiskChangeInfo.DiskChangeExtent[] changedArea) {
         this.changedArea = changedArea;
      }


      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vim.binding.vim.VirtualMachine.DiskChangeInfo");
         buf.append(":\n");
         buf.append("startOffset = ");
         buf.append(startOffset);
         buf.append(",\n");
         buf.append("length = ");
         buf.append(length);
         buf.append(",\n");
         buf.append("changedArea = ");
         // The array is appended as a single object. The output therefore shows the array's type
         // and hash, not the individual extents. A null array prints "null".
         buf.append(changedArea);
         buf.append("\ninherited from "); buf.append(super.toString());
         return buf.toString();
      }


      @versionClass(version5.class)
      @wsdlName("DiskChangeExtent")
      @data
      @propertyOrder({"start", "length"})
      static public class DiskChangeExtent extends DynamicDataImpl {
         // Nested data object. Its order is fixed as start, then length, and both are primitive
         // longs defaulting to 0.
         private static final long serialVersionUID = 1L;
         public long start;
         public long length;

         public DiskChangeExtent() {}

         public DiskChangeExtent(long start,
           long length) {
            this.start = start;
            this.length = length;
         }


         @versionClass(version5.class)
         public long getStart() {
            return this.start;
         }


         @versionClass(version5.class)
         public void setStart(long start) {
            this.start = start;
         }


         @versionClass(version5.class)
         public long getLength() {
            return this.length;
         }


         @versionClass(version5.class)
         public void setLength(long length) {
            this.length = length;
         }


         public String toString() {
            StringBuilder buf = new StringBuilder(80);
            buf.append("com.vmware.vim.binding.vim.VirtualMachine.DiskChangeInfo.DiskChangeExtent");
            buf.append(":\n");
            buf.append("start = ");
            buf.append(start);
            buf.append(",\n");
            buf.append("length = ");
            buf.append(length);
            buf.append("\ninherited from "); buf.append(super.toString());
            return buf.toString();
         }
      }
   }


   @versionClass(version7.class)
   @wsdlName("StorageRequirement")
   @data
   @propertyOrder({"datastore", "freeSpaceRequiredInKb"})
   class StorageRequirement extends DynamicDataImpl {
      // Data object for version7. datastore is a reference whose target type is given by
      // @managedObjectType on its accessors.
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference datastore;
      // freeSpaceRequiredInKb is a primitive long, so an unset value reads as 0.
      public long freeSpaceRequiredInKb;

      public StorageRequirement() {}

      public StorageRequirement(ManagedObjectReference datastore,
        long freeSpaceRequiredInKb) {
         this.datastore = datastore;
         this.freeSpaceRequiredInKb = freeSpaceRequiredInKb;
      }


      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }


      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }


      @versionClass(version7.class)
      public long getFreeSpaceRequiredInKb() {
         return this.freeSpaceRequiredInKb;
      }


      @versionClass(version7.class)
      public void setFreeSpaceRequiredInKb(long freeSpaceRequiredInKb) {
         this.freeSpaceRequiredInKb = freeSpaceRequiredInKb;
      }


      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.vim.VirtualMachine.StorageRequirement");
         buf.append(":\n");
         buf.append("datastore = ");
         // Only the reference's class name and its hash code in hex are printed, not what it
         // refers to. A null datastore prints "null" instead of throwing.
         if (datastore == null)
            buf.append("null");
         else
         {
            buf.append(datastore.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(datastore.hashCode()));
         }
         buf.append(",\n");
         buf.append("freeSpaceRequiredInKb = ");
         buf.append(freeSpaceRequiredInKb);
         buf.append("\ninherited from "); buf.append(super.toString());
         return buf.toString();
      }
   }

   /**
    * The position and size of one display of a virtual machine.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineDisplayTopology")
   @data
   @propertyOrder({"x", "y", "width", "height"})
   public class DisplayTopology extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int x;
      public int y;
      public int width;
      public int height;

      public DisplayTopology() {
      }

      public DisplayTopology(int x, int y, int width, int height) {
         this.x = x;
         this.y = y;
         this.width = width;
         this.height = height;
      }

      @versionClass(version2.class)
      public int getX() {
         return x;
      }

      @versionClass(version2.class)
      public void setX(int x) {
         this.x = x;
      }

      @versionClass(version2.class)
      public int getY() {
         return y;
      }

      @versionClass(version2.class)
      public void setY(int y) {
         this.y = y;
      }

      @versionClass(version2.class)
      public int getWidth() {
         return width;
      }

      @versionClass(version2.class)
      public void setWidth(int width) {
         this.width = width;
      }

      @versionClass(version2.class)
      public int getHeight() {
         return height;
      }

      @versionClass(version2.class)
      public void setHeight(int height) {
         this.height = height;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.VirtualMachine.DisplayTopology) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   "); objString.append("]");
         }
         objString.append(",\n");
         objString.append("   "); objString.append("x = "); objString.append(getX());
         objString.append(",\n");
         objString.append("   "); objString.append("y = "); objString.append(getY());
         objString.append(",\n");
         objString.append("   "); objString.append("width = "); objString.append(getWidth());
         objString.append(",\n");
         objString.append("   "); objString.append("height = "); objString.append(getHeight());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
