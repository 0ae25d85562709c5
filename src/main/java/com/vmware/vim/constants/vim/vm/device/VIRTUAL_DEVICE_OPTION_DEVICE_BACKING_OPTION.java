/*
 * Holds dotted paths for a VirtualDeviceDeviceBackingOption value under a caller-given prefix, all
 * set once in the constructor and final afterwards.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Xpaths for VirtualDeviceDeviceBackingOption
 *
 */
public final class VIRTUAL_DEVICE_OPTION_DEVICE_BACKING_OPTION {

    /**
     * Namespaced type name, vim25:VirtualDeviceDeviceBackingOption
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceDeviceBackingOption";
    public static final String TYPE__ = "VirtualDeviceDeviceBackingOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String AUTO_DETECT_AVAILABLE;
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;

    public VIRTUAL_DEVICE_OPTION_DEVICE_BACKING_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");
        AUTO_DETECT_AVAILABLE = (base + ".autoDetectAvailable");
        // Built from exactly the same path as AUTO_DETECT_AVAILABLE, so the string and the
        // BOOL_OPTION always address the same property; change both together.
        AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION((base + ".autoDetectAvailable"));

    }

}
