package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Property paths of a VirtualPCIPassthroughDynamicBackingOption data object.
 */
public final class VIRTUAL_PCIPASSTHROUGH_OPTION_DYNAMIC_BACKING_OPTION {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughDynamicBackingOption";
    public static final String TYPE__ = "VirtualPCIPassthroughDynamicBackingOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;
    /**
     * Specify whether or not
     * <code>VirtualPCIPassthroughDynamicBackingInfo</code> supports
     * auto-detection of passthrough device, i.e. supports setting the
     * <code>useAutoDetect</code> field to true.
     */
    public final String AUTO_DETECT_AVAILABLE;
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
    /**
     * Paths are built once here. Because all fields are final, one instance can be reused for the
     * same parentName.
     */
    public VIRTUAL_PCIPASSTHROUGH_OPTION_DYNAMIC_BACKING_OPTION(String parentName) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
        TYPE = parentName + ".type";
        AUTO_DETECT_AVAILABLE = parentName + ".autoDetectAvailable";
        // AUTO_DETECT_AVAILABLE must be assigned before this line, since the nested paths extend
        // it.
        AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(AUTO_DETECT_AVAILABLE);
    }

}
