/*
 * Holds only the dynamicType and type paths under a caller-given prefix for a
 * VirtualDevicePipeBackingOption value; with base "p", TYPE is "p.type".
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * Xpaths for VirtualDevicePipeBackingOption
 *
 */
public final class VIRTUAL_DEVICE_OPTION_PIPE_BACKING_OPTION {

    /**
     * Namespaced type name, vim25:VirtualDevicePipeBackingOption
     */
    public static final String NS_TYPE_ = "vim25:VirtualDevicePipeBackingOption";
    public static final String TYPE__ = "VirtualDevicePipeBackingOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;

    public VIRTUAL_DEVICE_OPTION_PIPE_BACKING_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");

    }

}
