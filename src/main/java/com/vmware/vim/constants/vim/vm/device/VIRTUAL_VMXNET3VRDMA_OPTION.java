/*
 * Turns a caller-supplied prefix into the dotted property paths of a VirtualVmxnet3VrdmaOption
 * value, one final string per property, all built once in the constructor. Where a property has
 * its own structure, a second field ending in an underscore holds a nested path object made from
 * the same dotted prefix, so its paths continue the parent's string. For example, with prefix
 * "opt", CONNECT_OPTION is "opt.connectOption" and CONNECT_OPTION_ is built from
 * "opt.connectOption" to extend it further. Every instance field is final and set only in the
 * constructor, so an object can be shared once created.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_VMXNET3VRDMA_OPTION {

    /**
     * The qualified type name carries the "vim25:" namespace prefix, while TYPE__ holds the same
     * name without it.
     */
    public static final String NS_TYPE_ = "vim25:VirtualVmxnet3VrdmaOption";
    public static final String TYPE__ = "VirtualVmxnet3VrdmaOption";

    /**
     * Appends each property suffix to p, so a null p yields paths beginning with "null", which is
     * how Java string concatenation renders null. Every nested object is constructed eagerly here,
     * even if its paths are never read.
     */
    public VIRTUAL_VMXNET3VRDMA_OPTION(String p) {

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
        // Array-valued properties get two length paths, one ending in "._length" and one in
        // ".length"; this class does not decide which form a consumer needs.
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
        SUPPORTED_OUI = p + ".supportedOUI";
        SUPPORTED_OUI_ = new CHOICE_OPTION(p + ".supportedOUI");
        MAC_TYPE = p + ".macType";
        MAC_TYPE_ = new CHOICE_OPTION(p + ".macType");
        WAKE_ON_LAN_ENABLED = p + ".wakeOnLanEnabled";
        WAKE_ON_LAN_ENABLED_ = new BOOL_OPTION(p + ".wakeOnLanEnabled");
        VM_DIRECT_PATH_GEN2SUPPORTED = p + ".vmDirectPathGen2Supported";
        UPT_COMPATIBILITY_ENABLED = p + ".uptCompatibilityEnabled";
        UPT_COMPATIBILITY_ENABLED_ = new BOOL_OPTION(p + ".uptCompatibilityEnabled");
        // These last two properties and their nested option objects are what this class has beyond
        // the otherwise matching path set in VIRTUAL_VMXNET_OPTION.
        UPTV2ENABLED = p + ".uptv2Enabled";
        UPTV2ENABLED_ = new BOOL_OPTION(p + ".uptv2Enabled");
        DEVICE_PROTOCOL = p + ".deviceProtocol";
        DEVICE_PROTOCOL_ = new CHOICE_OPTION(p + ".deviceProtocol");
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

    public final String UPTV2ENABLED;
    public final BOOL_OPTION UPTV2ENABLED_;

    public final String DEVICE_PROTOCOL;
    public final CHOICE_OPTION DEVICE_PROTOCOL_;

}
