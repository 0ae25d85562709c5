package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.ReplicationConfigFault;
import com.vmware.vim.binding.vim.fault.ReplicationDiskConfigFault;
import com.vmware.vim.binding.vim.fault.ReplicationVmConfigFault;
import com.vmware.vim.binding.vim.fault.ReplicationVmFault;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.ReplicationConfigSpec;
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
 * Host-based replication APIs
 */
@managed
@wsdlName("HbrManager")
@versionClass(version7.class)
public interface HbrManager extends ManagedObject {
   /**
    * Enable replication for a VM; the created task is delivered through the future.
    */
   @faults({
            "ReplicationConfigFault",
            "ReplicationVmConfigFault",
            "ReplicationDiskConfigFault",
            "TaskInProgress",
            "VmConfigFault",
            "ConcurrentAccess",
            "FileFault",
            "InvalidName",
            "DuplicateName",
            "InvalidState",
            "InsufficientResourcesFault",
            "InvalidDatastore" })
   @task
   @wsdlName("HbrEnableReplication_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void enableReplication(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ConfigureReplication") ManagedObjectReference vm,
      @name(value="replicationSpec") @versionClass(version7.class) ReplicationConfigSpec replicationSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Enable replication for a VM 
    * @param vm Managed object of the virtual machine
    * @param replicationSpec Replication config spec for the VM 
    * @return The task created to track enable.
    * @throws ReplicationConfigFault Replication could not be configured for
    * the VM.
    * @throws ReplicationVmConfigFault Invalid VM config for replication
    * @throws ReplicationDiskConfigFault Invalid Disk config for replication
    * @throws TaskInProgress Another task is already running on theVM.
    * @throws VmConfigFault Unsupported type of VM config
    * @throws ConcurrentAccess If two or more operations are being performed
    * simultaneously.
    * @throws FileFault Failure while writing to the concerned configuration/log
    * file.
    * @throws InvalidName The object name supplied in the operation is invalid.
    * @throws DuplicateName Concerned object name conflicts with an existing object.
    * @throws InvalidState Operation not permitted in current state.
    * @throws InsufficientResourcesFault Not enough resources present to enable
    * replication
    * @throws InvalidDatastore The specified datastore configuration is invalid for
    * replication
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrEnableReplication_Task")
   ManagedObjectReference enableReplication(ManagedObjectReference vm, ReplicationConfigSpec replicationSpec)
      throws ReplicationConfigFault, ReplicationVmConfigFault,
      ReplicationDiskConfigFault, TaskInProgress, VmConfigFault,
      ConcurrentAccess, FileFault, InvalidName, DuplicateName,
      InvalidState, InsufficientResourcesFault, InvalidDatastore;

   /**
    * Disable replication for a VM; the created task is delivered through the future.
    */
   @faults({
            "ReplicationConfigFault",
            "ReplicationVmConfigFault",
            "ReplicationDiskConfigFault",
            "TaskInProgress",
            "VmConfigFault",
            "ConcurrentAccess",
            "FileFault",
            "InvalidName",
            "DuplicateName",
            "InvalidState",
            "InsufficientResourcesFault",
            "InvalidDatastore" })
   @task
   @wsdlName("HbrDisableReplication_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void disableReplication(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ConfigureReplication") ManagedObjectReference vm,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Disable replication for a VM 
    * @param vm Managed object of the virtual machine
    * @return The task created to track disable.
    * @throws ReplicationConfigFault Replication could not be configured for
    * the VM.
    * @throws ReplicationVmConfigFault Invalid VM config for replication
    * @throws ReplicationDiskConfigFault Invalid Disk config for replication
    * @throws TaskInProgress Another task is already running on theVM.
    * @throws VmConfigFault Unsupported type of VM config
    * @throws ConcurrentAccess If two or more operations are being performed
    * simultaneously.
    * @throws FileFault Failure while writing to the concerned configuration/log
    * file.
    * @throws InvalidName The object name supplied in the operation is invalid.
    * @throws DuplicateName Concerned object name conflicts with an existing object.
    * @throws InvalidState Operation not permitted in current state.
    * @throws InsufficientResourcesFault Not enough resources present to disable
    * replication
    * @throws InvalidDatastore The specified datastore configuration is invalid for
    * replication
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrDisableReplication_Task")
   ManagedObjectReference disableReplication(ManagedObjectReference vm)
      throws ReplicationConfigFault, ReplicationVmConfigFault,
      ReplicationDiskConfigFault, TaskInProgress, VmConfigFault,
      ConcurrentAccess, FileFault, InvalidName, DuplicateName,
      InvalidState, InsufficientResourcesFault, InvalidDatastore;

   /**
    * Reconfigure replication for a VM; the created task is delivered through the future.
    */
   @faults({
            "ReplicationConfigFault",
            "ReplicationVmConfigFault",
            "ReplicationDiskConfigFault",
            "TaskInProgress",
            "VmConfigFault",
            "ConcurrentAccess",
            "FileFault",
            "InvalidName",
            "DuplicateName",
            "InvalidState",
            "InsufficientResourcesFault",
            "InvalidDatastore" })
   @task
   @wsdlName("HbrReconfigureReplication_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void reconfigureReplication(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ConfigureReplication") ManagedObjectReference vm,
      @name(value="replicationSpec") @versionClass(version7.class) ReplicationConfigSpec replicationSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Reconfigure replication for a VM 
    * @param vm Managed object of the virtual machine
    * @param replicationSpec Replication config spec for the VM 
    * @return The task created to track reconfigure.
    * @throws ReplicationConfigFault Replication could not be configured for
    * the VM.
    * @throws ReplicationVmConfigFault Invalid VM config for replication
    * @throws ReplicationDiskConfigFault Invalid Disk config for replication
    * @throws TaskInProgress Another task is already running on theVM.
    * @throws VmConfigFault Unsupported type of VM config
    * @throws ConcurrentAccess If two or more operations are being performed
    * simultaneously.
    * @throws FileFault Failure while writing to the concerned configuration/log
    * file.
    * @throws InvalidName The object name supplied in the operation is invalid.
    * @throws DuplicateName Concerned object name conflicts with an existing object.
    * @throws InvalidState Operation not permitted in current state.
    * @throws InsufficientResourcesFault Not enough resources present to reconfigure
    * replication
    * @throws InvalidDatastore The specified datastore configuration is invalid for
    * replication
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrReconfigureReplication_Task")
   ManagedObjectReference reconfigureReplication(ManagedObjectReference vm, ReplicationConfigSpec replicationSpec)
      throws ReplicationConfigFault, ReplicationVmConfigFault,
      ReplicationDiskConfigFault, TaskInProgress, VmConfigFault,
      ConcurrentAccess, FileFault, InvalidName, DuplicateName,
      InvalidState, InsufficientResourcesFault, InvalidDatastore;

   /**
    * Retrieve replication config spec for a VM; the spec is delivered through the future.
    */
   @faults({
            "ReplicationConfigFault",
            "ReplicationVmConfigFault",
            "ReplicationDiskConfigFault",
            "InvalidState" })
   @wsdlName("HbrRetrieveReplicationConfig")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void retrieveReplicationConfig(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ConfigureReplication") ManagedObjectReference vm,
      @optional Future<ReplicationConfigSpec> result);

   /**
    * Retrieve replication config spec for a VM 
    * @param vm Managed object of the virtual machine
    * @return The replication config spec
    * @throws ReplicationConfigFault Replication could not be configured for
    * the VM.
    * @throws ReplicationVmConfigFault Invalid VM config for replication
    * @throws ReplicationDiskConfigFault Invalid Disk config for replication
    * @throws InvalidState Operation not permitted in current state.
    */
   @optional
   @wsdlName("HbrRetrieveReplicationConfig")
   ReplicationConfigSpec retrieveReplicationConfig(ManagedObjectReference vm)
      throws ReplicationConfigFault, ReplicationVmConfigFault,
      ReplicationDiskConfigFault, InvalidState;

   /**
    * Pause replication for a VM; the created task is delivered through the future.
    */
   @faults({
            "ReplicationConfigFault",
            "ReplicationVmConfigFault",
            "TaskInProgress",
            "VmConfigFault",
            "ConcurrentAccess",
            "FileFault",
            "InvalidName",
            "DuplicateName",
            "InvalidState",
            "InsufficientResourcesFault",
            "InvalidDatastore" })
   @task
   @wsdlName("HbrPauseReplication_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void pauseReplication(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ConfigureReplication") ManagedObjectReference vm,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Pause replication for a VM 
    * @param vm Managed object of the virtual machine
    * @return The task created to track pause.
    * @throws ReplicationConfigFault Replication could not be configured for
    * the VM.
    * @throws ReplicationVmConfigFault Invalid VM config for replication
    * @throws TaskInProgress Another task is already running on theVM.
    * @throws VmConfigFault Unsupported type of VM config
    * @throws ConcurrentAccess If two or more operations are being performed
    * simultaneously.
    * @throws FileFault Failure while writing to the concerned configuration/log
    * file.
    * @throws InvalidName The object name supplied in the operation is invalid.
    * @throws DuplicateName Concerned object name conflicts with an existing object.
    * @throws InvalidState Operation not permitted in current state.
    * @throws InsufficientResourcesFault Not enough resources present to pause
    * replication
    * @throws InvalidDatastore The specified datastore configuration is invalid for
    * replication
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrPauseReplication_Task")
   ManagedObjectReference pauseReplication(ManagedObjectReference vm)
      throws ReplicationConfigFault, ReplicationVmConfigFault,
      TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault,
      InvalidName, DuplicateName, InvalidState,
      InsufficientResourcesFault, InvalidDatastore;

   /**
    * Resume replication for a VM; the created task is delivered through the future.
    */
   @faults({
            "ReplicationConfigFault",
            "ReplicationVmConfigFault",
            "TaskInProgress",
            "VmConfigFault",
            "ConcurrentAccess",
            "FileFault",
            "InvalidName",
            "DuplicateName",
            "InvalidState",
            "InsufficientResourcesFault",
            "InvalidDatastore" })
   @task
   @wsdlName("HbrResumeReplication_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void resumeReplication(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ConfigureReplication") ManagedObjectReference vm,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Resume replication for a VM 
    * @param vm Managed object of the virtual machine
    * @return The task created to track resume.
    * @throws ReplicationConfigFault Replication could not be configured for
    * the VM.
    * @throws ReplicationVmConfigFault Invalid VM config for replication
    * @throws TaskInProgress Another task is already running on theVM.
    * @throws VmConfigFault Unsupported type of VM config
    * @throws ConcurrentAccess If two or more operations are being performed
    * simultaneously.
    * @throws FileFault Failure while writing to the concerned configuration/log
    * file.
    * @throws InvalidName The object name supplied in the operation is invalid.
    * @throws DuplicateName Concerned object name conflicts with an existing object.
    * @throws InvalidState Operation not permitted in current state.
    * @throws InsufficientResourcesFault Not enough resources present to resume
    * replication
    * @throws InvalidDatastore The specified datastore configuration is invalid for
    * replication
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrResumeReplication_Task")
   ManagedObjectReference resumeReplication(ManagedObjectReference vm)
      throws ReplicationConfigFault, ReplicationVmConfigFault,
      TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault,
      InvalidName, DuplicateName, InvalidState,
      InsufficientResourcesFault, InvalidDatastore;

   /**
    * Full sync for a VM; the created task is delivered through the future.
    */
   @faults({ "TaskInProgress", "ReplicationVmFault", "InvalidState" })
   @task
   @wsdlName("HbrFullSync_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void fullSync(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ReplicaManagement") ManagedObjectReference vm,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Recover a VM by doing full sync for the VM 
    * @param vm Managed object of the virtual machine
    * @return The task created to track recover.
    * @throws TaskInProgress Another task is already running on theVM.
    * @throws ReplicationVmFault Replication-specific problem was encountered
    * @throws InvalidState Operation not permitted in current state.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrFullSync_Task")
   ManagedObjectReference fullSync(ManagedObjectReference vm)
      throws TaskInProgress, ReplicationVmFault, InvalidState;

   /**
    * Create a VM instance from an image; the created task is delivered through the future.
    */
   @faults({ "ReplicationVmFault", "InvalidState" })
   @task
   @wsdlName("HbrCreateInstance_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void createInstance(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ReplicaManagement") ManagedObjectReference vm,
      @optional @name(value="imageId") @versionClass(version7.class) String imageId,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Create a VM instance using an image created for the VM
    * @param vm Managed object of the virtual machine
    * @param imageId Image Id to be used to create the new VM.
    * @return The task created to track instance creation.
    * @throws ReplicationVmFault Replication-specific problem was encountered
    * @throws InvalidState Operation not permitted in current state.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrCreateInstance_Task")
   ManagedObjectReference createInstance(ManagedObjectReference vm, String imageId)
      throws ReplicationVmFault, InvalidState;

   /**
    * Create and start an offline VM instance; the created task is delivered through the future.
    */
   @faults({ "ReplicationVmFault", "InvalidState" })
   @task
   @wsdlName("HbrStartOfflineInstance_Task")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void startOfflineInstance(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ReplicaManagement") ManagedObjectReference vm,
      @optional @name(value="imageId") @versionClass(version7.class) String imageId,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Create a VM instance using an image created for the VM and start it in offline
    * mode
    * @param vm Managed object of the virtual machine
    * @param imageId Image Id to be used to create the new VM.
    * @return The task created to track instance creation and startup.
    * @throws ReplicationVmFault Replication-specific problem was encountered
    * @throws InvalidState Operation not permitted in current state.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("HbrStartOfflineInstance_Task")
   ManagedObjectReference startOfflineInstance(ManagedObjectReference vm, String imageId)
      throws ReplicationVmFault, InvalidState;

   /**
    * Shutdown an offline instance for a VM; completion is signalled through the future.
    * @param vm Managed object of the virtual machine
    * @param imageId Image Id of the instance
    * @param result Future completed when the call finishes
    */
   @faults({ "ReplicationVmFault", "InvalidState" })
   @wsdlName("HbrStopOfflineInstance")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void stopOfflineInstance(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.ReplicaManagement") ManagedObjectReference vm,
      @optional @name(value="imageId") @versionClass(version7.class) String imageId,
      Future<Void> result);

   /**
    * Shutdown an offline instance for a VM 
    * @param vm Managed object of the virtual machine
    * @param imageId Image Id of the instance
    * @throws ReplicationVmFault Replication-specific problem was encountered
    * @throws InvalidState Operation not permitted in current state.
    */
   @wsdlName("HbrStopOfflineInstance")
   void stopOfflineInstance(ManagedObjectReference vm, String imageId)
      throws ReplicationVmFault, InvalidState;

   /**
    * Query the current state of replication for a VM; the state is delivered through the future.
    * @param vm Managed object of the virtual machine
    * @param info Future receiving the replication state
    */
   @faults({ "ReplicationVmFault", "InvalidState" })
   @wsdlName("HbrQueryReplicationState")
   @versionClass(version7.class)
   @privilege("Host.Hbr.HbrManagement")
   void queryReplicationState(
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @name(value="vm")
      @versionClass(version7.class)
      @privilege("VirtualMachine.Hbr.MonitorReplication") ManagedObjectReference vm,
      Future<ReplicationVmInfo> info);

   /**
    * Query the current state of replication for a VM 
    * @param vm Managed object of the virtual machine
    * @return The replication state of the VM.
    * @throws ReplicationVmFault Replication-specific problem was encountered
    * @throws InvalidState Operation not permitted in current state.
    */
   @wsdlName("HbrQueryReplicationState")
   ReplicationVmInfo queryReplicationState(ManagedObjectReference vm)
      throws ReplicationVmFault, InvalidState;

   /**
    * Information about replication state of a VM.
    */
   @data
   @propertyOrder({ "state", "progressInfo", "imageId", "lastError" })
   @wsdlName("HbrManagerReplicationVmInfo")
   @versionClass(version7.class)
   public static class ReplicationVmInfo extends DynamicDataImpl {
      // Pinned at 1L, so Java serialization compares this value rather than one computed from the
      // class shape. Adding a field does not by itself make earlier streams unreadable.
      private static final long serialVersionUID = 1L;

      // The state is held as plain text, not as the State enum, so this class accepts any string,
      // including null and names State does not declare. Convert with State.valueOf(state), which
      // throws IllegalArgumentException for an unknown name and NullPointerException for null.
      public String state;

      // May be null, since its accessors are marked @optional. Check it before reading progress or
      // byte counts.
      public ProgressInfo progressInfo;

      // Optional as well. A null value prints as "imageId = null".
      public String imageId;

      // Optional. Holds the error object itself rather than a message string.
      public Exception lastError;

      // Leaves every field null. state is the only property whose accessors lack @optional, so it
      // is the one expected to be filled before the object is used.
      public ReplicationVmInfo() { }

      // Parameters follow the @propertyOrder sequence: state, progressInfo, imageId, lastError.
      // The references are stored as given, so later changes made through the passed ProgressInfo
      // show through this object.
      public ReplicationVmInfo(
         String state,
         ProgressInfo progressInfo,
         String imageId,
         Exception lastError) {
         this.state = state;
         this.progressInfo = progressInfo;
         this.imageId = imageId;
         this.lastError = lastError;
      }

      /**
       * Progress info
       */
      @data
      @propertyOrder({ "progress", "bytesTransferred", "bytesToTransfer", "checksumTotalBytes", "checksumComparedBytes" })
      @wsdlName("ReplicationVmProgressInfo")
      @versionClass(version7.class)
      public static class ProgressInfo extends DynamicDataImpl {
         // Pinned for the same reason as in the enclosing class. Keep it unchanged when adding
         // fields.
         private static final long serialVersionUID = 1L;

         // A primitive int can never be absent, so an unset progress reads as 0, the same as a
         // reported 0. The same holds for the two long counters below.
         public int progress;

         public long bytesTransferred;

         // No check ties the two counters, so bytesTransferred may exceed bytesToTransfer and
         // bytesToTransfer may be 0. Guard before dividing: 512 of 2048 bytes gives 0.25, while
         // long division by a bytesToTransfer of 0 throws ArithmeticException.
         public long bytesToTransfer;

         // This is a boxed Long rather than long so that null can mean the value was not reported,
         // matching the @optional accessors. Unboxing a null into a long throws
         // NullPointerException, so test for null first.
         public Long checksumTotalBytes;

         public Long checksumComparedBytes;

         // The numeric counters start at 0 and both checksum fields at null.
         public ProgressInfo() { }

         // Arguments follow @propertyOrder: progress, bytesTransferred, bytesToTransfer,
         // checksumTotalBytes, checksumComparedBytes. Passing null for either checksum argument
         // leaves that value unset.
         public ProgressInfo(
            int progress,
            long bytesTransferred,
            long bytesToTransfer,
            Long checksumTotalBytes,
            Long checksumComparedBytes) {
            this.progress = progress;
            this.bytesTransferred = bytesTransferred;
            this.bytesToTransfer = bytesToTransfer;
            this.checksumTotalBytes = checksumTotalBytes;
            this.checksumComparedBytes = checksumComparedBytes;
         }

         @versionClass(version7.class)
         public int getProgress() {
            return this.progress;
         }

         @versionClass(version7.class)
         public void setProgress(int progress) {
            this.progress=progress;
         }

         @versionClass(version7.class)
         public long getBytesTransferred() {
            return this.bytesTransferred;
         }

         @versionClass(version7.class)
         public void setBytesTransferred(long bytesTransferred) {
            this.bytesTransferred=bytesTransferred;
         }

         @versionClass(version7.class)
         public long getBytesToTransfer() {
            return this.bytesToTransfer;
         }

         @versionClass(version7.class)
         public void setBytesToTransfer(long bytesToTransfer) {
            this.bytesToTransfer=bytesToTransfer;
         }

         // Null here means the count was not reported, not that it is zero.
         @optional
         @versionClass(version7.class)
         public Long getChecksumTotalBytes() {
            return this.checksumTotalBytes;
         }

         @optional
         @versionClass(version7.class)
         public void setChecksumTotalBytes(Long checksumTotalBytes) {
            this.checksumTotalBytes=checksumTotalBytes;
         }

         // No check keeps this within checksumTotalBytes. For example, 1,048,576 compared of
         // 4,194,304 total is a quarter, but either side may be null.
         @optional
         @versionClass(version7.class)
         public Long getChecksumComparedBytes() {
            return this.checksumComparedBytes;
         }

         @optional
         @versionClass(version7.class)
         public void setChecksumComparedBytes(Long checksumComparedBytes) {
            this.checksumComparedBytes=checksumComparedBytes;
         }

         // Nulls in the checksum fields print as "null" because StringBuilder.append(Object)
         // writes that text. The output ends with the superclass's own toString after "inherited
         // from".
         @Override
         public String toString() {
            // 200 is only an initial capacity. The builder grows if the text is longer.
            StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo");
            objString.append(":\n");
            objString.append("progress = "); objString.append(progress); objString.append(",\n");
            objString.append("bytesTransferred = "); objString.append(bytesTransferred); objString.append(",\n");
            objString.append("bytesToTransfer = "); objString.append(bytesToTransfer); objString.append(",\n");
            objString.append("checksumTotalBytes = "); objString.append(checksumTotalBytes); objString.append(",\n");
            objString.append("checksumComparedBytes = "); objString.append(checksumComparedBytes);
            objString.append("\ninherited from "); objString.append(super.toString());
            return objString.toString();
         }
      }

      /**
       * Various states of replication: none, paused, syncing, idle, active, error.
       */
      @wsdlName("ReplicationVmState")
      @versionClass(version7.class)
      public enum State {
         /**
          * These constant names are what State.valueOf matches against the state string, so
          * renaming one stops that text from converting. Reordering changes ordinal() and the
          * natural order used by compareTo and EnumSet iteration.
          */
         none,
         paused,
         syncing,
         idle,
         active,
         error;
      }

      // Returns the raw text, which is null on an object made with the no-arg constructor.
      @versionClass(version7.class)
      public String getState() {
         return this.state;
      }

      @versionClass(version7.class)
      public void setState(String state) {
         this.state=state;
      }

      // Returns null when no progress was set. Callers must check before dereferencing.
      @optional
      @versionClass(version7.class)
      public ProgressInfo getProgressInfo() {
         return this.progressInfo;
      }

      @optional
      @versionClass(version7.class)
      public void setProgressInfo(ProgressInfo progressInfo) {
         this.progressInfo=progressInfo;
      }

      @optional
      @versionClass(version7.class)
      public String getImageId() {
         return this.imageId;
      }

      @optional
      @versionClass(version7.class)
      public void setImageId(String imageId) {
         this.imageId=imageId;
      }

      // May return null.
      @optional
      @versionClass(version7.class)
      public Exception getLastError() {
         return this.lastError;
      }

      @optional
      @versionClass(version7.class)
      public void setLastError(Exception lastError) {
         this.lastError=lastError;
      }

      // Fields are written one per line in @propertyOrder order, with the nested objects shown
      // only by type and hash.
      @Override
      public String toString() {
         // 160 is an initial size, not a limit.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo");
         objString.append(":\n");
         objString.append("state = "); objString.append(state); objString.append(",\n");
         // Prints only progressInfo's class name, an @ and the hex of its hashCode(), so none of
         // its fields appear here. Call progressInfo.toString() to see progress and byte counts. A
         // null progressInfo is written as the text null.
         objString.append("progressInfo = "); if (progressInfo == null) objString.append("null");  else { objString.append(progressInfo.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(progressInfo.hashCode())); } objString.append(",\n");
         objString.append("imageId = "); objString.append(imageId); objString.append(",\n");
         // lastError is summarised the same way, by class name and hex hashCode, so its message
         // and cause are left out. Read them from getLastError() directly.
         objString.append("lastError = "); if (lastError == null) objString.append("null");  else { objString.append(lastError.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(lastError.hashCode())); }
         objString.append("\ninherited from "); objString.append(super.toString());
         return objString.toString();
      }
   }
}
