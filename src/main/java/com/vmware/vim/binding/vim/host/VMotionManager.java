package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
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
 * The HostVMotionManager managed object aggregates methods that facilitate
 * virtual machine migration.
 * 
 * The migration manager is responsible for synchronizing a VM migration through
 * pairs of agents, each agent being tagged as a migration source or
 * destination.
 */
@wsdlName("HostVMotionManager") @versionClass(version2.class) @managed
public interface VMotionManager extends ManagedObject {
   /**
    * The configuration of a VMotion migration.
    */
   @wsdlName("HostVMotionManagerSpec") @versionClass(version2.class) @propertyOrder({
      "migrationId",
      "srcIp",
      "dstIp",
      "streamAddresses",
      "srcUuid",
      "dstUuid",
      "priority",
      "unsharedSwap",
      "type",
      "faultToleranceType",
      "diskLocations",
      "srcLoggingIp",
      "dstLoggingIp",
      "encryptionRequired",
      "srcSSLThumbprint",
      "dstSSLThumbprint",
      "srcManagementIp",
      "dstManagementIp",
      "srcVmPathName",
      "dstVmDirPath",
      "dstVmFileName",
      "layoutSpec",
      "deviceChange"
   }) @data
   public static class Spec extends DynamicDataImpl {
      // Java serialization compares this fixed ID when reading objects. Changing it makes
      // previously serialized Spec instances fail to load with InvalidClassException, while adding
      // fields under the same ID stays readable.
      private static final long serialVersionUID = 1L;

      /**
       * A unique 64-bit numeric ID of the migration process. Implementations
       * need only differentiate between currently active migration processes.
       */
      public long migrationId;

      /**
       * The IP address of the source host.
       */
      public String srcIp;

      /**
       * The IP address of the destination host.
       */
      public String dstIp;

      /**
       * The addresses of all VMKNICs to be used for the vMotion migration
       */
      public VMotionManager.IpAddressSpec[] streamAddresses;

      /**
       * The source virtual machine instance ID. Implementations need only
       * differentiate between currently active virtual machines.
       */
      public String srcUuid;

      /**
       * The destination virtual machine instance ID. Implementations need only
       * differentiate between currently active virtual machines.
       */
      public String dstUuid;

      /**
       * The vmotion priority to use for the source host.
       */
      public VirtualMachine.MovePriority priority;

      /**
       * Whether to always migrate the swap file separately (slow path).
       */
      public Boolean unsharedSwap;

      /**
       * vMotion type to express the intent of vMotion usage.
       * 
       * Value set shall be from the enum VMotionType.
       */
      public String type;

      /**
       * Fault Tolerance type for the vm to vMotioned.
       */
      public String faultToleranceType;

      /**
       * Specifies the migration vmdk new location in case of disk only
       * migration.
       */
      public VMotionManager.ReparentSpec[] diskLocations;

      /**
       * Source side IP address to use for page server connections. If not used
       * or unspecified, then srcIp will be used.
       */
      public String srcLoggingIp;

      /**
       * Destination side IP address to use for page server connections. If not
       * used or unspecified, then dstIp will be used.
       */
      public String dstLoggingIp;

      /**
       * Whether encryption is required.
       */
      public Boolean encryptionRequired;

      /**
       * The sslThumbprint of source host. This is required if SSL is used to
       * secure requests.
       */
      public String srcSSLThumbprint;

      /**
       * The sslThumbprint of destination host. This is required if SSL is used
       * to secure requests.
       */
      public String dstSSLThumbprint;

      /**
       * Source-side VC's management IP address.
       */
      public String srcManagementIp;

      /**
       * Destination-side VC's management IP address.
       */
      public String dstManagementIp;

      /**
       * Source-side path name.
       */
      public String srcVmPathName;

      /**
       * Destination-side directory path.
       */
      public String dstVmDirPath;

      /**
       * This file name will be used to register the vm in rebound environment
       */
      public String dstVmFileName;

      /**
       * Snapshot layout specification, giving the source and destination file
       * paths for migrations where the destination file paths differ from
       * those of the source VM.
       */
      public LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec;

      /**
       * Storage specification.
       * 
       * May be needed to assign an appropriate controller when the types of
       * controllers do not match on source and destination.
       */
      public VirtualDeviceSpec[] deviceChange;

      // Every field keeps its Java default here: migrationId is 0 and every other field is null. A
      // Spec filled only through setters therefore needs migrationId set explicitly, since 0
      // cannot be told apart from "not set".
      public Spec() {
      }

      // The parameters follow the @propertyOrder list. Callers pass all 23 values by position, so
      // two adjacent String parameters swapped (for instance srcIp and dstIp) still compile. When
      // adding a property, keep the field, this parameter list, the annotation list and toString
      // in the same order.
      public Spec(
         long migrationId,
         String srcIp,
         String dstIp,
         VMotionManager.IpAddressSpec[] streamAddresses,
         String srcUuid,
         String dstUuid,
         VirtualMachine.MovePriority priority,
         Boolean unsharedSwap,
         String type,
         String faultToleranceType,
         VMotionManager.ReparentSpec[] diskLocations,
         String srcLoggingIp,
         String dstLoggingIp,
         Boolean encryptionRequired,
         String srcSSLThumbprint,
         String dstSSLThumbprint,
         String srcManagementIp,
         String dstManagementIp,
         String srcVmPathName,
         String dstVmDirPath,
         String dstVmFileName,
         LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec,
         VirtualDeviceSpec[] deviceChange) {
         this.migrationId = migrationId;
         this.srcIp = srcIp;
         this.dstIp = dstIp;
         // The array is stored by reference, not copied. Later changes the caller makes to its
         // array show through this Spec, and the getter hands back the same array. The same holds
         // for diskLocations, layoutSpec and deviceChange.
         this.streamAddresses = streamAddresses;
         this.srcUuid = srcUuid;
         this.dstUuid = dstUuid;
         this.priority = priority;
         // This is boxed, so null means "not specified" and stays distinct from an explicit false.
         this.unsharedSwap = unsharedSwap;
         this.type = type;
         this.faultToleranceType = faultToleranceType;
         this.diskLocations = diskLocations;
         this.srcLoggingIp = srcLoggingIp;
         this.dstLoggingIp = dstLoggingIp;
         // This is boxed like unsharedSwap: null leaves the choice unspecified, while false states
         // that encryption is not required.
         this.encryptionRequired = encryptionRequired;
         this.srcSSLThumbprint = srcSSLThumbprint;
         this.dstSSLThumbprint = dstSSLThumbprint;
         this.srcManagementIp = srcManagementIp;
         this.dstManagementIp = dstManagementIp;
         this.srcVmPathName = srcVmPathName;
         this.dstVmDirPath = dstVmDirPath;
         this.dstVmFileName = dstVmFileName;
         this.layoutSpec = layoutSpec;
         this.deviceChange = deviceChange;
      }

      @versionClass(version2.class)
      public long getMigrationId() {
         return this.migrationId;
      }

      @versionClass(version2.class)
      public void setMigrationId(long migrationId) {
         this.migrationId = migrationId;
      }

      @versionClass(version2.class)
      public String getSrcIp() {
         return this.srcIp;
      }

      @versionClass(version2.class)
      public void setSrcIp(String srcIp) {
         this.srcIp = srcIp;
      }

      @versionClass(version2.class)
      public String getDstIp() {
         return this.dstIp;
      }

      @versionClass(version2.class)
      public void setDstIp(String dstIp) {
         this.dstIp = dstIp;
      }

      // This may be null, since the property is optional and nothing defaults it to an empty
      // array. Callers must check for null before iterating.
      @list @versionClass(version7.class) @optional
      public VMotionManager.IpAddressSpec[] getStreamAddresses() {
         return this.streamAddresses;
      }

      @list @versionClass(version7.class) @optional
      public void setStreamAddresses(VMotionManager.IpAddressSpec[] streamAddresses) {
         // The setter replaces the reference without copying, and passing null clears the list.
         this.streamAddresses = streamAddresses;
      }

      @versionClass(version2.class)
      public String getSrcUuid() {
         return this.srcUuid;
      }

      @versionClass(version2.class)
      public void setSrcUuid(String srcUuid) {
         this.srcUuid = srcUuid;
      }

      @versionClass(version2.class)
      public String getDstUuid() {
         return this.dstUuid;
      }

      @versionClass(version2.class)
      public void setDstUuid(String dstUuid) {
         this.dstUuid = dstUuid;
      }

      @versionClass(version2.class)
      public VirtualMachine.MovePriority getPriority() {
         return this.priority;
      }

      @versionClass(version2.class)
      public void setPriority(VirtualMachine.MovePriority priority) {
         this.priority = priority;
      }

      /**
       * Whether to always migrate the swap file separately (slow path).
       */
      @optional @versionClass(version2.class) @Deprecated
      public Boolean isUnsharedSwap() {
         // This reads the same field as getUnsharedSwap and returns null when the value was never
         // set. Using it directly in a boolean context, as in if (spec.isUnsharedSwap()),
         // auto-unboxes and throws NullPointerException in that case.
         return this.unsharedSwap;
      }

      /**
       * Whether to always migrate the swap file separately (slow path).
       */
      @optional @versionClass(version2.class)
      public Boolean getUnsharedSwap() {
         return this.unsharedSwap;
      }

      /**
       * Whether to always migrate the swap file separately (slow path).
       */
      @optional @versionClass(version2.class)
      public void setUnsharedSwap(Boolean unsharedSwap) {
         this.unsharedSwap = unsharedSwap;
      }

      /**
       * vMotion type to express the intent of vMotion usage.
       * 
       * Value set shall be from the enum VMotionType.
       */
      @optional @versionClass(version5.class)
      public String getType() {
         return this.type;
      }

      /**
       * vMotion type to express the intent of vMotion usage.
       * 
       * Value set shall be from the enum VMotionType.
       */
      @optional @versionClass(version5.class)
      public void setType(String type) {
         // The setter stores any string without checking it against VMotionType. A matching value
         // comes from a constant's name, e.g. VMotionType.disks_only.name() yields "disks_only",
         // so a misspelled literal is accepted here unnoticed.
         this.type = type;
      }

      /**
       * Fault Tolerance type for the vm to vMotioned.
       */
      @optional @versionClass(dev.class)
      public String getFaultToleranceType() {
         return this.faultToleranceType;
      }

      /**
       * Fault Tolerance type for the vm to vMotioned.
       */
      @optional @versionClass(dev.class)
      public void setFaultToleranceType(String faultToleranceType) {
         this.faultToleranceType = faultToleranceType;
      }

      /**
       * Specifies the migration vmdk new location in case of disk only
       * migration.
       */
      @list @optional @versionClass(version5.class)
      public VMotionManager.ReparentSpec[] getDiskLocations() {
         // This returns null when no disk locations were given, not an empty array.
         return this.diskLocations;
      }

      /**
       * Specifies the migration vmdk new location in case of disk only
       * migration.
       */
      @list @optional @versionClass(version5.class)
      public void setDiskLocations(VMotionManager.ReparentSpec[] diskLocations) {
         this.diskLocations = diskLocations;
      }

      /**
       * Source side IP address to use for page server connections. If not used
       * or unspecified, then srcIp will be used.
       */
      @optional @versionClass(version5.class)
      public String getSrcLoggingIp() {
         // This returns the raw field only; the fallback to srcIp described above is not applied
         // here. A caller that needs the effective address must substitute srcIp itself when this
         // is null.
         return this.srcLoggingIp;
      }

      /**
       * Source side IP address to use for page server connections. If not used
       * or unspecified, then srcIp will be used.
       */
      @optional @versionClass(version5.class)
      public void setSrcLoggingIp(String srcLoggingIp) {
         this.srcLoggingIp = srcLoggingIp;
      }

      /**
       * Destination side IP address to use for page server connections. If not
       * used or unspecified, then dstIp will be used.
       */
      @optional @versionClass(version5.class)
      public String getDstLoggingIp() {
         // Same rule as srcLoggingIp: null comes back when unset, and the caller has to fall back
         // to dstIp itself.
         return this.dstLoggingIp;
      }

      /**
       * Destination side IP address to use for page server connections. If not
       * used or unspecified, then dstIp will be used.
       */
      @optional @versionClass(version5.class)
      public void setDstLoggingIp(String dstLoggingIp) {
         this.dstLoggingIp = dstLoggingIp;
      }

      /**
       * Whether encryption is required.
       */
      @optional @versionClass(logan.class) @Deprecated
      public Boolean isEncryptionRequired() {
         // This reads the same field as getEncryptionRequired. Because it is a Boolean that may be
         // null, unboxing it in a condition throws NullPointerException when encryption was never
         // specified.
         return this.encryptionRequired;
      }

      /**
       * Whether encryption is required.
       */
      @optional @versionClass(logan.class)
      public Boolean getEncryptionRequired() {
         return this.encryptionRequired;
      }

      /**
       * Whether encryption is required.
       */
      @optional @versionClass(logan.class)
      public void setEncryptionRequired(Boolean encryptionRequired) {
         this.encryptionRequired = encryptionRequired;
      }

      /**
       * The sslThumbprint of source host. This is required if SSL is used to
       * secure requests.
       */
      @optional @versionClass(version7.class)
      public String getSrcSSLThumbprint() {
         return this.srcSSLThumbprint;
      }

      /**
       * The sslThumbprint of source host. This is required if SSL is used to
       * secure requests.
       */
      @optional @versionClass(version7.class)
      public void setSrcSSLThumbprint(String srcSSLThumbprint) {
         this.srcSSLThumbprint = srcSSLThumbprint;
      }

      /**
       * The sslThumbprint of destination host. This is required if SSL is used
       * to secure requests.
       */
      @optional @versionClass(version7.class)
      public String getDstSSLThumbprint() {
         return this.dstSSLThumbprint;
      }

      /**
       * The sslThumbprint of destination host. This is required if SSL is used
       * to secure requests.
       */
      @optional @versionClass(version7.class)
      public void setDstSSLThumbprint(String dstSSLThumbprint) {
         this.dstSSLThumbprint = dstSSLThumbprint;
      }

      /**
       * Source-side VC's management IP address.
       */
      @optional @versionClass(version6.class)
      public String getSrcManagementIp() {
         return this.srcManagementIp;
      }

      /**
       * Source-side VC's management IP address.
       */
      @optional @versionClass(version6.class)
      public void setSrcManagementIp(String srcManagementIp) {
         this.srcManagementIp = srcManagementIp;
      }

      /**
       * Destination-side VC's management IP address.
       */
      @optional @versionClass(version6.class)
      public String getDstManagementIp() {
         return this.dstManagementIp;
      }

      /**
       * Destination-side VC's management IP address.
       */
      @optional @versionClass(version6.class)
      public void setDstManagementIp(String dstManagementIp) {
         this.dstManagementIp = dstManagementIp;
      }

      /**
       * Source-side path name.
       */
      @optional @versionClass(version7.class)
      public String getSrcVmPathName() {
         return this.srcVmPathName;
      }

      /**
       * Source-side path name.
       */
      @optional @versionClass(version7.class)
      public void setSrcVmPathName(String srcVmPathName) {
         this.srcVmPathName = srcVmPathName;
      }

      /**
       * Destination-side directory path.
       */
      @optional @versionClass(version6.class)
      public String getDstVmDirPath() {
         return this.dstVmDirPath;
      }

      /**
       * Destination-side directory path.
       */
      @optional @versionClass(version6.class)
      public void setDstVmDirPath(String dstVmDirPath) {
         this.dstVmDirPath = dstVmDirPath;
      }

      /**
       * This file name will be used to register the vm in rebound environment
       */
      @optional @versionClass(version7.class)
      public String getDstVmFileName() {
         return this.dstVmFileName;
      }

      /**
       * This file name will be used to register the vm in rebound environment
       */
      @optional @versionClass(version7.class)
      public void setDstVmFileName(String dstVmFileName) {
         this.dstVmFileName = dstVmFileName;
      }

      /**
       * Snapshot layout specification, giving the source and destination file
       * paths for migrations where the destination file paths differ from
       * those of the source VM.
       */
      @list @optional @versionClass(version7.class)
      public LowLevelProvisioningManager.SnapshotLayoutSpec[] getLayoutSpec() {
         return this.layoutSpec;
      }

      /**
       * Snapshot layout specification, giving the source and destination file
       * paths for migrations where the destination file paths differ from
       * those of the source VM.
       */
      @list @optional @versionClass(version7.class)
      public void setLayoutSpec(LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec) {
         // The array is stored without copying, like the other list setters.
         this.layoutSpec = layoutSpec;
      }

      /**
       * Storage specification.
       * 
       * May be needed to assign an appropriate controller when the types of
       * controllers do not match on source and destination.
       */
      @list @optional @versionClass(version9.class)
      public VirtualDeviceSpec[] getDeviceChange() {
         // Elements are typed as VirtualDeviceSpec, so they may also be VMotionDeviceSpec or
         // VMotionDiskSpec instances, which both extend it. Code reading the array must check the
         // runtime type before using bus or parent-file fields.
         return this.deviceChange;
      }

      /**
       * Storage specification.
       * 
       * May be needed to assign an appropriate controller when the types of
       * controllers do not match on source and destination.
       */
      @list @optional @versionClass(version9.class)
      public void setDeviceChange(VirtualDeviceSpec[] deviceChange) {
         // The array is stored as given; later changes to its elements are visible through this
         // Spec.
         this.deviceChange = deviceChange;
      }

      @Override public String toString() {
         // 920 is only an initial capacity; the builder grows when the text is longer. Adding
         // fields therefore needs no change here, only a possible resize cost.
         StringBuilder objString = new StringBuilder(920);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.Spec");
         objString.append(":\n");
         objString.append("migrationId = "); //$NON-NLS-1$
         objString.append(this.migrationId);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("srcIp = "); //$NON-NLS-1$
         objString.append(this.srcIp);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstIp = "); //$NON-NLS-1$
         objString.append(this.dstIp);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("streamAddresses = "); //$NON-NLS-1$
         // Arrays go through String.valueOf, which prints the JVM's type-and-hash form (starting
         // "[L" and the element class name) rather than the elements. A null array prints "null".
         // The same holds for diskLocations, layoutSpec and deviceChange below.
         objString.append(this.streamAddresses);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("srcUuid = "); //$NON-NLS-1$
         objString.append(this.srcUuid);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstUuid = "); //$NON-NLS-1$
         objString.append(this.dstUuid);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("priority = "); //$NON-NLS-1$
         // An enum prints its constant name, and a null priority prints "null".
         objString.append(this.priority);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("unsharedSwap = "); //$NON-NLS-1$
         objString.append(this.unsharedSwap);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("type = "); //$NON-NLS-1$
         objString.append(this.type);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("faultToleranceType = "); //$NON-NLS-1$
         objString.append(this.faultToleranceType);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("diskLocations = "); //$NON-NLS-1$
         objString.append(this.diskLocations);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("srcLoggingIp = "); //$NON-NLS-1$
         objString.append(this.srcLoggingIp);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstLoggingIp = "); //$NON-NLS-1$
         objString.append(this.dstLoggingIp);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("encryptionRequired = "); //$NON-NLS-1$
         objString.append(this.encryptionRequired);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("srcSSLThumbprint = "); //$NON-NLS-1$
         objString.append(this.srcSSLThumbprint);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstSSLThumbprint = "); //$NON-NLS-1$
         objString.append(this.dstSSLThumbprint);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("srcManagementIp = "); //$NON-NLS-1$
         objString.append(this.srcManagementIp);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstManagementIp = "); //$NON-NLS-1$
         objString.append(this.dstManagementIp);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("srcVmPathName = "); //$NON-NLS-1$
         objString.append(this.srcVmPathName);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstVmDirPath = "); //$NON-NLS-1$
         objString.append(this.dstVmDirPath);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstVmFileName = "); //$NON-NLS-1$
         objString.append(this.dstVmFileName);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("layoutSpec = "); //$NON-NLS-1$
         objString.append(this.layoutSpec);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("deviceChange = "); //$NON-NLS-1$
         objString.append(this.deviceChange);
         // The last field has no trailing ",\n". The "inherited from" marker separates this
         // class's fields from the DynamicDataImpl output that follows.
         objString.append("\ninherited from "); //$NON-NLS-1$
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object contains the addresses of a vMotion stream, consisting
    * of source and destination IP.
    */
   @wsdlName("HostVMotionManagerIpAddressSpec") @versionClass(version7.class) @propertyOrder({
      "srcIp",
      "dstIp"
   }) @data
   public static class IpAddressSpec extends DynamicDataImpl {
      // This is a fixed serial ID, like Spec's. Changing it breaks reading previously serialized
      // IpAddressSpec instances.
      private static final long serialVersionUID = 1L;

      /**
       * The IP address of the source host.
       */
      public String srcIp;

      /**
       * The IP address of the destination host.
       */
      public String dstIp;

      // Both addresses start as null; nothing here requires them to be set before use.
      public IpAddressSpec() {
      }

      // The two Strings are easy to swap by mistake; source comes first, then destination.
      public IpAddressSpec(
         String srcIp,
         String dstIp) {
         this.srcIp = srcIp;
         this.dstIp = dstIp;
      }

      @versionClass(version7.class)
      public String getSrcIp() {
         return this.srcIp;
      }

      @versionClass(version7.class)
      public void setSrcIp(String srcIp) {
         this.srcIp = srcIp;
      }

      @versionClass(version7.class)
      public String getDstIp() {
         return this.dstIp;
      }

      @versionClass(version7.class)
      public void setDstIp(String dstIp) {
         this.dstIp = dstIp;
      }

      @Override public String toString() {
         // 80 is a sizing hint only; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.IpAddressSpec");
         objString.append(":\n");
         objString.append("srcIp = "); //$NON-NLS-1$
         objString.append(this.srcIp);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstIp = "); //$NON-NLS-1$
         objString.append(this.dstIp);
         objString.append("\ninherited from "); //$NON-NLS-1$
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes the result of a successful vMotion migration, such as the
    * destination VM ID.
    */
   @wsdlName("HostVMotionManagerVMotionResult") @versionClass(version5.class) @propertyOrder({
      "dstVmId",
      "vmDowntime",
      "vmStunTime",
      "vmPagesSrcTime",
      "vmNumRemotePageFaults"
   }) @data
   public static class VMotionResult extends DynamicDataImpl {
      // Changing this serial ID breaks deserialization of previously stored VMotionResult objects.
      private static final long serialVersionUID = 1L;

      /**
       * New VM ID on the destination host.
       */
      public Integer dstVmId;

      /**
       * VM downtime in microseconds
       */
      public Long vmDowntime;

      /**
       * VM stun time in microseconds
       */
      public Long vmStunTime;

      /**
       * VM pages read from source in microseconds
       */
      public Long vmPagesSrcTime;

      /**
       * Number of completed remote page faults (smallest estimate)
       */
      public Long vmNumRemotePageFaults;

      // All five fields start as null, meaning "not reported". They stay that way unless set; none
      // defaults to zero.
      public VMotionResult() {
      }

      public VMotionResult(
         Integer dstVmId,
         Long vmDowntime,
         Long vmStunTime,
         Long vmPagesSrcTime,
         Long vmNumRemotePageFaults) {
         this.dstVmId = dstVmId;
         this.vmDowntime = vmDowntime;
         this.vmStunTime = vmStunTime;
         this.vmPagesSrcTime = vmPagesSrcTime;
         this.vmNumRemotePageFaults = vmNumRemotePageFaults;
      }

      /**
       * New VM ID on the destination host.
       */
      @optional @versionClass(version5.class)
      public Integer getDstVmId() {
         return this.dstVmId;
      }

      /**
       * New VM ID on the destination host.
       */
      @optional @versionClass(version5.class)
      public void setDstVmId(Integer dstVmId) {
         this.dstVmId = dstVmId;
      }

      /**
       * VM downtime in microseconds
       */
      @optional @versionClass(version5.class)
      public Long getVmDowntime() {
         // The value is in microseconds, so 1500000 means 1.5 seconds. Null means the value was
         // not reported, and unboxing it into a long throws NullPointerException.
         return this.vmDowntime;
      }

      /**
       * VM downtime in microseconds
       */
      @optional @versionClass(version5.class)
      public void setVmDowntime(Long vmDowntime) {
         this.vmDowntime = vmDowntime;
      }

      /**
       * VM stun time in microseconds
       */
      @optional @versionClass(version6.class)
      public Long getVmStunTime() {
         return this.vmStunTime;
      }

      /**
       * VM stun time in microseconds
       */
      @optional @versionClass(version6.class)
      public void setVmStunTime(Long vmStunTime) {
         this.vmStunTime = vmStunTime;
      }

      /**
       * VM pages read from source in microseconds
       */
      @optional @versionClass(version6.class)
      public Long getVmPagesSrcTime() {
         return this.vmPagesSrcTime;
      }

      /**
       * VM pages read from source in microseconds
       */
      @optional @versionClass(version6.class)
      public void setVmPagesSrcTime(Long vmPagesSrcTime) {
         this.vmPagesSrcTime = vmPagesSrcTime;
      }

      /**
       * Number of completed remote page faults (smallest estimate)
       */
      @optional @versionClass(version6.class)
      public Long getVmNumRemotePageFaults() {
         // This is a count, not a time, and per its description a lower bound. Null is distinct
         // from 0, which means no remote page faults were counted.
         return this.vmNumRemotePageFaults;
      }

      /**
       * Number of completed remote page faults (smallest estimate)
       */
      @optional @versionClass(version6.class)
      public void setVmNumRemotePageFaults(Long vmNumRemotePageFaults) {
         this.vmNumRemotePageFaults = vmNumRemotePageFaults;
      }

      @Override public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.VMotionResult");
         objString.append(":\n");
         objString.append("dstVmId = "); //$NON-NLS-1$
         objString.append(this.dstVmId);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("vmDowntime = "); //$NON-NLS-1$
         objString.append(this.vmDowntime);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("vmStunTime = "); //$NON-NLS-1$
         objString.append(this.vmStunTime);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("vmPagesSrcTime = "); //$NON-NLS-1$
         objString.append(this.vmPagesSrcTime);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("vmNumRemotePageFaults = "); //$NON-NLS-1$
         objString.append(this.vmNumRemotePageFaults);
         objString.append("\ninherited from "); //$NON-NLS-1$
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object describes a migration device specification.
    */
   @wsdlName("HostVMotionManagerVMotionDeviceSpec") @versionClass(version9.class) @propertyOrder({
      "busNumber",
      "controllerType"
   }) @data
   public static class VMotionDeviceSpec extends VirtualDeviceSpec {
      // This fixed serial ID also covers this class's own fields. VMotionDiskSpec declares its own
      // ID separately.
      private static final long serialVersionUID = 1L;

      /**
       * Bus number of the device; used together with the unit number to
       * identify the device in the virtual machine.
       */
      public int busNumber;

      /**
       * Type of the parent controller used by the device.
       */
      public TypeName controllerType;

      // busNumber defaults to 0, which is also a valid bus number, so an unset bus cannot be
      // detected from the value alone. controllerType starts out null.
      public VMotionDeviceSpec() {
      }

      public VMotionDeviceSpec(
         VirtualDeviceSpec.Operation operation,
         VirtualDeviceSpec.FileOperation fileOperation,
         VirtualDevice device,
         ProfileSpec[] profile,
         int busNumber,
         TypeName controllerType) {
         // The super call must come first and fills operation, fileOperation, device and profile.
         // Only the two fields declared in this class are assigned afterwards.
         super(operation, fileOperation, device, profile);
         this.busNumber = busNumber;
         this.controllerType = controllerType;
      }

      /**
       * Bus number of the device; used together with the unit number to
       * identify the device in the virtual machine. Required.
       */
      @versionClass(version9.class)
      public int getBusNumber() {
         return this.busNumber;
      }

      /**
       * Bus number of the device; used together with the unit number to
       * identify the device in the virtual machine. Required.
       */
      @versionClass(version9.class)
      public void setBusNumber(int busNumber) {
         this.busNumber = busNumber;
      }

      /**
       * Type of the parent controller used by the device, for example
       * "VirtualSCSIController".
       */
      @versionClass(version9.class)
      public TypeName getControllerType() {
         return this.controllerType;
      }

      /**
       * Type of the parent controller used by the device, for example
       * "VirtualSCSIController".
       */
      @versionClass(version9.class)
      public void setControllerType(TypeName controllerType) {
         this.controllerType = controllerType;
      }

      @Override public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.VMotionDeviceSpec");
         objString.append(":\n");
         objString.append("busNumber = "); //$NON-NLS-1$
         // busNumber is an int, so it always prints a number and never "null".
         objString.append(this.busNumber);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("controllerType = "); //$NON-NLS-1$
         // A TypeName is printed through its own toString, unlike the task and backing references
         // elsewhere, which print only class and hash.
         objString.append(this.controllerType);
         objString.append("\ninherited from "); //$NON-NLS-1$
         // super here is VirtualDeviceSpec.toString, so the base device fields follow the
         // "inherited from" marker. Subclasses append their own fields before this whole block.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object describes a migration disk device specification.
    */
   @wsdlName("HostVMotionManagerVMotionDiskSpec") @versionClass(version9.class) @propertyOrder({
      "parentFilename",
      "parentShared",
      "numLinksToConsolidate"
   }) @data
   public static class VMotionDiskSpec extends VMotionDeviceSpec {
      // This is separate from the parent's serial ID. Changing either one breaks reading stored
      // instances of this class.
      private static final long serialVersionUID = 1L;

      /**
       * Parent file name. Required only when disk is snapshot or linked clone.
       */
      public String parentFilename;

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      public Boolean parentShared;

      /**
       * Snapshot consolidation threshold number. Required only when disk is
       * snapshot or linked clone.
       */
      public Integer numLinksToConsolidate;

      // All three disk fields stay null and the inherited busNumber stays 0. Null here matches
      // "not applicable", as for a disk that is neither a snapshot nor a linked clone.
      public VMotionDiskSpec() {
      }

      public VMotionDiskSpec(
         VirtualDeviceSpec.Operation operation,
         VirtualDeviceSpec.FileOperation fileOperation,
         VirtualDevice device,
         ProfileSpec[] profile,
         int busNumber,
         TypeName controllerType,
         String parentFilename,
         Boolean parentShared,
         Integer numLinksToConsolidate) {
         // Java requires the super call first. It runs VMotionDeviceSpec's constructor, which in
         // turn passes the first four values on to VirtualDeviceSpec, so all nine fields are set
         // on return.
         super(operation, fileOperation, device, profile, busNumber, controllerType);
         this.parentFilename = parentFilename;
         this.parentShared = parentShared;
         // numLinksToConsolidate may be null; nothing here supplies a default.
         this.numLinksToConsolidate = numLinksToConsolidate;
      }

      /**
       * Parent file name. Required only when disk is snapshot or linked clone.
       */
      @optional @versionClass(version9.class)
      public String getParentFilename() {
         return this.parentFilename;
      }

      /**
       * Parent file name. Required only when disk is snapshot or linked clone.
       */
      @optional @versionClass(version9.class)
      public void setParentFilename(String parentFilename) {
         this.parentFilename = parentFilename;
      }

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      @optional @versionClass(version9.class) @Deprecated
      public Boolean isParentShared() {
         // This reads the same field as getParentShared, so it carries the same null-unboxing risk
         // when the value was never set.
         return this.parentShared;
      }

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      @optional @versionClass(version9.class)
      public Boolean getParentShared() {
         return this.parentShared;
      }

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      @optional @versionClass(version9.class)
      public void setParentShared(Boolean parentShared) {
         this.parentShared = parentShared;
      }

      /**
       * Snapshot consolidation threshold number. Required only when disk is
       * snapshot or linked clone.
       */
      @optional @versionClass(version9.class)
      public Integer getNumLinksToConsolidate() {
         return this.numLinksToConsolidate;
      }

      /**
       * Snapshot consolidation threshold number. Required only when disk is
       * snapshot or linked clone.
       */
      @optional @versionClass(version9.class)
      public void setNumLinksToConsolidate(Integer numLinksToConsolidate) {
         this.numLinksToConsolidate = numLinksToConsolidate;
      }

      @Override public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.VMotionDiskSpec");
         objString.append(":\n");
         objString.append("parentFilename = "); //$NON-NLS-1$
         objString.append(this.parentFilename);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("parentShared = "); //$NON-NLS-1$
         objString.append(this.parentShared);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("numLinksToConsolidate = "); //$NON-NLS-1$
         objString.append(this.numLinksToConsolidate);
         objString.append("\ninherited from "); //$NON-NLS-1$
         // super is VMotionDeviceSpec.toString, which itself ends with its own "inherited from"
         // section. The result nests three levels: the disk fields, then bus and controller, then
         // the VirtualDeviceSpec fields.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes the result of a successful vMotion migration on the source.
    */
   @wsdlName("HostVMotionManagerSrcVMotionResult") @versionClass(version6.class) @propertyOrder({
      "vmDowntime",
      "vmPrecopyStunTime",
      "vmPrecopyBandwidth"
   }) @data
   public static class SrcVMotionResult extends DynamicDataImpl {
      // Changing this serial ID makes previously serialized SrcVMotionResult objects fail to load.
      private static final long serialVersionUID = 1L;

      /**
       * VM downtime in microseconds
       */
      public Long vmDowntime;

      /**
       * VM precopy stun time in microseconds
       */
      public Long vmPrecopyStunTime;

      /**
       * VM precopy bandwidth in MB/s.
       */
      public Long vmPrecopyBandwidth;

      // All three fields start as null. They are boxed so that "not reported" differs from 0.
      public SrcVMotionResult() {
      }

      public SrcVMotionResult(
         Long vmDowntime,
         Long vmPrecopyStunTime,
         Long vmPrecopyBandwidth) {
         this.vmDowntime = vmDowntime;
         this.vmPrecopyStunTime = vmPrecopyStunTime;
         this.vmPrecopyBandwidth = vmPrecopyBandwidth;
      }

      /**
       * VM downtime in microseconds
       */
      @optional @versionClass(version6.class)
      public Long getVmDowntime() {
         // The value is in microseconds, so 250000 means 0.25 seconds. It is null when not
         // reported.
         return this.vmDowntime;
      }

      /**
       * VM downtime in microseconds
       */
      @optional @versionClass(version6.class)
      public void setVmDowntime(Long vmDowntime) {
         this.vmDowntime = vmDowntime;
      }

      /**
       * VM precopy stun time in microseconds
       */
      @optional @versionClass(version6.class)
      public Long getVmPrecopyStunTime() {
         // The value is in microseconds, like vmDowntime: 2000 means 2 milliseconds.
         return this.vmPrecopyStunTime;
      }

      /**
       * VM precopy stun time in microseconds
       */
      @optional @versionClass(version6.class)
      public void setVmPrecopyStunTime(Long vmPrecopyStunTime) {
         this.vmPrecopyStunTime = vmPrecopyStunTime;
      }

      /**
       * VM precopy bandwidth in MB/s.
       */
      @optional @versionClass(version6.class)
      public Long getVmPrecopyBandwidth() {
         // The value is in MB/s, so 400 means 400 MB per second. It is null when not reported.
         return this.vmPrecopyBandwidth;
      }

      /**
       * VM precopy bandwidth in MB/s.
       */
      @optional @versionClass(version6.class)
      public void setVmPrecopyBandwidth(Long vmPrecopyBandwidth) {
         this.vmPrecopyBandwidth = vmPrecopyBandwidth;
      }

      @Override public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.SrcVMotionResult");
         objString.append(":\n");
         objString.append("vmDowntime = "); //$NON-NLS-1$
         objString.append(this.vmDowntime);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("vmPrecopyStunTime = "); //$NON-NLS-1$
         objString.append(this.vmPrecopyStunTime);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("vmPrecopyBandwidth = "); //$NON-NLS-1$
         objString.append(this.vmPrecopyBandwidth);
         objString.append("\ninherited from "); //$NON-NLS-1$
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes the state of a migration on the destination, as returned by
    * initiateDestination: the new ID and a task tracking the operation.
    */
   @wsdlName("HostVMotionManagerDestinationState") @versionClass(version2.class) @propertyOrder({
      "dstId",
      "dstTask"
   }) @data
   public static class DestinationState extends DynamicDataImpl {
      // Changing this serial ID makes previously serialized DestinationState objects fail to load.
      private static final long serialVersionUID = 1L;

      /**
       * New ID on the destination host.
       */
      public int dstId;

      /**
       * Task associated with the migration on the destination.
       */
      public ManagedObjectReference dstTask;

      // dstId starts at 0 and dstTask at null. 0 looks like a real ID, so a state built this way
      // cannot be told apart from one that reported ID 0.
      public DestinationState() {
      }

      public DestinationState(
         int dstId,
         ManagedObjectReference dstTask) {
         // dstId is a primitive, so this constructor always sets a concrete ID, even 0.
         this.dstId = dstId;
         this.dstTask = dstTask;
      }

      /**
       * New ID on the destination host.
       */
      @versionClass(version2.class)
      public int getDstId() {
         return this.dstId;
      }

      /**
       * New ID on the destination host.
       */
      @versionClass(version2.class)
      public void setDstId(int dstId) {
         this.dstId = dstId;
      }

      /**
       * Task associated with the migration on the destination.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Task") @versionClass(version2.class)
      public ManagedObjectReference getDstTask() {
         // This is a reference to a Task managed object, as @managedObjectType states, not the
         // task itself. Its progress has to be fetched through that reference.
         return this.dstTask;
      }

      /**
       * Task associated with the migration on the destination.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Task") @versionClass(version2.class)
      public void setDstTask(ManagedObjectReference dstTask) {
         // This only stores the reference. Nothing here checks that it points to a Task.
         this.dstTask = dstTask;
      }

      @Override public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.DestinationState");
         objString.append(":\n");
         objString.append("dstId = "); //$NON-NLS-1$
         objString.append(this.dstId);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("dstTask = "); //$NON-NLS-1$
         // The reference is printed as its class name and hex hash code, never through its own
         // toString, so the output never shows the referenced Task's contents. The null check
         // comes first because calling getClass() on a null reference throws NullPointerException.
         if(this.dstTask == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(this.dstTask.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            // The hash is printed in hexadecimal without padding, so a hash code of 255 appears as
            // "ff".
            objString.append(Integer.toHexString(this.dstTask.hashCode()));
         }
         objString.append("\ninherited from "); //$NON-NLS-1$
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data object type contains the locations of device backings, and
    * other information associated with copying a virtual disk.
    */
   @wsdlName("HostVMotionManagerReparentSpec") @versionClass(version2.class) @propertyOrder({
      "busNumber",
      "unitNumber",
      "filename",
      "transform",
      "diskBackingInfo",
      "controllerType",
      "parentFilename",
      "parentShared",
      "numLinksToConsolidate",
      "storagePolicy"
   }) @data
   public static class ReparentSpec extends DynamicDataImpl {
      // Changing this serial ID makes previously serialized ReparentSpec objects fail to load.
      private static final long serialVersionUID = 1L;

      /**
       * Bus number of the disk device; used together with unitNumber to
       * identify the device in the virtual machine.
       */
      public int busNumber;

      /**
       * The unit number of the disk device to be reparented.
       */
      public int unitNumber;

      /**
       * The file information for the virtual disk.
       */
      public String filename;

      /**
       * Deprecated disk format transformation.
       */
      public RelocateSpec.Transformation transform;

      /**
       * The disk backing information that contains backing-specific properties,
       * such as the datastore name, backing file name, and so on.
       */
      public VirtualDevice.BackingInfo diskBackingInfo;

      /**
       * Type of the parent controller used by the device.
       */
      public TypeName controllerType;

      /**
       * Parent file name. Required only when disk is snapshot or linked clone.
       */
      public String parentFilename;

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      public Boolean parentShared;

      /**
       * Snapshot consolidation threshold number. Required only when disk is
       * snapshot or linked clone.
       */
      public Integer numLinksToConsolidate;

      /**
       * Used to specify storage policy.
       */
      public String storagePolicy;

      // busNumber and unitNumber both default to 0 and the references to null. Because the pair
      // (0, 0) is also a real device position, a ReparentSpec left at defaults silently targets
      // bus 0, unit 0.
      public ReparentSpec() {
      }

      public ReparentSpec(
         int busNumber,
         int unitNumber,
         String filename,
         RelocateSpec.Transformation transform,
         VirtualDevice.BackingInfo diskBackingInfo,
         TypeName controllerType,
         String parentFilename,
         Boolean parentShared,
         Integer numLinksToConsolidate,
         String storagePolicy) {
         // All ten values are assigned as given; nothing is validated or defaulted here, so nulls
         // and zeros are kept.
         this.busNumber = busNumber;
         this.unitNumber = unitNumber;
         this.filename = filename;
         this.transform = transform;
         this.diskBackingInfo = diskBackingInfo;
         this.controllerType = controllerType;
         this.parentFilename = parentFilename;
         this.parentShared = parentShared;
         this.numLinksToConsolidate = numLinksToConsolidate;
         this.storagePolicy = storagePolicy;
      }

      /**
       * Bus number of the disk device; used together with unitNumber to
       * identify the device in the virtual machine. Required.
       */
      @versionClass(version2.class)
      public int getBusNumber() {
         // busNumber and unitNumber together identify the disk. Both are primitives, so a missing
         // value reads as 0 rather than null.
         return this.busNumber;
      }

      /**
       * Bus number of the disk device; used together with unitNumber to
       * identify the device in the virtual machine. Required.
       */
      @versionClass(version2.class)
      public void setBusNumber(int busNumber) {
         this.busNumber = busNumber;
      }

      /**
       * The unit number of the disk device to be reparented. Required.
       */
      @versionClass(version2.class)
      public int getUnitNumber() {
         return this.unitNumber;
      }

      /**
       * The unit number of the disk device to be reparented. Required.
       */
      @versionClass(version2.class)
      public void setUnitNumber(int unitNumber) {
         this.unitNumber = unitNumber;
      }

      /**
       * The file information for the virtual disk: a file path to the backing
       * file, including a datastore name enclosed by brackets, for example
       * "[storage1] VMName/VMName.vmdk". Required.
       */
      @versionClass(version2.class)
      public String getFilename() {
         // This is required but not checked anywhere here. A null filename is stored and returned
         // as is.
         return this.filename;
      }

      /**
       * The file information for the virtual disk: a file path to the backing
       * file, including a datastore name enclosed by brackets, for example
       * "[storage1] VMName/VMName.vmdk". Required.
       */
      @versionClass(version2.class)
      public void setFilename(String filename) {
         this.filename = filename;
      }

      /**
       * Deprecated disk format transformation.
       */
      @optional @versionClass(version2.class) @Deprecated
      public RelocateSpec.Transformation getTransform() {
         // This is deprecated yet still a separate field, independent of diskBackingInfo. Setting
         // one does not change the other.
         return this.transform;
      }

      /**
       * Deprecated disk format transformation.
       */
      @optional @versionClass(version2.class) @Deprecated
      public void setTransform(RelocateSpec.Transformation transform) {
         this.transform = transform;
      }

      /**
       * The disk backing information that contains backing-specific properties,
       * such as the datastore name, backing file name, and so on.
       */
      @optional @versionClass(version7.class)
      public VirtualDevice.BackingInfo getDiskBackingInfo() {
         return this.diskBackingInfo;
      }

      /**
       * The disk backing information that contains backing-specific properties,
       * such as the datastore name, backing file name, and so on.
       */
      @optional @versionClass(version7.class)
      public void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo) {
         this.diskBackingInfo = diskBackingInfo;
      }

      /**
       * Type of the parent controller used by the device, for example
       * "VirtualSCSIController".
       */
      @optional @versionClass(version5.class)
      public TypeName getControllerType() {
         return this.controllerType;
      }

      /**
       * Type of the parent controller used by the device, for example
       * "VirtualSCSIController".
       */
      @optional @versionClass(version5.class)
      public void setControllerType(TypeName controllerType) {
         this.controllerType = controllerType;
      }

      /**
       * Parent file name. Required only when disk is snapshot or linked clone.
       */
      @optional @versionClass(version7.class)
      public String getParentFilename() {
         return this.parentFilename;
      }

      /**
       * Parent file name. Required only when disk is snapshot or linked clone.
       */
      @optional @versionClass(version7.class)
      public void setParentFilename(String parentFilename) {
         this.parentFilename = parentFilename;
      }

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      @optional @versionClass(version7.class) @Deprecated
      public Boolean isParentShared() {
         // This reads the same field as getParentShared and returns null when unset. Unboxing it
         // in a condition then throws NullPointerException.
         return this.parentShared;
      }

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      @optional @versionClass(version7.class)
      public Boolean getParentShared() {
         return this.parentShared;
      }

      /**
       * Indicates whether the parent of the virtual disks is shared.
       */
      @optional @versionClass(version7.class)
      public void setParentShared(Boolean parentShared) {
         this.parentShared = parentShared;
      }

      /**
       * Snapshot consolidation threshold number. Required only when disk is
       * snapshot or linked clone.
       */
      @optional @versionClass(version8.class)
      public Integer getNumLinksToConsolidate() {
         // This is boxed, so null means "not given", as for disks that are neither snapshots nor
         // linked clones. Unboxing it into an int throws NullPointerException.
         return this.numLinksToConsolidate;
      }

      /**
       * Snapshot consolidation threshold number. Required only when disk is
       * snapshot or linked clone.
       */
      @optional @versionClass(version8.class)
      public void setNumLinksToConsolidate(Integer numLinksToConsolidate) {
         this.numLinksToConsolidate = numLinksToConsolidate;
      }

      /**
       * Used to specify storage policy.
       */
      @optional @versionClass(version9.class)
      public String getStoragePolicy() {
         return this.storagePolicy;
      }

      /**
       * Used to specify storage policy.
       */
      @optional @versionClass(version9.class)
      public void setStoragePolicy(String storagePolicy) {
         this.storagePolicy = storagePolicy;
      }

      @Override public String toString() {
         // 400 is only a sizing hint; the builder grows as needed when fields are added.
         StringBuilder objString = new StringBuilder(400);
         objString.append("com.vmware.vim.binding.vim.host.VMotionManager.ReparentSpec");
         objString.append(":\n");
         objString.append("busNumber = "); //$NON-NLS-1$
         objString.append(this.busNumber);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("unitNumber = "); //$NON-NLS-1$
         objString.append(this.unitNumber);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("filename = "); //$NON-NLS-1$
         objString.append(this.filename);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("transform = "); //$NON-NLS-1$
         objString.append(this.transform);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("diskBackingInfo = "); //$NON-NLS-1$
         // Same pattern as the task reference: the backing is printed as class name and hex hash
         // code, not through its own toString. A null backing prints the literal "null" instead of
         // throwing.
         if(this.diskBackingInfo == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(this.diskBackingInfo.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            // The hex form has no padding or prefix, so a hash code of 4096 appears as "1000".
            objString.append(Integer.toHexString(this.diskBackingInfo.hashCode()));
         }
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("controllerType = "); //$NON-NLS-1$
         // Same as in VMotionDeviceSpec: TypeName goes through its own toString, while
         // diskBackingInfo above prints only class and hash.
         objString.append(this.controllerType);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("parentFilename = "); //$NON-NLS-1$
         objString.append(this.parentFilename);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("parentShared = "); //$NON-NLS-1$
         objString.append(this.parentShared);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("numLinksToConsolidate = "); //$NON-NLS-1$
         objString.append(this.numLinksToConsolidate);
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("storagePolicy = "); //$NON-NLS-1$
         objString.append(this.storagePolicy);
         objString.append("\ninherited from "); //$NON-NLS-1$
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The possible vMotion types.
    */
   @versionClass(version5.class) @wsdlName("HostVMotionManagerVMotionType")
   public static enum VMotionType {
      /**
       * Spec.type carries these constants by name as plain strings. Renaming a constant changes
       * the string it produces, and existing type values spelled the old way no longer match any
       * constant.
       */
      vmotion, fast_suspend_resume, fault_tolerance, disks_only, memory_mirror
   }

   /**
    * Dismantle the state associated with a migration in all direction and
    * release resources. If the status of the destination is not completed, the
    * destination will not terminate with a success.
    * 
    * Can be initiated at the destination, while the initiateSource() method is
    * still running.
    */
   @wsdlName("CompleteDestination")
   public void completeDestination(long migrationId) ;

   /**
    * Dismantle the state associated with a migration on the source and release
    * resources.
    */
   @wsdlName("CompleteSource")
   public void completeSource(long migrationId) ;

   /**
    * Dismantle the state associated with a migration in all direction and
    * release resources. If the status of the destination is not completed, the
    * destination will not terminate with a success.
    * 
    * Can be initiated at the destination, while the initiateSource() method is
    * still running.
    */
   @versionClass(version2.class) @privilege("Global.VCServer") @wsdlName("CompleteDestination")
   public void completeDestination(@name("migrationId") @versionClass(version2.class) long migrationId, 
                   Future<Void> _completion) ;

   /**
    * Dismantle the state associated with a migration on the source and release
    * resources.
    */
   @versionClass(version2.class) @privilege("Global.VCServer") @wsdlName("CompleteSource")
   public void completeSource(@name("migrationId") @versionClass(version2.class) long migrationId, 
                   Future<Void> _completion) ;

   /**
    * Initiate the migration on the destination.
    * 
    * If the vMotion initiated is for a fault tolerance helper VM (FT secondary
    * VM), a null string should be passed for the datastore config path.
    * 
    * @param migrationId -
    *           The initial migration ID
    * @param dstConfigPath -
    *           The configuration path of the vm on the destination
    * @return The new VM ID on the destination and a migration task tracking the
    *         fullfillment of the operation
    */
   @wsdlName("InitiateDestination")
   public VMotionManager.DestinationState initiateDestination(long migrationId, 
                   String dstConfigPath) throws Timedout, InvalidPowerState, InvalidState, AlreadyExists, TaskInProgress;

   /**
    * Initiate the migration on the source. If the status of the source is the
    * only one completed, the source will not terminate with a success.
    *
    * @param migrationId -
    *           The initial migration ID
    * @param dstId -
    *           The
    *           <code>VirtualMachine</code> ID on the destination.
    * @return A task listing progress of VM's migration, and a VMotionResult.
    */
   @wsdlName("InitiateSource_Task") @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference initiateSource(long migrationId, 
                   int dstId) throws Timedout, InvalidPowerState, InvalidState;

   /**
    * Initiate the migration on the source. If the status of the source is the
    * only one completed, the source will not terminate with a success.
    *
    * @param migrationId -
    *           The initial migration ID
    * @param dstId -
    *           The
    *           <code>VirtualMachine</code> ID on the destination.
    * @return A task listing progress of VM's migration, and a VMotionResult.
    */
   @wsdlName("InitiateSourceEx_Task") @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference initiateSourceEx(long migrationId, 
                   int dstId) throws Timedout, InvalidPowerState, InvalidState;

   /**
    * Initiate the migration on the destination.
    * 
    * If the vMotion initiated is for a fault tolerance helper VM (FT secondary
    * VM), a null string should be passed for the datastore config path.
    * 
    * @param migrationId -
    *           The initial migration ID
    * @param dstConfigPath -
    *           The configuration path of the vm on the destination
    */
   @faults({"Timedout", "InvalidPowerState", "InvalidState", "AlreadyExists", "TaskInProgress"})
   @versionClass(version2.class) @privilege("Global.VCServer") @wsdlName("InitiateDestination")
   public void initiateDestination(@name("migrationId") @versionClass(version2.class) long migrationId, 
                   @name("dstConfigPath") @versionClass(version2.class) String dstConfigPath, 
                   Future<VMotionManager.DestinationState> _completion) ;

   /**
    * Initiate the migration on the source. If the status of the source is the
    * only one completed, the source will not terminate with a success.
    *
    * @param migrationId -
    *           The initial migration ID
    * @param dstId -
    *           The
    *           <code>VirtualMachine</code> ID on the destination.
    */
   @faults({"Timedout", "InvalidPowerState", "InvalidState"})
   @versionClass(version2.class) @task @privilege("Global.VCServer") @wsdlName("InitiateSource_Task")
   public void initiateSource(@name("migrationId") @versionClass(version2.class) long migrationId, 
                   @name("dstId") @versionClass(version2.class) int dstId, 
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion) ;

   /**
    * Initiate the migration on the source. If the status of the source is the
    * only one completed, the source will not terminate with a success.
    *
    * @param migrationId -
    *           The initial migration ID
    * @param dstId -
    *           The
    *           <code>VirtualMachine</code> ID on the destination.
    */
   @faults({"Timedout", "InvalidPowerState", "InvalidState"})
   @versionClass(version6.class) @task @privilege("Global.VCServer") @wsdlName("InitiateSourceEx_Task")
   public void initiateSourceEx(@name("migrationId") @versionClass(version6.class) long migrationId, 
                   @name("dstId") @versionClass(version6.class) int dstId, 
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion) ;

   /**
    * Prepare resources on the destination for the migration.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param pool -
    *           A destination
    *           <code>ResourcePool</code>.
    */
   @wsdlName("PrepareDestinationEx_Task") @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference prepareDestinationEx(VMotionManager.Spec spec, 
                   ManagedObjectReference pool) ;

   /**
    * Prepare resources and an illusion of presence on the destination for the
    * migration of a new virtual machine.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param pool -
    *           A destination
    *           <code>ResourcePool</code>.
    */
   @wsdlName("PrepareDestination")
   public void prepareDestination(VMotionManager.Spec spec, 
                   ManagedObjectReference pool) ;

   /**
    * Prepare resources on the destination for the migration.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param pool -
    *           A destination
    *           <code>ResourcePool</code>.
    */
   @versionClass(version5.class) @task @privilege("Global.VCServer") @wsdlName("PrepareDestinationEx_Task")
   public void prepareDestinationEx(@name("spec") @versionClass(version5.class) VMotionManager.Spec spec, 
                   @name("pool") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool, 
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion) ;

   /**
    * Prepare resources and an illusion of presence on the destination for the
    * migration of a new virtual machine.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param pool -
    *           A destination
    *           <code>ResourcePool</code>.
    */
   @versionClass(version2.class) @privilege("Global.VCServer") @wsdlName("PrepareDestination")
   public void prepareDestination(@name("spec") @versionClass(version2.class) VMotionManager.Spec spec, 
                   @name("pool") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool, 
                   Future<Void> _completion) ;

   /**
    * Prepare the source at the start of a migration.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param vm -
    *           A source
    *           <code>VirtualMachine</code>.
    */
   @wsdlName("PrepareSourceEx_Task") @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference prepareSourceEx(VMotionManager.Spec spec, 
                   ManagedObjectReference vm) throws TaskInProgress, InvalidState, Timedout;

   /**
    * Prepare the source at the start of a migration.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param vm -
    *           A source
    *           <code>VirtualMachine</code>.
    */
   @wsdlName("PrepareSource")
   public void prepareSource(VMotionManager.Spec spec, 
                   ManagedObjectReference vm) throws TaskInProgress, InvalidState, Timedout;

   /**
    * Prepare the source at the start of a migration.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param vm -
    *           A source
    *           <code>VirtualMachine</code>.
    */
   @faults({"TaskInProgress", "InvalidState", "Timedout"})
   @versionClass(version5.class) @task @privilege("Global.VCServer") @wsdlName("PrepareSourceEx_Task")
   public void prepareSourceEx(@name("spec") @versionClass(version5.class) VMotionManager.Spec spec, 
                   @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion) ;

   /**
    * Prepare the source at the start of a migration.
    *
    * @param spec -
    *           Configuration parameters for the migration.
    * @param vm -
    *           A source
    *           <code>VirtualMachine</code>.
    */
   @faults({"TaskInProgress", "InvalidState", "Timedout"})
   @versionClass(version2.class) @privilege("Global.VCServer") @wsdlName("PrepareSource")
   public void prepareSource(@name("spec") @versionClass(version2.class) VMotionManager.Spec spec, 
                   @name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
                   Future<Void> _completion) ;

   /**
    * Informs hostd that a vMotion move is completing and the VM has been
    * upgraded (if necessary) on the destination host. Applicable only during
    * mixed version host upgrades.
    *
    * @param vm -
    *           A source
    *           <code>VirtualMachine</code>.
    * @param reparentSpec -
    *           Object containing properties that detail configuration changes
    *           required to upgrade VM's configuration to the latest format (if
    *           applicable).
    */
   @wsdlName("UpgradeDestination_Task") @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference upgradeDestination(ManagedObjectReference vm, 
                   VMotionManager.ReparentSpec[] reparentSpec) ;

   /**
    * Enable/disable memory mirroring for vMotion.
    */
   @wsdlName("UpdateMemMirrorFlag")
   public void updateMemMirrorFlag(boolean enable) ;

   /**
    * Informs hostd that a vMotion move is completing and the VM has been
    * upgraded (if necessary) on the destination host. Applicable only during
    * mixed version host upgrades.
    *
    * @param vm -
    *           A source
    *           <code>VirtualMachine</code>.
    * @param reparentSpec -
    *           Object containing properties that detail configuration changes
    *           required to upgrade VM's configuration to the latest format (if
    *           applicable).
    */
   @versionClass(version2.class) @task @privilege("Global.VCServer") @wsdlName("UpgradeDestination_Task")
   public void upgradeDestination(@name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
                   @name("reparentSpec") @versionClass(version2.class) @list VMotionManager.ReparentSpec[] reparentSpec, 
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion) ;

   /**
    * Enable/disable memory mirroring for vMotion.
    */
   @versionClass(version5.class) @privilege("Global.VCServer") @wsdlName("UpdateMemMirrorFlag")
   public void updateMemMirrorFlag(@name("enable") @versionClass(version5.class) boolean enable, 
                   Future<Void> _completion) ;
}
