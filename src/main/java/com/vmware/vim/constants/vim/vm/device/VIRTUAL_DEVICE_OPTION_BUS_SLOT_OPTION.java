/*
 * Holds the dynamicType and type paths under a caller-given prefix; VIRTUAL_DEVICE_OPTION builds
 * one from ".busSlotOption", so TYPE there reads base + ".busSlotOption.type".
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * Xpaths for type VirtualDeviceBusSlotOption
 *
 */
public final class VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION {

    /**
     * Namespaced type name, vim25:VirtualDeviceBusSlotOption
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceBusSlotOption";
    public static final String TYPE__ = "VirtualDeviceBusSlotOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;

    public VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");

    }

}
