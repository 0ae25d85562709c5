/*
 * Produces dotted property paths for an SR-IOV ethernet card option object from one base path. It
 * first builds the same paths and nested objects as the sound card option classes, then adds
 * supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported and uptCompatibilityEnabled.
 * The nested objects come in two kinds: choice properties get a CHOICE_OPTION, and boolean
 * properties get a BOOL_OPTION, each seeded with its property path so deeper names can be built.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_SRIOV_ETHERNET_CARD_OPTION {

    public static final String NS_TYPE_ =
        "vim25:VirtualSriovEthernetCardOption";

    public static final String TYPE__ =
        "VirtualSriovEthernetCardOption";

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

    /**
     * A choice-valued property, so its companion field is a CHOICE_OPTION rather than a
     * BOOL_OPTION. macType is paired the same way.
     */
    public final String SUPPORTED_OUI;
    public final CHOICE_OPTION SUPPORTED_OUI_;

    public final String MAC_TYPE;
    public final CHOICE_OPTION MAC_TYPE_;

    public final String WAKE_ON_LAN_ENABLED;
    public final BOOL_OPTION WAKE_ON_LAN_ENABLED_;

    /**
     * This property gets only a string path, with no nested option object.
     */
    public final String VM_DIRECT_PATH_GEN2SUPPORTED;

    public final String UPT_COMPATIBILITY_ENABLED;
    public final BOOL_OPTION UPT_COMPATIBILITY_ENABLED_;

    /**
     * For example, path "so" gives SUPPORTED_OUI "so.supportedOUI", and SUPPORTED_OUI_ builds its
     * own paths under that same string. A null path gives strings that begin with "null".
     */
    public VIRTUAL_SRIOV_ETHERNET_CARD_OPTION
    (
        final String path
    )
    {
        DYNAMIC_TYPE = path + ".dynamicType";
        TYPE = path + ".type";
        CONNECT_OPTION = path + ".connectOption";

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
        SUPPORTED_OUI = path + ".supportedOUI";
        // Each nested object is built right after its string, using the same suffix. Both must be
        // changed together so they stay aligned.
        SUPPORTED_OUI_ = new CHOICE_OPTION(path + ".supportedOUI");
        MAC_TYPE = path + ".macType";
        MAC_TYPE_ = new CHOICE_OPTION(path + ".macType");
        WAKE_ON_LAN_ENABLED = path + ".wakeOnLanEnabled";

        WAKE_ON_LAN_ENABLED_ = new BOOL_OPTION(
            path + ".wakeOnLanEnabled"
        );

        // There is no companion object here, unlike wakeOnLanEnabled and uptCompatibilityEnabled
        // around it.
        VM_DIRECT_PATH_GEN2SUPPORTED =
            path + ".vmDirectPathGen2Supported";

        UPT_COMPATIBILITY_ENABLED = path + ".uptCompatibilityEnabled";

        UPT_COMPATIBILITY_ENABLED_ = new BOOL_OPTION(
            path + ".uptCompatibilityEnabled"
        );
    }

} /* End of VIRTUAL_SRIOV_ETHERNET_CARD_OPTION wrapper class. */
