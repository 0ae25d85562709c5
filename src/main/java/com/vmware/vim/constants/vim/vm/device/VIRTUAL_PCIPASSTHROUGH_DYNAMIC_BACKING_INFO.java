package com.vmware.vim.constants.vim.vm.device;

/**
 * Property paths of a VirtualPCIPassthroughDynamicBackingInfo data object:
 * backing for a PCI device that can be automatically connected to a matching
 * device present on the host.
 */
public final class VIRTUAL_PCIPASSTHROUGH_DYNAMIC_BACKING_INFO {

    /**
     * Namespace-qualified form of TYPE_. It must name the same type as TYPE_, with "vim25:" in
     * front.
     */
    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughDynamicBackingInfo";
    public static final String TYPE_ = "VirtualPCIPassthroughDynamicBackingInfo";

    public final String DYNAMIC_TYPE;
    /**
     * Name of the backing device to be used.
     */
    public final String DEVICE_NAME;
    /**
     * Whether or not a compliant pci device on the host should be picked up
     * automatically.
     */
    public final String USE_AUTO_DETECT;
    public final String ALLOWED_DEVICE;
    public final String ALLOWED_DEVICE_LENGTH_;
    public final String ALLOWED_DEVICE_LENGTH_PC;
    public final VIRTUAL_PCIPASSTHROUGH_ALLOWED_DEVICE ALLOWED_DEVICE_;
    public final String CUSTOM_LABEL;
    /**
     * System assigned id for the allocated device.
     */
    public final String ASSIGNED_ID;

    /**
     * Each path is parentName, a dot, then the property name, so parentName "backing" gives
     * "backing.deviceName". A null parentName gives paths that start with "null".
     */
    public VIRTUAL_PCIPASSTHROUGH_DYNAMIC_BACKING_INFO(String parentName ) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
        DEVICE_NAME = parentName + ".deviceName";
        USE_AUTO_DETECT = parentName + ".useAutoDetect";
        ALLOWED_DEVICE = parentName + ".allowedDevice";
        ALLOWED_DEVICE_LENGTH_ = parentName + ".allowedDevice._length";
        // Holds the same array length path as ALLOWED_DEVICE_LENGTH_, spelled ".length" instead of
        // "._length".
        ALLOWED_DEVICE_LENGTH_PC = parentName + ".allowedDevice.length";
        // Built from ALLOWED_DEVICE, so its paths continue below "<parentName>.allowedDevice".
        // ALLOWED_DEVICE must be assigned first, because reading an unassigned blank final field
        // does not compile.
        ALLOWED_DEVICE_ = new VIRTUAL_PCIPASSTHROUGH_ALLOWED_DEVICE(ALLOWED_DEVICE);
        CUSTOM_LABEL = parentName + ".customLabel";
        ASSIGNED_ID = parentName + ".assignedId";
    }

}
