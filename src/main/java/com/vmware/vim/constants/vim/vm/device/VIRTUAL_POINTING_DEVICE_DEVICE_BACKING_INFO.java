package com.vmware.vim.constants.vim.vm.device;

/**
 * Backing definition for a pointer device that will be automatically connected
 * to the localhost's pointer device
 */
public final class VIRTUAL_POINTING_DEVICE_DEVICE_BACKING_INFO {

    public static final String TYPE_ = "VirtualPointingDeviceDeviceBackingInfo";
    /**
     * Qualified name "vim25:VirtualPointingDeviceDeviceBackingInfo", derived from TYPE_, which
     * must stay declared first.
     */
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String DYNAMIC_TYPE;
    /**
     * Name of the device on the host system.
     */
    public final String DEVICE_NAME;
    /**
     * Whether or not we should autodetect the host's pointer device.
     */
    public final String USE_AUTO_DETECT;
    /**
     * The host pointing device to use.
     */
    public final String HOST_POINTING_DEVICE;

    /**
     * Populate data object type.
     *
     * @param parentName
     *            name of the parent nesting this data object instance.
     */
    public VIRTUAL_POINTING_DEVICE_DEVICE_BACKING_INFO(String parentName) {
        // Builds only plain string paths, with no nested helpers. For example, parentName
        // "backing" gives "backing.hostPointingDevice".
        DYNAMIC_TYPE = parentName + ".dynamicType";
        DEVICE_NAME = parentName + ".deviceName";
        USE_AUTO_DETECT = parentName + ".useAutoDetect";
        HOST_POINTING_DEVICE = parentName + ".hostPointingDevice";
    }

}
