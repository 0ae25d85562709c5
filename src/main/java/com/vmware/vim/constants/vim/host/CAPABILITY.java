/*
 * Builds one set of dotted name strings for a single base path. The constructor joins that path, a
 * dot and a fixed member name, so one instance covers exactly one prefix. The strings are held in
 * final fields, so they cannot change after construction. Two static strings give the bare type
 * name and a namespace-qualified form that do not depend on any path. List-like members get two
 * extra names ending in "_length" and "length", and the supportedCpuFeature member also gets a
 * nested CPU_ID_INFO object built from the same prefix.
 */
package com.vmware.vim.constants.vim.host;

/**
 * The class is final and has no setters, and each field is either a static constant or a final
 * String assigned once. So an instance holds the same names for its whole life and can be shared
 * after it is built.
 */
public final class CAPABILITY 
{
    /**
     * This static constant is the same for every instance and ignores the constructor's path. It
     * is the plain type name, without a namespace prefix.
     */
    public static final String TYPE_ = "HostCapability";
    /**
     * All three parts are string literals, so the whole expression is a compile-time constant
     * equal to "vim25:HostCapability". Java inlines such constants into the class files that use
     * them, so code that reads this field must be recompiled if the value changes.
     */
    public static final String NS_TYPE_ = "vim25" + ":" + "HostCapability";
    /**
     * Every instance field from here on is final with no initializer. The compiler therefore
     * requires exactly one assignment to each one in the constructor. A field added without a
     * matching assignment will not compile.
     */
    public final String DYNAMIC_TYPE;
    public final String RECURSIVE_RESOURCE_POOLS_SUPPORTED;
    public final String CPU_MEMORY_RESOURCE_CONFIGURATION_SUPPORTED;
    public final String REBOOT_SUPPORTED;
    public final String SHUTDOWN_SUPPORTED;
    public final String VMOTION_SUPPORTED;
    public final String STANDBY_SUPPORTED;
    public final String IPMI_SUPPORTED;
    /**
     * The member name assigned to this field is "maxSupportedVMs", with a capital VMs. That
     * spelling must be kept exactly, since the strings are case-sensitive.
     */
    public final String MAX_SUPPORTED_VMS;
    public final String MAX_RUNNING_VMS;
    public final String MAX_SUPPORTED_VCPUS;
    public final String MAX_REGISTERED_VMS;
    public final String DATASTORE_PRINCIPAL_SUPPORTED;
    public final String SAN_SUPPORTED;
    public final String NFS_SUPPORTED;
    public final String ISCSI_SUPPORTED;
    public final String VLAN_TAGGING_SUPPORTED;
    public final String NIC_TEAMING_SUPPORTED;
    public final String HIGH_GUEST_MEM_SUPPORTED;
    public final String MAINTENANCE_MODE_SUPPORTED;
    public final String SUSPENDED_RELOCATE_SUPPORTED;
    public final String RESTRICTED_SNAPSHOT_RELOCATE_SUPPORTED;
    public final String PER_VM_SWAP_FILES;
    public final String LOCAL_SWAP_DATASTORE_SUPPORTED;
    public final String UNSHARED_SWAP_VMOTION_SUPPORTED;
    public final String BACKGROUND_SNAPSHOTS_SUPPORTED;
    public final String PRE_ASSIGNED_PCIUNIT_NUMBERS_SUPPORTED;
    public final String SCREENSHOT_SUPPORTED;
    public final String SCALED_SCREENSHOT_SUPPORTED;
    public final String STORAGE_VMOTION_SUPPORTED;
    public final String VMOTION_WITH_STORAGE_VMOTION_SUPPORTED;
    public final String VMOTION_ACROSS_NETWORK_SUPPORTED;
    public final String MAX_NUM_DISKS_SVMOTION;
    public final String MAX_VIRTUAL_DISK_DESC_VERSION_SUPPORTED;
    public final String HBR_NIC_SELECTION_SUPPORTED;
    public final String VR_NFC_NIC_SELECTION_SUPPORTED;
    public final String RECORD_REPLAY_SUPPORTED;
    public final String FT_SUPPORTED;
    /**
     * The replayCompatibilityIssues member gets three names: the member itself, then one ending in
     * "._length" and one ending in ".length". With path "h.cap" these are
     * "h.cap.replayCompatibilityIssues", "h.cap.replayCompatibilityIssues._length" and
     * "h.cap.replayCompatibilityIssues.length".
     */
    public final String REPLAY_UNSUPPORTED_REASON;
    public final String REPLAY_COMPATIBILITY_ISSUES;
    /**
     * The "_LENGTH_" suffix in the field name marks the variant ending in "._length", with the
     * underscore.
     */
    public final String REPLAY_COMPATIBILITY_ISSUES_LENGTH_;
    /**
     * The "_LENGTH_PC" suffix in the field name marks the variant ending in plain ".length", with
     * no underscore.
     */
    public final String REPLAY_COMPATIBILITY_ISSUES_LENGTH_PC;
    public final String SMP_FT_SUPPORTED;
    /**
     * Same three-name pattern as the replay group above, rooted at "ftCompatibilityIssues".
     */
    public final String FT_COMPATIBILITY_ISSUES;
    public final String FT_COMPATIBILITY_ISSUES_LENGTH_;
    public final String FT_COMPATIBILITY_ISSUES_LENGTH_PC;
    /**
     * Same three-name pattern again, rooted at "smpFtCompatibilityIssues".
     */
    public final String SMP_FT_COMPATIBILITY_ISSUES;
    public final String SMP_FT_COMPATIBILITY_ISSUES_LENGTH_;
    public final String SMP_FT_COMPATIBILITY_ISSUES_LENGTH_PC;
    public final String MAX_VCPUS_PER_FT_VM;
    public final String LOGIN_BY_SSLTHUMBPRINT_SUPPORTED;
    public final String CLONE_FROM_SNAPSHOT_SUPPORTED;
    public final String DELTA_DISK_BACKINGS_SUPPORTED;
    public final String PER_VMNETWORK_TRAFFIC_SHAPING_SUPPORTED;
    public final String TPM_SUPPORTED;
    public final String TPM_VERSION;
    public final String TXT_ENABLED;
    /**
     * The supportedCpuFeature member is the only one here with four fields: the member name, the
     * two length names, and a nested object. This field and SUPPORTED_CPU_FEATURE_ differ only by
     * a trailing underscore, but they have different types.
     */
    public final String SUPPORTED_CPU_FEATURE;
    public final String SUPPORTED_CPU_FEATURE_LENGTH_;
    public final String SUPPORTED_CPU_FEATURE_LENGTH_PC;
    /**
     * This is the only field that is not a String. It holds a CPU_ID_INFO instance that the
     * constructor builds from the supportedCpuFeature prefix.
     */
    public final CPU_ID_INFO SUPPORTED_CPU_FEATURE_;
    public final String VIRTUAL_EXEC_USAGE_SUPPORTED;
    public final String STORAGE_IORMSUPPORTED;
    public final String VM_DIRECT_PATH_GEN2SUPPORTED;
    /**
     * The vmDirectPathGen2UnsupportedReason member gets the member name plus the "._length" and
     * ".length" names.
     */
    public final String VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON;
    public final String VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON_LENGTH_;
    public final String VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON_LENGTH_PC;
    /**
     * The Extended variant has only its own name; no length names are built for it.
     */
    public final String VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON_EXTENDED;
    /**
     * The supportedVmfsMajorVersion member follows the same three-name pattern, with a base name
     * and two length names.
     */
    public final String SUPPORTED_VMFS_MAJOR_VERSION;
    public final String SUPPORTED_VMFS_MAJOR_VERSION_LENGTH_;
    public final String SUPPORTED_VMFS_MAJOR_VERSION_LENGTH_PC;
    public final String V_STORAGE_CAPABLE;
    public final String SNAPSHOT_RELAYOUT_SUPPORTED;
    public final String FIREWALL_IP_RULES_SUPPORTED;
    public final String SERVICE_PACKAGE_INFO_SUPPORTED;
    /**
     * The member name for this field is "maxHostRunningVms", with lower-case "ms". This differs
     * from the "VMs" casing used for MAX_RUNNING_VMS, so each string must be copied exactly rather
     * than inferred from another.
     */
    public final String MAX_HOST_RUNNING_VMS;
    public final String MAX_HOST_SUPPORTED_VCPUS;
    public final String VMFS_DATASTORE_MOUNT_CAPABLE;
    public final String EIGHT_PLUS_HOST_VMFS_SHARED_ACCESS_SUPPORTED;
    public final String NESTED_HVSUPPORTED;
    public final String V_PMCSUPPORTED;
    public final String INTER_VMCOMMUNICATION_THROUGH_VMCISUPPORTED;
    public final String SCHEDULED_HARDWARE_UPGRADE_SUPPORTED;
    public final String FEATURE_CAPABILITIES_SUPPORTED;
    public final String LATENCY_SENSITIVITY_SUPPORTED;
    public final String STORAGE_POLICY_SUPPORTED;
    public final String ACCEL3D_SUPPORTED;
    public final String RELIABLE_MEMORY_AWARE;
    public final String MULTIPLE_NETWORK_STACK_INSTANCE_SUPPORTED;
    public final String MESSAGE_BUS_PROXY_SUPPORTED;
    public final String VSAN_SUPPORTED;
    public final String V_FLASH_SUPPORTED;
    public final String HOST_ACCESS_MANAGER_SUPPORTED;
    public final String PROVISIONING_NIC_SELECTION_SUPPORTED;
    public final String NFS41SUPPORTED;
    public final String NFS41KRB5I_SUPPORTED;
    public final String TURN_DISK_LOCATOR_LED_SUPPORTED;
    public final String VIRTUAL_VOLUME_DATASTORE_SUPPORTED;
    public final String MARK_AS_SSD_SUPPORTED;
    public final String MARK_AS_LOCAL_SUPPORTED;
    public final String SMART_CARD_AUTHENTICATION_SUPPORTED;
    public final String P_MEM_SUPPORTED;
    public final String P_MEM_SNAPSHOT_SUPPORTED;
    public final String CRYPTO_SUPPORTED;
    public final String ONE_KVOLUME_APIS_SUPPORTED;
    public final String GATEWAY_ON_NIC_SUPPORTED;
    public final String UPIT_SUPPORTED;
    public final String CPU_HW_MMU_SUPPORTED;
    public final String ENCRYPTED_VMOTION_SUPPORTED;
    public final String ENCRYPTION_CHANGE_ON_ADD_REMOVE_SUPPORTED;
    public final String ENCRYPTION_HOT_OPERATION_SUPPORTED;
    public final String ENCRYPTION_WITH_SNAPSHOTS_SUPPORTED;
    public final String ENCRYPTION_FAULT_TOLERANCE_SUPPORTED;
    public final String ENCRYPTION_MEMORY_SAVE_SUPPORTED;
    public final String ENCRYPTION_RDMSUPPORTED;
    public final String ENCRYPTION_VFLASH_SUPPORTED;
    public final String ENCRYPTION_CBRCSUPPORTED;
    public final String ENCRYPTION_HBRSUPPORTED;
    public final String FT_EFI_SUPPORTED;
    public final String UNMAP_METHOD_SUPPORTED;
    public final String MAX_MEM_MBPER_FT_VM;
    public final String VIRTUAL_MMU_USAGE_IGNORED;
    public final String VIRTUAL_EXEC_USAGE_IGNORED;
    public final String VM_CREATE_DATE_SUPPORTED;
    public final String VMFS3EOLSUPPORTED;
    public final String FT_VMCP_SUPPORTED;
    public final String QUICK_BOOT_SUPPORTED;
    public final String ENCRYPTED_FT_SUPPORTED;
    public final String ASSIGNABLE_HARDWARE_SUPPORTED;
    public final String SUSPEND_TO_MEMORY_SUPPORTED;
    public final String USE_FEATURE_REQS_FOR_OLD_HWV;
    public final String MARK_PERENNIALLY_RESERVED_SUPPORTED;
    public final String HPP_PSP_SUPPORTED;
    public final String DEVICE_REBIND_WITHOUT_REBOOT_SUPPORTED;
    public final String STORAGE_POLICY_CHANGE_SUPPORTED;
    public final String PRECISION_TIME_PROTOCOL_SUPPORTED;
    public final String REMOTE_DEVICE_VMOTION_SUPPORTED;
    public final String MAX_SUPPORTED_VM_MEMORY;
    public final String AH_DEVICE_HINTS_SUPPORTED;
    public final String NVME_OVER_TCP_SUPPORTED;
    public final String NVME_STORAGE_FABRIC_SERVICES_SUPPORTED;
    public final String ASSIGN_HW_PCI_CONFIG_SUPPORTED;
    public final String TIME_CONFIG_SUPPORTED;
    public final String NVME_BATCH_OPERATIONS_SUPPORTED;
    public final String P_MEM_FAILOVER_SUPPORTED;
    public final String HOST_CONFIG_ENCRYPTION_SUPPORTED;
    public final String MAX_SUPPORTED_SIMULTANEOUS_THREADS;
    public final String PTP_CONFIG_SUPPORTED;
    public final String MAX_SUPPORTED_PTP_PORTS;
    public final String SGX_REGISTRATION_SUPPORTED;
    public final String P_MEM_INDEPENDENT_SNAPSHOT_SUPPORTED;
    public final String IOMMU_SLDIRTY_CAPABLE;
    public final String VMKNIC_BINDING_SUPPORTED;
    public final String ULTRALOW_FIXED_UNMAP_SUPPORTED;
    public final String NVME_VVOL_SUPPORTED;
    public final String FPT_HOTPLUG_SUPPORTED;
    public final String MCONNECT_SUPPORTED;
    public final String VSAN_NIC_MGMT_SUPPORTED;
    public final String VVOL_NQNSUPPORTED;
    
    /**
     * Each field is set by string concatenation on the path argument; the code does no checking or
     * trimming. By Java string conversion, a null path gives names like "null.rebootSupported",
     * and an empty path gives ".rebootSupported". Each call builds a fresh set of strings and a
     * fresh nested CPU_ID_INFO.
     */
    public CAPABILITY(final String path)
    {
        // Each assignment reads only path and a literal, never another field. So these statements
        // can be reordered freely; the only rule is that each final field is assigned exactly
        // once. For example, path "h.cap" gives "h.cap.dynamicType".
        DYNAMIC_TYPE = path + "." + "dynamicType";
        RECURSIVE_RESOURCE_POOLS_SUPPORTED = path + "." + "recursiveResourcePoolsSupported";
        CPU_MEMORY_RESOURCE_CONFIGURATION_SUPPORTED = path + "." + "cpuMemoryResourceConfigurationSupported";
        REBOOT_SUPPORTED = path + "." + "rebootSupported";
        SHUTDOWN_SUPPORTED = path + "." + "shutdownSupported";
        // The member name starts with lower-case "vmotion" here. Elsewhere it appears mid-word as
        // "VMotion", as in "unsharedSwapVMotionSupported", so the casing depends on the position
        // in the name.
        VMOTION_SUPPORTED = path + "." + "vmotionSupported";
        STANDBY_SUPPORTED = path + "." + "standbySupported";
        IPMI_SUPPORTED = path + "." + "ipmiSupported";
        MAX_SUPPORTED_VMS = path + "." + "maxSupportedVMs";
        MAX_RUNNING_VMS = path + "." + "maxRunningVMs";
        MAX_SUPPORTED_VCPUS = path + "." + "maxSupportedVcpus";
        MAX_REGISTERED_VMS = path + "." + "maxRegisteredVMs";
        DATASTORE_PRINCIPAL_SUPPORTED = path + "." + "datastorePrincipalSupported";
        SAN_SUPPORTED = path + "." + "sanSupported";
        NFS_SUPPORTED = path + "." + "nfsSupported";
        ISCSI_SUPPORTED = path + "." + "iscsiSupported";
        VLAN_TAGGING_SUPPORTED = path + "." + "vlanTaggingSupported";
        NIC_TEAMING_SUPPORTED = path + "." + "nicTeamingSupported";
        HIGH_GUEST_MEM_SUPPORTED = path + "." + "highGuestMemSupported";
        MAINTENANCE_MODE_SUPPORTED = path + "." + "maintenanceModeSupported";
        SUSPENDED_RELOCATE_SUPPORTED = path + "." + "suspendedRelocateSupported";
        RESTRICTED_SNAPSHOT_RELOCATE_SUPPORTED = path + "." + "restrictedSnapshotRelocateSupported";
        PER_VM_SWAP_FILES = path + "." + "perVmSwapFiles";
        LOCAL_SWAP_DATASTORE_SUPPORTED = path + "." + "localSwapDatastoreSupported";
        UNSHARED_SWAP_VMOTION_SUPPORTED = path + "." + "unsharedSwapVMotionSupported";
        BACKGROUND_SNAPSHOTS_SUPPORTED = path + "." + "backgroundSnapshotsSupported";
        // The constant's name drops case boundaries ("PCIUNIT"), but the string keeps them as
        // "preAssignedPCIUnitNumbersSupported". The member text cannot be rebuilt mechanically
        // from the constant's name.
        PRE_ASSIGNED_PCIUNIT_NUMBERS_SUPPORTED = path + "." + "preAssignedPCIUnitNumbersSupported";
        SCREENSHOT_SUPPORTED = path + "." + "screenshotSupported";
        SCALED_SCREENSHOT_SUPPORTED = path + "." + "scaledScreenshotSupported";
        STORAGE_VMOTION_SUPPORTED = path + "." + "storageVMotionSupported";
        VMOTION_WITH_STORAGE_VMOTION_SUPPORTED = path + "." + "vmotionWithStorageVMotionSupported";
        VMOTION_ACROSS_NETWORK_SUPPORTED = path + "." + "vmotionAcrossNetworkSupported";
        MAX_NUM_DISKS_SVMOTION = path + "." + "maxNumDisksSVMotion";
        MAX_VIRTUAL_DISK_DESC_VERSION_SUPPORTED = path + "." + "maxVirtualDiskDescVersionSupported";
        HBR_NIC_SELECTION_SUPPORTED = path + "." + "hbrNicSelectionSupported";
        VR_NFC_NIC_SELECTION_SUPPORTED = path + "." + "vrNfcNicSelectionSupported";
        RECORD_REPLAY_SUPPORTED = path + "." + "recordReplaySupported";
        FT_SUPPORTED = path + "." + "ftSupported";
        REPLAY_UNSUPPORTED_REASON = path + "." + "replayUnsupportedReason";
        REPLAY_COMPATIBILITY_ISSUES = path + "." + "replayCompatibilityIssues";
        // The length suffix is added as a separate dot and literal after the member name. With
        // path "h.cap" the result is "h.cap.replayCompatibilityIssues._length".
        REPLAY_COMPATIBILITY_ISSUES_LENGTH_ = path + "." + "replayCompatibilityIssues" + "." + "_length";
        // This is the same as the previous line, but the final segment is "length" with no leading
        // underscore, giving "h.cap.replayCompatibilityIssues.length".
        REPLAY_COMPATIBILITY_ISSUES_LENGTH_PC = path + "." + "replayCompatibilityIssues" + "." + "length";
        SMP_FT_SUPPORTED = path + "." + "smpFtSupported";
        FT_COMPATIBILITY_ISSUES = path + "." + "ftCompatibilityIssues";
        FT_COMPATIBILITY_ISSUES_LENGTH_ = path + "." + "ftCompatibilityIssues" + "." + "_length";
        FT_COMPATIBILITY_ISSUES_LENGTH_PC = path + "." + "ftCompatibilityIssues" + "." + "length";
        SMP_FT_COMPATIBILITY_ISSUES = path + "." + "smpFtCompatibilityIssues";
        SMP_FT_COMPATIBILITY_ISSUES_LENGTH_ = path + "." + "smpFtCompatibilityIssues" + "." + "_length";
        SMP_FT_COMPATIBILITY_ISSUES_LENGTH_PC = path + "." + "smpFtCompatibilityIssues" + "." + "length";
        MAX_VCPUS_PER_FT_VM = path + "." + "maxVcpusPerFtVm";
        LOGIN_BY_SSLTHUMBPRINT_SUPPORTED = path + "." + "loginBySSLThumbprintSupported";
        CLONE_FROM_SNAPSHOT_SUPPORTED = path + "." + "cloneFromSnapshotSupported";
        DELTA_DISK_BACKINGS_SUPPORTED = path + "." + "deltaDiskBackingsSupported";
        // The field name reads "PER_VMNETWORK", but the string is
        // "perVMNetworkTrafficShapingSupported". The string, not the field name, is the spelling
        // that matters.
        PER_VMNETWORK_TRAFFIC_SHAPING_SUPPORTED = path + "." + "perVMNetworkTrafficShapingSupported";
        TPM_SUPPORTED = path + "." + "tpmSupported";
        TPM_VERSION = path + "." + "tpmVersion";
        TXT_ENABLED = path + "." + "txtEnabled";
        SUPPORTED_CPU_FEATURE = path + "." + "supportedCpuFeature";
        // This gives "<path>.supportedCpuFeature._length". The next line gives the plain ".length"
        // form.
        SUPPORTED_CPU_FEATURE_LENGTH_ = path + "." + "supportedCpuFeature" + "." + "_length";
        SUPPORTED_CPU_FEATURE_LENGTH_PC = path + "." + "supportedCpuFeature" + "." + "length";
        // The nested object receives "<path>.supportedCpuFeature", the same text held in
        // SUPPORTED_CPU_FEATURE, without any length suffix. If that constructor throws, the
        // exception propagates and this object is never created.
        SUPPORTED_CPU_FEATURE_ = new CPU_ID_INFO(path + "." + "supportedCpuFeature");
        VIRTUAL_EXEC_USAGE_SUPPORTED = path + "." + "virtualExecUsageSupported";
        STORAGE_IORMSUPPORTED = path + "." + "storageIORMSupported";
        VM_DIRECT_PATH_GEN2SUPPORTED = path + "." + "vmDirectPathGen2Supported";
        VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON = path + "." + "vmDirectPathGen2UnsupportedReason";
        // This gives "<path>.vmDirectPathGen2UnsupportedReason._length". The next line adds the
        // plain ".length" form.
        VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON_LENGTH_ = path + "." + "vmDirectPathGen2UnsupportedReason" + "." + "_length";
        VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON_LENGTH_PC = path + "." + "vmDirectPathGen2UnsupportedReason" + "." + "length";
        // The Extended member is a separate name with no length companions, unlike the reason
        // member just above.
        VM_DIRECT_PATH_GEN2UNSUPPORTED_REASON_EXTENDED = path + "." + "vmDirectPathGen2UnsupportedReasonExtended";
        SUPPORTED_VMFS_MAJOR_VERSION = path + "." + "supportedVmfsMajorVersion";
        // This gives "<path>.supportedVmfsMajorVersion._length", the last "_length" name built in
        // this constructor.
        SUPPORTED_VMFS_MAJOR_VERSION_LENGTH_ = path + "." + "supportedVmfsMajorVersion" + "." + "_length";
        // This gives "<path>.supportedVmfsMajorVersion.length", the last plain-length name built
        // in this constructor.
        SUPPORTED_VMFS_MAJOR_VERSION_LENGTH_PC = path + "." + "supportedVmfsMajorVersion" + "." + "length";
        V_STORAGE_CAPABLE = path + "." + "vStorageCapable";
        SNAPSHOT_RELAYOUT_SUPPORTED = path + "." + "snapshotRelayoutSupported";
        FIREWALL_IP_RULES_SUPPORTED = path + "." + "firewallIpRulesSupported";
        SERVICE_PACKAGE_INFO_SUPPORTED = path + "." + "servicePackageInfoSupported";
        // The literal spells "maxHostRunningVms" with lower-case "ms". MAX_RUNNING_VMS above uses
        // "maxRunningVMs", so the two casings must not be unified.
        MAX_HOST_RUNNING_VMS = path + "." + "maxHostRunningVms";
        MAX_HOST_SUPPORTED_VCPUS = path + "." + "maxHostSupportedVcpus";
        VMFS_DATASTORE_MOUNT_CAPABLE = path + "." + "vmfsDatastoreMountCapable";
        EIGHT_PLUS_HOST_VMFS_SHARED_ACCESS_SUPPORTED = path + "." + "eightPlusHostVmfsSharedAccessSupported";
        // The literal "nestedHVSupported" keeps the capital "HV" that the field name
        // NESTED_HVSUPPORTED runs together with SUPPORTED.
        NESTED_HVSUPPORTED = path + "." + "nestedHVSupported";
        V_PMCSUPPORTED = path + "." + "vPMCSupported";
        INTER_VMCOMMUNICATION_THROUGH_VMCISUPPORTED = path + "." + "interVMCommunicationThroughVMCISupported";
        SCHEDULED_HARDWARE_UPGRADE_SUPPORTED = path + "." + "scheduledHardwareUpgradeSupported";
        FEATURE_CAPABILITIES_SUPPORTED = path + "." + "featureCapabilitiesSupported";
        LATENCY_SENSITIVITY_SUPPORTED = path + "." + "latencySensitivitySupported";
        STORAGE_POLICY_SUPPORTED = path + "." + "storagePolicySupported";
        ACCEL3D_SUPPORTED = path + "." + "accel3dSupported";
        RELIABLE_MEMORY_AWARE = path + "." + "reliableMemoryAware";
        MULTIPLE_NETWORK_STACK_INSTANCE_SUPPORTED = path + "." + "multipleNetworkStackInstanceSupported";
        MESSAGE_BUS_PROXY_SUPPORTED = path + "." + "messageBusProxySupported";
        VSAN_SUPPORTED = path + "." + "vsanSupported";
        V_FLASH_SUPPORTED = path + "." + "vFlashSupported";
        HOST_ACCESS_MANAGER_SUPPORTED = path + "." + "hostAccessManagerSupported";
        PROVISIONING_NIC_SELECTION_SUPPORTED = path + "." + "provisioningNicSelectionSupported";
        // The field name NFS41SUPPORTED drops the separator, but the string is "nfs41Supported" in
        // camel case.
        NFS41SUPPORTED = path + "." + "nfs41Supported";
        NFS41KRB5I_SUPPORTED = path + "." + "nfs41Krb5iSupported";
        TURN_DISK_LOCATOR_LED_SUPPORTED = path + "." + "turnDiskLocatorLedSupported";
        VIRTUAL_VOLUME_DATASTORE_SUPPORTED = path + "." + "virtualVolumeDatastoreSupported";
        MARK_AS_SSD_SUPPORTED = path + "." + "markAsSsdSupported";
        MARK_AS_LOCAL_SUPPORTED = path + "." + "markAsLocalSupported";
        SMART_CARD_AUTHENTICATION_SUPPORTED = path + "." + "smartCardAuthenticationSupported";
        P_MEM_SUPPORTED = path + "." + "pMemSupported";
        P_MEM_SNAPSHOT_SUPPORTED = path + "." + "pMemSnapshotSupported";
        CRYPTO_SUPPORTED = path + "." + "cryptoSupported";
        // The constant reads "ONE_KVOLUME_APIS", while the member text is
        // "oneKVolumeAPIsSupported".
        ONE_KVOLUME_APIS_SUPPORTED = path + "." + "oneKVolumeAPIsSupported";
        GATEWAY_ON_NIC_SUPPORTED = path + "." + "gatewayOnNicSupported";
        UPIT_SUPPORTED = path + "." + "upitSupported";
        CPU_HW_MMU_SUPPORTED = path + "." + "cpuHwMmuSupported";
        ENCRYPTED_VMOTION_SUPPORTED = path + "." + "encryptedVMotionSupported";
        ENCRYPTION_CHANGE_ON_ADD_REMOVE_SUPPORTED = path + "." + "encryptionChangeOnAddRemoveSupported";
        ENCRYPTION_HOT_OPERATION_SUPPORTED = path + "." + "encryptionHotOperationSupported";
        ENCRYPTION_WITH_SNAPSHOTS_SUPPORTED = path + "." + "encryptionWithSnapshotsSupported";
        ENCRYPTION_FAULT_TOLERANCE_SUPPORTED = path + "." + "encryptionFaultToleranceSupported";
        ENCRYPTION_MEMORY_SAVE_SUPPORTED = path + "." + "encryptionMemorySaveSupported";
        ENCRYPTION_RDMSUPPORTED = path + "." + "encryptionRDMSupported";
        ENCRYPTION_VFLASH_SUPPORTED = path + "." + "encryptionVFlashSupported";
        ENCRYPTION_CBRCSUPPORTED = path + "." + "encryptionCBRCSupported";
        ENCRYPTION_HBRSUPPORTED = path + "." + "encryptionHBRSupported";
        FT_EFI_SUPPORTED = path + "." + "ftEfiSupported";
        UNMAP_METHOD_SUPPORTED = path + "." + "unmapMethodSupported";
        // The constant's "MBPER" maps to "MBPer" in the string "maxMemMBPerFtVm".
        MAX_MEM_MBPER_FT_VM = path + "." + "maxMemMBPerFtVm";
        VIRTUAL_MMU_USAGE_IGNORED = path + "." + "virtualMmuUsageIgnored";
        VIRTUAL_EXEC_USAGE_IGNORED = path + "." + "virtualExecUsageIgnored";
        VM_CREATE_DATE_SUPPORTED = path + "." + "vmCreateDateSupported";
        // The member text is "vmfs3EOLSupported"; the field name runs the parts together as
        // VMFS3EOLSUPPORTED.
        VMFS3EOLSUPPORTED = path + "." + "vmfs3EOLSupported";
        FT_VMCP_SUPPORTED = path + "." + "ftVmcpSupported";
        QUICK_BOOT_SUPPORTED = path + "." + "quickBootSupported";
        ENCRYPTED_FT_SUPPORTED = path + "." + "encryptedFtSupported";
        ASSIGNABLE_HARDWARE_SUPPORTED = path + "." + "assignableHardwareSupported";
        SUSPEND_TO_MEMORY_SUPPORTED = path + "." + "suspendToMemorySupported";
        // The literal ends in "HWv", with a lower-case v, even though the field name is all upper
        // case.
        USE_FEATURE_REQS_FOR_OLD_HWV = path + "." + "useFeatureReqsForOldHWv";
        MARK_PERENNIALLY_RESERVED_SUPPORTED = path + "." + "markPerenniallyReservedSupported";
        HPP_PSP_SUPPORTED = path + "." + "hppPspSupported";
        DEVICE_REBIND_WITHOUT_REBOOT_SUPPORTED = path + "." + "deviceRebindWithoutRebootSupported";
        STORAGE_POLICY_CHANGE_SUPPORTED = path + "." + "storagePolicyChangeSupported";
        PRECISION_TIME_PROTOCOL_SUPPORTED = path + "." + "precisionTimeProtocolSupported";
        REMOTE_DEVICE_VMOTION_SUPPORTED = path + "." + "remoteDeviceVMotionSupported";
        MAX_SUPPORTED_VM_MEMORY = path + "." + "maxSupportedVmMemory";
        AH_DEVICE_HINTS_SUPPORTED = path + "." + "ahDeviceHintsSupported";
        NVME_OVER_TCP_SUPPORTED = path + "." + "nvmeOverTcpSupported";
        NVME_STORAGE_FABRIC_SERVICES_SUPPORTED = path + "." + "nvmeStorageFabricServicesSupported";
        ASSIGN_HW_PCI_CONFIG_SUPPORTED = path + "." + "assignHwPciConfigSupported";
        TIME_CONFIG_SUPPORTED = path + "." + "timeConfigSupported";
        NVME_BATCH_OPERATIONS_SUPPORTED = path + "." + "nvmeBatchOperationsSupported";
        P_MEM_FAILOVER_SUPPORTED = path + "." + "pMemFailoverSupported";
        HOST_CONFIG_ENCRYPTION_SUPPORTED = path + "." + "hostConfigEncryptionSupported";
        MAX_SUPPORTED_SIMULTANEOUS_THREADS = path + "." + "maxSupportedSimultaneousThreads";
        PTP_CONFIG_SUPPORTED = path + "." + "ptpConfigSupported";
        MAX_SUPPORTED_PTP_PORTS = path + "." + "maxSupportedPtpPorts";
        SGX_REGISTRATION_SUPPORTED = path + "." + "sgxRegistrationSupported";
        P_MEM_INDEPENDENT_SNAPSHOT_SUPPORTED = path + "." + "pMemIndependentSnapshotSupported";
        // The literal is "iommuSLDirtyCapable", with the capital "SL" kept inside the word.
        IOMMU_SLDIRTY_CAPABLE = path + "." + "iommuSLDirtyCapable";
        VMKNIC_BINDING_SUPPORTED = path + "." + "vmknicBindingSupported";
        ULTRALOW_FIXED_UNMAP_SUPPORTED = path + "." + "ultralowFixedUnmapSupported";
        NVME_VVOL_SUPPORTED = path + "." + "nvmeVvolSupported";
        FPT_HOTPLUG_SUPPORTED = path + "." + "fptHotplugSupported";
        MCONNECT_SUPPORTED = path + "." + "mconnectSupported";
        VSAN_NIC_MGMT_SUPPORTED = path + "." + "vsanNicMgmtSupported";
        // This is the last assignment. A new member needs both a final field declaration above and
        // an assignment here, or the class will not compile.
        VVOL_NQNSUPPORTED = path + "." + "vvolNQNSupported";
    }
    
}
