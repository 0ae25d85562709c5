/*
 * Turns a parent path into dotted property paths for a device backing option: the constructor
 * appends each property name to that prefix and passes one of the results on as the prefix of a
 * nested boolean option.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Property paths of a VirtualPCIPassthroughDeviceBackingOption data object.
 */
public final class VIRTUAL_PCIPASSTHROUGH_OPTION_DEVICE_BACKING_OPTION {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughDeviceBackingOption";
    public static final String TYPE__ = "VirtualPCIPassthroughDeviceBackingOption";
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    /**
     * Whether or not auto-detection of the backing device is available.
     */
    public final String AUTO_DETECT_AVAILABLE;
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
    public VIRTUAL_PCIPASSTHROUGH_OPTION_DEVICE_BACKING_OPTION( String parentName ) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
        TYPE = parentName + ".type";
        AUTO_DETECT_AVAILABLE = parentName + ".autoDetectAvailable";
        // Needs AUTO_DETECT_AVAILABLE assigned on the line above, since its value is the prefix
        // passed in.
        AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(AUTO_DETECT_AVAILABLE);
    }

}
