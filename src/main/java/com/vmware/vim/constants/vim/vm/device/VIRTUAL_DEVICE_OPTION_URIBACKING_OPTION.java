/*
 * Holds dotted paths for a VirtualDeviceURIBackingOption value under a caller-given prefix, set
 * once in the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Xpaths for VirtualDeviceURIBackingOption
 *
 */
public final class VIRTUAL_DEVICE_OPTION_URIBACKING_OPTION {

    /**
     * Namespaced type name, vim25:VirtualDeviceURIBackingOption
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceURIBackingOption";
    public static final String TYPE__ = "VirtualDeviceURIBackingOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String DIRECTIONS;
    public final CHOICE_OPTION DIRECTIONS_;

    public VIRTUAL_DEVICE_OPTION_URIBACKING_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");
        DIRECTIONS = (base + ".directions");
        // The CHOICE_OPTION shares the ".directions" path with DIRECTIONS, so with base "u" both
        // are rooted at "u.directions".
        DIRECTIONS_ = new CHOICE_OPTION((base + ".directions"));

    }

}
