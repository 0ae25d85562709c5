/*
 * Maps a caller-supplied prefix onto the dotted property paths of a VirtualWDTOption value,
 * setting one final field per property in the constructor. Properties with inner structure, such
 * as the connect, bus-slot and backing options, also get a nested path object built on the same
 * prefix. Its paths therefore continue the matching string field.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_WDTOPTION {

    public static final String NS_TYPE_ = "vim25:VirtualWDTOption";
    public static final String TYPE__ = "VirtualWDTOption";

    /**
     * Appends each suffix to p, so a prefix of "wdt" gives "wdt.type" and "wdt.runOnBoot". A null
     * p produces paths starting with "null" rather than throwing an exception.
     */
    public VIRTUAL_WDTOPTION(String p) {

        DYNAMIC_TYPE = p + ".dynamicType";
        TYPE = p + ".type";
        CONNECT_OPTION = p + ".connectOption";
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(p + ".connectOption");
        BUS_SLOT_OPTION = p + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(p + ".busSlotOption");
        CONTROLLER_TYPE = p + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = p + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(p + ".autoAssignController");
        BACKING_OPTION = p + ".backingOption";
        // The backing options array exposes two length paths, "._length" and ".length", built from
        // the same base path.
        BACKING_OPTION_LENGTH_ = p + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = p + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(p + ".backingOption");
        DEFAULT_BACKING_OPTION_INDEX = p + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = p + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = p + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = p + ".licensingLimit.length";
        DEPRECATED = p + ".deprecated";
        PLUG_AND_PLAY = p + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = p + ".hotRemoveSupported";
        NUMA_SUPPORTED = p + ".numaSupported";
        // Here runOnBoot is paired with a BOOL_OPTION path object, whereas VIRTUAL_WDT exposes its
        // runOnBoot only as a plain path string.
        RUN_ON_BOOT = p + ".runOnBoot";
        RUN_ON_BOOT_ = new BOOL_OPTION(p + ".runOnBoot");
    }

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

    public final String RUN_ON_BOOT;
    public final BOOL_OPTION RUN_ON_BOOT_;

}
