/*
 * Turns a caller-supplied prefix into the dotted property paths of VirtualUSBUSBBackingOption; for
 * prefix "b" the constructor yields "b.dynamicType", "b.type" and "b.autoDetectAvailable".
 * AUTO_DETECT_AVAILABLE_ wraps that last path in a BOOL_OPTION, so paths beneath it share the same
 * root.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualUSBUSBBackingOption</code></p>
 */
public final class VIRTUAL_USBOPTION_USBBACKING_OPTION {
    /** QName: vim25:VirtualUSBUSBBackingOption */
    public static final String NS_TYPE_ = "vim25:VirtualUSBUSBBackingOption";

    /** Type name: VirtualUSBUSBBackingOption */
    public static final String TYPE__ = "VirtualUSBUSBBackingOption";

    public final String  DYNAMIC_TYPE;
    public final String  TYPE;
    public final String  AUTO_DETECT_AVAILABLE;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION AUTO_DETECT_AVAILABLE_;


    public VIRTUAL_USBOPTION_USBBACKING_OPTION(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        TYPE = prefix + ".type";  // type
        AUTO_DETECT_AVAILABLE = prefix + ".autoDetectAvailable";  // autoDetectAvailable
        AUTO_DETECT_AVAILABLE_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".autoDetectAvailable");  // autoDetectAvailable
    }
}
