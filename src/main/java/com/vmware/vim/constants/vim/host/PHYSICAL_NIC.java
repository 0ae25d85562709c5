package com.vmware.vim.constants.vim.host;

/**
 * Higher level information on physical network interface cards.
*/
public final class PHYSICAL_NIC {

    /**
     * NS_TYPE_ is TYPE_ with the vim25 namespace prefix.
     */
    public static final String NS_TYPE_ = "vim25:PhysicalNic";

    public static final String TYPE_ = "PhysicalNic";

    public final String DYNAMIC_TYPE;

    /**
    * A string key to identify the physical NIC.
    */
    public final String KEY;

    /**
    * Device name, such as "nic0".
    */
    public final String DEVICE;

    /**
    * The device part of the PCI ID.
    */
    public final String PCI;

    /**
    * Which driver is being used for this device.
    */
    public final String DRIVER;

    /**
    * Version of device driver being used for this device.
    */
    public final String DRIVER_VERSION;

    /**
    * Firmware version of device driver being used for this device.
    */
    public final String FIRMWARE_VERSION;

    /**
    * Connected link speed and duplex.
    */
    public final String LINK_SPEED;

    /**
     * Built from the same "linkSpeed" segment as LINK_SPEED, so both name one property; keep the
     * two literals identical.
     */
    public final PHYSICAL_NIC_LINK_SPEED_DUPLEX LINK_SPEED_;

    /**
    * All valid link speed and valid link duplex modes that can be
    * configured.
    */
    public final String VALID_LINK_SPECIFICATION;

    public final String VALID_LINK_SPECIFICATION_LENGTH_;

    public final String VALID_LINK_SPECIFICATION_LENGTH_PC;

    public final PHYSICAL_NIC_LINK_SPEED_DUPLEX VALID_LINK_SPECIFICATION_;

    /**
    * Configured specification of the physical NIC.
    */
    public final String SPEC;

    public final PHYSICAL_NIC_SPECIFICATION SPEC_;

    /**
    * If this field is true, the wake on lan feature is supported. If
    * the field is false, the wake on lan feature is not supported. Unset
    * means information not known.
    */
    public final String WAKE_ON_LAN_SUPPORTED;

    /**
    * The current MAC address.
    */
    public final String MAC;

    /**
    * Fcoe configuration for this nic. Unset means device is not present.
    */
    public final String FCOE_CONFIGURATION;

    public final FCOE_CONFIG FCOE_CONFIGURATION_;

    /**
    * If this field is true, VMDirectPath Gen 2 is supported for this 
    * nic. If this field is false, VMDirectPath Gen 2 is not supported
    * for this nic.
    */
    public final String VM_DIRECT_PATH_GEN2SUPPORTED;

    public final String VM_DIRECT_PATH_GEN2SUPPORTED_MODE;

    public final String RESOURCE_POOL_SCHEDULER_ALLOWED;

    public final String RESOURCE_POOL_SCHEDULER_DISALLOWED_REASON;

    public final String RESOURCE_POOL_SCHEDULER_DISALLOWED_REASON_LENGTH_;

    public final String RESOURCE_POOL_SCHEDULER_DISALLOWED_REASON_LENGTH_PC;

    /**
    * true/false is supported; unset means it is not known.
    */
    public final String AUTO_NEGOTIATE_SUPPORTED;

    /**
    * True if Enhanced Networking Stack (ENS) is supported on this pnic. Unset means it is unknown.
    */
    public final String ENHANCED_NETWORKING_STACK_SUPPORTED;

    /**
    * True if Enhanced Networking Stack (ENS) interrupt mode is supported by this pnic. Unset means it is unknown.
    */
    public final String ENS_INTERRUPT_SUPPORTED;

    /**
    * The RDMA device which corresponds to this pNIC.
    */
    public final String RDMA_DEVICE;

    /**
    * The identifier of the data processing unit (DPU) on which the PhysicalNic is backed.
    */
    public final String DPU_ID;

    /**
     * Every path is the caller's prefix, a dot, then the property name. For example, new
     * PHYSICAL_NIC("pnic") gives KEY = "pnic.key" and roots LINK_SPEED_ at "pnic.linkSpeed". A
     * null prefix is concatenated as the text "null", giving "null.key", and does not throw. The
     * four helper objects are built here on every construction.
     */
    public PHYSICAL_NIC(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.KEY = path + '.' + "key";

        this.DEVICE = path + '.' + "device";

        this.PCI = path + '.' + "pci";

        this.DRIVER = path + '.' + "driver";

        this.DRIVER_VERSION = path + '.' + "driverVersion";

        this.FIRMWARE_VERSION = path + '.' + "firmwareVersion";

        this.LINK_SPEED = path + '.' + "linkSpeed";
        this.LINK_SPEED_ = new PHYSICAL_NIC_LINK_SPEED_DUPLEX(path + '.' + "linkSpeed");

        this.VALID_LINK_SPECIFICATION = path + '.' + "validLinkSpecification";

        // The _length and .length suffixes are separate strings for the same array and differ only
        // by the underscore.
        this.VALID_LINK_SPECIFICATION_LENGTH_ = path + '.' + "validLinkSpecification._length";

        this.VALID_LINK_SPECIFICATION_LENGTH_PC = path + '.' + "validLinkSpecification.length";

        // Same helper type as LINK_SPEED_, but rooted at the array name with no element index.
        this.VALID_LINK_SPECIFICATION_ = new PHYSICAL_NIC_LINK_SPEED_DUPLEX(path + '.' + "validLinkSpecification");

        this.SPEC = path + '.' + "spec";
        this.SPEC_ = new PHYSICAL_NIC_SPECIFICATION(path + '.' + "spec");

        this.WAKE_ON_LAN_SUPPORTED = path + '.' + "wakeOnLanSupported";

        this.MAC = path + '.' + "mac";

        this.FCOE_CONFIGURATION = path + '.' + "fcoeConfiguration";
        this.FCOE_CONFIGURATION_ = new FCOE_CONFIG(path + '.' + "fcoeConfiguration");

        // The Mode property is spelled as a longer name with no dot. It is a sibling of
        // vmDirectPathGen2Supported, not a child.
        this.VM_DIRECT_PATH_GEN2SUPPORTED = path + '.' + "vmDirectPathGen2Supported";

        this.VM_DIRECT_PATH_GEN2SUPPORTED_MODE = path + '.' + "vmDirectPathGen2SupportedMode";

        this.RESOURCE_POOL_SCHEDULER_ALLOWED = path + '.' + "resourcePoolSchedulerAllowed";

        this.RESOURCE_POOL_SCHEDULER_DISALLOWED_REASON = path + '.' + "resourcePoolSchedulerDisallowedReason";

        // The disallowed-reason array follows the same pattern: a plain path, an _length path and
        // a .length path.
        this.RESOURCE_POOL_SCHEDULER_DISALLOWED_REASON_LENGTH_ = path + '.' + "resourcePoolSchedulerDisallowedReason._length";

        this.RESOURCE_POOL_SCHEDULER_DISALLOWED_REASON_LENGTH_PC = path + '.' + "resourcePoolSchedulerDisallowedReason.length";

        this.AUTO_NEGOTIATE_SUPPORTED = path + '.' + "autoNegotiateSupported";

        this.ENHANCED_NETWORKING_STACK_SUPPORTED = path + '.' + "enhancedNetworkingStackSupported";

        this.ENS_INTERRUPT_SUPPORTED = path + '.' + "ensInterruptSupported";

        this.RDMA_DEVICE = path + '.' + "rdmaDevice";

        this.DPU_ID = path + '.' + "dpuId";

    }
}
