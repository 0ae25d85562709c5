/*
 * Derives the dotted property paths of a VM config spec from the prefix given to the constructor,
 * each path being the prefix, a dot and the property's exact name. Structured properties pair a
 * String path with a child object constructed from that same path, so the path tree spans classes
 * imported from other packages as well as this one. Properties with length paths get both a
 * "._length" and a ".length" form. All instance fields are final and set in the constructor, so
 * only the static NS_TYPE_ and TYPE_ are usable without an instance.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.LATENCY_SENSITIVITY;
import com.vmware.vim.constants.vim.RESOURCE_ALLOCATION_INFO;
import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;
import com.vmware.vim.constants.vim.ext.MANAGED_BY_INFO;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;
import com.vmware.vim.constants.vim.vApp.VM_CONFIG_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_SPEC;

public final class CONFIG_SPEC {

	public final String DYNAMIC_TYPE;

	/**
	 * NS_TYPE_ is TYPE_ prefixed with the "vim25:" namespace. Neither value depends on the
	 * constructor argument.
	 */
	public final static String NS_TYPE_ = "vim25:VirtualMachineConfigSpec";
	public final static String TYPE_ = "VirtualMachineConfigSpec";

	public final String CHANGE_VERSION;

	public final String NAME;

	public final String VERSION;

	public final String CREATE_DATE;

	public final String UUID;

	public final String INSTANCE_UUID;

	public final String NPIV_NODE_WORLD_WIDE_NAME;

	/**
	 * The node world-wide-name path has two length forms that differ only in the underscore;
	 * NPIV_NODE_WORLD_WIDE_NAME_LENGTH_PC below drops it.
	 */
	public final String NPIV_NODE_WORLD_WIDE_NAME_LENGTH_;

	public final String NPIV_NODE_WORLD_WIDE_NAME_LENGTH_PC;

	public final String NPIV_PORT_WORLD_WIDE_NAME;

	public final String NPIV_PORT_WORLD_WIDE_NAME_LENGTH_;

	public final String NPIV_PORT_WORLD_WIDE_NAME_LENGTH_PC;

	public final String NPIV_WORLD_WIDE_NAME_TYPE;

	/**
	 * Unlike the two world-wide-name paths above, the desired-WWN properties get neither length
	 * paths nor a child object.
	 */
	public final String NPIV_DESIRED_NODE_WWNS;

	public final String NPIV_DESIRED_PORT_WWNS;

	public final String NPIV_TEMPORARY_DISABLED;

	public final String NPIV_ON_NON_RDM_DISKS;

	public final String NPIV_WORLD_WIDE_NAME_OP;

	public final String LOCATION_ID;

	public final String GUEST_ID;

	public final String ALTERNATE_GUEST_NAME;

	public final String ANNOTATION;

	public final String FILES;

	/**
	 * Built from the same ".files" path as FILES. Each typed child in this class follows that
	 * pattern, so a renamed property segment must change in both constructor lines.
	 */
	public final FILE_INFO FILES_;

	public final String TOOLS;

	public final TOOLS_CONFIG_INFO TOOLS_;

	public final String FLAGS;

	public final FLAG_INFO FLAGS_;

	public final String CONSOLE_PREFERENCES;

	/**
	 * A String field and this field's type share the name CONSOLE_PREFERENCES. Java resolves it by
	 * context: in a type position or after new it names the class, but an expression such as
	 * CONSOLE_PREFERENCES.x inside this class would refer to the String field. The same holds for
	 * VCPU_CONFIG, LATENCY_SENSITIVITY, BOOT_OPTIONS, SGX_INFO, VIRTUAL_NUMA and the other
	 * same-named pairs.
	 */
	public final CONSOLE_PREFERENCES CONSOLE_PREFERENCES_;

	public final String POWER_OP_INFO;

	public final DEFAULT_POWER_OP_INFO POWER_OP_INFO_;

	public final String REBOOT_POWER_OFF;

	public final String NUM_CPUS;

	public final String VCPU_CONFIG;

	public final String VCPU_CONFIG_LENGTH_;

	public final String VCPU_CONFIG_LENGTH_PC;

	/**
	 * The child type is named after the property rather than following a separate info-class
	 * naming pattern, and its constructor argument is the vcpuConfig path without any length
	 * suffix.
	 */
	public final VCPU_CONFIG VCPU_CONFIG_;

	public final String NUM_CORES_PER_SOCKET;

	public final String MEMORY_MB;

	public final String MEMORY_HOT_ADD_ENABLED;

	public final String CPU_HOT_ADD_ENABLED;

	public final String CPU_HOT_REMOVE_ENABLED;

	/**
	 * Field names do not always follow the property's camel case; this one maps to
	 * "virtualICH7MPresent". Treat the string in the constructor, not the field name, as the exact
	 * property name.
	 */
	public final String VIRTUAL_ICH7MPRESENT;

	public final String VIRTUAL_SMCPRESENT;

	public final String DEVICE_CHANGE;

	public final String DEVICE_CHANGE_LENGTH_;

	public final String DEVICE_CHANGE_LENGTH_PC;

	public final VIRTUAL_DEVICE_SPEC DEVICE_CHANGE_;

	public final String CPU_ALLOCATION;

	/**
	 * CPU_ALLOCATION_ and MEMORY_ALLOCATION_ are separate instances of one imported class, kept
	 * apart only by their prefixes; with prefix "s" they get "s.cpuAllocation" and
	 * "s.memoryAllocation".
	 */
	public final RESOURCE_ALLOCATION_INFO CPU_ALLOCATION_;

	public final String MEMORY_ALLOCATION;

	public final RESOURCE_ALLOCATION_INFO MEMORY_ALLOCATION_;

	public final String LATENCY_SENSITIVITY;

	public final LATENCY_SENSITIVITY LATENCY_SENSITIVITY_;

	public final String CPU_AFFINITY;

	public final AFFINITY_INFO CPU_AFFINITY_;

	public final String MEMORY_AFFINITY;

	/**
	 * AFFINITY_INFO is likewise reused for CPU and memory affinity, each with its own path.
	 */
	public final AFFINITY_INFO MEMORY_AFFINITY_;

	public final String NETWORK_SHAPER;

	public final NETWORK_SHAPER_INFO NETWORK_SHAPER_;

	public final String CPU_FEATURE_MASK;

	public final String CPU_FEATURE_MASK_LENGTH_;

	public final String CPU_FEATURE_MASK_LENGTH_PC;

	/**
	 * The child type's name differs from the property name; it is still constructed from the
	 * cpuFeatureMask path.
	 */
	public final CONFIG_SPEC_CPU_ID_INFO_SPEC CPU_FEATURE_MASK_;

	public final String EXTRA_CONFIG;

	public final String EXTRA_CONFIG_LENGTH_;

	public final String EXTRA_CONFIG_LENGTH_PC;

	/**
	 * The child type comes from the option package and is built from the extraConfig path.
	 */
	public final OPTION_VALUE EXTRA_CONFIG_;

	public final String SWAP_PLACEMENT;

	public final String BOOT_OPTIONS;

	public final BOOT_OPTIONS BOOT_OPTIONS_;

	public final String V_APP_CONFIG;

	/**
	 * VM_CONFIG_SPEC comes from the vApp package and is a different class from this CONFIG_SPEC,
	 * despite the similar name.
	 */
	public final VM_CONFIG_SPEC V_APP_CONFIG_;

	public final String FT_INFO;

	public final FAULT_TOLERANCE_CONFIG_INFO FT_INFO_;

	public final String REP_CONFIG;

	public final REPLICATION_CONFIG_SPEC REP_CONFIG_;

	/**
	 * A plain path with no child object, even though it sits next to the structured vAppConfig
	 * property.
	 */
	public final String V_APP_CONFIG_REMOVED;

	public final String V_ASSERTS_ENABLED;

	public final String CHANGE_TRACKING_ENABLED;

	public final String FIRMWARE;

	public final String MAX_MKS_CONNECTIONS;

	public final String GUEST_AUTO_LOCK_ENABLED;

	public final String MANAGED_BY;

	public final MANAGED_BY_INFO MANAGED_BY_;

	public final String MEMORY_RESERVATION_LOCKED_TO_MAX;

	/**
	 * Maps to "nestedHVEnabled"; likewise V_PMCENABLED maps to "vPMCEnabled". The capitals in
	 * these segments must be kept exactly.
	 */
	public final String NESTED_HVENABLED;

	public final String V_PMCENABLED;

	public final String SCHEDULED_HARDWARE_UPGRADE_INFO;

	public final SCHEDULED_HARDWARE_UPGRADE_INFO SCHEDULED_HARDWARE_UPGRADE_INFO_;

	public final String VM_PROFILE;

	public final String VM_PROFILE_LENGTH_;

	public final String VM_PROFILE_LENGTH_PC;

	public final PROFILE_SPEC VM_PROFILE_;

	public final String MESSAGE_BUS_TUNNEL_ENABLED;

	public final String CRYPTO;

	/**
	 * The child type comes from the encryption package; the String field CRYPTO holds the same
	 * ".crypto" path.
	 */
	public final CRYPTO_SPEC CRYPTO_;

	public final String MIGRATE_ENCRYPTION;

	public final String SGX_INFO;

	public final SGX_INFO SGX_INFO_;

	public final String FT_ENCRYPTION_MODE;

	public final String GUEST_MONITORING_MODE_INFO;

	public final GUEST_MONITORING_MODE_INFO GUEST_MONITORING_MODE_INFO_;

	public final String SEV_ENABLED;

	public final String VIRTUAL_NUMA;

	public final VIRTUAL_NUMA VIRTUAL_NUMA_;

	public final String MOTHERBOARD_LAYOUT;

	public final String PMEM_FAILOVER_ENABLED;

	public final String VMX_STATS_COLLECTION_ENABLED;

	public final String VM_OP_NOTIFICATION_TO_APP_ENABLED;

	public final String VM_OP_NOTIFICATION_TIMEOUT;

	public final String DEVICE_SWAP;

	public final VIRTUAL_DEVICE_SWAP DEVICE_SWAP_;

	public final String SIMULTANEOUS_THREADS;

	public final String PMEM;

	public final VIRTUAL_PMEM PMEM_;

	public final String DEVICE_GROUPS;

	public final VIRTUAL_DEVICE_GROUPS DEVICE_GROUPS_;

	public final String FIXED_PASSTHRU_HOT_PLUG_ENABLED;

	/**
	 * Each String path depends only on ASN, so the assignment order among them does not matter.
	 * The twenty-nine child objects, however, are constructed in textual order, and an exception
	 * from any of them aborts construction. A null ASN becomes "null" through string
	 * concatenation. For example, new CONFIG_SPEC("spec") gives DEVICE_CHANGE_LENGTH_PC
	 * "spec.deviceChange.length" and passes "spec.cpuAllocation" to CPU_ALLOCATION_.
	 */
	public CONFIG_SPEC(String ASN) {
		this.DYNAMIC_TYPE = ASN + ".dynamicType";
		this.CHANGE_VERSION = ASN + ".changeVersion";
		this.NAME = ASN + ".name";
		this.VERSION = ASN + ".version";
		this.CREATE_DATE = ASN + ".createDate";
		this.UUID = ASN + ".uuid";
		this.INSTANCE_UUID = ASN + ".instanceUuid";
		this.NPIV_NODE_WORLD_WIDE_NAME = ASN + ".npivNodeWorldWideName";
		this.NPIV_NODE_WORLD_WIDE_NAME_LENGTH_ = ASN + ".npivNodeWorldWideName._length";
		this.NPIV_NODE_WORLD_WIDE_NAME_LENGTH_PC = ASN + ".npivNodeWorldWideName.length";
		this.NPIV_PORT_WORLD_WIDE_NAME = ASN + ".npivPortWorldWideName";
		this.NPIV_PORT_WORLD_WIDE_NAME_LENGTH_ = ASN + ".npivPortWorldWideName._length";
		this.NPIV_PORT_WORLD_WIDE_NAME_LENGTH_PC = ASN + ".npivPortWorldWideName.length";
		this.NPIV_WORLD_WIDE_NAME_TYPE = ASN + ".npivWorldWideNameType";
		this.NPIV_DESIRED_NODE_WWNS = ASN + ".npivDesiredNodeWwns";
		this.NPIV_DESIRED_PORT_WWNS = ASN + ".npivDesiredPortWwns";
		this.NPIV_TEMPORARY_DISABLED = ASN + ".npivTemporaryDisabled";
		this.NPIV_ON_NON_RDM_DISKS = ASN + ".npivOnNonRdmDisks";
		this.NPIV_WORLD_WIDE_NAME_OP = ASN + ".npivWorldWideNameOp";
		this.LOCATION_ID = ASN + ".locationId";
		this.GUEST_ID = ASN + ".guestId";
		this.ALTERNATE_GUEST_NAME = ASN + ".alternateGuestName";
		this.ANNOTATION = ASN + ".annotation";
		this.FILES = ASN + ".files";
		this.FILES_ = new FILE_INFO(ASN + ".files");
		this.TOOLS = ASN + ".tools";
		this.TOOLS_ = new TOOLS_CONFIG_INFO(ASN + ".tools");
		this.FLAGS = ASN + ".flags";
		this.FLAGS_ = new FLAG_INFO(ASN + ".flags");
		this.CONSOLE_PREFERENCES = ASN + ".consolePreferences";
		this.CONSOLE_PREFERENCES_ = new CONSOLE_PREFERENCES(ASN + ".consolePreferences");
		this.POWER_OP_INFO = ASN + ".powerOpInfo";
		this.POWER_OP_INFO_ = new DEFAULT_POWER_OP_INFO(ASN + ".powerOpInfo");
		this.REBOOT_POWER_OFF = ASN + ".rebootPowerOff";
		// The segment is "numCPUs", with a capitalised suffix, while the field is named NUM_CPUS.
		this.NUM_CPUS = ASN + ".numCPUs";
		this.VCPU_CONFIG = ASN + ".vcpuConfig";
		this.VCPU_CONFIG_LENGTH_ = ASN + ".vcpuConfig._length";
		this.VCPU_CONFIG_LENGTH_PC = ASN + ".vcpuConfig.length";
		this.VCPU_CONFIG_ = new VCPU_CONFIG(ASN + ".vcpuConfig");
		this.NUM_CORES_PER_SOCKET = ASN + ".numCoresPerSocket";
		// The segment is "memoryMB"; the unit letters stay upper case.
		this.MEMORY_MB = ASN + ".memoryMB";
		this.MEMORY_HOT_ADD_ENABLED = ASN + ".memoryHotAddEnabled";
		this.CPU_HOT_ADD_ENABLED = ASN + ".cpuHotAddEnabled";
		this.CPU_HOT_REMOVE_ENABLED = ASN + ".cpuHotRemoveEnabled";
		this.VIRTUAL_ICH7MPRESENT = ASN + ".virtualICH7MPresent";
		this.VIRTUAL_SMCPRESENT = ASN + ".virtualSMCPresent";
		this.DEVICE_CHANGE = ASN + ".deviceChange";
		this.DEVICE_CHANGE_LENGTH_ = ASN + ".deviceChange._length";
		this.DEVICE_CHANGE_LENGTH_PC = ASN + ".deviceChange.length";
		// The child type comes from the device package and receives the deviceChange path, not
		// either of its length paths.
		this.DEVICE_CHANGE_ = new VIRTUAL_DEVICE_SPEC(ASN + ".deviceChange");
		this.CPU_ALLOCATION = ASN + ".cpuAllocation";
		this.CPU_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(ASN + ".cpuAllocation");
		this.MEMORY_ALLOCATION = ASN + ".memoryAllocation";
		this.MEMORY_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(ASN + ".memoryAllocation");
		this.LATENCY_SENSITIVITY = ASN + ".latencySensitivity";
		this.LATENCY_SENSITIVITY_ = new LATENCY_SENSITIVITY(ASN + ".latencySensitivity");
		this.CPU_AFFINITY = ASN + ".cpuAffinity";
		this.CPU_AFFINITY_ = new AFFINITY_INFO(ASN + ".cpuAffinity");
		this.MEMORY_AFFINITY = ASN + ".memoryAffinity";
		this.MEMORY_AFFINITY_ = new AFFINITY_INFO(ASN + ".memoryAffinity");
		this.NETWORK_SHAPER = ASN + ".networkShaper";
		this.NETWORK_SHAPER_ = new NETWORK_SHAPER_INFO(ASN + ".networkShaper");
		this.CPU_FEATURE_MASK = ASN + ".cpuFeatureMask";
		this.CPU_FEATURE_MASK_LENGTH_ = ASN + ".cpuFeatureMask._length";
		this.CPU_FEATURE_MASK_LENGTH_PC = ASN + ".cpuFeatureMask.length";
		// The child gets the bare cpuFeatureMask path; the two length forms above are separate
		// strings and are not passed on.
		this.CPU_FEATURE_MASK_ = new CONFIG_SPEC_CPU_ID_INFO_SPEC(ASN + ".cpuFeatureMask");
		this.EXTRA_CONFIG = ASN + ".extraConfig";
		this.EXTRA_CONFIG_LENGTH_ = ASN + ".extraConfig._length";
		this.EXTRA_CONFIG_LENGTH_PC = ASN + ".extraConfig.length";
		this.EXTRA_CONFIG_ = new OPTION_VALUE(ASN + ".extraConfig");
		this.SWAP_PLACEMENT = ASN + ".swapPlacement";
		this.BOOT_OPTIONS = ASN + ".bootOptions";
		this.BOOT_OPTIONS_ = new BOOT_OPTIONS(ASN + ".bootOptions");
		this.V_APP_CONFIG = ASN + ".vAppConfig";
		this.V_APP_CONFIG_ = new VM_CONFIG_SPEC(ASN + ".vAppConfig");
		this.FT_INFO = ASN + ".ftInfo";
		this.FT_INFO_ = new FAULT_TOLERANCE_CONFIG_INFO(ASN + ".ftInfo");
		this.REP_CONFIG = ASN + ".repConfig";
		this.REP_CONFIG_ = new REPLICATION_CONFIG_SPEC(ASN + ".repConfig");
		this.V_APP_CONFIG_REMOVED = ASN + ".vAppConfigRemoved";
		this.V_ASSERTS_ENABLED = ASN + ".vAssertsEnabled";
		this.CHANGE_TRACKING_ENABLED = ASN + ".changeTrackingEnabled";
		this.FIRMWARE = ASN + ".firmware";
		this.MAX_MKS_CONNECTIONS = ASN + ".maxMksConnections";
		this.GUEST_AUTO_LOCK_ENABLED = ASN + ".guestAutoLockEnabled";
		this.MANAGED_BY = ASN + ".managedBy";
		this.MANAGED_BY_ = new MANAGED_BY_INFO(ASN + ".managedBy");
		this.MEMORY_RESERVATION_LOCKED_TO_MAX = ASN + ".memoryReservationLockedToMax";
		this.NESTED_HVENABLED = ASN + ".nestedHVEnabled";
		this.V_PMCENABLED = ASN + ".vPMCEnabled";
		this.SCHEDULED_HARDWARE_UPGRADE_INFO = ASN + ".scheduledHardwareUpgradeInfo";
		// The field and its child type share one name, so the same context rule as
		// CONSOLE_PREFERENCES applies.
		this.SCHEDULED_HARDWARE_UPGRADE_INFO_ = new SCHEDULED_HARDWARE_UPGRADE_INFO(ASN + ".scheduledHardwareUpgradeInfo");
		this.VM_PROFILE = ASN + ".vmProfile";
		this.VM_PROFILE_LENGTH_ = ASN + ".vmProfile._length";
		this.VM_PROFILE_LENGTH_PC = ASN + ".vmProfile.length";
		this.VM_PROFILE_ = new PROFILE_SPEC(ASN + ".vmProfile");
		this.MESSAGE_BUS_TUNNEL_ENABLED = ASN + ".messageBusTunnelEnabled";
		this.CRYPTO = ASN + ".crypto";
		this.CRYPTO_ = new CRYPTO_SPEC(ASN + ".crypto");
		this.MIGRATE_ENCRYPTION = ASN + ".migrateEncryption";
		this.SGX_INFO = ASN + ".sgxInfo";
		this.SGX_INFO_ = new SGX_INFO(ASN + ".sgxInfo");
		this.FT_ENCRYPTION_MODE = ASN + ".ftEncryptionMode";
		this.GUEST_MONITORING_MODE_INFO = ASN + ".guestMonitoringModeInfo";
		this.GUEST_MONITORING_MODE_INFO_ = new GUEST_MONITORING_MODE_INFO(ASN + ".guestMonitoringModeInfo");
		this.SEV_ENABLED = ASN + ".sevEnabled";
		this.VIRTUAL_NUMA = ASN + ".virtualNuma";
		this.VIRTUAL_NUMA_ = new VIRTUAL_NUMA(ASN + ".virtualNuma");
		this.MOTHERBOARD_LAYOUT = ASN + ".motherboardLayout";
		this.PMEM_FAILOVER_ENABLED = ASN + ".pmemFailoverEnabled";
		this.VMX_STATS_COLLECTION_ENABLED = ASN + ".vmxStatsCollectionEnabled";
		this.VM_OP_NOTIFICATION_TO_APP_ENABLED = ASN + ".vmOpNotificationToAppEnabled";
		this.VM_OP_NOTIFICATION_TIMEOUT = ASN + ".vmOpNotificationTimeout";
		this.DEVICE_SWAP = ASN + ".deviceSwap";
		this.DEVICE_SWAP_ = new VIRTUAL_DEVICE_SWAP(ASN + ".deviceSwap");
		this.SIMULTANEOUS_THREADS = ASN + ".simultaneousThreads";
		this.PMEM = ASN + ".pmem";
		this.PMEM_ = new VIRTUAL_PMEM(ASN + ".pmem");
		this.DEVICE_GROUPS = ASN + ".deviceGroups";
		this.DEVICE_GROUPS_ = new VIRTUAL_DEVICE_GROUPS(ASN + ".deviceGroups");
		// The last path assigned; it has no child object and no length forms.
		this.FIXED_PASSTHRU_HOT_PLUG_ENABLED = ASN + ".fixedPassthruHotPlugEnabled";
	}

}
