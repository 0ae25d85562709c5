/*
 * Computes the property paths of VirtualUSBRemoteHostBackingInfo by appending each member name to
 * the prefix passed in. Its members and field names match the remote client backing class and only
 * the static type names differ, so both classes give the same path shape, such as "h.deviceName"
 * for prefix "h".
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualUSBRemoteHostBackingInfo</code></p>
 */
public final class VIRTUAL_USB_REMOTE_HOST_BACKING_INFO {
    /** QName: vim25:VirtualUSBRemoteHostBackingInfo */
    public static final String NS_TYPE_ = "vim25:VirtualUSBRemoteHostBackingInfo";

    /** Type name: VirtualUSBRemoteHostBackingInfo */
    public static final String TYPE_ = "VirtualUSBRemoteHostBackingInfo";

    public final String  DYNAMIC_TYPE;
    public final String  DEVICE_NAME;
    public final String  USE_AUTO_DETECT;
    public final String  HOSTNAME;


    public VIRTUAL_USB_REMOTE_HOST_BACKING_INFO(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        DEVICE_NAME = prefix + ".deviceName";  // deviceName
        USE_AUTO_DETECT = prefix + ".useAutoDetect";  // useAutoDetect
        HOSTNAME = prefix + ".hostname";  // hostname
    }
}
