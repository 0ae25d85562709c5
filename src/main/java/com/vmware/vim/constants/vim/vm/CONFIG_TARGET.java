/*
 * Maps a config target's properties to dotted path strings built from the one prefix given to the
 * constructor. Scalar properties get a single path. Array properties get that path plus two length
 * paths ending in "._length" and ".length". Structured properties also get a helper object built
 * on the same path, so nested paths chain on from this object. All paths are computed once in the
 * constructor and kept in final fields, while the static NS_TYPE_ and TYPE_ give the type name
 * with and without the "vim25:" namespace.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.RESOURCE_POOL_RUNTIME_INFO;
import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORTGROUP_INFO;
import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_SWITCH_INFO;

/**
 * Each instance holds only paths derived from its own prefix, so two instances with different
 * prefixes share nothing but the static type names.
 */
public final class CONFIG_TARGET {
    public static final String NS_TYPE_ = "vim25:ConfigTarget";
    public static final String TYPE_ = "ConfigTarget";
    /**
     * Path of the dynamicType property; like every String field here it is PREFIX followed by a
     * dot and the property's camel-case name.
     */
    public final String DYNAMIC_TYPE;
    /**
     * Scalar properties such as this one have only their own path, with no length paths or helper
     * object.
     */
    public final String NUM_CPUS;
    public final String NUM_CPU_CORES;
    public final String NUM_NUMA_NODES;
    public final String MAX_CPUS_PER_HOST;
    public final String SMC_PRESENT;
    /**
     * Each array property is a run of four fields: its path, two length paths, and a helper built
     * on that same path.
     */
    public final String DATASTORE;
    /**
     * With PREFIX "t" this is "t.datastore._length"; it differs from the plain ".length" form in
     * the next field only by the underscore after the dot.
     */
    public final String DATASTORE_LENGTH_;
    public final String DATASTORE_LENGTH_PC;
    /**
     * Rooted at "t.datastore" with no element index, so any paths it produces continue straight
     * from the array path rather than from one element of it.
     */
    public final DATASTORE_INFO DATASTORE_;
    public final String NETWORK;
    public final String NETWORK_LENGTH_;
    public final String NETWORK_LENGTH_PC;
    public final NETWORK_INFO NETWORK_;
    public final String OPAQUE_NETWORK;
    public final String OPAQUE_NETWORK_LENGTH_;
    public final String OPAQUE_NETWORK_LENGTH_PC;
    public final OPAQUE_NETWORK_INFO OPAQUE_NETWORK_;
    public final String DISTRIBUTED_VIRTUAL_PORTGROUP;
    public final String DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_;
    public final String DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_PC;
    /**
     * The portgroup helper here and the switch helper below come from the dvs package, but this
     * class roots them on their array paths just as it roots the local helpers.
     */
    public final DISTRIBUTED_VIRTUAL_PORTGROUP_INFO DISTRIBUTED_VIRTUAL_PORTGROUP_;
    public final String DISTRIBUTED_VIRTUAL_SWITCH;
    public final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_;
    public final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC;
    public final DISTRIBUTED_VIRTUAL_SWITCH_INFO DISTRIBUTED_VIRTUAL_SWITCH_;
    public final String CD_ROM;
    public final String CD_ROM_LENGTH_;
    public final String CD_ROM_LENGTH_PC;
    public final CDROM_INFO CD_ROM_;
    public final String SERIAL;
    public final String SERIAL_LENGTH_;
    public final String SERIAL_LENGTH_PC;
    public final SERIAL_INFO SERIAL_;
    public final String PARALLEL;
    public final String PARALLEL_LENGTH_;
    public final String PARALLEL_LENGTH_PC;
    public final PARALLEL_INFO PARALLEL_;
    public final String SOUND;
    public final String SOUND_LENGTH_;
    public final String SOUND_LENGTH_PC;
    public final SOUND_INFO SOUND_;
    public final String USB;
    public final String USB_LENGTH_;
    public final String USB_LENGTH_PC;
    public final USB_INFO USB_;
    public final String FLOPPY;
    public final String FLOPPY_LENGTH_;
    public final String FLOPPY_LENGTH_PC;
    public final FLOPPY_INFO FLOPPY_;
    public final String LEGACY_NETWORK_INFO;
    public final String LEGACY_NETWORK_INFO_LENGTH_;
    public final String LEGACY_NETWORK_INFO_LENGTH_PC;
    /**
     * The names do not line up: the field is LEGACY_NETWORK_INFO_, its type is
     * LEGACY_NETWORK_SWITCH_INFO, and the path segment is "legacyNetworkInfo".
     */
    public final LEGACY_NETWORK_SWITCH_INFO LEGACY_NETWORK_INFO_;
    public final String SCSI_PASSTHROUGH;
    public final String SCSI_PASSTHROUGH_LENGTH_;
    public final String SCSI_PASSTHROUGH_LENGTH_PC;
    public final SCSI_PASSTHROUGH_INFO SCSI_PASSTHROUGH_;
    public final String SCSI_DISK;
    public final String SCSI_DISK_LENGTH_;
    public final String SCSI_DISK_LENGTH_PC;
    public final SCSI_DISK_DEVICE_INFO SCSI_DISK_;
    public final String IDE_DISK;
    public final String IDE_DISK_LENGTH_;
    public final String IDE_DISK_LENGTH_PC;
    public final IDE_DISK_DEVICE_INFO IDE_DISK_;
    /**
     * The field name splits the words differently from the path it holds, which is
     * "maxMemMBOptimalPerf", so search by the path string rather than the Java name.
     */
    public final String MAX_MEM_MBOPTIMAL_PERF;
    public final String SUPPORTED_MAX_MEM_MB;
    /**
     * Resource pool is a single structured value: it has a path and a helper from the vim package
     * but no length paths.
     */
    public final String RESOURCE_POOL;
    public final RESOURCE_POOL_RUNTIME_INFO RESOURCE_POOL_;
    public final String AUTO_VMOTION;
    public final String PCI_PASSTHROUGH;
    public final String PCI_PASSTHROUGH_LENGTH_;
    public final String PCI_PASSTHROUGH_LENGTH_PC;
    public final PCI_PASSTHROUGH_INFO PCI_PASSTHROUGH_;
    public final String SRIOV;
    public final String SRIOV_LENGTH_;
    public final String SRIOV_LENGTH_PC;
    public final SRIOV_INFO SRIOV_;
    public final String V_FLASH_MODULE;
    public final String V_FLASH_MODULE_LENGTH_;
    public final String V_FLASH_MODULE_LENGTH_PC;
    public final VFLASH_MODULE_INFO V_FLASH_MODULE_;
    public final String SHARED_GPU_PASSTHROUGH_TYPES;
    public final String SHARED_GPU_PASSTHROUGH_TYPES_LENGTH_;
    public final String SHARED_GPU_PASSTHROUGH_TYPES_LENGTH_PC;
    /**
     * The field name follows the property sharedGpuPassthroughTypes, while the helper type is
     * PCI_SHARED_GPU_PASSTHROUGH_INFO, so the two names differ.
     */
    public final PCI_SHARED_GPU_PASSTHROUGH_INFO SHARED_GPU_PASSTHROUGH_TYPES_;
    public final String AVAILABLE_PERSISTENT_MEMORY_RESERVATION_MB;
    public final String DYNAMIC_PASSTHROUGH;
    public final String DYNAMIC_PASSTHROUGH_LENGTH_;
    public final String DYNAMIC_PASSTHROUGH_LENGTH_PC;
    public final DYNAMIC_PASSTHROUGH_INFO DYNAMIC_PASSTHROUGH_;
    /**
     * Like the resource pool, sgxTargetInfo is single-valued here: it has just the path and its
     * helper, with no length paths.
     */
    public final String SGX_TARGET_INFO;
    /**
     * The String field above and this helper's type share the name SGX_TARGET_INFO. Java keeps
     * field and type names in separate namespaces, and the new expression in the constructor
     * resolves the name as the type.
     */
    public final SGX_TARGET_INFO SGX_TARGET_INFO_;
    public final String PRECISION_CLOCK_INFO;
    public final String PRECISION_CLOCK_INFO_LENGTH_;
    public final String PRECISION_CLOCK_INFO_LENGTH_PC;
    public final PRECISION_CLOCK_INFO PRECISION_CLOCK_INFO_;
    /**
     * A scalar placed between two array groups; its position among the fields has no effect, since
     * each final field is assigned on its own.
     */
    public final String SEV_SUPPORTED;
    public final String VGPU_DEVICE_INFO;
    public final String VGPU_DEVICE_INFO_LENGTH_;
    public final String VGPU_DEVICE_INFO_LENGTH_PC;
    public final VGPU_DEVICE_INFO VGPU_DEVICE_INFO_;
    public final String VGPU_PROFILE_INFO;
    public final String VGPU_PROFILE_INFO_LENGTH_;
    public final String VGPU_PROFILE_INFO_LENGTH_PC;
    public final VGPU_PROFILE_INFO VGPU_PROFILE_INFO_;
    public final String VENDOR_DEVICE_GROUP_INFO;
    public final String VENDOR_DEVICE_GROUP_INFO_LENGTH_;
    public final String VENDOR_DEVICE_GROUP_INFO_LENGTH_PC;
    public final VENDOR_DEVICE_GROUP_INFO VENDOR_DEVICE_GROUP_INFO_;
    public final String MAX_SIMULTANEOUS_THREADS;
    public final String DVX_CLASS_INFO;
    public final String DVX_CLASS_INFO_LENGTH_;
    public final String DVX_CLASS_INFO_LENGTH_PC;
    public final DVX_CLASS_INFO DVX_CLASS_INFO_;

    /**
     * Assigns every final field exactly once, and Java rejects the class if a newly declared field
     * is left unassigned here, so each new field needs a matching line below. The helpers are
     * built eagerly, so one CONFIG_TARGET creates all of its helper objects at once and its cost
     * grows with their number.
     */
    public CONFIG_TARGET(String PREFIX) {
        // A null PREFIX is not rejected: string concatenation turns it into "null.dynamicType",
        // and every other path starts with the same text.
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        NUM_CPUS = PREFIX + ".numCpus";
        NUM_CPU_CORES = PREFIX + ".numCpuCores";
        NUM_NUMA_NODES = PREFIX + ".numNumaNodes";
        MAX_CPUS_PER_HOST = PREFIX + ".maxCpusPerHost";
        SMC_PRESENT = PREFIX + ".smcPresent";
        DATASTORE = PREFIX + ".datastore";
        // Worked example for prefix "target": DATASTORE is "target.datastore", this is
        // "target.datastore._length", the next is "target.datastore.length", and DATASTORE_ gets
        // "target.datastore" as its own prefix.
        DATASTORE_LENGTH_ = PREFIX + ".datastore._length";
        DATASTORE_LENGTH_PC = PREFIX + ".datastore.length";
        // The helper is given its own copy of the literal rather than the value of DATASTORE, so
        // the two agree only while both literals match.
        DATASTORE_ = new DATASTORE_INFO(PREFIX + ".datastore");
        NETWORK = PREFIX + ".network";
        NETWORK_LENGTH_ = PREFIX + ".network._length";
        NETWORK_LENGTH_PC = PREFIX + ".network.length";
        NETWORK_ = new NETWORK_INFO(PREFIX + ".network");
        OPAQUE_NETWORK = PREFIX + ".opaqueNetwork";
        OPAQUE_NETWORK_LENGTH_ = PREFIX + ".opaqueNetwork._length";
        OPAQUE_NETWORK_LENGTH_PC = PREFIX + ".opaqueNetwork.length";
        OPAQUE_NETWORK_ = new OPAQUE_NETWORK_INFO(PREFIX + ".opaqueNetwork");
        DISTRIBUTED_VIRTUAL_PORTGROUP = PREFIX + ".distributedVirtualPortgroup";
        DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_ = PREFIX + ".distributedVirtualPortgroup._length";
        DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_PC = PREFIX + ".distributedVirtualPortgroup.length";
        DISTRIBUTED_VIRTUAL_PORTGROUP_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_INFO(PREFIX + ".distributedVirtualPortgroup");
        DISTRIBUTED_VIRTUAL_SWITCH = PREFIX + ".distributedVirtualSwitch";
        DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_ = PREFIX + ".distributedVirtualSwitch._length";
        DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC = PREFIX + ".distributedVirtualSwitch.length";
        DISTRIBUTED_VIRTUAL_SWITCH_ = new DISTRIBUTED_VIRTUAL_SWITCH_INFO(PREFIX + ".distributedVirtualSwitch");
        CD_ROM = PREFIX + ".cdRom";
        CD_ROM_LENGTH_ = PREFIX + ".cdRom._length";
        CD_ROM_LENGTH_PC = PREFIX + ".cdRom.length";
        CD_ROM_ = new CDROM_INFO(PREFIX + ".cdRom");
        SERIAL = PREFIX + ".serial";
        SERIAL_LENGTH_ = PREFIX + ".serial._length";
        SERIAL_LENGTH_PC = PREFIX + ".serial.length";
        SERIAL_ = new SERIAL_INFO(PREFIX + ".serial");
        PARALLEL = PREFIX + ".parallel";
        PARALLEL_LENGTH_ = PREFIX + ".parallel._length";
        PARALLEL_LENGTH_PC = PREFIX + ".parallel.length";
        PARALLEL_ = new PARALLEL_INFO(PREFIX + ".parallel");
        SOUND = PREFIX + ".sound";
        SOUND_LENGTH_ = PREFIX + ".sound._length";
        SOUND_LENGTH_PC = PREFIX + ".sound.length";
        SOUND_ = new SOUND_INFO(PREFIX + ".sound");
        USB = PREFIX + ".usb";
        USB_LENGTH_ = PREFIX + ".usb._length";
        USB_LENGTH_PC = PREFIX + ".usb.length";
        USB_ = new USB_INFO(PREFIX + ".usb");
        FLOPPY = PREFIX + ".floppy";
        FLOPPY_LENGTH_ = PREFIX + ".floppy._length";
        FLOPPY_LENGTH_PC = PREFIX + ".floppy.length";
        FLOPPY_ = new FLOPPY_INFO(PREFIX + ".floppy");
        LEGACY_NETWORK_INFO = PREFIX + ".legacyNetworkInfo";
        LEGACY_NETWORK_INFO_LENGTH_ = PREFIX + ".legacyNetworkInfo._length";
        LEGACY_NETWORK_INFO_LENGTH_PC = PREFIX + ".legacyNetworkInfo.length";
        LEGACY_NETWORK_INFO_ = new LEGACY_NETWORK_SWITCH_INFO(PREFIX + ".legacyNetworkInfo");
        SCSI_PASSTHROUGH = PREFIX + ".scsiPassthrough";
        SCSI_PASSTHROUGH_LENGTH_ = PREFIX + ".scsiPassthrough._length";
        SCSI_PASSTHROUGH_LENGTH_PC = PREFIX + ".scsiPassthrough.length";
        SCSI_PASSTHROUGH_ = new SCSI_PASSTHROUGH_INFO(PREFIX + ".scsiPassthrough");
        SCSI_DISK = PREFIX + ".scsiDisk";
        SCSI_DISK_LENGTH_ = PREFIX + ".scsiDisk._length";
        SCSI_DISK_LENGTH_PC = PREFIX + ".scsiDisk.length";
        SCSI_DISK_ = new SCSI_DISK_DEVICE_INFO(PREFIX + ".scsiDisk");
        IDE_DISK = PREFIX + ".ideDisk";
        IDE_DISK_LENGTH_ = PREFIX + ".ideDisk._length";
        IDE_DISK_LENGTH_PC = PREFIX + ".ideDisk.length";
        IDE_DISK_ = new IDE_DISK_DEVICE_INFO(PREFIX + ".ideDisk");
        MAX_MEM_MBOPTIMAL_PERF = PREFIX + ".maxMemMBOptimalPerf";
        SUPPORTED_MAX_MEM_MB = PREFIX + ".supportedMaxMemMB";
        RESOURCE_POOL = PREFIX + ".resourcePool";
        RESOURCE_POOL_ = new RESOURCE_POOL_RUNTIME_INFO(PREFIX + ".resourcePool");
        AUTO_VMOTION = PREFIX + ".autoVmotion";
        PCI_PASSTHROUGH = PREFIX + ".pciPassthrough";
        PCI_PASSTHROUGH_LENGTH_ = PREFIX + ".pciPassthrough._length";
        PCI_PASSTHROUGH_LENGTH_PC = PREFIX + ".pciPassthrough.length";
        PCI_PASSTHROUGH_ = new PCI_PASSTHROUGH_INFO(PREFIX + ".pciPassthrough");
        SRIOV = PREFIX + ".sriov";
        SRIOV_LENGTH_ = PREFIX + ".sriov._length";
        SRIOV_LENGTH_PC = PREFIX + ".sriov.length";
        SRIOV_ = new SRIOV_INFO(PREFIX + ".sriov");
        V_FLASH_MODULE = PREFIX + ".vFlashModule";
        V_FLASH_MODULE_LENGTH_ = PREFIX + ".vFlashModule._length";
        V_FLASH_MODULE_LENGTH_PC = PREFIX + ".vFlashModule.length";
        V_FLASH_MODULE_ = new VFLASH_MODULE_INFO(PREFIX + ".vFlashModule");
        SHARED_GPU_PASSTHROUGH_TYPES = PREFIX + ".sharedGpuPassthroughTypes";
        SHARED_GPU_PASSTHROUGH_TYPES_LENGTH_ = PREFIX + ".sharedGpuPassthroughTypes._length";
        SHARED_GPU_PASSTHROUGH_TYPES_LENGTH_PC = PREFIX + ".sharedGpuPassthroughTypes.length";
        SHARED_GPU_PASSTHROUGH_TYPES_ = new PCI_SHARED_GPU_PASSTHROUGH_INFO(PREFIX + ".sharedGpuPassthroughTypes");
        AVAILABLE_PERSISTENT_MEMORY_RESERVATION_MB = PREFIX + ".availablePersistentMemoryReservationMB";
        DYNAMIC_PASSTHROUGH = PREFIX + ".dynamicPassthrough";
        DYNAMIC_PASSTHROUGH_LENGTH_ = PREFIX + ".dynamicPassthrough._length";
        DYNAMIC_PASSTHROUGH_LENGTH_PC = PREFIX + ".dynamicPassthrough.length";
        DYNAMIC_PASSTHROUGH_ = new DYNAMIC_PASSTHROUGH_INFO(PREFIX + ".dynamicPassthrough");
        SGX_TARGET_INFO = PREFIX + ".sgxTargetInfo";
        SGX_TARGET_INFO_ = new SGX_TARGET_INFO(PREFIX + ".sgxTargetInfo");
        PRECISION_CLOCK_INFO = PREFIX + ".precisionClockInfo";
        PRECISION_CLOCK_INFO_LENGTH_ = PREFIX + ".precisionClockInfo._length";
        PRECISION_CLOCK_INFO_LENGTH_PC = PREFIX + ".precisionClockInfo.length";
        PRECISION_CLOCK_INFO_ = new PRECISION_CLOCK_INFO(PREFIX + ".precisionClockInfo");
        // sevSupported is a plain scalar path between two array groups, with no helper or length
        // paths.
        SEV_SUPPORTED = PREFIX + ".sevSupported";
        VGPU_DEVICE_INFO = PREFIX + ".vgpuDeviceInfo";
        VGPU_DEVICE_INFO_LENGTH_ = PREFIX + ".vgpuDeviceInfo._length";
        VGPU_DEVICE_INFO_LENGTH_PC = PREFIX + ".vgpuDeviceInfo.length";
        VGPU_DEVICE_INFO_ = new VGPU_DEVICE_INFO(PREFIX + ".vgpuDeviceInfo");
        VGPU_PROFILE_INFO = PREFIX + ".vgpuProfileInfo";
        VGPU_PROFILE_INFO_LENGTH_ = PREFIX + ".vgpuProfileInfo._length";
        VGPU_PROFILE_INFO_LENGTH_PC = PREFIX + ".vgpuProfileInfo.length";
        VGPU_PROFILE_INFO_ = new VGPU_PROFILE_INFO(PREFIX + ".vgpuProfileInfo");
        VENDOR_DEVICE_GROUP_INFO = PREFIX + ".vendorDeviceGroupInfo";
        VENDOR_DEVICE_GROUP_INFO_LENGTH_ = PREFIX + ".vendorDeviceGroupInfo._length";
        VENDOR_DEVICE_GROUP_INFO_LENGTH_PC = PREFIX + ".vendorDeviceGroupInfo.length";
        VENDOR_DEVICE_GROUP_INFO_ = new VENDOR_DEVICE_GROUP_INFO(PREFIX + ".vendorDeviceGroupInfo");
        // maxSimultaneousThreads is the last scalar; only the dvxClassInfo array group follows.
        MAX_SIMULTANEOUS_THREADS = PREFIX + ".maxSimultaneousThreads";
        DVX_CLASS_INFO = PREFIX + ".dvxClassInfo";
        DVX_CLASS_INFO_LENGTH_ = PREFIX + ".dvxClassInfo._length";
        DVX_CLASS_INFO_LENGTH_PC = PREFIX + ".dvxClassInfo.length";
        // Within each group the helper is built after the path strings, but nothing depends on
        // that order, since each helper is given its prefix directly.
        DVX_CLASS_INFO_ = new DVX_CLASS_INFO(PREFIX + ".dvxClassInfo");
    }
}
