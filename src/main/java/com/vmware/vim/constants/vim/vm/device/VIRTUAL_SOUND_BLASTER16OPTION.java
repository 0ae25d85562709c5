/*
 * Turns one base path into fixed dotted property-path strings for an option object describing a
 * sound device. Each String field is the base path plus a fixed suffix. Each field ending in an
 * underscore is a nested path object built from that same prefix, so callers can descend further
 * with the same naming. Every field is final and set only in the constructor, so one instance is a
 * reusable, unchanging set of names.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_SOUND_BLASTER16OPTION {

    /**
     * The namespaced form of the type name. TYPE__ below is the same name without the prefix; the
     * instance field TYPE is unrelated and holds the path to the ".type" property.
     */
    public static final String NS_TYPE_ =
        "vim25:VirtualSoundBlaster16Option";

    public static final String TYPE__ =
        "VirtualSoundBlaster16Option";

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
     * The length of the backingOption array has two path spellings, "._length" and ".length". For
     * example, path "opt" gives "opt.backingOption._length" and "opt.backingOption.length".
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
     * Only plain string concatenation happens here. A null path gives strings such as
     * "null.dynamicType", and an empty path gives ".dynamicType". Neither case throws.
     */
    public VIRTUAL_SOUND_BLASTER16OPTION
    (
        final String path
    )
    {
        DYNAMIC_TYPE = path + ".dynamicType";
        TYPE = path + ".type";
        CONNECT_OPTION = path + ".connectOption";

        // The suffix passed here must match the one in CONNECT_OPTION, so the string field and the
        // nested object's paths share one prefix. Changing one suffix without the other would
        // split them.
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(
            path + ".connectOption"
        );

        BUS_SLOT_OPTION = path + ".busSlotOption";

        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(
            path + ".busSlotOption"
        );

        CONTROLLER_TYPE = path + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = path + ".autoAssignController";

        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(
            path + ".autoAssignController"
        );

        BACKING_OPTION = path + ".backingOption";
        BACKING_OPTION_LENGTH_ = path + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = path + ".backingOption.length";

        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(
            path + ".backingOption"
        );

        DEFAULT_BACKING_OPTION_INDEX = path + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = path + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = path + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = path + ".licensingLimit.length";
        DEPRECATED = path + ".deprecated";
        PLUG_AND_PLAY = path + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = path + ".hotRemoveSupported";
        NUMA_SUPPORTED = path + ".numaSupported";
    }

} /* End of VIRTUAL_SOUND_BLASTER16OPTION wrapper class. */
