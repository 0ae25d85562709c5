package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of a VirtualMachineCapability under a root, one per flag. All paths are built
 * eagerly in the constructor and are fixed afterwards. One instance therefore serves exactly one
 * root, and another root needs another instance.
 */
@SuppressWarnings("unused")
public final class CAPABILITY {

	/**
	 * This is TYPE_ with the vim25 prefix. Change the two together.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineCapability";

	public static final String TYPE_ = "VirtualMachineCapability";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * <code>snapshotOperationsSupported</code> is used to indicate if snapshot related  operations are supported or not.
	 */
	public final String SNAPSHOT_OPERATIONS_SUPPORTED;

	/**
	 * <code>multipleSnapshotsSupported</code> is used to indicate if multiple snapshots are  supported or not.
	 */
	public final String MULTIPLE_SNAPSHOTS_SUPPORTED;

	/**
	 * <code>snapshotConfigSupported</code> is used to indicate if changing the snapshot  configuration is supported or not.
	 */
	public final String SNAPSHOT_CONFIG_SUPPORTED;

	/**
	 * <code>poweredOffSnapshotsSupported</code> is used to indicate if snapshots on an  powered-off virtual machine are supported or not.
	 */
	public final String POWERED_OFF_SNAPSHOTS_SUPPORTED;

	/**
	 * <code>memorySnapshotsSupported</code> is used to indicate if snapshots that have  the memory state of virtual machine have been saved are supported or not.
	 */
	public final String MEMORY_SNAPSHOTS_SUPPORTED;

	/**
	 * <code>revertToSnapshotSupported</code> is used to indicate if reverting to a  snapshot is supported or not.
	 */
	public final String REVERT_TO_SNAPSHOT_SUPPORTED;

	/**
	 * <code>quiescedSnapshotsSupported</code> is used to indicate if quiesced snapshots  are supported or not.
	 */
	public final String QUIESCED_SNAPSHOTS_SUPPORTED;

	/**
	 * <code>disableSnapshotsSupported</code> is used to indicate if snapshots could be  disabled.
	 */
	public final String DISABLE_SNAPSHOTS_SUPPORTED;

	/**
	 * <code>lockSnapshotsSupported</code> is used to indicate if snapshots could be  locked.
	 */
	public final String LOCK_SNAPSHOTS_SUPPORTED;

	/**
	 * <code>consolePreferencesSupported</code> is used to indicate if changin the console  preferences are supported or not.
	 */
	public final String CONSOLE_PREFERENCES_SUPPORTED;

	/**
	 * <code>cpuFeatureMaskSupported</code> is used to indicate if setting a CPU feature  mask is supported or nnot.
	 */
	public final String CPU_FEATURE_MASK_SUPPORTED;

	/**
	 * <code>s1AcpiManagementSupported</code> is used to indicate if putting the guest in  s1 ACPI management state is supported or not.
	 */
	public final String S1ACPI_MANAGEMENT_SUPPORTED;

	/**
	 * <code>settingScreenResolutionSupported</code> is used to indicate if setting the  screen resolution for the console is supported or not.
	 */
	public final String SETTING_SCREEN_RESOLUTION_SUPPORTED;

	/**
	 * <code>toolsAutoUpdateSupported</code> is used to indicate if tools auto update is  supported or not.
	 */
	public final String TOOLS_AUTO_UPDATE_SUPPORTED;

	/**
	 * <code>vmNpivWwnSupported</code> is used to indicate if virtual machine N-Port ID  Virtualization World Wide Name (NPIV WWN) is supported or not. VMs can be explicitly  configured with NPIV WWN Information, given this flag set to true.
	 */
	public final String VM_NPIV_WWN_SUPPORTED;

	/**
	 * <code>npivWwnOnNonRdmVmSupported</code> is used to indicate if VMs without any RDM  devices are supported to have virutal machine N-Port ID Virtualization WWN.
	 */
	public final String NPIV_WWN_ON_NON_RDM_VM_SUPPORTED;

	/**
	 * <code>vmNpivWwnDisableSupported</code> is used to indicate if virtual machine's  NPIV WWN is disabled or not. Changing an existing virutal machine's NPIV WWN from enabled  (virtual machine NPIV WWN Information set) to disabled is allowed, given this flag  set to true.
	 */
	public final String VM_NPIV_WWN_DISABLE_SUPPORTED;

	/**
	 * <code>vmNpivWwnUpdateSupported</code> is used to indicate if virtual machine NPIV  WWN update is supported or not. Updating an existing virtual machine's NPIV WWN from  enabled (virtual machine WWN Information set) to enabled is allowed, given this flag  set to true.
	 */
	public final String VM_NPIV_WWN_UPDATE_SUPPORTED;

	/**
	 * <code>swapPlacementSupported</code> is used to indicate if you can set virtual  swap file placement policy only for individual virtual machines. If it is set  to false, the effective virtual swap file placement policy is set at the host or  cluster level (through <code>ClusterConfigInfo</code>).
	 */
	public final String SWAP_PLACEMENT_SUPPORTED;

	/**
	 * <code>toolsSyncTimeSupported</code> is set to true if the virtual machine support  tools synchronizing system time with the host system.
	 */
	public final String TOOLS_SYNC_TIME_SUPPORTED;

	/**
	 * <code>virtualMmuUsageSupported</code> is set to true if it is supporting virtual  MMU usage.
	 */
	public final String VIRTUAL_MMU_USAGE_SUPPORTED;

	/**
	 * <code>diskSharesSupported</code> is set to true if it is supporting the allocation  of per-disk I/O bandwidth.
	 */
	public final String DISK_SHARES_SUPPORTED;

	/**
	 * <code>bootOptionsSupported</code> is set to true if the virutal machine supports  the option to position a virtual machine in the boot sequence.
	 */
	public final String BOOT_OPTIONS_SUPPORTED;

	/**
	 * <code>bootRetryOptionsSupported</code> is set to true if the virtual machine  supports the option for the virtual machine to wait before it tries to boot again.
	 */
	public final String BOOT_RETRY_OPTIONS_SUPPORTED;

	/**
	 * <code>settingVideoRamSizeSupported</code> is set to true if the virtual machine  supports changing the video RAM size.
	 */
	public final String SETTING_VIDEO_RAM_SIZE_SUPPORTED;

	/**
	 * <code>settingDisplayTopologySupported</code> is set to <code>true</code> if the  virtual machine supports changing the virtual machine's monitor topology. <code>VirtualMachineDisplayTopology</code> can be changed to match host monitor topology.
	 */
	public final String SETTING_DISPLAY_TOPOLOGY_SUPPORTED;

	/**
	 * <code>recordReplaySupported</code> is set to <code>true</code> if the virtual  machine supports Record/Replay.
	 */
	public final String RECORD_REPLAY_SUPPORTED;

	/**
	 * <code>changeTrackingSupported</code> is set to <code>true</code> if the virtual  machine disks support change tracking.
	 */
	public final String CHANGE_TRACKING_SUPPORTED;

	/**
	 * <code>multipleCoresPerSocketSupported</code> is set to <code>true</code> if the  virtual machine can have more than one virtual core per socket.
	 */
	public final String MULTIPLE_CORES_PER_SOCKET_SUPPORTED;

	/**
	 * <code>hostBasedReplicationSupported</code> is set to <code>true</code> if  the vCenter Server supports host-based replication and the virutal machine is  configured via vCenter Server for replication using the host-based replication  feature.
	 */
	public final String HOST_BASED_REPLICATION_SUPPORTED;

	/**
	 * <code>guestAutoLockSupported</code> is set to <code>true</code> if the guest  screen auto-lock is supported.
	 */
	public final String GUEST_AUTO_LOCK_SUPPORTED;

	/**
	 * <code>memoryReservationLockSupported</code> is set to <code>true</code> if the  virtual machine supports memory reservation locking, which keeps the virtual machine  memory reserved even when you shut down or suspend the virtual machine.
	 */
	public final String MEMORY_RESERVATION_LOCK_SUPPORTED;

	/**
	 * <code>featureRequirementSupported</code> is set to <code>true</code> if the  virtual machine supports feature requirement disclosure.
	 */
	public final String FEATURE_REQUIREMENT_SUPPORTED;

	/**
	 * <code>poweredOnMonitorTypeChangeSupported</code> is set to <code>true</code> if  virtual machine Monitor type can be changed when the virtual machine is powered  on.
	 */
	public final String POWERED_ON_MONITOR_TYPE_CHANGE_SUPPORTED;

	/**
	 * <code>seSparseDiskSupported</code> is set to <code>true</code> if the virtual  machine supports the creation of sparse virtual disks in the new format.
	 */
	public final String SE_SPARSE_DISK_SUPPORTED;

	/**
	 * <code>nestedHVSupported</code> is set to <code>true</code> if the virtual machine  supports nested Hardware-assisted Virtualization (HV).
	 */
	public final String NESTED_HVSUPPORTED;

	/**
	 * <code>vPMCSupported</code> is set to <code>true</code> if the virtual machine  supports Virtual Performance Monitoring Counter (vPMC).
	 */
	public final String V_PMCSUPPORTED;

	/**
	 * <code>secureBootSupported</code> is set to <code>true</code> if the virtual machine  supports UEFI secure boot.
	 */
	public final String SECURE_BOOT_SUPPORTED;

	/**
	 * <code>perVmEvcSupported</code> is set to <code>true</code> if the virtual machine  supports the Per VM EVC feature.
	 */
	public final String PER_VM_EVC_SUPPORTED;

	/**
	 * <code>virtualMmuUsageIgnored</code> is set to <code>true</code> if the virtual  machine disallows Intel VT-x or AMD-v for 64-bit guests or <code>ESX/MMU</code>  set to <code>Automatic</code>.
	 */
	public final String VIRTUAL_MMU_USAGE_IGNORED;

	/**
	 * <code>virtualExecUsageIgnored</code> is set to <code>true</code> if the virtual  machine ignores the <code>ESX/VMM</code> configuration option. Set to <code>Automatic</code>  or <code>Off</code>.
	 */
	public final String VIRTUAL_EXEC_USAGE_IGNORED;

	/**
	 * <code>diskOnlySnapshotOnSuspendedVMSupported</code> is set to <code>true</code>  if the virtual machine supports taking a disk-only snapshot while the virtual  machine is suspended.
	 */
	public final String DISK_ONLY_SNAPSHOT_ON_SUSPENDED_VMSUPPORTED;

	/**
	 * <code>suspendToMemorySupported</code> is set to <code>true</code> if the virtual  machine supports <code>Suspend To Memory</code>. This feature is only supported  where the host supports <code>S3</code>.
	 */
	public final String SUSPEND_TO_MEMORY_SUPPORTED;

	/**
	 * <code>toolsSyncTimeAllowSupported</code> is set to <code>true</code> if the  virtual machine supports synchronizing guest time with host time.
	 */
	public final String TOOLS_SYNC_TIME_ALLOW_SUPPORTED;

	/**
	 * <code>sevSupported</code> is set to <code>true</code> if the virtual machine  supports Secure Encrypted Virtualization (SEV).
	 */
	public final String SEV_SUPPORTED;

	/**
	 * <code>pmemFailoverSupported</code> is set to <code>true</code> if the virtual  machine supports persistent memory failover.
	 */
	public final String PMEM_FAILOVER_SUPPORTED;

	/**
	 * <code>requireSgxAttestationSupported</code> is set to <code>true</code> if the  virtual machine supports Require Intel SGX Remote Attestation to power on.
	 */
	public final String REQUIRE_SGX_ATTESTATION_SUPPORTED;

	/**
	 * <code>changeModeDisksSupported</code> is set to <code>true</code> if the virtual  machine supports changing the ChangeMode of disks.
	 */
	public final String CHANGE_MODE_DISKS_SUPPORTED;

	/**
	 * <code>vendorDeviceGroupSupported</code> is set to <code>true</code> if the  virtual machine supports using vendor device groups.
	 */
	public final String VENDOR_DEVICE_GROUP_SUPPORTED;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public CAPABILITY(String root) {
	    // Every path is the root, a dot, and the property name. For example, root "r" gives
	    // "r.snapshotOperationsSupported". An empty root gives ".snapshotOperationsSupported" with
	    // a leading dot. A null root gives "null.snapshotOperationsSupported". Neither case
	    // throws. Order has no effect, because each path depends only on root.
	    DYNAMIC_TYPE = root+".dynamicType";
	    SNAPSHOT_OPERATIONS_SUPPORTED = root+".snapshotOperationsSupported";
	    MULTIPLE_SNAPSHOTS_SUPPORTED = root+".multipleSnapshotsSupported";
	    SNAPSHOT_CONFIG_SUPPORTED = root+".snapshotConfigSupported";
	    POWERED_OFF_SNAPSHOTS_SUPPORTED = root+".poweredOffSnapshotsSupported";
	    MEMORY_SNAPSHOTS_SUPPORTED = root+".memorySnapshotsSupported";
	    REVERT_TO_SNAPSHOT_SUPPORTED = root+".revertToSnapshotSupported";
	    QUIESCED_SNAPSHOTS_SUPPORTED = root+".quiescedSnapshotsSupported";
	    DISABLE_SNAPSHOTS_SUPPORTED = root+".disableSnapshotsSupported";
	    LOCK_SNAPSHOTS_SUPPORTED = root+".lockSnapshotsSupported";
	    CONSOLE_PREFERENCES_SUPPORTED = root+".consolePreferencesSupported";
	    CPU_FEATURE_MASK_SUPPORTED = root+".cpuFeatureMaskSupported";
	    // The constant name splits the property name on case changes and upper-cases it. A digit
	    // followed by capitals does not split, so "s1AcpiManagementSupported" becomes
	    // S1ACPI_MANAGEMENT_SUPPORTED. The string keeps the property's exact casing.
	    S1ACPI_MANAGEMENT_SUPPORTED = root+".s1AcpiManagementSupported";
	    SETTING_SCREEN_RESOLUTION_SUPPORTED = root+".settingScreenResolutionSupported";
	    TOOLS_AUTO_UPDATE_SUPPORTED = root+".toolsAutoUpdateSupported";
	    // Acronyms written in mixed case split normally, so "vmNpivWwnSupported" becomes
	    // VM_NPIV_WWN_SUPPORTED.
	    VM_NPIV_WWN_SUPPORTED = root+".vmNpivWwnSupported";
	    NPIV_WWN_ON_NON_RDM_VM_SUPPORTED = root+".npivWwnOnNonRdmVmSupported";
	    VM_NPIV_WWN_DISABLE_SUPPORTED = root+".vmNpivWwnDisableSupported";
	    VM_NPIV_WWN_UPDATE_SUPPORTED = root+".vmNpivWwnUpdateSupported";
	    SWAP_PLACEMENT_SUPPORTED = root+".swapPlacementSupported";
	    TOOLS_SYNC_TIME_SUPPORTED = root+".toolsSyncTimeSupported";
	    VIRTUAL_MMU_USAGE_SUPPORTED = root+".virtualMmuUsageSupported";
	    DISK_SHARES_SUPPORTED = root+".diskSharesSupported";
	    BOOT_OPTIONS_SUPPORTED = root+".bootOptionsSupported";
	    BOOT_RETRY_OPTIONS_SUPPORTED = root+".bootRetryOptionsSupported";
	    SETTING_VIDEO_RAM_SIZE_SUPPORTED = root+".settingVideoRamSizeSupported";
	    SETTING_DISPLAY_TOPOLOGY_SUPPORTED = root+".settingDisplayTopologySupported";
	    RECORD_REPLAY_SUPPORTED = root+".recordReplaySupported";
	    CHANGE_TRACKING_SUPPORTED = root+".changeTrackingSupported";
	    MULTIPLE_CORES_PER_SOCKET_SUPPORTED = root+".multipleCoresPerSocketSupported";
	    HOST_BASED_REPLICATION_SUPPORTED = root+".hostBasedReplicationSupported";
	    GUEST_AUTO_LOCK_SUPPORTED = root+".guestAutoLockSupported";
	    MEMORY_RESERVATION_LOCK_SUPPORTED = root+".memoryReservationLockSupported";
	    FEATURE_REQUIREMENT_SUPPORTED = root+".featureRequirementSupported";
	    POWERED_ON_MONITOR_TYPE_CHANGE_SUPPORTED = root+".poweredOnMonitorTypeChangeSupported";
	    SE_SPARSE_DISK_SUPPORTED = root+".seSparseDiskSupported";
	    // A run of capitals merges with the next word. So "nestedHVSupported" becomes
	    // NESTED_HVSUPPORTED, not NESTED_HV_SUPPORTED. Look up a flag by its property string
	    // rather than by a guessed constant name.
	    NESTED_HVSUPPORTED = root+".nestedHVSupported";
	    // For the same reason, "vPMCSupported" becomes V_PMCSUPPORTED. The path string still
	    // starts with the lower-case "v".
	    V_PMCSUPPORTED = root+".vPMCSupported";
	    SECURE_BOOT_SUPPORTED = root+".secureBootSupported";
	    PER_VM_EVC_SUPPORTED = root+".perVmEvcSupported";
	    // Unlike the flags around them, these two paths end in "Ignored". As their comments
	    // describe, a true value means a setting is ignored, not that a feature is supported.
	    VIRTUAL_MMU_USAGE_IGNORED = root+".virtualMmuUsageIgnored";
	    VIRTUAL_EXEC_USAGE_IGNORED = root+".virtualExecUsageIgnored";
	    // "diskOnlySnapshotOnSuspendedVMSupported" gives
	    // DISK_ONLY_SNAPSHOT_ON_SUSPENDED_VMSUPPORTED, because the capitals in "VM" merge with the
	    // next word.
	    DISK_ONLY_SNAPSHOT_ON_SUSPENDED_VMSUPPORTED = root+".diskOnlySnapshotOnSuspendedVMSupported";
	    SUSPEND_TO_MEMORY_SUPPORTED = root+".suspendToMemorySupported";
	    TOOLS_SYNC_TIME_ALLOW_SUPPORTED = root+".toolsSyncTimeAllowSupported";
	    SEV_SUPPORTED = root+".sevSupported";
	    PMEM_FAILOVER_SUPPORTED = root+".pmemFailoverSupported";
	    REQUIRE_SGX_ATTESTATION_SUPPORTED = root+".requireSgxAttestationSupported";
	    CHANGE_MODE_DISKS_SUPPORTED = root+".changeModeDisksSupported";
	    // Every final field must be assigned in this constructor, or the class fails to compile. A
	    // new flag therefore needs both a declaration and an assignment here.
	    VENDOR_DEVICE_GROUP_SUPPORTED = root+".vendorDeviceGroupSupported";
	}
}
