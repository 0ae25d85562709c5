/*
 * Builds dotted property paths for VirtualPCIPassthroughDvxBackingInfo under a ROOT given by the
 * caller. The configParams array is reachable three ways: its own path, two length paths, and an
 * OPTION_VALUE object rooted at that same path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

/**
 * See <code>vim.vm.device.VirtualPCIPassthroughDvxBackingInfo</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PCIPASSTHROUGH_DVX_BACKING_INFO {
    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughDvxBackingInfo";
    public static final String TYPE_ = "VirtualPCIPassthroughDvxBackingInfo";
    public final String DYNAMIC_TYPE;
    /** See <code>deviceClass</code> field */
    public final String DEVICE_CLASS;
    /** See <code>configParams</code> field */
    public final String CONFIG_PARAMS;
    /** See <code>configParams</code> field */
    public final String CONFIG_PARAMS_LENGTH_;
    /**
     * Pairs with CONFIG_PARAMS_LENGTH_: that one ends in "._length" and this one in ".length", so
     * ROOT = "d" gives "d.configParams._length" and "d.configParams.length".
     */
    public final String CONFIG_PARAMS_LENGTH_PC;
    /** See <code>configParams</code> field */
    public final OPTION_VALUE CONFIG_PARAMS_;
    public VIRTUAL_PCIPASSTHROUGH_DVX_BACKING_INFO(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.DEVICE_CLASS = ROOT + ".deviceClass";
        this.CONFIG_PARAMS = ROOT + ".configParams";
        this.CONFIG_PARAMS_LENGTH_ = ROOT + ".configParams._length";
        this.CONFIG_PARAMS_LENGTH_PC = ROOT + ".configParams.length";
        // The OPTION_VALUE is rooted at the array path itself rather than at an indexed element,
        // so for ROOT = "d" it receives "d.configParams".
        this.CONFIG_PARAMS_ = new OPTION_VALUE(ROOT + ".configParams");
    }
}
