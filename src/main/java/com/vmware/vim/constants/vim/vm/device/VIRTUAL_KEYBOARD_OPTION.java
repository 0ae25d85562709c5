/*
 * Builds, from one caller-given prefix, the dotted path string for each property of a
 * VirtualKeyboardOption, so callers can name a property such as prefix.backingOption._length
 * without spelling it out. The constructor appends a fixed suffix to the prefix for each field.
 * For a sub-structure it also creates a helper object from that same extended string, so paths can
 * continue one level deeper. All fields are final and set only in the constructor, so an instance
 * never changes after construction.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_KEYBOARD_OPTION {
    /**
     * Static names carry no prefix: NS_TYPE_ is the type name qualified with the vim25 namespace
     * and TYPE__ the bare name, identical for every instance.
     */
    public final static String NS_TYPE_ = "vim25:VirtualKeyboardOption";
    public final static String TYPE__ = "VirtualKeyboardOption";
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
     * Array-valued properties get three strings: the plain path, one ending in ._length and one
     * ending in .length. With prefix "kb" they are kb.backingOption, kb.backingOption._length and
     * kb.backingOption.length.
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
     * A null prefix is not rejected; Java string concatenation then turns it into the text null,
     * giving paths such as null.type.
     */
    public VIRTUAL_KEYBOARD_OPTION(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        TYPE = prefix + ".type";
        CONNECT_OPTION = prefix + ".connectOption";
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");
        BUS_SLOT_OPTION = prefix + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");
        CONTROLLER_TYPE = prefix + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(prefix + ".autoAssignController");
        BACKING_OPTION = prefix + ".backingOption";
        BACKING_OPTION_LENGTH_ = prefix + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = prefix + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(prefix + ".backingOption");
        DEFAULT_BACKING_OPTION_INDEX = prefix + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = prefix + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = prefix + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = prefix + ".licensingLimit.length";
        DEPRECATED = prefix + ".deprecated";
        PLUG_AND_PLAY = prefix + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = prefix + ".hotRemoveSupported";
        NUMA_SUPPORTED = prefix + ".numaSupported";
    }
}
