/*
 * Maps a caller-supplied prefix onto the dotted property paths of a VirtualVmxnetOption value. The
 * constructor sets each final field once. A property with inner structure also gets a nested path
 * object built on the same prefix, so that object's paths extend the matching string field.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_VMXNET_OPTION {

    /**
     * The namespaced type name adds the "vim25:" prefix, and TYPE__ holds the bare name.
     */
    public static final String NS_TYPE_ = "vim25:VirtualVmxnetOption";
    public static final String TYPE__ = "VirtualVmxnetOption";

    /**
     * Each string depends only on p, so the order of these assignments does not matter. Java
     * requires every final field to be assigned exactly once before the constructor ends, so a new
     * field needs its own line here.
     */
    public VIRTUAL_VMXNET_OPTION(String p) {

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
        // With prefix "nic", the two length forms come out as "nic.backingOption._length" and
        // "nic.backingOption.length".
        BACKING_OPTION_LENGTH_ = p + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = p + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(p + ".backingOption");
        DEFAULT_BACKING_OPTION_INDEX = p + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = p + ".licensingLimit";
        // The licensing limit gets both length paths but no nested path object, so only its own
        // path and its length paths can be addressed from here.
        LICENSING_LIMIT_LENGTH_ = p + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = p + ".licensingLimit.length";
        DEPRECATED = p + ".deprecated";
        PLUG_AND_PLAY = p + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = p + ".hotRemoveSupported";
        NUMA_SUPPORTED = p + ".numaSupported";
        SUPPORTED_OUI = p + ".supportedOUI";
        SUPPORTED_OUI_ = new CHOICE_OPTION(p + ".supportedOUI");
        MAC_TYPE = p + ".macType";
        MAC_TYPE_ = new CHOICE_OPTION(p + ".macType");
        WAKE_ON_LAN_ENABLED = p + ".wakeOnLanEnabled";
        WAKE_ON_LAN_ENABLED_ = new BOOL_OPTION(p + ".wakeOnLanEnabled");
        // This property gets only a path string. The property after it also gets a BOOL_OPTION
        // built on the same suffix.
        VM_DIRECT_PATH_GEN2SUPPORTED = p + ".vmDirectPathGen2Supported";
        UPT_COMPATIBILITY_ENABLED = p + ".uptCompatibilityEnabled";
        UPT_COMPATIBILITY_ENABLED_ = new BOOL_OPTION(p + ".uptCompatibilityEnabled");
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

    public final String SUPPORTED_OUI;
    public final CHOICE_OPTION SUPPORTED_OUI_;

    public final String MAC_TYPE;
    public final CHOICE_OPTION MAC_TYPE_;

    public final String WAKE_ON_LAN_ENABLED;
    public final BOOL_OPTION WAKE_ON_LAN_ENABLED_;

    public final String VM_DIRECT_PATH_GEN2SUPPORTED;

    public final String UPT_COMPATIBILITY_ENABLED;
    public final BOOL_OPTION UPT_COMPATIBILITY_ENABLED_;

}
