/*
 * Produces the three property paths of VirtualUSBUSBBackingInfo (dynamicType, deviceName and
 * useAutoDetect) by joining each to the constructor argument with a dot. It matches the two remote
 * backing info classes except that it has no hostname path.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualUSBUSBBackingInfo</code></p>
 */
public final class VIRTUAL_USB_USBBACKING_INFO {
    /** QName: vim25:VirtualUSBUSBBackingInfo */
    public static final String NS_TYPE_ = "vim25:VirtualUSBUSBBackingInfo";

    /** Type name: VirtualUSBUSBBackingInfo */
    public static final String TYPE_ = "VirtualUSBUSBBackingInfo";

    public final String  DYNAMIC_TYPE;
    public final String  DEVICE_NAME;
    public final String  USE_AUTO_DETECT;


    public VIRTUAL_USB_USBBACKING_INFO(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        DEVICE_NAME = prefix + ".deviceName";  // deviceName
        USE_AUTO_DETECT = prefix + ".useAutoDetect";  // useAutoDetect
    }
}
