package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * Property paths of a VirtualPCIPassthroughOption data object. Every instance field is a path
 * below the parentName given to the constructor. Each nested option object carries the longer path
 * of the field it is built from.
 */
public final class VIRTUAL_PCIPASSTHROUGH_OPTION {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughOption";
    /**
     * The type name is held in TYPE__, because the instance field TYPE holds the ".type" property
     * path.
     */
    public static final String TYPE__ = "VirtualPCIPassthroughOption";
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    /**
     * Connect at power on options for this device.
     */
    public final String CONNECT_OPTION;
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    /**
     * Bus slot options for this device.
     */
    public final String BUS_SLOT_OPTION;
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    /**
     * Controller type of the controller that can support this device.
     * Irrelevant if autoAssignController is TRUE.
     */
    public final String CONTROLLER_TYPE;
    /**
     * On device creation, if autoAssignController is TRUE, controller
     * does not need to be explicitly specified.
     */
    public final String AUTO_ASSIGN_CONTROLLER;
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    /**
     * Backing options for this device.
     */
    public final String BACKING_OPTION;
    public final String BACKING_OPTION_LENGTH_;
    /**
     * Differs from BACKING_OPTION_LENGTH_ only by the missing underscore, and both paths are kept.
     */
    public final String BACKING_OPTION_LENGTH_PC;
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    /**
     * Index of default backing.
     */
    public final String DEFAULT_BACKING_OPTION_INDEX;
    /**
     * Licensing limits for this device.
     */
    public final String LICENSING_LIMIT;
    public final String LICENSING_LIMIT_LENGTH_;
    public final String LICENSING_LIMIT_LENGTH_PC;
    /**
     * Whether or not this device is deprecated.
     */
    public final String DEPRECATED;
    /**
     * Whether or not device may be hot plugged.
     */
    public final String PLUG_AND_PLAY;
    /**
     * Indicates whether the device is allowed to be removed in the current
     * configuration.
     */
    public final String HOT_REMOVE_SUPPORTED;
    /**
     * Indicates whether the device supports NUMA configuration.
     */
    public final String NUMA_SUPPORTED;
    /**
     * For example, parentName "opt" gives CONNECT_OPTION "opt.connectOption" and
     * DEFAULT_BACKING_OPTION_INDEX "opt.defaultBackingOptionIndex".
     */
    public VIRTUAL_PCIPASSTHROUGH_OPTION( String parentName ) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
        TYPE = parentName + ".type";
        CONNECT_OPTION = parentName + ".connectOption";
        // Each nested object is created from the path assigned on the line above it. That path
        // must stay assigned first, since reading a blank final field earlier does not compile.
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(CONNECT_OPTION);
        BUS_SLOT_OPTION = parentName + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(BUS_SLOT_OPTION);
        CONTROLLER_TYPE = parentName + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = parentName + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(AUTO_ASSIGN_CONTROLLER);
        BACKING_OPTION = parentName + ".backingOption";
        BACKING_OPTION_LENGTH_ = parentName + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = parentName + ".backingOption.length";
        // Built from the array path itself, which has no element index in it.
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(BACKING_OPTION);
        DEFAULT_BACKING_OPTION_INDEX = parentName + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = parentName + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = parentName + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = parentName + ".licensingLimit.length";
        DEPRECATED = parentName + ".deprecated";
        PLUG_AND_PLAY = parentName + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = parentName + ".hotRemoveSupported";
        NUMA_SUPPORTED = parentName + ".numaSupported";
    }

}
