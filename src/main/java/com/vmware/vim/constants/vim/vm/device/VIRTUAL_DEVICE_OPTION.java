/*
 * Builds the dotted property paths of a VirtualDeviceOption value from one caller-given prefix.
 * Each String field is that prefix plus a dot and one property name. Each helper-typed field is a
 * nested path object built from the same extended prefix, so paths chain through it. Every path is
 * fixed in the constructor and never changes, so one instance can be reused for any number of
 * lookups under the same base.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Xpath's for VirtualDeviceOption type = vim25:VirtualDeviceOption
 */
public final class VIRTUAL_DEVICE_OPTION {

    /**
     * Namespaced type name, vim25:VirtualDeviceOption
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceOption";
    /**
     * Bare type name, without the vim25: namespace prefix that NS_TYPE_ carries.
     */
    public static final String TYPE__ = "VirtualDeviceOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String CONNECT_OPTION;
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    public final String BUS_SLOT_OPTION;
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    public final String CONTROLLER_TYPE;
    public final String AUTO_ASSIGN_CONTROLLER;
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    public final String BACKING_OPTION;
    /**
     * Two spellings of the array length path: with base "opt" this field is
     * "opt.backingOption._length" and the PC field below is "opt.backingOption.length".
     */
    public final String BACKING_OPTION_LENGTH_;
    public final String BACKING_OPTION_LENGTH_PC;
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    public final String DEFAULT_BACKING_OPTION_INDEX;
    public final String LICENSING_LIMIT;
    public final String LICENSING_LIMIT_LENGTH_;
    public final String LICENSING_LIMIT_LENGTH_PC;
    public final String DEPRECATED;
    public final String PLUG_AND_PLAY;
    public final String HOT_REMOVE_SUPPORTED;
    public final String NUMA_SUPPORTED;

    /**
     * Plain string concatenation with no check, so a null base yields paths starting with "null"
     * and an empty base yields paths starting with a dot.
     */
    public VIRTUAL_DEVICE_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");
        CONNECT_OPTION = (base + ".connectOption");
        // The nested object gets the same ".connectOption" prefix as the String above, so
        // CONNECT_OPTION_.START_CONNECTED reads base + ".connectOption.startConnected".
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION((base + ".connectOption"));
        BUS_SLOT_OPTION = (base + ".busSlotOption");
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION((base + ".busSlotOption"));
        CONTROLLER_TYPE = (base + ".controllerType");
        AUTO_ASSIGN_CONTROLLER = (base + ".autoAssignController");
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION((base + ".autoAssignController"));
        BACKING_OPTION = (base + ".backingOption");
        BACKING_OPTION_LENGTH_ = (base + ".backingOption._length");
        BACKING_OPTION_LENGTH_PC = (base + ".backingOption.length");
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION((base + ".backingOption"));
        DEFAULT_BACKING_OPTION_INDEX = (base + ".defaultBackingOptionIndex");
        LICENSING_LIMIT = (base + ".licensingLimit");
        LICENSING_LIMIT_LENGTH_ = (base + ".licensingLimit._length");
        LICENSING_LIMIT_LENGTH_PC = (base + ".licensingLimit.length");
        DEPRECATED = (base + ".deprecated");
        PLUG_AND_PLAY = (base + ".plugAndPlay");
        HOT_REMOVE_SUPPORTED = (base + ".hotRemoveSupported");
        NUMA_SUPPORTED = (base + ".numaSupported");

    }

}
