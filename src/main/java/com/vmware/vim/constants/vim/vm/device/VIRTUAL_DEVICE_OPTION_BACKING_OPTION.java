/*
 * Holds the dynamicType and type paths under a caller-given prefix for a
 * VirtualDeviceBackingOption value; VIRTUAL_DEVICE_OPTION builds one from its ".backingOption"
 * prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * Xpaths for type VirtualDeviceBackingOption
 *
 */
public final class VIRTUAL_DEVICE_OPTION_BACKING_OPTION {

    /**
     * Namespaced type name, vim25:VirtualDeviceBackingOption
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceBackingOption";
    public static final String TYPE__ = "VirtualDeviceBackingOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;

    public VIRTUAL_DEVICE_OPTION_BACKING_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");

    }

}
