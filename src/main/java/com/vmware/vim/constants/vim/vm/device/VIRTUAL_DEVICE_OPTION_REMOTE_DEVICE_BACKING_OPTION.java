/*
 * Holds dotted paths for a VirtualDeviceRemoteDeviceBackingOption value under a caller-given
 * prefix, set once in the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Xpath's for VirtualDeviceRemoteDeviceBackingOption
 *
 */
public final class VIRTUAL_DEVICE_OPTION_REMOTE_DEVICE_BACKING_OPTION {

    /**
     * Its paths match VIRTUAL_DEVICE_OPTION_DEVICE_BACKING_OPTION field for field; only these type
     * names differ.
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceRemoteDeviceBackingOption";
    public static final String TYPE__ = "VirtualDeviceRemoteDeviceBackingOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String AUTO_DETECT_AVAILABLE;
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;

    public VIRTUAL_DEVICE_OPTION_REMOTE_DEVICE_BACKING_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");
        AUTO_DETECT_AVAILABLE = (base + ".autoDetectAvailable");
        AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION((base + ".autoDetectAvailable"));

    }

}
