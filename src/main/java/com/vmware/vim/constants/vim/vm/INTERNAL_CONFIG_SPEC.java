package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.LATENCY_SENSITIVITY;
import com.vmware.vim.constants.vim.RESOURCE_ALLOCATION_INFO;
import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;
import com.vmware.vim.constants.vim.ext.MANAGED_BY_INFO;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;
import com.vmware.vim.constants.vim.vApp.VM_CONFIG_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_SPEC;

/**
 * Holds dotted property paths for a VirtualMachineInternalConfigSpec: one final String per
 * property, plus a nested path object for each property whose type has paths of its own. No
 * instance holds property values; every field is fixed once from the prefix.
 */
public final class INTERNAL_CONFIG_SPEC {

    /**
     * Namespace-qualified type name. It must stay equal to "vim25:" followed by TYPE_.
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineInternalConfigSpec";

    /**
     * Unqualified type name, matching the text after the prefix in NS_TYPE_.
     */
    public static final String TYPE_ =
        "VirtualMachineInternalConfigSpec";

    /**
     * dynamicType
     *     <p>contains tag 'xsi:type="[value]"' in xml</p>
     */
    public final String DYNAMIC_TYPE;

    /**
     * changeVersion:
     *     <p> Change version of the configuration, used to detect concurrent updates.</p>
     * type: String
     */
    public final String CHANGE_VERSION;

    /**
     * name:
     *     <p> Name of the virtual machine</p>
     * type: String
     */
    public final String NAME;

    /**
     * version
     *     <p>Virtual hardware version of the virtual machine.
     *
     * The format of the string is "vmx-" followed by the hardware version number. </p>
     * type: String
     */
    public final String VERSION;

    /**
     * createDate:
     *     <p> Creation date and time of the virtual machine configuration.</p>
     * type: String
     */
    public final String CREATE_DATE;

    /**
     * uuid:
     *     <p> Immutable system identifier for the virtual machine.</p>
     * type: String
     */
    public final String UUID;

    /**
     * instanceUuid:
     *     <p> VirtualCenter-specific identifier for a virtual machine.</p>
     * type: String
     */
    public final String INSTANCE_UUID;

    /**
     * npivNodeWorldWideName
     *     <p>Node WWNs assigned to this virtual machine.</p>
     */
    public final String NPIV_NODE_WORLD_WIDE_NAME;

    /**
     * contains npivNodeWorldWideName values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String NPIV_NODE_WORLD_WIDE_NAME_LENGTH_;

    /**
     * contains npivNodeWorldWideName values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String NPIV_NODE_WORLD_WIDE_NAME_LENGTH_PC;

    /**
     * npivPortWorldWideName
     *     <p>Port WWNs assigned to this virtual machine.</p>
     */
    public final String NPIV_PORT_WORLD_WIDE_NAME;

    /**
     * contains npivPortWorldWideName values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String NPIV_PORT_WORLD_WIDE_NAME_LENGTH_;

    /**
     * contains npivPortWorldWideName values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String NPIV_PORT_WORLD_WIDE_NAME_LENGTH_PC;

    /**
     * npivWorldWideNameType:
     *     <p> Provisioning type for NPIV WWNs assigned to this virtual machine.</p>
     * type: String
     */
    public final String NPIV_WORLD_WIDE_NAME_TYPE;

    /**
     * npivDesiredNodeWwns
     *     <p>Desired number of Node WWNs to be assigned to the virtual machine.</p>
     */
    public final String NPIV_DESIRED_NODE_WWNS;

    /**
     * npivDesiredPortWwns
     *     <p>Desired number of Port WWNs to be assigned to the virtual machine.</p>
     */
    public final String NPIV_DESIRED_PORT_WWNS;

    /**
     * npivTemporaryDisabled
     *     <p>Temporarily disable the virtual machine's virtual port.</p>
     * type: boolean (primitive value)
     */
    public final String NPIV_TEMPORARY_DISABLED;

    /**
     * npivOnNonRdmDisks
     *     <p>Enable NPIV on non-RDM disks.</p>
     * type: boolean (primitive value)
     */
    public final String NPIV_ON_NON_RDM_DISKS;

    /**
     * npivWorldWideNameOp
     *     <p>Type of WWN operation.</p>
     * type: String
     */
    public final String NPIV_WORLD_WIDE_NAME_OP;

    /**
     * locationId:
     *     <p> Location specific identifier of the virtual machine.</p>
     * type: String
     */
    public final String LOCATION_ID;

    /**
     * guestId
     *     <p>Guest operating system identifier.</p>
     * type: String
     */
    public final String GUEST_ID;

    /**
     * alternateGuestName:
     *     <p> The alternate guest operating system name for the virtual machine.</p>
     * type: String
     */
    public final String ALTERNATE_GUEST_NAME;

    /**
     * annotation:
     *     <p> User provided description of the virtual machine</p>
     * type: String
     */
    public final String ANNOTATION;

    /**
     * files
     *     <p>Path of the files property.</p>
     */
    public final String FILES;

    /**
     * files
     *     <p>Paths of the properties nested under files.</p>
     */
    public final FILE_INFO FILES_;

    /**
     * tools
     *     <p>Path of the tools property.</p>
     */
    public final String TOOLS;

    /**
     * tools
     *     <p>Paths of the properties nested under tools.</p>
     */
    public final TOOLS_CONFIG_INFO TOOLS_;

    /**
     * flags
     *     <p>Path of the flags property.</p>
     */
    public final String FLAGS;

    /**
     * flags
     *     <p>Paths of the properties nested under flags.</p>
     */
    public final FLAG_INFO FLAGS_;

    /**
     * consolePreferences
     *     <p>Path of the consolePreferences property.</p>
     */
    public final String CONSOLE_PREFERENCES;

    /**
     * consolePreferences
     *     <p>Paths of the properties nested under consolePreferences.</p>
     */
    public final CONSOLE_PREFERENCES CONSOLE_PREFERENCES_;

    /**
     * powerOpInfo
     *     <p>Path of the powerOpInfo property.</p>
     */
    public final String POWER_OP_INFO;

    /**
     * powerOpInfo
     *     <p>Paths of the properties nested under powerOpInfo.</p>
     */
    public final DEFAULT_POWER_OP_INFO POWER_OP_INFO_;

    /**
     * rebootPowerOff:
     *     <p> Controls VM behavior on guest-initiated reboots.</p>
     * type: boolean (primitive value)
     */
    public final String REBOOT_POWER_OFF;

    /**
     * numCPUs:
     *     <p> Number of virtual CPUs.</p>
     * type: int (primitive value)
     */
    public final String NUM_CPUS;

    /**
     * vcpuConfig
     *     <p>Configuration of virtual CPUs.</p>
     */
    public final String VCPU_CONFIG;

    /**
     * contains vcpuConfig values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String VCPU_CONFIG_LENGTH_;

    /**
     * contains vcpuConfig values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String VCPU_CONFIG_LENGTH_PC;

    /**
     * vcpuConfig
     *     <p>Configuration of virtual CPUs.</p>
     */
    public final VCPU_CONFIG VCPU_CONFIG_;

    /**
     * numCoresPerSocket
     *     <p>Number of cores among which to distribute CPUs in this virtual machine.</p>
     * type: int (primitive value)
     */
    public final String NUM_CORES_PER_SOCKET;

    /**
     * memoryMB
     *     <p>Size of a virtual machine's memory, in MB.</p>
     * type: long (primitive value)
     */
    public final String MEMORY_MB;

    /**
     * memoryHotAddEnabled
     *     <p>Enable memory hot add for this virtual machine.</p>
     * type: boolean (primitive value)
     */
    public final String MEMORY_HOT_ADD_ENABLED;

    /**
     * cpuHotAddEnabled
     *     <p>Enable virtual CPU hot add for this virtual machine.</p>
     * type: boolean (primitive value)
     */
    public final String CPU_HOT_ADD_ENABLED;

    /**
     * cpuHotRemoveEnabled
     *     <p>Enable virtual CPU hot remove for this virtual machine.</p>
     * type: boolean (primitive value)
     */
    public final String CPU_HOT_REMOVE_ENABLED;

    /**
     * virtualICH7MPresent
     *     <p>Flag to specify if this VM must have virtual ICH7M chipset.</p>
     * type: boolean (primitive value)
     */
    public final String VIRTUAL_ICH7MPRESENT;

    /**
     * virtualSMCPresent
     *     <p>Flag to indicate whether or not the virtual machine should have a virtual System Management Controller.</p>
     * type: boolean (primitive value)
     */
    public final String VIRTUAL_SMCPRESENT;

    /**
     * deviceChange
     *     <p>Virtual device changes for this virtual machine.</p>
     */
    public final String DEVICE_CHANGE;

    /**
     * contains deviceChange values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String DEVICE_CHANGE_LENGTH_;

    /**
     * contains deviceChange values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String DEVICE_CHANGE_LENGTH_PC;

    /**
     * deviceChange
     *     <p>Virtual device changes for this virtual machine.</p>
     */
    public final VIRTUAL_DEVICE_SPEC DEVICE_CHANGE_;

    /**
     * cpuAllocation
     *     <p>Resource limits for CPU.</p>
     */
    public final String CPU_ALLOCATION;

    /**
     * cpuAllocation
     *     <p>Resource limits for CPU.</p>
     */
    public final RESOURCE_ALLOCATION_INFO CPU_ALLOCATION_;

    /**
     * memoryAllocation
     *     <p>Resource limits for memory.</p>
     */
    public final String MEMORY_ALLOCATION;

    /**
     * memoryAllocation
     *     <p>Resource limits for memory.</p>
     */
    public final RESOURCE_ALLOCATION_INFO MEMORY_ALLOCATION_;

    /**
     * latencySensitivity
     *     <p>Latency sensitivity.</p>
     */
    public final String LATENCY_SENSITIVITY;

    /**
     * latencySensitivity
     *     <p>Latency sensitivity.</p>
     */
    public final LATENCY_SENSITIVITY LATENCY_SENSITIVITY_;

    /**
     * cpuAffinity
     *     <p>Affinity settings for CPU.</p>
     */
    public final String CPU_AFFINITY;

    /**
     * cpuAffinity
     *     <p>Affinity settings for CPU.</p>
     */
    public final AFFINITY_INFO CPU_AFFINITY_;

    /**
     * memoryAffinity
     *     <p>Affinity settings for memory.</p>
     */
    public final String MEMORY_AFFINITY;

    /**
     * memoryAffinity
     *     <p>Affinity settings for memory.</p>
     */
    public final AFFINITY_INFO MEMORY_AFFINITY_;

    /**
     * networkShaper
     *     <p>Network shaper settings for the virtual machine.</p>
     */
    public final String NETWORK_SHAPER;

    /**
     * networkShaper
     *     <p>Network shaper settings for the virtual machine.</p>
     */
    public final NETWORK_SHAPER_INFO NETWORK_SHAPER_;

    /**
     * cpuFeatureMask
     *     <p>Flags to expose or hide CPU features.</p>
     */
    public final String CPU_FEATURE_MASK;

    /**
     * contains cpuFeatureMask values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String CPU_FEATURE_MASK_LENGTH_;

    /**
     * contains cpuFeatureMask values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String CPU_FEATURE_MASK_LENGTH_PC;

    /**
     * cpuFeatureMask
     *     <p>Flags to expose or hide CPU features.</p>
     */
    public final CONFIG_SPEC_CPU_ID_INFO_SPEC CPU_FEATURE_MASK_;

    /**
     * extraConfig
     *     <p>Additional option switches.</p>
     */
    public final String EXTRA_CONFIG;

    /**
     * contains extraConfig values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String EXTRA_CONFIG_LENGTH_;

    /**
     * contains extraConfig values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String EXTRA_CONFIG_LENGTH_PC;

    /**
     * extraConfig
     *     <p>Additional option switches.</p>
     */
    public final OPTION_VALUE EXTRA_CONFIG_;

    /**
     * swapPlacement:
     *     <p> Virtual machine swapfile placement policy.</p>
     * type: String
     */
    public final String SWAP_PLACEMENT;

    /**
     * bootOptions:
     *     <p> Boot options for the virtual machine.</p>
     */
    public final String BOOT_OPTIONS;

    /**
     * bootOptions:
     *     <p> Boot options for the virtual machine.</p>
     */
    public final BOOT_OPTIONS BOOT_OPTIONS_;

    /**
     * vAppConfig:
     *     <p> vApp configuration.</p>
     */
    public final String V_APP_CONFIG;

    /**
     * vAppConfig:
     *     <p> vApp configuration.</p>
     */
    public final VM_CONFIG_SPEC V_APP_CONFIG_;

    /**
     * ftInfo:
     *     <p> Fault tolerance configuration.</p>
     */
    public final String FT_INFO;

    /**
     * ftInfo:
     *     <p> Fault tolerance configuration.</p>
     */
    public final FAULT_TOLERANCE_CONFIG_INFO FT_INFO_;

    /**
     * repConfig
     *     <p>Configure replication on a virtual machine.</p>
     */
    public final String REP_CONFIG;

    /**
     * repConfig
     *     <p>Configure replication on a virtual machine.</p>
     */
    public final REPLICATION_CONFIG_SPEC REP_CONFIG_;

    /**
     * vAppConfigRemoved:
     *     <p> Indicates whether the vApp configuration is removed.</p>
     * type: boolean (primitive value)
     */
    public final String V_APP_CONFIG_REMOVED;

    /**
     * vAssertsEnabled:
     *     <p> Indicates whether vAsserts are enabled for this virtual machine.</p>
     * type: boolean (primitive value)
     */
    public final String V_ASSERTS_ENABLED;

    /**
     * changeTrackingEnabled
     *     <p>Enable (or disable) change tracking on all the virtual disks of this virtual machine, if it is capable.</p>
     * type: boolean (primitive value)
     */
    public final String CHANGE_TRACKING_ENABLED;

    /**
     * firmware:
     *     <p> Preferred firmware type for the virtual machine.</p>
     * type: String
     */
    public final String FIRMWARE;

    /**
     * maxMksConnections
     *     <p>Maximum number of simultaneous MKS connections.</p>
     * type: int (primitive value)
     */
    public final String MAX_MKS_CONNECTIONS;

    /**
     * guestAutoLockEnabled
     *     <p>Indicates whether guest auto-lock is enabled for this virtual machine.</p>
     * type: boolean (primitive value)
     */
    public final String GUEST_AUTO_LOCK_ENABLED;

    /**
     * managedBy
     *     <p>Managed By info for the virtual machine.</p>
     */
    public final String MANAGED_BY;

    /**
     * managedBy
     *     <p>Managed By info for the virtual machine.</p>
     */
    public final MANAGED_BY_INFO MANAGED_BY_;

    /**
     * memoryReservationLockedToMax
     *     <p>If set, the memory resource reservation for the virtual machine always equals its memory size.</p>
     * type: boolean (primitive value)
     */
    public final String MEMORY_RESERVATION_LOCKED_TO_MAX;

    /**
     * nestedHVEnabled
     *     <p>Nested Hardware-Assisted Virtualization Support</p>
     * type: boolean (primitive value)
     */
    public final String NESTED_HVENABLED;

    /**
     * vPMCEnabled
     *     <p>Enable virtual CPU performance counters</p>
     * type: boolean (primitive value)
     */
    public final String V_PMCENABLED;

    /**
     * scheduledHardwareUpgradeInfo:
     *     <p> Information about the scheduled hardware upgrade.</p>
     */
    public final String SCHEDULED_HARDWARE_UPGRADE_INFO;

    /**
     * scheduledHardwareUpgradeInfo:
     *     <p> Information about the scheduled hardware upgrade.</p>
     */
    public final SCHEDULED_HARDWARE_UPGRADE_INFO SCHEDULED_HARDWARE_UPGRADE_INFO_;

    /**
     * vmProfile
     *     <p>Virtual machine profile specifications.</p>
     */
    public final String VM_PROFILE;

    /**
     * contains vmProfile values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String VM_PROFILE_LENGTH_;

    /**
     * contains vmProfile values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String VM_PROFILE_LENGTH_PC;

    /**
     * vmProfile
     *     <p>Virtual machine profile specifications.</p>
     */
    public final PROFILE_SPEC VM_PROFILE_;

    /**
     * messageBusTunnelEnabled:
     *     <p> Enable message bus communication over VMCI.</p>
     * type: boolean (primitive value)
     */
    public final String MESSAGE_BUS_TUNNEL_ENABLED;

    /**
     * crypto:
     *     <p> Contains the crypto specification.</p>
     */
    public final String CRYPTO;

    /**
     * crypto:
     *     <p> Contains the crypto specification.</p>
     */
    public final CRYPTO_SPEC CRYPTO_;

    /**
     * migrateEncryption:
     *     <p> Encryption mode for live migration.</p>
     * type: String
     */
    public final String MIGRATE_ENCRYPTION;

    /**
     * sgxInfo:
     *     <p> If set, turn on or off SGX features.</p>
     */
    public final String SGX_INFO;

    /**
     * sgxInfo:
     *     <p> If set, turn on or off SGX features.</p>
     */
    public final SGX_INFO SGX_INFO_;

    /**
     * ftEncryptionMode:
     *     <p> Set encryption mode for the FT VM.</p>
     * type: String
     */
    public final String FT_ENCRYPTION_MODE;

    /**
     * guestMonitoringModeInfo:
     *     <p> If set, set guest monitoring mode.</p>
     */
    public final String GUEST_MONITORING_MODE_INFO;

    /**
     * guestMonitoringModeInfo:
     *     <p> If set, set guest monitoring mode.</p>
     */
    public final GUEST_MONITORING_MODE_INFO GUEST_MONITORING_MODE_INFO_;

    /**
     * sevEnabled:
     *     <p> Enable encrypted virtualization.</p>
     * type: boolean (primitive value)
     */
    public final String SEV_ENABLED;

    /**
     * virtualNuma
     *     <p>Virtual NUMA configuration.</p>
     */
    public final String VIRTUAL_NUMA;

    /**
     * virtualNuma
     *     <p>Virtual NUMA configuration.</p>
     */
    public final VIRTUAL_NUMA VIRTUAL_NUMA_;

    /**
     * motherboardLayout:
     *     <p> Configure motherboard layout.</p>
     * type: String
     */
    public final String MOTHERBOARD_LAYOUT;

    /**
     * pmemFailoverEnabled:
     *     <p> Enable failover for persistent memory used by this virtual machine.</p>
     * type: boolean (primitive value)
     */
    public final String PMEM_FAILOVER_ENABLED;

    /**
     * vmxStatsCollectionEnabled:
     *     <p> Enable vmx stats collection.</p>
     * type: boolean (primitive value)
     */
    public final String VMX_STATS_COLLECTION_ENABLED;

    /**
     * vmOpNotificationToAppEnabled:
     *     <p> Enable vm operation notification to application.</p>
     * type: boolean (primitive value)
     */
    public final String VM_OP_NOTIFICATION_TO_APP_ENABLED;

    /**
     * vmOpNotificationTimeout:
     *     <p> Timeout value for delivering vm operation notification to application.</p>
     */
    public final String VM_OP_NOTIFICATION_TIMEOUT;

    /**
     * deviceSwap
     *     <p>Device Swap information.</p>
     */
    public final String DEVICE_SWAP;

    /**
     * deviceSwap
     *     <p>Device Swap information.</p>
     */
    public final VIRTUAL_DEVICE_SWAP DEVICE_SWAP_;

    /**
     * simultaneousThreads:
     *     <p> Number of simultaneous threads for which to distribute CPUs in this virtual
     * machine.</p>
     * type: int (primitive value)
     */
    public final String SIMULTANEOUS_THREADS;

    /**
     * pmem
     *     <p>Configuration of virtual persistent memory.</p>
     */
    public final String PMEM;

    /**
     * pmem
     *     <p>Configuration of virtual persistent memory.</p>
     */
    public final VIRTUAL_PMEM PMEM_;

    /**
     * deviceGroups
     *     <p>Grouping of devices that have constraints as a group</p>
     */
    public final String DEVICE_GROUPS;

    /**
     * deviceGroups
     *     <p>Grouping of devices that have constraints as a group</p>
     */
    public final VIRTUAL_DEVICE_GROUPS DEVICE_GROUPS_;

    /**
     * fixedPassthruHotPlugEnabled
     *     <p>Enable or disable hot plug of fixed passthrough devices.</p>
     * type: boolean (primitive value)
     */
    public final String FIXED_PASSTHRU_HOT_PLUG_ENABLED;

    /**
     * internalForkConfigInfo
     *     <p>Fork Config info.</p>
     */
    public final String INTERNAL_FORK_CONFIG_INFO;

    /**
     * internalForkConfigInfo
     *     <p>Fork Config info.</p>
     */
    public final FORK_CONFIG_INFO INTERNAL_FORK_CONFIG_INFO_;

    /**
     * internalGuestIntegrityInfo
     *     <p>Guest Integrity info.</p>
     */
    public final String INTERNAL_GUEST_INTEGRITY_INFO;

    /**
     * internalGuestIntegrityInfo
     *     <p>Guest Integrity info.</p>
     */
    public final GUEST_INTEGRITY_INFO INTERNAL_GUEST_INTEGRITY_INFO_;

    /**
     * Instantiates your INTERNAL_CONFIG_SPEC
     * 
     * @param		stringPath		path of VirtualMachineInternalConfigSpec in XML structure.
     */  
    public INTERNAL_CONFIG_SPEC(String stringPath) {
        // Java requires each final field to be assigned exactly once in this constructor. A new
        // field without a line here will not compile. With prefix "cfg" this line gives
        // "cfg.dynamicType". An empty prefix gives ".dynamicType", with a leading dot.
        this.DYNAMIC_TYPE = stringPath + ".dynamicType";
        this.CHANGE_VERSION = stringPath + ".changeVersion";
        this.NAME = stringPath + ".name";
        // The segment is the property name in its own casing, "version", not the constant name.
        // With prefix "cfg" the path is "cfg.version".
        this.VERSION = stringPath + ".version";
        this.CREATE_DATE = stringPath + ".createDate";
        this.UUID = stringPath + ".uuid";
        this.INSTANCE_UUID = stringPath + ".instanceUuid";
        // Array property. The bare path names the array itself, and the next two lines add its
        // '_length' and 'length' forms.
        this.NPIV_NODE_WORLD_WIDE_NAME = stringPath + ".npivNodeWorldWideName";
        // With prefix "cfg" this is "cfg.npivNodeWorldWideName._length". The next line is the same
        // path without the underscore.
        this.NPIV_NODE_WORLD_WIDE_NAME_LENGTH_ = stringPath + ".npivNodeWorldWideName._length";
        this.NPIV_NODE_WORLD_WIDE_NAME_LENGTH_PC = stringPath + ".npivNodeWorldWideName.length";
        // Same three-path pattern as npivNodeWorldWideName, here under
        // "cfg.npivPortWorldWideName".
        this.NPIV_PORT_WORLD_WIDE_NAME = stringPath + ".npivPortWorldWideName";
        this.NPIV_PORT_WORLD_WIDE_NAME_LENGTH_ = stringPath + ".npivPortWorldWideName._length";
        this.NPIV_PORT_WORLD_WIDE_NAME_LENGTH_PC = stringPath + ".npivPortWorldWideName.length";
        this.NPIV_WORLD_WIDE_NAME_TYPE = stringPath + ".npivWorldWideNameType";
        this.NPIV_DESIRED_NODE_WWNS = stringPath + ".npivDesiredNodeWwns";
        this.NPIV_DESIRED_PORT_WWNS = stringPath + ".npivDesiredPortWwns";
        this.NPIV_TEMPORARY_DISABLED = stringPath + ".npivTemporaryDisabled";
        this.NPIV_ON_NON_RDM_DISKS = stringPath + ".npivOnNonRdmDisks";
        this.NPIV_WORLD_WIDE_NAME_OP = stringPath + ".npivWorldWideNameOp";
        this.LOCATION_ID = stringPath + ".locationId";
        this.GUEST_ID = stringPath + ".guestId";
        this.ALTERNATE_GUEST_NAME = stringPath + ".alternateGuestName";
        this.ANNOTATION = stringPath + ".annotation";
        // The plain path and the nested object get the same text. So with prefix "cfg", every path
        // inside FILES_ begins with "cfg.files", the value of FILES. The same pairing holds for
        // each String and nested-object pair below.
        this.FILES = stringPath + ".files";
        this.FILES_ = new FILE_INFO(stringPath + ".files");
        this.TOOLS = stringPath + ".tools";
        this.TOOLS_ = new TOOLS_CONFIG_INFO(stringPath + ".tools");
        this.FLAGS = stringPath + ".flags";
        this.FLAGS_ = new FLAG_INFO(stringPath + ".flags");
        this.CONSOLE_PREFERENCES = stringPath + ".consolePreferences";
        // The field and its type share the name CONSOLE_PREFERENCES. Java keeps type names and
        // variable names apart, so the type in "new" and the String field do not clash. The same
        // holds for VCPU_CONFIG, LATENCY_SENSITIVITY, BOOT_OPTIONS,
        // SCHEDULED_HARDWARE_UPGRADE_INFO, SGX_INFO, GUEST_MONITORING_MODE_INFO and VIRTUAL_NUMA.
        this.CONSOLE_PREFERENCES_ = new CONSOLE_PREFERENCES(stringPath + ".consolePreferences");
        this.POWER_OP_INFO = stringPath + ".powerOpInfo";
        this.POWER_OP_INFO_ = new DEFAULT_POWER_OP_INFO(stringPath + ".powerOpInfo");
        this.REBOOT_POWER_OFF = stringPath + ".rebootPowerOff";
        // The segment keeps the capitals of the property name, "cfg.numCPUs". The constant
        // NUM_CPUS does not show that casing, so copy segments from the property name, never from
        // the constant.
        this.NUM_CPUS = stringPath + ".numCPUs";
        // vcpuConfig is both an array and a nested type. The plain path, both length paths and the
        // VCPU_CONFIG object all start from "cfg.vcpuConfig".
        this.VCPU_CONFIG = stringPath + ".vcpuConfig";
        this.VCPU_CONFIG_LENGTH_ = stringPath + ".vcpuConfig._length";
        this.VCPU_CONFIG_LENGTH_PC = stringPath + ".vcpuConfig.length";
        this.VCPU_CONFIG_ = new VCPU_CONFIG(stringPath + ".vcpuConfig");
        this.NUM_CORES_PER_SOCKET = stringPath + ".numCoresPerSocket";
        // The capital "MB" is part of the segment: "cfg.memoryMB".
        this.MEMORY_MB = stringPath + ".memoryMB";
        this.MEMORY_HOT_ADD_ENABLED = stringPath + ".memoryHotAddEnabled";
        this.CPU_HOT_ADD_ENABLED = stringPath + ".cpuHotAddEnabled";
        this.CPU_HOT_REMOVE_ENABLED = stringPath + ".cpuHotRemoveEnabled";
        // The constant drops the underscore before PRESENT, but the segment is exactly
        // "virtualICH7MPresent". The same goes for "virtualSMCPresent" on the next line.
        this.VIRTUAL_ICH7MPRESENT = stringPath + ".virtualICH7MPresent";
        this.VIRTUAL_SMCPRESENT = stringPath + ".virtualSMCPresent";
        this.DEVICE_CHANGE = stringPath + ".deviceChange";
        this.DEVICE_CHANGE_LENGTH_ = stringPath + ".deviceChange._length";
        this.DEVICE_CHANGE_LENGTH_PC = stringPath + ".deviceChange.length";
        // The nested VIRTUAL_DEVICE_SPEC receives "cfg.deviceChange", the same text as
        // DEVICE_CHANGE, with no element index added.
        this.DEVICE_CHANGE_ = new VIRTUAL_DEVICE_SPEC(stringPath + ".deviceChange");
        this.CPU_ALLOCATION = stringPath + ".cpuAllocation";
        // CPU and memory allocation use the same RESOURCE_ALLOCATION_INFO type. Only the prefix
        // tells them apart: "cfg.cpuAllocation" here, "cfg.memoryAllocation" two lines down.
        this.CPU_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(stringPath + ".cpuAllocation");
        this.MEMORY_ALLOCATION = stringPath + ".memoryAllocation";
        this.MEMORY_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(stringPath + ".memoryAllocation");
        this.LATENCY_SENSITIVITY = stringPath + ".latencySensitivity";
        this.LATENCY_SENSITIVITY_ = new LATENCY_SENSITIVITY(stringPath + ".latencySensitivity");
        this.CPU_AFFINITY = stringPath + ".cpuAffinity";
        // Both affinity objects are AFFINITY_INFO, separated only by "cfg.cpuAffinity" versus
        // "cfg.memoryAffinity".
        this.CPU_AFFINITY_ = new AFFINITY_INFO(stringPath + ".cpuAffinity");
        this.MEMORY_AFFINITY = stringPath + ".memoryAffinity";
        this.MEMORY_AFFINITY_ = new AFFINITY_INFO(stringPath + ".memoryAffinity");
        this.NETWORK_SHAPER = stringPath + ".networkShaper";
        this.NETWORK_SHAPER_ = new NETWORK_SHAPER_INFO(stringPath + ".networkShaper");
        // Array with a nested type, laid out like vcpuConfig: plain path, "._length", ".length"
        // and the nested object, all under "cfg.cpuFeatureMask".
        this.CPU_FEATURE_MASK = stringPath + ".cpuFeatureMask";
        this.CPU_FEATURE_MASK_LENGTH_ = stringPath + ".cpuFeatureMask._length";
        this.CPU_FEATURE_MASK_LENGTH_PC = stringPath + ".cpuFeatureMask.length";
        this.CPU_FEATURE_MASK_ = new CONFIG_SPEC_CPU_ID_INFO_SPEC(stringPath + ".cpuFeatureMask");
        // extraConfig is an array of OPTION_VALUE, built the same way as config in
        // INSTANT_CLONE_SPEC. Its length paths are "cfg.extraConfig._length" and
        // "cfg.extraConfig.length".
        this.EXTRA_CONFIG = stringPath + ".extraConfig";
        this.EXTRA_CONFIG_LENGTH_ = stringPath + ".extraConfig._length";
        this.EXTRA_CONFIG_LENGTH_PC = stringPath + ".extraConfig.length";
        this.EXTRA_CONFIG_ = new OPTION_VALUE(stringPath + ".extraConfig");
        this.SWAP_PLACEMENT = stringPath + ".swapPlacement";
        this.BOOT_OPTIONS = stringPath + ".bootOptions";
        this.BOOT_OPTIONS_ = new BOOT_OPTIONS(stringPath + ".bootOptions");
        // The segment keeps the lower-case "v": "cfg.vAppConfig". Its nested type is the imported
        // vApp VM_CONFIG_SPEC, not a class of this package.
        this.V_APP_CONFIG = stringPath + ".vAppConfig";
        this.V_APP_CONFIG_ = new VM_CONFIG_SPEC(stringPath + ".vAppConfig");
        this.FT_INFO = stringPath + ".ftInfo";
        this.FT_INFO_ = new FAULT_TOLERANCE_CONFIG_INFO(stringPath + ".ftInfo");
        this.REP_CONFIG = stringPath + ".repConfig";
        this.REP_CONFIG_ = new REPLICATION_CONFIG_SPEC(stringPath + ".repConfig");
        // A separate boolean property, not nested under vAppConfig. The path is
        // "cfg.vAppConfigRemoved", not a child of V_APP_CONFIG.
        this.V_APP_CONFIG_REMOVED = stringPath + ".vAppConfigRemoved";
        this.V_ASSERTS_ENABLED = stringPath + ".vAssertsEnabled";
        this.CHANGE_TRACKING_ENABLED = stringPath + ".changeTrackingEnabled";
        this.FIRMWARE = stringPath + ".firmware";
        this.MAX_MKS_CONNECTIONS = stringPath + ".maxMksConnections";
        this.GUEST_AUTO_LOCK_ENABLED = stringPath + ".guestAutoLockEnabled";
        // MANAGED_BY_INFO comes from the ext package. Its paths begin with "cfg.managedBy".
        this.MANAGED_BY = stringPath + ".managedBy";
        this.MANAGED_BY_ = new MANAGED_BY_INFO(stringPath + ".managedBy");
        this.MEMORY_RESERVATION_LOCKED_TO_MAX = stringPath + ".memoryReservationLockedToMax";
        // The segment keeps its capitals, "nestedHVEnabled", while the constant writes
        // NESTED_HVENABLED. "vPMCEnabled" on the next line follows the same rule.
        this.NESTED_HVENABLED = stringPath + ".nestedHVEnabled";
        this.V_PMCENABLED = stringPath + ".vPMCEnabled";
        this.SCHEDULED_HARDWARE_UPGRADE_INFO = stringPath + ".scheduledHardwareUpgradeInfo";
        this.SCHEDULED_HARDWARE_UPGRADE_INFO_ = new SCHEDULED_HARDWARE_UPGRADE_INFO(stringPath + ".scheduledHardwareUpgradeInfo");
        // Array with a nested PROFILE_SPEC. With prefix "cfg" the length paths are
        // "cfg.vmProfile._length" and "cfg.vmProfile.length".
        this.VM_PROFILE = stringPath + ".vmProfile";
        this.VM_PROFILE_LENGTH_ = stringPath + ".vmProfile._length";
        this.VM_PROFILE_LENGTH_PC = stringPath + ".vmProfile.length";
        this.VM_PROFILE_ = new PROFILE_SPEC(stringPath + ".vmProfile");
        this.MESSAGE_BUS_TUNNEL_ENABLED = stringPath + ".messageBusTunnelEnabled";
        // CRYPTO_SPEC is imported from the encryption package. Its paths begin with "cfg.crypto".
        this.CRYPTO = stringPath + ".crypto";
        this.CRYPTO_ = new CRYPTO_SPEC(stringPath + ".crypto");
        // migrateEncryption and ftEncryptionMode are separate String properties, not paths inside
        // CRYPTO_.
        this.MIGRATE_ENCRYPTION = stringPath + ".migrateEncryption";
        this.SGX_INFO = stringPath + ".sgxInfo";
        this.SGX_INFO_ = new SGX_INFO(stringPath + ".sgxInfo");
        this.FT_ENCRYPTION_MODE = stringPath + ".ftEncryptionMode";
        this.GUEST_MONITORING_MODE_INFO = stringPath + ".guestMonitoringModeInfo";
        this.GUEST_MONITORING_MODE_INFO_ = new GUEST_MONITORING_MODE_INFO(stringPath + ".guestMonitoringModeInfo");
        this.SEV_ENABLED = stringPath + ".sevEnabled";
        this.VIRTUAL_NUMA = stringPath + ".virtualNuma";
        this.VIRTUAL_NUMA_ = new VIRTUAL_NUMA(stringPath + ".virtualNuma");
        this.MOTHERBOARD_LAYOUT = stringPath + ".motherboardLayout";
        this.PMEM_FAILOVER_ENABLED = stringPath + ".pmemFailoverEnabled";
        this.VMX_STATS_COLLECTION_ENABLED = stringPath + ".vmxStatsCollectionEnabled";
        this.VM_OP_NOTIFICATION_TO_APP_ENABLED = stringPath + ".vmOpNotificationToAppEnabled";
        this.VM_OP_NOTIFICATION_TIMEOUT = stringPath + ".vmOpNotificationTimeout";
        // VIRTUAL_DEVICE_SWAP receives "cfg.deviceSwap". This property is unrelated to the
        // deviceChange paths above.
        this.DEVICE_SWAP = stringPath + ".deviceSwap";
        this.DEVICE_SWAP_ = new VIRTUAL_DEVICE_SWAP(stringPath + ".deviceSwap");
        this.SIMULTANEOUS_THREADS = stringPath + ".simultaneousThreads";
        this.PMEM = stringPath + ".pmem";
        this.PMEM_ = new VIRTUAL_PMEM(stringPath + ".pmem");
        this.DEVICE_GROUPS = stringPath + ".deviceGroups";
        this.DEVICE_GROUPS_ = new VIRTUAL_DEVICE_GROUPS(stringPath + ".deviceGroups");
        this.FIXED_PASSTHRU_HOT_PLUG_ENABLED = stringPath + ".fixedPassthruHotPlugEnabled";
        // The segment carries the "internal" prefix of the property, though the nested type
        // FORK_CONFIG_INFO does not: "cfg.internalForkConfigInfo".
        this.INTERNAL_FORK_CONFIG_INFO = stringPath + ".internalForkConfigInfo";
        this.INTERNAL_FORK_CONFIG_INFO_ = new FORK_CONFIG_INFO(stringPath + ".internalForkConfigInfo");
        // Same rule: GUEST_INTEGRITY_INFO receives "cfg.internalGuestIntegrityInfo".
        this.INTERNAL_GUEST_INTEGRITY_INFO = stringPath + ".internalGuestIntegrityInfo";
        this.INTERNAL_GUEST_INTEGRITY_INFO_ = new GUEST_INTEGRITY_INFO(stringPath + ".internalGuestIntegrityInfo");
    }
}
