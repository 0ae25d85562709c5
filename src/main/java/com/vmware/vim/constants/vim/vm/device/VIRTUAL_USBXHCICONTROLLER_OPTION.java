/*
 * Holds the dotted property paths of VirtualUSBXHCIControllerOption under a prefix given to the
 * constructor, which is the only code that runs. Plain members get one String. Array members get
 * three Strings: the array path plus a "._length" path and a ".length" path. Members with
 * structure also get a path-constant object built from the same path, such as BOOL_OPTION,
 * INT_OPTION or VIRTUAL_DEVICE_OPTION_BACKING_OPTION. Instances cannot change after construction.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualUSBXHCIControllerOption</code></p>
 */
public final class VIRTUAL_USBXHCICONTROLLER_OPTION {
    /** QName: vim25:VirtualUSBXHCIControllerOption */
    public static final String NS_TYPE_ = "vim25:VirtualUSBXHCIControllerOption";

    /** Type name: VirtualUSBXHCIControllerOption */
    public static final String TYPE__ = "VirtualUSBXHCIControllerOption";

    /**
     * TYPE is the path of the "type" member, while the class's own type name stays in the static
     * TYPE__ with two underscores, unlike the TYPE_ used by the info classes in this package.
     */
    public final String  DYNAMIC_TYPE;
    public final String  TYPE;
    public final String  CONNECT_OPTION;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    public final String  BUS_SLOT_OPTION;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    public final String  CONTROLLER_TYPE;
    public final String  AUTO_ASSIGN_CONTROLLER;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    /**
     * backingOption is both an array and a structured member, so it gets four fields: the array
     * path, its two length paths, and a nested VIRTUAL_DEVICE_OPTION_BACKING_OPTION rooted at the
     * array path itself rather than at any element.
     */
    public final String  BACKING_OPTION;
    public final String  BACKING_OPTION_LENGTH_;
    public final String  BACKING_OPTION_LENGTH_PC;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    public final String  DEFAULT_BACKING_OPTION_INDEX;
    /**
     * licensingLimit, supportedDevice and supportedSpeeds have only the array path and the two
     * length paths, with no nested object.
     */
    public final String  LICENSING_LIMIT;
    public final String  LICENSING_LIMIT_LENGTH_;
    public final String  LICENSING_LIMIT_LENGTH_PC;
    public final String  DEPRECATED;
    public final String  PLUG_AND_PLAY;
    public final String  HOT_REMOVE_SUPPORTED;
    public final String  NUMA_SUPPORTED;
    /**
     * DEVICES_ is an INT_OPTION and AUTO_CONNECT_DEVICES_ a BOOL_OPTION, each built on the same
     * path string as its plain partner.
     */
    public final String  DEVICES;
    public final com.vmware.vim.constants.vim.option.INT_OPTION DEVICES_;
    public final String  SUPPORTED_DEVICE;
    public final String  SUPPORTED_DEVICE_LENGTH_;
    public final String  SUPPORTED_DEVICE_LENGTH_PC;
    public final String  AUTO_CONNECT_DEVICES;
    public final com.vmware.vim.constants.vim.option.BOOL_OPTION AUTO_CONNECT_DEVICES_;
    public final String  SUPPORTED_SPEEDS;
    public final String  SUPPORTED_SPEEDS_LENGTH_;
    public final String  SUPPORTED_SPEEDS_LENGTH_PC;


    /**
     * With prefix "o", SUPPORTED_DEVICE is "o.supportedDevice", SUPPORTED_DEVICE_LENGTH_ is
     * "o.supportedDevice._length" and SUPPORTED_DEVICE_LENGTH_PC is "o.supportedDevice.length".
     * The nested objects are created here, so building one instance also builds each of its
     * path-constant members.
     */
    public VIRTUAL_USBXHCICONTROLLER_OPTION(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        TYPE = prefix + ".type";  // type
        CONNECT_OPTION = prefix + ".connectOption";  // connectOption
        CONNECT_OPTION_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");  // connectOption
        BUS_SLOT_OPTION = prefix + ".busSlotOption";  // busSlotOption
        BUS_SLOT_OPTION_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");  // busSlotOption
        CONTROLLER_TYPE = prefix + ".controllerType";  // controllerType
        AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";  // autoAssignController
        AUTO_ASSIGN_CONTROLLER_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".autoAssignController");  // autoAssignController
        BACKING_OPTION = prefix + ".backingOption";  // backingOption<Array>
        BACKING_OPTION_LENGTH_ = prefix + ".backingOption._length";  // backingOption<ArrayLength>
        BACKING_OPTION_LENGTH_PC = prefix + ".backingOption.length";  // backingOption<ArrayLength (PC)>
        // Created after the three backingOption strings but from the same path. Order among these
        // assignments changes no value, since each one depends only on prefix.
        BACKING_OPTION_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION_BACKING_OPTION(prefix + ".backingOption");  // backingOption
        DEFAULT_BACKING_OPTION_INDEX = prefix + ".defaultBackingOptionIndex";  // defaultBackingOptionIndex
        LICENSING_LIMIT = prefix + ".licensingLimit";  // licensingLimit<Array>
        LICENSING_LIMIT_LENGTH_ = prefix + ".licensingLimit._length";  // licensingLimit<ArrayLength>
        LICENSING_LIMIT_LENGTH_PC = prefix + ".licensingLimit.length";  // licensingLimit<ArrayLength (PC)>
        DEPRECATED = prefix + ".deprecated";  // deprecated
        PLUG_AND_PLAY = prefix + ".plugAndPlay";  // plugAndPlay
        HOT_REMOVE_SUPPORTED = prefix + ".hotRemoveSupported";  // hotRemoveSupported
        NUMA_SUPPORTED = prefix + ".numaSupported";  // numaSupported
        DEVICES = prefix + ".devices";  // devices
        DEVICES_ = new com.vmware.vim.constants.vim.option.INT_OPTION(prefix + ".devices");  // devices
        SUPPORTED_DEVICE = prefix + ".supportedDevice";  // supportedDevice<Array>
        SUPPORTED_DEVICE_LENGTH_ = prefix + ".supportedDevice._length";  // supportedDevice<ArrayLength>
        SUPPORTED_DEVICE_LENGTH_PC = prefix + ".supportedDevice.length";  // supportedDevice<ArrayLength (PC)>
        AUTO_CONNECT_DEVICES = prefix + ".autoConnectDevices";  // autoConnectDevices
        AUTO_CONNECT_DEVICES_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(prefix + ".autoConnectDevices");  // autoConnectDevices
        SUPPORTED_SPEEDS = prefix + ".supportedSpeeds";  // supportedSpeeds<Array>
        SUPPORTED_SPEEDS_LENGTH_ = prefix + ".supportedSpeeds._length";  // supportedSpeeds<ArrayLength>
        SUPPORTED_SPEEDS_LENGTH_PC = prefix + ".supportedSpeeds.length";  // supportedSpeeds<ArrayLength (PC)>
    }
}
