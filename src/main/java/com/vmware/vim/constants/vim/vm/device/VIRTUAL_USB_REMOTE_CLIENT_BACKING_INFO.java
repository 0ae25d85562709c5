/*
 * Derives the four dotted property paths of VirtualUSBRemoteClientBackingInfo from the
 * constructor's prefix: dynamicType, deviceName, useAutoDetect and hostname. No member here has a
 * nested path object, so each field is a single String, and for prefix "r" HOSTNAME is
 * "r.hostname".
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualUSBRemoteClientBackingInfo</code></p>
 */
public final class VIRTUAL_USB_REMOTE_CLIENT_BACKING_INFO {
    /** QName: vim25:VirtualUSBRemoteClientBackingInfo */
    public static final String NS_TYPE_ = "vim25:VirtualUSBRemoteClientBackingInfo";

    /** Type name: VirtualUSBRemoteClientBackingInfo */
    public static final String TYPE_ = "VirtualUSBRemoteClientBackingInfo";

    public final String  DYNAMIC_TYPE;
    public final String  DEVICE_NAME;
    public final String  USE_AUTO_DETECT;
    public final String  HOSTNAME;


    public VIRTUAL_USB_REMOTE_CLIENT_BACKING_INFO(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        DEVICE_NAME = prefix + ".deviceName";  // deviceName
        USE_AUTO_DETECT = prefix + ".useAutoDetect";  // useAutoDetect
        HOSTNAME = prefix + ".hostname";  // hostname
    }
}
