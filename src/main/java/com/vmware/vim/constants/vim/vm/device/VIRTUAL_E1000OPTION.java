/*
 * Builds, from one caller-supplied prefix, the dotted property paths of a VirtualE1000Option. It
 * has the same fields and suffixes as the E1000e option class; only the static type names differ.
 * Plain properties get one String each. Nested ones also get a helper object built from the same
 * path, and backingOption and licensingLimit each get an underscore and a non-underscore length
 * path. For example, new VIRTUAL_E1000OPTION("o") gives MAC_TYPE "o.macType", and MAC_TYPE_ is a
 * CHOICE_OPTION built from that same string.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_E1000OPTION {
    /**
     * @param common_ The common prefix for the single properties of this type.
     */
    public VIRTUAL_E1000OPTION(final String common_) {
        DYNAMIC_TYPE = common_ + ".dynamicType";
        // This instance field holds the ".type" path. The static type-name constant is spelled
        // TYPE__ so that it does not reuse this name.
        TYPE = common_ + ".type";
        CONNECT_OPTION = common_ + ".connectOption";
        // Each helper is constructed eagerly, so one instance of this class creates all of its
        // nested helpers at once.
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(common_ + ".connectOption");
        BUS_SLOT_OPTION = common_ + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(common_ + ".busSlotOption");
        CONTROLLER_TYPE = common_ + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = common_ + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(common_ + ".autoAssignController");
        BACKING_OPTION = common_ + ".backingOption";
        // The _LENGTH_ and _LENGTH_PC fields differ only by the underscore in "._length" versus
        // ".length". LICENSING_LIMIT has the same pair below.
        BACKING_OPTION_LENGTH_ = common_ + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = common_ + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(common_ + ".backingOption");
        DEFAULT_BACKING_OPTION_INDEX = common_ + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = common_ + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = common_ + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = common_ + ".licensingLimit.length";
        // The flags from here through NUMA_SUPPORTED, together with VM_DIRECT_PATH_GEN2SUPPORTED,
        // are plain path strings with no helper object.
        DEPRECATED = common_ + ".deprecated";
        PLUG_AND_PLAY = common_ + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = common_ + ".hotRemoveSupported";
        NUMA_SUPPORTED = common_ + ".numaSupported";
        SUPPORTED_OUI = common_ + ".supportedOUI";
        // The supportedOUI and macType properties get CHOICE_OPTION helpers. Wake-on-LAN and UPT
        // compatibility get BOOL_OPTION helpers.
        SUPPORTED_OUI_ = new CHOICE_OPTION(common_ + ".supportedOUI");
        MAC_TYPE = common_ + ".macType";
        MAC_TYPE_ = new CHOICE_OPTION(common_ + ".macType");
        WAKE_ON_LAN_ENABLED = common_ + ".wakeOnLanEnabled";
        WAKE_ON_LAN_ENABLED_ = new BOOL_OPTION(common_ + ".wakeOnLanEnabled");
        VM_DIRECT_PATH_GEN2SUPPORTED = common_ + ".vmDirectPathGen2Supported";
        UPT_COMPATIBILITY_ENABLED = common_ + ".uptCompatibilityEnabled";
        UPT_COMPATIBILITY_ENABLED_ = new BOOL_OPTION(common_ + ".uptCompatibilityEnabled");
    }

    /**
     * NS_TYPE_ prefixes the bare name with "vim25:". Both constants are static, so they are shared
     * and independent of any prefix.
     */
    public static final String NS_TYPE_ = "vim25:VirtualE1000Option";
    public static final String TYPE__ = "VirtualE1000Option";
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
