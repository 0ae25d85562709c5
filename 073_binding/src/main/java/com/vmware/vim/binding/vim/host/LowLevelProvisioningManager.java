/*
 * Declares the host's low-level provisioning operations as a managed object interface: creating,
 * reconfiguring and deleting virtual machines, reloading and consolidating their disks, relaying
 * out snapshot files, reserving and deleting files, reading recovery and last-migration
 * information, and extracting NVRAM content. Each operation is declared twice under one wsdlName.
 * One form takes a trailing Future and returns void. The other is a plain overload that returns
 * the value the future would carry and throws exactly the faults the first form lists in @faults.
 * Most operations are marked @task and yield a reference typed as a Task managed object, while
 * reserveFiles and deleteFiles yield arrays of result records. The nested data interfaces and
 * enums describe these inputs and outputs, each tagged with a version class and a fixed property
 * order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.CannotAccessFile;
import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Host-level provisioning operations on virtual machines and their files.
 * Each task operation comes in an asynchronous form, which reports the task
 * through a future, and a synchronous form, which returns the task reference.
 */
@managed
@versionClass(version2.class)
@wsdlName("HostLowLevelProvisioningManager")
public interface LowLevelProvisioningManager extends ManagedObject {

   @versionClass(version2.class)
   @wsdlName("LowLevelCreateVm_Task")
   @privilege("Host.Local.CreateVM")
   @task
   void createVm(
         @name("configSpec")
         @versionClass(version2.class)
         com.vmware.vim.binding.vim.vm.ConfigSpec configSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Synchronous counterpart of the method above under the same wsdlName; the returned reference
    * is typed as a Task managed object.
    */
   @wsdlName("LowLevelCreateVm_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVm(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec);

   /**
    * Takes the VM's ConfigInfo rather than a path or reference, and needs the same
    * Host.Local.DeleteVM privilege as deleteVmExceptDisks.
    */
   @versionClass(version2.class)
   @wsdlName("DeleteVm_Task")
   @privilege("Host.Local.DeleteVM")
   @task
   void deleteVm(
         @name("configInfo")
         @versionClass(version2.class)
         com.vmware.vim.binding.vim.vm.ConfigInfo configInfo,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Synchronous deleteVm; declares no checked faults, as the asynchronous form lists none.
    */
   @wsdlName("DeleteVm_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteVm(com.vmware.vim.binding.vim.vm.ConfigInfo configInfo);

   @versionClass(version8.class)
   @wsdlName("DeleteVmExceptDisks_Task")
   @privilege("Host.Local.DeleteVM")
   @task
   @faults({"InvalidDatastore", "FileNotFound", "VmConfigFault", "InvalidState",
         "TaskInProgress"})
   void deleteVmExceptDisks(
         @name("vmPathName")
         @versionClass(version8.class)
         String vmPathName,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   @wsdlName("DeleteVmExceptDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteVmExceptDisks(String vmPathName) throws InvalidDatastore, FileNotFound,
         VmConfigFault, InvalidState, TaskInProgress;

   /**
    * Guarded only by System.Read, like retrieveLastVmMigrationStatus and reloadDisks; the outcome
    * is reported through the Task, not returned here.
    */
   @versionClass(version8.class)
   @wsdlName("RetrieveVmRecoveryInfo_Task")
   @privilege("System.Read")
   @task
   @faults({"InvalidDatastore", "FileNotFound", "VmConfigFault", "InvalidState"})
   void retrieveVmRecoveryInfo(
         @name("vmPathName")
         @versionClass(version8.class)
         String vmPathName,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Throws the four listed faults; unlike retrieveLastVmMigrationStatus, it does not declare
    * FileFault.
    */
   @wsdlName("RetrieveVmRecoveryInfo_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference retrieveVmRecoveryInfo(String vmPathName) throws InvalidDatastore, FileNotFound,
         VmConfigFault, InvalidState;

   /**
    * Adds FileFault to the fault set of retrieveVmRecoveryInfo. When changing either fault list,
    * update both the asynchronous and the synchronous declaration.
    */
   @versionClass(version8.class)
   @wsdlName("RetrieveLastVmMigrationStatus_Task")
   @privilege("System.Read")
   @task
   @faults({"InvalidDatastore", "FileNotFound", "VmConfigFault", "FileFault", "InvalidState"})
   void retrieveLastVmMigrationStatus(
         @name("vmPathName")
         @versionClass(version8.class)
         String vmPathName,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   @wsdlName("RetrieveLastVmMigrationStatus_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference retrieveLastVmMigrationStatus(String vmPathName) throws InvalidDatastore, FileNotFound,
         VmConfigFault, FileFault, InvalidState;

   /**
    * Takes a ConfigSpec, the same input type as createVm, and has the largest fault set in this
    * interface: six faults, including ConcurrentAccess and InvalidPowerState.
    */
   @versionClass(version5.class)
   @wsdlName("LLPMReconfigVM_Task")
   @privilege("Host.Local.ReconfigVM")
   @task
   @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidState",
         "InvalidPowerState"})
   void reconfigVM(
         @name("configSpec")
         @versionClass(version5.class)
         com.vmware.vim.binding.vim.vm.ConfigSpec configSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Synchronous form; its wsdlName, LLPMReconfigVM_Task, does not follow the Java method name, so
    * match the two overloads by that string.
    */
   @wsdlName("LLPMReconfigVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigVM(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) throws TaskInProgress,
         VmConfigFault, ConcurrentAccess, FileFault, InvalidState, InvalidPowerState;

   @versionClass(version5.class)
   @wsdlName("ReloadDisks_Task")
   @privilege("System.Read")
   @task
   void reloadDisks(
         @name("vm")
         @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         ManagedObjectReference vm,
         @name("target")
         @versionClass(version5.class)
         @map
         String[] target,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Synchronous form; declares no checked faults.
    */
   @wsdlName("ReloadDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reloadDisks(ManagedObjectReference vm, String[] target);

   @versionClass(version5.class)
   @wsdlName("LowLevelConsolidateDisks_Task")
   @privilege("VirtualMachine.Provisioning.PromoteDisks")
   @task
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress"})
   void consolidateDisks(
         @name("vm")
         @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         ManagedObjectReference vm,
         @name("disks")
         @versionClass(version5.class)
         @list
         VirtualDisk[] disks,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Synchronous form; throws the three faults listed on the asynchronous declaration.
    */
   @wsdlName("LowLevelConsolidateDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference consolidateDisks(ManagedObjectReference vm, VirtualDisk[] disks) throws InvalidState,
         InvalidPowerState, TaskInProgress;

   @versionClass(version7.class)
   @wsdlName("RelayoutSnapshots_Task")
   @privilege("Host.Local.RelayoutSnapshots")
   @task
   @faults({"InvalidArgument", "FileFault", "InvalidState"})
   void relayoutSnapshots(
         @name("vmPathName")
         @versionClass(version7.class)
         String vmPathName,
         @name("layoutSpec")
         @versionClass(version7.class)
         @list
         SnapshotLayoutSpec[] layoutSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Synchronous form; InvalidArgument comes from the evdatix fault package, while FileFault and
    * InvalidState come from vim.fault.
    */
   @wsdlName("RelayoutSnapshots_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference relayoutSnapshots(String vmPathName, SnapshotLayoutSpec[] layoutSpec) throws InvalidArgument,
         FileFault, InvalidState;

   @versionClass(dev.class)
   @wsdlName("LowLevelReserveFiles")
   @privilege("dynamic")
   @list
   @faults({"CannotAccessFile", "NoDiskSpace", "FileAlreadyExists", "CannotCreateFile"})
   void reserveFiles(
         @name("spec")
         @versionClass(dev.class)
         @list
         FileReserveSpec[] spec,
         @optional
         @list Future<FileReserveResult[]> resultFuture);

   @wsdlName("LowLevelReserveFiles")
   @optional
   FileReserveResult[] reserveFiles(FileReserveSpec[] spec) throws CannotAccessFile, NoDiskSpace, FileAlreadyExists,
         CannotCreateFile;

   @versionClass(dev.class)
   @wsdlName("LowLevelDeleteFiles")
   @privilege("dynamic")
   @list
   void deleteFiles(
         @name("spec")
         @versionClass(dev.class)
         @list
         FileDeleteSpec[] spec,
         @optional
         @list Future<FileDeleteResult[]> resultFuture);

   /**
    * Synchronous form with no checked faults; each FileDeleteResult pairs a file name with an
    * Exception field.
    */
   @wsdlName("LowLevelDeleteFiles")
   @optional
   FileDeleteResult[] deleteFiles(FileDeleteSpec[] spec);

   @versionClass(version8.class)
   @wsdlName("LowLevelExtractNvramContent_Task")
   @privilege("Host.Local.ExtractNvramContent")
   @task
   void extractNvramContent(
         @name("checkpointFile")
         @versionClass(version8.class)
         String checkpointFile,
         @name("nvramFile")
         @versionClass(version8.class)
         String nvramFile,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

   /**
    * Synchronous form; returns the Task reference and declares no checked faults.
    */
   @wsdlName("LowLevelExtractNvramContent_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference extractNvramContent(String checkpointFile, String nvramFile);

   @versionClass(version5.class)
   @wsdlName("HostLowLevelProvisioningManagerReloadTarget")
   public static enum ReloadTarget {
      /**
       * The comma before the semicolon is legal Java and adds no constant.
       */
      currentConfig, snapshotConfig,;
   }

   /**
    * Input record for relayoutSnapshots: an int id, source and destination file names, and
    * optional per-disk DiskLayoutSpec entries, serialized in the given propertyOrder.
    */
   @data
   @versionClass(version7.class)
   @propertyOrder({"id", "srcFilename", "dstFilename", "disk"})
   @wsdlName("HostLowLevelProvisioningManagerSnapshotLayoutSpec")
   public static interface SnapshotLayoutSpec extends DynamicData {

      // A primitive int, so it cannot hold null, unlike the optional disk array.
      @versionClass(version7.class)
      int getId();
      @versionClass(version7.class)
      void setId(int id);

      @versionClass(version7.class)
      String getSrcFilename();
      @versionClass(version7.class)
      void setSrcFilename(String srcFilename);

      @versionClass(version7.class)
      String getDstFilename();
      @versionClass(version7.class)
      void setDstFilename(String dstFilename);

      // Optional array, so it can be null; loop over it only after a null check.
      @optional
      @versionClass(version7.class)
      @list
      DiskLayoutSpec[] getDisk();
      @optional
      @versionClass(version7.class)
      @list
      void setDisk(DiskLayoutSpec[] disk);
   }

   @data
   @versionClass(version7.class)
   @propertyOrder({"controllerType", "busNumber", "unitNumber", "srcFilename", "dstFilename"})
   @wsdlName("HostLowLevelProvisioningManagerDiskLayoutSpec")
   public interface DiskLayoutSpec extends DynamicData {

      // Held as a TypeName rather than as a string or an enum.
      @versionClass(version7.class)
      TypeName getControllerType();
      @versionClass(version7.class)
      void setControllerType(TypeName controllerType);

      @versionClass(version7.class)
      int getBusNumber();
      @versionClass(version7.class)
      void setBusNumber(int busNumber);

      @versionClass(version7.class)
      int getUnitNumber();
      @versionClass(version7.class)
      void setUnitNumber(int unitNumber);

      @versionClass(version7.class)
      String getSrcFilename();
      @versionClass(version7.class)
      void setSrcFilename(String srcFilename);

      @versionClass(version7.class)
      String getDstFilename();
      @versionClass(version7.class)
      void setDstFilename(String dstFilename);

   }

   /**
    * Three constants; FileDeleteSpec and FileReserveSpec still type fileType as a String rather
    * than as this enum.
    */
   @versionClass(dev.class)
   @wsdlName("HostLowLevelProvisioningManagerFileType")
   public static enum FileType {
      File, VirtualDisk, Directory, ;
   }

   /**
    * Names one file and its type for deleteFiles. The trailing comma in propertyOrder is legal in
    * a Java array initializer and adds no entry.
    */
   @versionClass(dev.class)
   @data
   @propertyOrder({"fileName", "fileType",})
   @wsdlName("HostLowLevelProvisioningManagerFileDeleteSpec")
   public interface FileDeleteSpec extends DynamicData {

      @versionClass(dev.class)
      String getFileName();
      @versionClass(dev.class)
      void setFileName(String fileName);

      @versionClass(dev.class)
      String getFileType();
      @versionClass(dev.class)
      void setFileType(String fileType);
   }

   /**
    * Result record for deleteFiles, pairing a file name with a fault.
    */
   @versionClass(dev.class)
   @data
   @propertyOrder({"fileName", "fault",})
   @wsdlName("HostLowLevelProvisioningManagerFileDeleteResult")
   public interface FileDeleteResult extends DynamicData {

      @versionClass(dev.class)
      String getFileName();
      @versionClass(dev.class)
      void setFileName(String fileName);

      // Typed as Exception, so it can hold any fault type, not only those declared on the service
      // methods.
      @versionClass(dev.class)
      Exception getFault();

      @versionClass(dev.class)
      void setFault(Exception fault);
   }

   @versionClass(dev.class)
   @data
   @propertyOrder({"baseName", "parentDir", "fileType", "storageProfile",})
   @wsdlName("HostLowLevelProvisioningManagerFileReserveSpec")
   public interface FileReserveSpec extends DynamicData {

      @versionClass(dev.class)
      String getBaseName();
      @versionClass(dev.class)
      void setBaseName(String baseName);

      @versionClass(dev.class)
      String getParentDir();

      @versionClass(dev.class)
      void setParentDir(String parentDir);

      @versionClass(dev.class)
      String getFileType();
      @versionClass(dev.class)
      void setFileType(String fileType);

      @versionClass(dev.class)
      String getStorageProfile();
      @versionClass(dev.class)
      void setStorageProfile(String storageProfile);
   }

   /**
    * Output record for reserveFiles. It repeats the baseName and parentDir fields of
    * FileReserveSpec and adds reservedName.
    */
   @versionClass(dev.class)
   @data
   @propertyOrder({"baseName", "parentDir", "reservedName",})
   @wsdlName("HostLowLevelProvisioningManagerFileReserveResult")
   public interface FileReserveResult extends DynamicData {

      @versionClass(dev.class)
      String getBaseName();
      @versionClass(dev.class)
      void setBaseName(String baseName);

      @versionClass(dev.class)
      String getParentDir();
      @versionClass(dev.class)
      void setParentDir(String parentDir);

      @versionClass(dev.class)
      String getReservedName();
      @versionClass(dev.class)
      void setReservedName(String reservedName);
   }

   @versionClass(version8.class)
   @data
   @propertyOrder({"version", "biosUUID", "instanceUUID", "ftInfo"})
   @wsdlName("HostLowLevelProvisioningManagerVmRecoveryInfo")
   public static interface VmRecoveryInfo extends DynamicData {

      @versionClass(version8.class)
      String getVersion();
      @versionClass(version8.class)
      void setVersion(String version);

      @versionClass(version8.class)
      String getBiosUUID();
      @versionClass(version8.class)
      void setBiosUUID(String biosUUID);

      @versionClass(version8.class)
      String getInstanceUUID();
      @versionClass(version8.class)
      void setInstanceUUID(String instanceUUID);

      // The one optional field in this record, so code reading it should allow for null.
      @optional
      @versionClass(version8.class)
      FaultToleranceConfigInfo getFtInfo();
      @optional
      @versionClass(version8.class)
      void setFtInfo(FaultToleranceConfigInfo ftInfo);
   }

   /**
    * Migration record with a long id, a type string and two boolean flags whose getters use the is
    * prefix.
    */
   @versionClass(version8.class)
   @data
   @propertyOrder({"migrationId", "type", "source", "consideredSuccessful"})
   @wsdlName("HostLowLevelProvisioningManagerVmMigrationStatus")
   public static interface VmMigrationStatus extends DynamicData {

      // A long, so ids beyond the int range fit without overflow.
      @versionClass(version8.class)
      long getMigrationId();
      @versionClass(version8.class)
      void setMigrationId(long migrationId);

      @versionClass(version8.class)
      String getType();
      @versionClass(version8.class)
      void setType(String type);

      @versionClass(version8.class)
      boolean isSource();
      @versionClass(version8.class)
      void setSource(boolean source);

      // A primitive boolean, so it has no null state that could signal an unknown outcome.
      @versionClass(version8.class)
      boolean isConsideredSuccessful();
      @versionClass(version8.class)
      void setConsideredSuccessful(boolean consideredSuccessful);

   }
}
