/*
 * Builds the dotted property-path strings for a virtual machine configuration object, all rooted
 * at the prefix passed to the constructor. Each String field holds that prefix plus one property
 * name, so callers read a path off the object instead of spelling it out. For nested structures, a
 * second field ending in an underscore holds a constants object built on that same path, so paths
 * chain one level at a time. Array properties also get two length paths. Every instance field is
 * final and set once in the constructor, and the class keeps no other state.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.RESOURCE_ALLOCATION_INFO;
import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;
import com.vmware.vim.constants.vim.host.CPU_ID_INFO;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;
import com.vmware.vim.constants.vim.vApp.VM_CONFIG_INFO;

public final class CONFIG_INFO {
	/**
	 * NS_TYPE_ is the TYPE_ name with the vim25: namespace qualifier in front; both are static, so
	 * neither depends on the prefix of an instance.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineConfigInfo";
	public static final String TYPE_ = "VirtualMachineConfigInfo";

	/**
	 * Each final field must be definitely assigned in the constructor, so a field added here does
	 * not compile until the constructor sets it too.
	 */
	public final String DYNAMIC_TYPE;
	public final String CHANGE_VERSION;
	public final String MODIFIED;
	public final String NAME;
	public final String GUEST_FULL_NAME;
	public final String VERSION;
	public final String UUID;
	public final String CREATE_DATE;
	public final String INSTANCE_UUID;
	public final String NPIV_NODE_WORLD_WIDE_NAME;
	/**
	 * Array properties get three paths: the bare one, one ending in ._length (the _LENGTH_ field)
	 * and one ending in .length (the _LENGTH_PC field); the same trio is repeated for the other
	 * array properties below.
	 */
	public final String NPIV_NODE_WORLD_WIDE_NAME_LENGTH_;
	public final String NPIV_NODE_WORLD_WIDE_NAME_LENGTH_PC;
	public final String NPIV_PORT_WORLD_WIDE_NAME;
	public final String NPIV_PORT_WORLD_WIDE_NAME_LENGTH_;
	public final String NPIV_PORT_WORLD_WIDE_NAME_LENGTH_PC;
	public final String NPIV_WORLD_WIDE_NAME_TYPE;
	public final String NPIV_DESIRED_NODE_WWNS;
	public final String NPIV_DESIRED_PORT_WWNS;
	public final String NPIV_TEMPORARY_DISABLED;
	public final String NPIV_ON_NON_RDM_DISKS;
	public final String LOCATION_ID;
	public final String TEMPLATE;
	public final String GUEST_ID;
	public final String ALTERNATE_GUEST_NAME;
	public final String ANNOTATION;
	public final String FILES;
	/**
	 * FILES and FILES_ are built from the same string: FILES is the path of the files property
	 * itself, while FILES_ hands it on as the prefix of a nested constants object whose fields
	 * extend it one level deeper.
	 */
	public final FILE_INFO FILES_;
	public final String TOOLS;
	public final TOOLS_CONFIG_INFO TOOLS_;
	public final String FLAGS;
	public final FLAG_INFO FLAGS_;
	public final String CONSOLE_PREFERENCES;
	public final CONSOLE_PREFERENCES CONSOLE_PREFERENCES_;
	public final String DEFAULT_POWER_OPS;
	public final DEFAULT_POWER_OP_INFO DEFAULT_POWER_OPS_;
	public final String REBOOT_POWER_OFF;
	public final String HARDWARE;
	public final VIRTUAL_HARDWARE HARDWARE_;
	public final String VCPU_CONFIG;
	public final String VCPU_CONFIG_LENGTH_;
	public final String VCPU_CONFIG_LENGTH_PC;
	public final VCPU_CONFIG VCPU_CONFIG_;
	public final String CPU_ALLOCATION;
	public final RESOURCE_ALLOCATION_INFO CPU_ALLOCATION_;
	public final String MEMORY_ALLOCATION;
	public final RESOURCE_ALLOCATION_INFO MEMORY_ALLOCATION_;
	public final String LATENCY_SENSITIVITY;
	/**
	 * Written with a fully qualified type name because this LATENCY_SENSITIVITY class lives in the
	 * parent constants package, which has no import here.
	 */
	public final com.vmware.vim.constants.vim.LATENCY_SENSITIVITY LATENCY_SENSITIVITY_;
	public final String MEMORY_HOT_ADD_ENABLED;
	public final String CPU_HOT_ADD_ENABLED;
	public final String CPU_HOT_REMOVE_ENABLED;
	public final String HOT_PLUG_MEMORY_LIMIT;
	public final String HOT_PLUG_MEMORY_INCREMENT_SIZE;
	public final String CPU_AFFINITY;
	public final AFFINITY_INFO CPU_AFFINITY_;
	public final String MEMORY_AFFINITY;
	public final AFFINITY_INFO MEMORY_AFFINITY_;
	public final String NETWORK_SHAPER;
	public final NETWORK_SHAPER_INFO NETWORK_SHAPER_;
	public final String EXTRA_CONFIG;
	public final String EXTRA_CONFIG_LENGTH_;
	public final String EXTRA_CONFIG_LENGTH_PC;
	/**
	 * The nested object for an array gets the bare array path with no index, so its paths name a
	 * member of the entries without picking one entry.
	 */
	public final OPTION_VALUE EXTRA_CONFIG_;
	public final String CPU_FEATURE_MASK;
	public final String CPU_FEATURE_MASK_LENGTH_;
	public final String CPU_FEATURE_MASK_LENGTH_PC;
	public final CPU_ID_INFO CPU_FEATURE_MASK_;
	public final String DATASTORE_URL;
	public final String DATASTORE_URL_LENGTH_;
	public final String DATASTORE_URL_LENGTH_PC;
	public final CONFIG_INFO_DATASTORE_URL_PAIR DATASTORE_URL_;
	public final String SWAP_PLACEMENT;
	public final String BOOT_OPTIONS;
	public final BOOT_OPTIONS BOOT_OPTIONS_;
	public final String FT_INFO;
	public final FAULT_TOLERANCE_CONFIG_INFO FT_INFO_;
	public final String REP_CONFIG;
	public final REPLICATION_CONFIG_SPEC REP_CONFIG_;
	public final String V_APP_CONFIG;
	public final VM_CONFIG_INFO V_APP_CONFIG_;
	public final String V_ASSERTS_ENABLED;
	public final String CHANGE_TRACKING_ENABLED;
	public final String FIRMWARE;
	public final String MAX_MKS_CONNECTIONS;
	public final String GUEST_AUTO_LOCK_ENABLED;
	public final String MANAGED_BY;
	public final com.vmware.vim.constants.vim.ext.MANAGED_BY_INFO MANAGED_BY_;
	public final String MEMORY_RESERVATION_LOCKED_TO_MAX;
	public final String INITIAL_OVERHEAD;
	public final CONFIG_INFO_OVERHEAD_INFO INITIAL_OVERHEAD_;
	public final String NESTED_HVENABLED;
	public final String V_PMCENABLED;
	public final String SCHEDULED_HARDWARE_UPGRADE_INFO;
	public final SCHEDULED_HARDWARE_UPGRADE_INFO SCHEDULED_HARDWARE_UPGRADE_INFO_;
	public final String FORK_CONFIG_INFO;
	public final FORK_CONFIG_INFO FORK_CONFIG_INFO_;
	public final String V_FLASH_CACHE_RESERVATION;
	public final String VMX_CONFIG_CHECKSUM;
	public final String MESSAGE_BUS_TUNNEL_ENABLED;
	public final String VM_STORAGE_OBJECT_ID;
	public final String SWAP_STORAGE_OBJECT_ID;
	public final String KEY_ID;
	public final CRYPTO_KEY_ID KEY_ID_;
	public final String GUEST_INTEGRITY_INFO;
	public final GUEST_INTEGRITY_INFO GUEST_INTEGRITY_INFO_;
	public final String MIGRATE_ENCRYPTION;
	public final String SGX_INFO;
	public final SGX_INFO SGX_INFO_;
	public final String CONTENT_LIB_ITEM_INFO;
	public final CONTENT_LIBRARY_ITEM_INFO CONTENT_LIB_ITEM_INFO_;
	public final String FT_ENCRYPTION_MODE;
	public final String GUEST_MONITORING_MODE_INFO;
	public final GUEST_MONITORING_MODE_INFO GUEST_MONITORING_MODE_INFO_;
	public final String SEV_ENABLED;
	public final String NUMA_INFO;
	public final VIRTUAL_NUMA_INFO NUMA_INFO_;
	public final String PMEM_FAILOVER_ENABLED;
	public final String VMX_STATS_COLLECTION_ENABLED;
	public final String VM_OP_NOTIFICATION_TO_APP_ENABLED;
	public final String VM_OP_NOTIFICATION_TIMEOUT;
	public final String DEVICE_SWAP;
	public final VIRTUAL_DEVICE_SWAP DEVICE_SWAP_;
	public final String PMEM;
	public final VIRTUAL_PMEM PMEM_;
	public final String DEVICE_GROUPS;
	public final VIRTUAL_DEVICE_GROUPS DEVICE_GROUPS_;
	public final String FIXED_PASSTHRU_HOT_PLUG_ENABLED;

	/**
	 * Concatenates the prefix with each property name in turn; with prefix "config", NAME becomes
	 * "config.name" and EXTRA_CONFIG_LENGTH_PC becomes "config.extraConfig.length". The prefix is
	 * used as given: an empty string yields paths such as ".name", and a null prefix yields
	 * "null.name" through Java string concatenation rather than an exception.
	 */
	public CONFIG_INFO(String prefix) {
		// No assignment reads another field, so their order only follows the declarations and can
		// be rearranged without changing any value.
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CHANGE_VERSION = prefix + ".changeVersion";
		MODIFIED = prefix + ".modified";
		NAME = prefix + ".name";
		GUEST_FULL_NAME = prefix + ".guestFullName";
		VERSION = prefix + ".version";
		UUID = prefix + ".uuid";
		CREATE_DATE = prefix + ".createDate";
		INSTANCE_UUID = prefix + ".instanceUuid";
		NPIV_NODE_WORLD_WIDE_NAME = prefix + ".npivNodeWorldWideName";
		// With prefix "vm.config" this yields "vm.config.npivNodeWorldWideName._length", and the
		// next assignment the same text without the underscore.
		NPIV_NODE_WORLD_WIDE_NAME_LENGTH_ = prefix
				+ ".npivNodeWorldWideName._length";
		NPIV_NODE_WORLD_WIDE_NAME_LENGTH_PC = prefix
				+ ".npivNodeWorldWideName.length";
		NPIV_PORT_WORLD_WIDE_NAME = prefix + ".npivPortWorldWideName";
		NPIV_PORT_WORLD_WIDE_NAME_LENGTH_ = prefix
				+ ".npivPortWorldWideName._length";
		NPIV_PORT_WORLD_WIDE_NAME_LENGTH_PC = prefix
				+ ".npivPortWorldWideName.length";
		NPIV_WORLD_WIDE_NAME_TYPE = prefix + ".npivWorldWideNameType";
		NPIV_DESIRED_NODE_WWNS = prefix + ".npivDesiredNodeWwns";
		NPIV_DESIRED_PORT_WWNS = prefix + ".npivDesiredPortWwns";
		NPIV_TEMPORARY_DISABLED = prefix + ".npivTemporaryDisabled";
		NPIV_ON_NON_RDM_DISKS = prefix + ".npivOnNonRdmDisks";
		LOCATION_ID = prefix + ".locationId";
		TEMPLATE = prefix + ".template";
		GUEST_ID = prefix + ".guestId";
		ALTERNATE_GUEST_NAME = prefix + ".alternateGuestName";
		ANNOTATION = prefix + ".annotation";
		FILES = prefix + ".files";
		// Each nested constants object is created eagerly, so building one CONFIG_INFO also builds
		// every object below and whatever each of those builds in its own constructor.
		FILES_ = new FILE_INFO(prefix + ".files");
		TOOLS = prefix + ".tools";
		TOOLS_ = new TOOLS_CONFIG_INFO(prefix + ".tools");
		FLAGS = prefix + ".flags";
		FLAGS_ = new FLAG_INFO(prefix + ".flags");
		CONSOLE_PREFERENCES = prefix + ".consolePreferences";
		CONSOLE_PREFERENCES_ = new CONSOLE_PREFERENCES(prefix
				+ ".consolePreferences");
		DEFAULT_POWER_OPS = prefix + ".defaultPowerOps";
		DEFAULT_POWER_OPS_ = new DEFAULT_POWER_OP_INFO(prefix
				+ ".defaultPowerOps");
		REBOOT_POWER_OFF = prefix + ".rebootPowerOff";
		HARDWARE = prefix + ".hardware";
		HARDWARE_ = new VIRTUAL_HARDWARE(prefix + ".hardware");
		VCPU_CONFIG = prefix + ".vcpuConfig";
		VCPU_CONFIG_LENGTH_ = prefix + ".vcpuConfig._length";
		VCPU_CONFIG_LENGTH_PC = prefix + ".vcpuConfig.length";
		// VCPU_CONFIG_ receives the same base string as VCPU_CONFIG, for example
		// "config.vcpuConfig", so the two length paths and the nested object all hang off one
		// path.
		VCPU_CONFIG_ = new VCPU_CONFIG(prefix + ".vcpuConfig");
		CPU_ALLOCATION = prefix + ".cpuAllocation";
		// cpuAllocation and memoryAllocation share the RESOURCE_ALLOCATION_INFO type; the two
		// instances differ only in the prefix they receive, so their member paths differ only in
		// that segment.
		CPU_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(prefix
				+ ".cpuAllocation");
		MEMORY_ALLOCATION = prefix + ".memoryAllocation";
		MEMORY_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(prefix
				+ ".memoryAllocation");
		LATENCY_SENSITIVITY = prefix + ".latencySensitivity";
		LATENCY_SENSITIVITY_ = new com.vmware.vim.constants.vim.LATENCY_SENSITIVITY(
				prefix + ".latencySensitivity");
		MEMORY_HOT_ADD_ENABLED = prefix + ".memoryHotAddEnabled";
		CPU_HOT_ADD_ENABLED = prefix + ".cpuHotAddEnabled";
		CPU_HOT_REMOVE_ENABLED = prefix + ".cpuHotRemoveEnabled";
		HOT_PLUG_MEMORY_LIMIT = prefix + ".hotPlugMemoryLimit";
		HOT_PLUG_MEMORY_INCREMENT_SIZE = prefix + ".hotPlugMemoryIncrementSize";
		CPU_AFFINITY = prefix + ".cpuAffinity";
		// The two affinity objects likewise share AFFINITY_INFO and are told apart only by
		// ".cpuAffinity" versus ".memoryAffinity".
		CPU_AFFINITY_ = new AFFINITY_INFO(prefix + ".cpuAffinity");
		MEMORY_AFFINITY = prefix + ".memoryAffinity";
		MEMORY_AFFINITY_ = new AFFINITY_INFO(prefix + ".memoryAffinity");
		NETWORK_SHAPER = prefix + ".networkShaper";
		NETWORK_SHAPER_ = new NETWORK_SHAPER_INFO(prefix + ".networkShaper");
		EXTRA_CONFIG = prefix + ".extraConfig";
		EXTRA_CONFIG_LENGTH_ = prefix + ".extraConfig._length";
		EXTRA_CONFIG_LENGTH_PC = prefix + ".extraConfig.length";
		// With prefix "config" the nested object is built on "config.extraConfig", the same string
		// as EXTRA_CONFIG.
		EXTRA_CONFIG_ = new OPTION_VALUE(prefix + ".extraConfig");
		CPU_FEATURE_MASK = prefix + ".cpuFeatureMask";
		CPU_FEATURE_MASK_LENGTH_ = prefix + ".cpuFeatureMask._length";
		CPU_FEATURE_MASK_LENGTH_PC = prefix + ".cpuFeatureMask.length";
		CPU_FEATURE_MASK_ = new CPU_ID_INFO(prefix + ".cpuFeatureMask");
		DATASTORE_URL = prefix + ".datastoreUrl";
		DATASTORE_URL_LENGTH_ = prefix + ".datastoreUrl._length";
		DATASTORE_URL_LENGTH_PC = prefix + ".datastoreUrl.length";
		DATASTORE_URL_ = new CONFIG_INFO_DATASTORE_URL_PAIR(prefix
				+ ".datastoreUrl");
		SWAP_PLACEMENT = prefix + ".swapPlacement";
		BOOT_OPTIONS = prefix + ".bootOptions";
		BOOT_OPTIONS_ = new BOOT_OPTIONS(prefix + ".bootOptions");
		FT_INFO = prefix + ".ftInfo";
		FT_INFO_ = new FAULT_TOLERANCE_CONFIG_INFO(prefix + ".ftInfo");
		REP_CONFIG = prefix + ".repConfig";
		REP_CONFIG_ = new REPLICATION_CONFIG_SPEC(prefix + ".repConfig");
		V_APP_CONFIG = prefix + ".vAppConfig";
		V_APP_CONFIG_ = new VM_CONFIG_INFO(prefix + ".vAppConfig");
		V_ASSERTS_ENABLED = prefix + ".vAssertsEnabled";
		CHANGE_TRACKING_ENABLED = prefix + ".changeTrackingEnabled";
		FIRMWARE = prefix + ".firmware";
		MAX_MKS_CONNECTIONS = prefix + ".maxMksConnections";
		GUEST_AUTO_LOCK_ENABLED = prefix + ".guestAutoLockEnabled";
		MANAGED_BY = prefix + ".managedBy";
		// Like LATENCY_SENSITIVITY_, created through its fully qualified name, here from the ext
		// constants package.
		MANAGED_BY_ = new com.vmware.vim.constants.vim.ext.MANAGED_BY_INFO(
				prefix + ".managedBy");
		MEMORY_RESERVATION_LOCKED_TO_MAX = prefix
				+ ".memoryReservationLockedToMax";
		INITIAL_OVERHEAD = prefix + ".initialOverhead";
		INITIAL_OVERHEAD_ = new CONFIG_INFO_OVERHEAD_INFO(prefix
				+ ".initialOverhead");
		// The path text comes from the string literal, not the field name, so NESTED_HVENABLED
		// gives "config.nestedHVEnabled" and V_PMCENABLED gives "config.vPMCEnabled" for prefix
		// "config".
		NESTED_HVENABLED = prefix + ".nestedHVEnabled";
		V_PMCENABLED = prefix + ".vPMCEnabled";
		SCHEDULED_HARDWARE_UPGRADE_INFO = prefix
				+ ".scheduledHardwareUpgradeInfo";
		SCHEDULED_HARDWARE_UPGRADE_INFO_ = new SCHEDULED_HARDWARE_UPGRADE_INFO(
				prefix + ".scheduledHardwareUpgradeInfo");
		FORK_CONFIG_INFO = prefix + ".forkConfigInfo";
		FORK_CONFIG_INFO_ = new FORK_CONFIG_INFO(prefix + ".forkConfigInfo");
		V_FLASH_CACHE_RESERVATION = prefix + ".vFlashCacheReservation";
		VMX_CONFIG_CHECKSUM = prefix + ".vmxConfigChecksum";
		MESSAGE_BUS_TUNNEL_ENABLED = prefix + ".messageBusTunnelEnabled";
		VM_STORAGE_OBJECT_ID = prefix + ".vmStorageObjectId";
		SWAP_STORAGE_OBJECT_ID = prefix + ".swapStorageObjectId";
		KEY_ID = prefix + ".keyId";
		// The key id path "config.keyId" also serves as the prefix of the CRYPTO_KEY_ID object,
		// whose fields extend it further.
		KEY_ID_ = new CRYPTO_KEY_ID(prefix + ".keyId");
		GUEST_INTEGRITY_INFO = prefix + ".guestIntegrityInfo";
		GUEST_INTEGRITY_INFO_ = new GUEST_INTEGRITY_INFO(prefix
				+ ".guestIntegrityInfo");
		MIGRATE_ENCRYPTION = prefix + ".migrateEncryption";
		SGX_INFO = prefix + ".sgxInfo";
		SGX_INFO_ = new SGX_INFO(prefix + ".sgxInfo");
		CONTENT_LIB_ITEM_INFO = prefix + ".contentLibItemInfo";
		CONTENT_LIB_ITEM_INFO_ = new CONTENT_LIBRARY_ITEM_INFO(prefix
				+ ".contentLibItemInfo");
		FT_ENCRYPTION_MODE = prefix + ".ftEncryptionMode";
		GUEST_MONITORING_MODE_INFO = prefix + ".guestMonitoringModeInfo";
		GUEST_MONITORING_MODE_INFO_ = new GUEST_MONITORING_MODE_INFO(prefix
				+ ".guestMonitoringModeInfo");
		SEV_ENABLED = prefix + ".sevEnabled";
		NUMA_INFO = prefix + ".numaInfo";
		NUMA_INFO_ = new VIRTUAL_NUMA_INFO(prefix + ".numaInfo");
		PMEM_FAILOVER_ENABLED = prefix + ".pmemFailoverEnabled";
		VMX_STATS_COLLECTION_ENABLED = prefix + ".vmxStatsCollectionEnabled";
		VM_OP_NOTIFICATION_TO_APP_ENABLED = prefix
				+ ".vmOpNotificationToAppEnabled";
		VM_OP_NOTIFICATION_TIMEOUT = prefix + ".vmOpNotificationTimeout";
		DEVICE_SWAP = prefix + ".deviceSwap";
		// Device swap, persistent memory and device groups follow the same pattern: a path string
		// and a nested object built on it.
		DEVICE_SWAP_ = new VIRTUAL_DEVICE_SWAP(prefix + ".deviceSwap");
		PMEM = prefix + ".pmem";
		PMEM_ = new VIRTUAL_PMEM(prefix + ".pmem");
		DEVICE_GROUPS = prefix + ".deviceGroups";
		DEVICE_GROUPS_ = new VIRTUAL_DEVICE_GROUPS(prefix + ".deviceGroups");
		// The final field; once it is set, every instance field declared above has been assigned.
		FIXED_PASSTHRU_HOT_PLUG_ENABLED = prefix
				+ ".fixedPassthruHotPlugEnabled";
	}
}
