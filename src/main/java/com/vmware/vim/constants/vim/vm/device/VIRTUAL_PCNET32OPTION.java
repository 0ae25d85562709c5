package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Property paths of a VirtualPCNet32Option data object, which contains
 * options for the VirtualPCNet32 device.
 */
public final class VIRTUAL_PCNET32OPTION {

    /**
     * Named TYPE__ because the instance field TYPE holds the ".type" path, not the type name.
     */
    public static final String TYPE__ = "VirtualPCNet32Option";
    /**
     * Gives "vim25:VirtualPCNet32Option". It must follow TYPE__, which it reads.
     */
    public static final String NS_TYPE_ = "vim25:" + TYPE__;

    /**
     * The included dynamic-subtype code.
     */
    public final String DYNAMIC_TYPE;
    /**
     * Type of the device.
     */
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
     * On device creation, if autoAssignController is TRUE, controller does not
     * need to be explicitly specified.
     */
    public final String AUTO_ASSIGN_CONTROLLER;
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    /**
     * Backing options for this device.
     */
    public final String BACKING_OPTION;
    public final String BACKING_OPTION_LENGTH_;
    /**
     * The ".length" form of the same array length path; BACKING_OPTION_LENGTH_ holds the
     * "._length" form.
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
    /**
     * Likewise there are two length paths for licensingLimit, and no nested object is built for
     * its elements.
     */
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
     * Supported Organizationally Unique Identifiers (OUI).
     */
    public final String SUPPORTED_OUI;
    /**
     * supportedOUI and macType both wrap their paths in CHOICE_OPTION, while the flag options use
     * BOOL_OPTION.
     */
    public final CHOICE_OPTION SUPPORTED_OUI_;
    /**
     * Allowed types for MAC addresses.
     */
    public final String MAC_TYPE;
    public final CHOICE_OPTION MAC_TYPE_;
    /**
     * Indicates whether this devices should be configured for wake on LAN.
     */
    public final String WAKE_ON_LAN_ENABLED;
    public final BOOL_OPTION WAKE_ON_LAN_ENABLED_;
    /**
     * Indicates whether VMDirectPath Gen 2 is supported.
     */
    public final String VM_DIRECT_PATH_GEN2SUPPORTED;
    /**
     * Indicates if enabling UPT compatibility is supported by a particular
     * device option.
     */
    public final String UPT_COMPATIBILITY_ENABLED;
    public final BOOL_OPTION UPT_COMPATIBILITY_ENABLED_;
    /**
     * Indicates whether the device supports morphing.
     */
    public final String SUPPORTS_MORPHING;

    /**
     * Populate data object type.
     *
     * @param parentName
     *            name of the array or data object containing
     *            <i>VirtualPCNet32Option</i> data object entry.
     */
    public VIRTUAL_PCNET32OPTION(String parentName) {
        // Builds 23 path strings and 8 nested helpers. For example, parentName "opt" gives
        // WAKE_ON_LAN_ENABLED "opt.wakeOnLanEnabled".
        DYNAMIC_TYPE = parentName + ".dynamicType";
        TYPE = parentName + ".type";
        CONNECT_OPTION = parentName + ".connectOption";
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(CONNECT_OPTION);
        BUS_SLOT_OPTION = parentName + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(BUS_SLOT_OPTION);
        CONTROLLER_TYPE = parentName + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = parentName + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(AUTO_ASSIGN_CONTROLLER);
        BACKING_OPTION = parentName + ".backingOption";
        BACKING_OPTION_LENGTH_ = parentName + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = parentName + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(BACKING_OPTION);
        DEFAULT_BACKING_OPTION_INDEX = parentName + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = parentName + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = parentName + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = parentName + ".licensingLimit.length";
        DEPRECATED = parentName + ".deprecated";
        PLUG_AND_PLAY = parentName + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = parentName + ".hotRemoveSupported";
        NUMA_SUPPORTED = parentName + ".numaSupported";
        SUPPORTED_OUI = parentName + ".supportedOUI";
        SUPPORTED_OUI_ = new CHOICE_OPTION(SUPPORTED_OUI);
        MAC_TYPE = parentName + ".macType";
        MAC_TYPE_ = new CHOICE_OPTION(MAC_TYPE);
        WAKE_ON_LAN_ENABLED = parentName + ".wakeOnLanEnabled";
        WAKE_ON_LAN_ENABLED_ = new BOOL_OPTION(WAKE_ON_LAN_ENABLED);
        // The path spells "vmDirectPathGen2Supported", while the field name has no underscore
        // between GEN2 and SUPPORTED.
        VM_DIRECT_PATH_GEN2SUPPORTED = parentName + ".vmDirectPathGen2Supported";
        UPT_COMPATIBILITY_ENABLED = parentName + ".uptCompatibilityEnabled";
        // Wraps the same path as UPT_COMPATIBILITY_ENABLED, which must already be assigned on the
        // line above.
        UPT_COMPATIBILITY_ENABLED_ = new BOOL_OPTION(UPT_COMPATIBILITY_ENABLED);
        SUPPORTS_MORPHING = parentName + ".supportsMorphing";

    }

}
