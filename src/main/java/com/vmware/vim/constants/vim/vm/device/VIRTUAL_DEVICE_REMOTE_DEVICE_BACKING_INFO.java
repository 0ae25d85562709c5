package com.vmware.vim.constants.vim.vm.device;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDeviceRemoteDeviceBackingInfo</b>
 * </div>
 */
public final class VIRTUAL_DEVICE_REMOTE_DEVICE_BACKING_INFO {

    /**
     * <b>type = vim25:VirtualDeviceRemoteDeviceBackingInfo</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceRemoteDeviceBackingInfo";

    public static final String TYPE_ = "VirtualDeviceRemoteDeviceBackingInfo";

    public final String DYNAMIC_TYPE;

    /**
     * Name of the client device to use as backing.
     */
    public final String DEVICE_NAME;

    /**
     * Whether the client device is detected automatically.
     */
    public final String USE_AUTO_DETECT;

    /**
     * Each path is base, a dot and the property name. Base "b" gives "b.deviceName" and
     * "b.useAutoDetect".
     */
    public VIRTUAL_DEVICE_REMOTE_DEVICE_BACKING_INFO(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        DEVICE_NAME = (base + ".deviceName");
        USE_AUTO_DETECT = (base + ".useAutoDetect");

    }

}
