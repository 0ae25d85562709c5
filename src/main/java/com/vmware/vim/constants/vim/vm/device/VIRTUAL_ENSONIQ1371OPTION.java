/*
 * Builds, from one caller-supplied prefix, the dotted property paths of a
 * VirtualEnsoniq1371Option. It covers the connect, bus-slot, controller, backing-option and
 * licensing paths shared with the E1000 option classes. It has no OUI, MAC, wake-on-LAN,
 * direct-path or UPT fields, so it imports only BOOL_OPTION. For example, new
 * VIRTUAL_ENSONIQ1371OPTION("so") gives LICENSING_LIMIT_LENGTH_PC "so.licensingLimit.length".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_ENSONIQ1371OPTION {
    /**
     * @param common_ The common prefix for the single properties of this type.
     */
    public VIRTUAL_ENSONIQ1371OPTION(final String common_) {
        DYNAMIC_TYPE = common_ + ".dynamicType";
        // TYPE is the instance path for ".type". The static type-name constant is therefore
        // spelled TYPE__.
        TYPE = common_ + ".type";
        CONNECT_OPTION = common_ + ".connectOption";
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(common_ + ".connectOption");
        BUS_SLOT_OPTION = common_ + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(common_ + ".busSlotOption");
        CONTROLLER_TYPE = common_ + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = common_ + ".autoAssignController";
        // AUTO_ASSIGN_CONTROLLER_ is the only BOOL_OPTION helper in this class. It is built from
        // the same path as its plain String.
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(common_ + ".autoAssignController");
        BACKING_OPTION = common_ + ".backingOption";
        // The two length paths for backingOption differ only by the underscore before "length".
        // Neither has a helper object.
        BACKING_OPTION_LENGTH_ = common_ + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = common_ + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(common_ + ".backingOption");
        DEFAULT_BACKING_OPTION_INDEX = common_ + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = common_ + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = common_ + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = common_ + ".licensingLimit.length";
        // These last four flags are plain strings with no helper objects.
        DEPRECATED = common_ + ".deprecated";
        PLUG_AND_PLAY = common_ + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = common_ + ".hotRemoveSupported";
        NUMA_SUPPORTED = common_ + ".numaSupported";
    }

    /**
     * The static type names include the "Option" suffix, with NS_TYPE_ carrying the "vim25:"
     * namespace.
     */
    public static final String NS_TYPE_ = "vim25:VirtualEnsoniq1371Option";
    public static final String TYPE__ = "VirtualEnsoniq1371Option";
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
}
