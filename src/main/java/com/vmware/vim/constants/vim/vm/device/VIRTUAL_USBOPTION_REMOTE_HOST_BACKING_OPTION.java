/*
 * Builds, from one prefix string, the dotted property paths of VirtualUSBRemoteHostBackingOption,
 * each kept in a final field that the constructor sets once. The autoDetectAvailable path is held
 * twice: as a plain String and as a BOOL_OPTION built from that same path, through which paths
 * nested under it are reached.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualUSBRemoteHostBackingOption</code></p>
 */
public final class VIRTUAL_USBOPTION_REMOTE_HOST_BACKING_OPTION {
    /** QName: vim25:VirtualUSBRemoteHostBackingOption */
    public static final String NS_TYPE_ = "vim25:VirtualUSBRemoteHostBackingOption";

    /** Type name: VirtualUSBRemoteHostBackingOption */
    public static final String TYPE__ = "VirtualUSBRemoteHostBackingOption";

    public final String  DYNAMIC_TYPE;
    public final String  TYPE;
    public final String  AUTO_DETECT_AVAILABLE;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION AUTO_DETECT_AVAILABLE_;


    public VIRTUAL_USBOPTION_REMOTE_HOST_BACKING_OPTION(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        TYPE = prefix + ".type";  // type
        AUTO_DETECT_AVAILABLE = prefix + ".autoDetectAvailable";  // autoDetectAvailable
        AUTO_DETECT_AVAILABLE_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".autoDetectAvailable");  // autoDetectAvailable
    }
}
