package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.host.CPU_ID_INFO;
import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

/**
 * Property path constants for the GuestOsDescriptor data object, which
 * describes a guest OS that can be installed in a virtual machine.
 */
public final class GUEST_OS_DESCRIPTOR
{
  /**
   * NS_TYPE_ is TYPE_ with the "vim25:" prefix. Nothing derives one from the other, so a rename
   * has to touch both literals.
   */
  public static final String NS_TYPE_ = "vim25:GuestOsDescriptor";
  /**
   * This is static and does not depend on a path, unlike the instance fields below, which exist
   * only once a base path is passed to the constructor.
   */
  public static final String TYPE_ = "GuestOsDescriptor";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Identifier of the guest OS.
   *
   * <p>Namespace type: string</p>
   */
  public final String ID;

  /**
   * Family that the guest operating system belongs to.
   *
   * <p>Namespace type: string</p>
   */
  public final String FAMILY;

  /**
   * Full name of the guest operating system.
   *
   * <p>Namespace type: string</p>
   */
  public final String FULL_NAME;

  /**
   * Maximum supported number of CPUs.
   *
   * <p>Namespace type: int</p>
   */
  public final String SUPPORTED_MAX_CPUS;

  /**
   * Supported number of physical sockets.
   *
   * <p>Namespace type: int</p>
   */
  public final String NUM_SUPPORTED_PHYSICAL_SOCKETS;

  /**
   * Supported number of cores for each physical socket.
   *
   * <p>Namespace type: int</p>
   */
  public final String NUM_SUPPORTED_CORES_PER_SOCKET;

  /**
   * Minimum guest OS memory in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String SUPPORTED_MIN_MEM_MB;

  /**
   * Maximum guest OS memory in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String SUPPORTED_MAX_MEM_MB;

  /**
   * Recommended guest OS memory size in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String RECOMMENDED_MEM_MB;

  /**
   * Recommended display color depth.
   *
   * <p>Namespace type: int</p>
   */
  public final String RECOMMENDED_COLOR_DEPTH;

  /**
   * List of disk controller types that are supported by the guest.
   *
   * <p>Namespace type: <b>VirtualDiskControllerType</b></p>
   */
  public final String SUPPORTED_DISK_CONTROLLER_LIST;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_DISK_CONTROLLER_LIST
   */
  public final String SUPPORTED_DISK_CONTROLLER_LIST_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_DISK_CONTROLLER_LIST
   */
  public final String SUPPORTED_DISK_CONTROLLER_LIST_LENGTH_PC;

  /**
   * The type of SCSI controller that is recommended for the guest.
   *
   * <p>Namespace type: <b>VirtualDiskControllerType</b></p>
   */
  public final String RECOMMENDED_SCSICONTROLLER;

  /**
   * The type of disk controller that is recommended for the guest.
   *
   * <p>Namespace type: <b>VirtualDiskControllerType</b></p>
   */
  public final String RECOMMENDED_DISK_CONTROLLER;

  /**
   * Maximum number of disks supported by the guest OS.
   *
   * <p>Namespace type: int</p>
   */
  public final String SUPPORTED_NUM_DISKS;

  /**
   * Recommended guest OS disk size in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String RECOMMENDED_DISK_SIZE_MB;

  /**
   * The type of CD-ROM controller that is recommended for the guest.
   *
   * <p>Namespace type: <b>GuestOsDescriptorControllerType</b></p>
   */
  public final String RECOMMENDED_CDROM_CONTROLLER;

  /**
   * List of Ethernet card types supported for the guest OS.
   *
   * <p>Namespace type: <b>VirtualEthernetCardType</b></p>
   */
  public final String SUPPORTED_ETHERNET_CARD;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_ETHERNET_CARD
   */
  public final String SUPPORTED_ETHERNET_CARD_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_ETHERNET_CARD
   */
  public final String SUPPORTED_ETHERNET_CARD_LENGTH_PC;

  /**
   * The guest OS recommended Ethernet card type.
   *
   * <p>Namespace type: <b>VirtualEthernetCardType</b></p>
   */
  public final String RECOMMENDED_ETHERNET_CARD;

  /**
   * Guest OS supports slave disks.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_SLAVE_DISK;

  /**
   * Optional mask that guest OS supports.
   *
   * <p>Namespace type: <b>CpuIdInfo</b></p>
   */
  public final String CPU_FEATURE_MASK;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #CPU_FEATURE_MASK
   */
  public final String CPU_FEATURE_MASK_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #CPU_FEATURE_MASK
   */
  public final String CPU_FEATURE_MASK_LENGTH_PC;
  /**
   * Wrapper object for sub-properties of type host.CpuIdInfo
   */
  public final CPU_ID_INFO CPU_FEATURE_MASK_;

  /**
   * True if the guest OS profile requires paravirtualized SMC support.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SMC_REQUIRED;

  /**
   * True if the guest OS supports a wake on LAN feature.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_WAKE_ON_LAN;

  /**
   * True if the guest OS supports VMI.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_VMI;

  /**
   * True if the guest OS supports memory hot-add.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_MEMORY_HOT_ADD;

  /**
   * True if the guest OS supports CPU hot-add.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_CPU_HOT_ADD;

  /**
   * True if the guest OS supports CPU hot-remove.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_CPU_HOT_REMOVE;

  /**
   * List of all firmware types supported by the guest OS.
   *
   * <p>Namespace type: <b>string</b></p>
   */
  public final String SUPPORTED_FIRMWARE;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_FIRMWARE
   */
  public final String SUPPORTED_FIRMWARE_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_FIRMWARE
   */
  public final String SUPPORTED_FIRMWARE_LENGTH_PC;

  /**
   * Recommended firmware type for the guest OS.
   *
   * <p>Namespace type: string</p>
   */
  public final String RECOMMENDED_FIRMWARE;

  /**
   * List of USB controller types that are supported by the guest.
   *
   * <p>Namespace type: <b>VirtualUSBControllerType</b></p>
   */
  public final String SUPPORTED_USBCONTROLLER_LIST;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_USBCONTROLLER_LIST
   */
  public final String SUPPORTED_USBCONTROLLER_LIST_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #SUPPORTED_USBCONTROLLER_LIST
   */
  public final String SUPPORTED_USBCONTROLLER_LIST_LENGTH_PC;

  /**
   * The type of USB controller that is recommended for the guest.
   *
   * <p>Namespace type: <b>VirtualUSBControllerType</b></p>
   */
  public final String RECOMMENDED_USBCONTROLLER;

  /**
   * True if the host supports 3D graphics for the guest operating system.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS3D;

  /**
   * True if the host recommends enabling 3D graphics for the guest operating
   * system.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String RECOMMENDED3D;

  /**
   * True if the guest OS profile recommends paravirtualized SMC support.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SMC_RECOMMENDED;

  /**
   * True if the guest OS profile recommends paravirtualized ICH7M support.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String ICH7M_RECOMMENDED;

  /**
   * True if the guest OS profile recommends USB support.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String USB_RECOMMENDED;

  /**
   * The level of support offered for the guest OS descriptor.
   *
   * <p>Namespace type:
   * <b>GuestOsDescriptorSupportLevel</b></p>
   */
  public final String SUPPORT_LEVEL;

  /**
   * Whether the guest OS descriptor is supported for creating a virtual
   * machine.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTED_FOR_CREATE;

  /**
   * Video RAM size options in KB.
   *
   * <p>Namespace type: <b>IntOption</b></p>
   */
  public final String V_RAMSIZE_IN_KB;
  /**
   * Wrapper object for sub-properties of type
   * core.option.IntOption
   */
  public final INT_OPTION V_RAMSIZE_IN_KB_;

  /**
   * Maximum supported number of floppy devices.
   *
   * <p>Namespace type: int</p>
   */
  public final String NUM_SUPPORTED_FLOPPY_DEVICES;

  /**
   * The Ethernet card types for Wake On Lan.
   *
   * <p>Namespace type:
   * <b>VirtualEthernetCardType</b></p>
   */
  public final String WAKE_ON_LAN_ETHERNET_CARD;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #WAKE_ON_LAN_ETHERNET_CARD
   */
  public final String WAKE_ON_LAN_ETHERNET_CARD_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #WAKE_ON_LAN_ETHERNET_CARD
   */
  public final String WAKE_ON_LAN_ETHERNET_CARD_LENGTH_PC;

  /**
   * True if the guest OS can boot from a paravirtualized (pvscsi) SCSI
   * controller.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_PVSCSI_CONTROLLER_FOR_BOOT;

  /**
   * True if the guest OS supports disk uuids.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String DISK_UUID_ENABLED;

  /**
   * True if the guest OS supports PCI hotplug.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_HOT_PLUG_PCI;

  /**
   * True if the guest OS supports Secure Boot.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_SECURE_BOOT;

  /**
   * True if Secure Boot is enabled by default for the guest OS.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String DEFAULT_SECURE_BOOT;

  /**
   * True if the guest OS supports persistent memory.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String PERSISTENT_MEMORY_SUPPORTED;

  /**
   * Minimum persistent memory in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String SUPPORTED_MIN_PERSISTENT_MEMORY_MB;

  /**
   * Maximum persistent memory in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String SUPPORTED_MAX_PERSISTENT_MEMORY_MB;

  /**
   * Recommended persistent memory size in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String RECOMMENDED_PERSISTENT_MEMORY_MB;

  /**
   * True if the guest OS supports persistent memory hot-add.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String PERSISTENT_MEMORY_HOT_ADD_SUPPORTED;

  /**
   * True if the guest OS supports persistent memory hot-remove.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String PERSISTENT_MEMORY_HOT_REMOVE_SUPPORTED;

  /**
   * True if the guest OS supports persistent memory cold growth.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String PERSISTENT_MEMORY_COLD_GROWTH_SUPPORTED;

  /**
   * Persistent Memory cold-growth granularity size in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String PERSISTENT_MEMORY_COLD_GROWTH_GRANULARITY_MB;

  /**
   * True if the guest OS supports persistent memory hot-growth.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String PERSISTENT_MEMORY_HOT_GROWTH_SUPPORTED;

  /**
   * Persistent Memory hot-growth granularity size in MB.
   *
   * <p>Namespace type: int</p>
   */
  public final String PERSISTENT_MEMORY_HOT_GROWTH_GRANULARITY_MB;

  /**
   * Recommended number of physical sockets.
   *
   * <p>Namespace type: int</p>
   */
  public final String NUM_RECOMMENDED_PHYSICAL_SOCKETS;

  /**
   * Recommended number of cores for each physical socket.
   *
   * <p>Namespace type: int</p>
   */
  public final String NUM_RECOMMENDED_CORES_PER_SOCKET;

  /**
   * Whether it is supported to expose Intel Virtualization Technology for
   * Directed I/O.
   *
   * <p>Namespace type: <b>BoolOption</b></p>
   */
  public final String VVTD_SUPPORTED;
  /**
   * Wrapper object for sub-properties of type core.option.BoolOption
   */
  public final BOOL_OPTION VVTD_SUPPORTED_;

  /**
   * Whether it is supported to expose Virtualization Based Security.
   *
   * <p>Namespace type: <b>BoolOption</b></p>
   */
  public final String VBS_SUPPORTED;
  /**
   * Wrapper object for sub-properties of type core.option.BoolOption
   */
  public final BOOL_OPTION VBS_SUPPORTED_;

  /**
   * Whether it is supported to expose Virtual Intel Software Guard Extensions.
   *
   * <p>Namespace type: <b>BoolOption</b></p>
   */
  public final String VSGX_SUPPORTED;
  /**
   * Wrapper object for sub-properties of type core.option.BoolOption
   */
  public final BOOL_OPTION VSGX_SUPPORTED_;

  /**
   * True if vSGX remote attestation is supported.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String VSGX_REMOTE_ATTESTATION_SUPPORTED;

  /**
   * True if virtual TPM 2.0 devices are supported for the guest operating
   * system.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SUPPORTS_TPM20;

  /**
   * Recommends TPM20 for the guest OS.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String RECOMMENDED_TPM20;

  /**
   * True if VWDT is supported.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String VWDT_SUPPORTED;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_OS_DESCRIPTOR(String _path) {
    // Every field is _path + "." + property name, so pass the base without a trailing dot; with
    // _path "d" this line gives "d.dynamicType". Nothing checks the argument, and Java string
    // concatenation turns a null _path into "null.dynamicType" rather than throwing.
    DYNAMIC_TYPE = _path + ".dynamicType";
    // Every field is final, so Java requires each one to be assigned exactly once in this
    // constructor; a new field without an assignment here will not compile. No assignment reads
    // another field, so their order can change freely.
    ID = _path + ".id";
    FAMILY = _path + ".family";
    FULL_NAME = _path + ".fullName";
    // The literal keeps "CPUs" capitalised, but the constant name shows no casing. Match paths
    // against the literal, never against a spelling rebuilt from the field name.
    SUPPORTED_MAX_CPUS = _path + ".supportedMaxCPUs";
    NUM_SUPPORTED_PHYSICAL_SOCKETS = _path + ".numSupportedPhysicalSockets";
    NUM_SUPPORTED_CORES_PER_SOCKET = _path + ".numSupportedCoresPerSocket";
    // The "MB" unit is part of the property name and stays upper case, as in the other memory and
    // disk size paths below.
    SUPPORTED_MIN_MEM_MB = _path + ".supportedMinMemMB";
    SUPPORTED_MAX_MEM_MB = _path + ".supportedMaxMemMB";
    RECOMMENDED_MEM_MB = _path + ".recommendedMemMB";
    RECOMMENDED_COLOR_DEPTH = _path + ".recommendedColorDepth";
    // Each array property gets three constants: the bare path, a "._length" path and a ".length"
    // path. With _path "d" the next two lines give "d.supportedDiskControllerList._length" and
    // "d.supportedDiskControllerList.length".
    SUPPORTED_DISK_CONTROLLER_LIST = _path + ".supportedDiskControllerList";
    SUPPORTED_DISK_CONTROLLER_LIST_LENGTH_ = _path + ".supportedDiskControllerList._length";
    // The _LENGTH_ and _LENGTH_PC literals differ by a single underscore, and their constant names
    // differ only in the "PC" suffix. Swapping the two still compiles and goes unnoticed.
    SUPPORTED_DISK_CONTROLLER_LIST_LENGTH_PC = _path + ".supportedDiskControllerList.length";
    // "SCSI" stays upper case in the literal, and the constant joins SCSI and CONTROLLER without
    // an underscore.
    RECOMMENDED_SCSICONTROLLER = _path + ".recommendedSCSIController";
    RECOMMENDED_DISK_CONTROLLER = _path + ".recommendedDiskController";
    SUPPORTED_NUM_DISKS = _path + ".supportedNumDisks";
    RECOMMENDED_DISK_SIZE_MB = _path + ".recommendedDiskSizeMB";
    RECOMMENDED_CDROM_CONTROLLER = _path + ".recommendedCdromController";
    SUPPORTED_ETHERNET_CARD = _path + ".supportedEthernetCard";
    SUPPORTED_ETHERNET_CARD_LENGTH_ = _path + ".supportedEthernetCard._length";
    SUPPORTED_ETHERNET_CARD_LENGTH_PC = _path + ".supportedEthernetCard.length";
    RECOMMENDED_ETHERNET_CARD = _path + ".recommendedEthernetCard";
    SUPPORTS_SLAVE_DISK = _path + ".supportsSlaveDisk";
    CPU_FEATURE_MASK = _path + ".cpuFeatureMask";
    CPU_FEATURE_MASK_LENGTH_ = _path + ".cpuFeatureMask._length";
    CPU_FEATURE_MASK_LENGTH_PC = _path + ".cpuFeatureMask.length";
    // The wrapper gets exactly the string used for CPU_FEATURE_MASK, with no element index. Any
    // path it builds therefore extends the array property as a whole, not one element.
    CPU_FEATURE_MASK_ = new CPU_ID_INFO(_path + ".cpuFeatureMask");
    SMC_REQUIRED = _path + ".smcRequired";
    SUPPORTS_WAKE_ON_LAN = _path + ".supportsWakeOnLan";
    // Acronyms keep their capitals inside the literals ("supportsVMI",
    // "supportedUSBControllerList", "supportsHotPlugPCI", "supportsTPM20"), while the constant
    // names show no casing at all.
    SUPPORTS_VMI = _path + ".supportsVMI";
    SUPPORTS_MEMORY_HOT_ADD = _path + ".supportsMemoryHotAdd";
    SUPPORTS_CPU_HOT_ADD = _path + ".supportsCpuHotAdd";
    SUPPORTS_CPU_HOT_REMOVE = _path + ".supportsCpuHotRemove";
    // supportedFirmware is a string array, so it gets the length pair but no wrapper.
    // RECOMMENDED_FIRMWARE below is a single string path.
    SUPPORTED_FIRMWARE = _path + ".supportedFirmware";
    SUPPORTED_FIRMWARE_LENGTH_ = _path + ".supportedFirmware._length";
    SUPPORTED_FIRMWARE_LENGTH_PC = _path + ".supportedFirmware.length";
    RECOMMENDED_FIRMWARE = _path + ".recommendedFirmware";
    SUPPORTED_USBCONTROLLER_LIST = _path + ".supportedUSBControllerList";
    SUPPORTED_USBCONTROLLER_LIST_LENGTH_ = _path + ".supportedUSBControllerList._length";
    SUPPORTED_USBCONTROLLER_LIST_LENGTH_PC = _path + ".supportedUSBControllerList.length";
    RECOMMENDED_USBCONTROLLER = _path + ".recommendedUSBController";
    // The digits join the name with no separator, as in "supports3D" and "recommended3D". The
    // matching constants SUPPORTS3D and RECOMMENDED3D likewise have no underscore.
    SUPPORTS3D = _path + ".supports3D";
    RECOMMENDED3D = _path + ".recommended3D";
    SMC_RECOMMENDED = _path + ".smcRecommended";
    // "ich7m" is all lower case here, unlike the acronyms above. The casing of each literal stands
    // on its own.
    ICH7M_RECOMMENDED = _path + ".ich7mRecommended";
    USB_RECOMMENDED = _path + ".usbRecommended";
    SUPPORT_LEVEL = _path + ".supportLevel";
    SUPPORTED_FOR_CREATE = _path + ".supportedForCreate";
    // The literal starts with a lower-case "v" followed by "RAM"; the constant splits this as
    // V_RAMSIZE instead of following the literal.
    V_RAMSIZE_IN_KB = _path + ".vRAMSizeInKB";
    // The INT_OPTION wrapper shares the base of V_RAMSIZE_IN_KB. The String names the option value
    // as a whole, and the wrapper reaches its sub-properties.
    V_RAMSIZE_IN_KB_ = new INT_OPTION(_path + ".vRAMSizeInKB");
    NUM_SUPPORTED_FLOPPY_DEVICES = _path + ".numSupportedFloppyDevices";
    // This follows the same three-path array pattern. With _path "d" the length paths are
    // "d.wakeOnLanEthernetCard._length" and "d.wakeOnLanEthernetCard.length".
    WAKE_ON_LAN_ETHERNET_CARD = _path + ".wakeOnLanEthernetCard";
    WAKE_ON_LAN_ETHERNET_CARD_LENGTH_ = _path + ".wakeOnLanEthernetCard._length";
    WAKE_ON_LAN_ETHERNET_CARD_LENGTH_PC = _path + ".wakeOnLanEthernetCard.length";
    // "Pvscsi" is mixed case here, although "SCSI" is all capitals in recommendedSCSIController;
    // copy each spelling as it stands.
    SUPPORTS_PVSCSI_CONTROLLER_FOR_BOOT = _path + ".supportsPvscsiControllerForBoot";
    DISK_UUID_ENABLED = _path + ".diskUuidEnabled";
    SUPPORTS_HOT_PLUG_PCI = _path + ".supportsHotPlugPCI";
    SUPPORTS_SECURE_BOOT = _path + ".supportsSecureBoot";
    DEFAULT_SECURE_BOOT = _path + ".defaultSecureBoot";
    // Most persistent memory paths below start with the "persistentMemory" stem. The three size
    // paths (supportedMin, supportedMax, recommended) put it in the middle instead, so the stem is
    // not a reliable prefix.
    PERSISTENT_MEMORY_SUPPORTED = _path + ".persistentMemorySupported";
    SUPPORTED_MIN_PERSISTENT_MEMORY_MB = _path + ".supportedMinPersistentMemoryMB";
    SUPPORTED_MAX_PERSISTENT_MEMORY_MB = _path + ".supportedMaxPersistentMemoryMB";
    RECOMMENDED_PERSISTENT_MEMORY_MB = _path + ".recommendedPersistentMemoryMB";
    PERSISTENT_MEMORY_HOT_ADD_SUPPORTED = _path + ".persistentMemoryHotAddSupported";
    PERSISTENT_MEMORY_HOT_REMOVE_SUPPORTED = _path + ".persistentMemoryHotRemoveSupported";
    PERSISTENT_MEMORY_COLD_GROWTH_SUPPORTED = _path + ".persistentMemoryColdGrowthSupported";
    PERSISTENT_MEMORY_COLD_GROWTH_GRANULARITY_MB = _path + ".persistentMemoryColdGrowthGranularityMB";
    PERSISTENT_MEMORY_HOT_GROWTH_SUPPORTED = _path + ".persistentMemoryHotGrowthSupported";
    PERSISTENT_MEMORY_HOT_GROWTH_GRANULARITY_MB = _path + ".persistentMemoryHotGrowthGranularityMB";
    NUM_RECOMMENDED_PHYSICAL_SOCKETS = _path + ".numRecommendedPhysicalSockets";
    NUM_RECOMMENDED_CORES_PER_SOCKET = _path + ".numRecommendedCoresPerSocket";
    // Each BOOL_OPTION wrapper is built from the same literal as the String field above it. If one
    // literal is edited without the other, the plain path and the wrapper's paths part ways.
    VVTD_SUPPORTED = _path + ".vvtdSupported";
    VVTD_SUPPORTED_ = new BOOL_OPTION(_path + ".vvtdSupported");
    VBS_SUPPORTED = _path + ".vbsSupported";
    VBS_SUPPORTED_ = new BOOL_OPTION(_path + ".vbsSupported");
    VSGX_SUPPORTED = _path + ".vsgxSupported";
    VSGX_SUPPORTED_ = new BOOL_OPTION(_path + ".vsgxSupported");
    // vsgxRemoteAttestationSupported is a plain boolean path, so unlike VSGX_SUPPORTED it has no
    // wrapper.
    VSGX_REMOTE_ATTESTATION_SUPPORTED = _path + ".vsgxRemoteAttestationSupported";
    SUPPORTS_TPM20 = _path + ".supportsTPM20";
    RECOMMENDED_TPM20 = _path + ".recommendedTPM20";
    // This is the last of the final fields, and the class declares no other instance state, so an
    // instance is fully fixed once the constructor returns.
    VWDT_SUPPORTED = _path + ".vwdtSupported";
  }
}
