/*
 * Maps a VirtualUSBXHCIController rooted at a caller-chosen prefix to the dotted property-path
 * strings of its members. The constructor is the only logic. It joins the prefix to each member
 * name. For structured members it also builds the matching path-constant object, such as
 * DESCRIPTION or VIRTUAL_DEVICE_BACKING_INFO, from that same path, so a caller can walk down from
 * BACKING_ into the backing's own paths. All fields are final and fixed at construction, so one
 * instance can be kept and reused for a given prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * <p>Property paths of <code>VirtualUSBXHCIController</code></p>
 */
public final class VIRTUAL_USBXHCICONTROLLER {
    /** QName: vim25:VirtualUSBXHCIController */
    public static final String NS_TYPE_ = "vim25:VirtualUSBXHCIController";

    /** Type name: VirtualUSBXHCIController */
    public static final String TYPE_ = "VirtualUSBXHCIController";

    /**
     * Each String field holds a full path, and a field with a trailing underscore holds the nested
     * path object for the member of the same name.
     */
    public final String  DYNAMIC_TYPE;
    public final String  KEY;
    public final String  DEVICE_INFO;
    public final com.vmware.vim.constants.vim.DESCRIPTION DEVICE_INFO_;
    public final String  BACKING;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BACKING_INFO BACKING_;
    public final String  CONNECTABLE;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
    public final String  SLOT_INFO;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
    public final String  CONTROLLER_KEY;
    public final String  UNIT_NUMBER;
    public final String  NUMA_NODE;
    public final String  DEVICE_GROUP_INFO;
    public final com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
    public final String  BUS_NUMBER;
    public final String  DEVICE;
    public final String  DEVICE_LENGTH_;
    public final String  DEVICE_LENGTH_PC;
    public final String  AUTO_CONNECT_DEVICES;

    /**
     * Every final field must be assigned here exactly once or the class will not compile, so a new
     * member needs both a declaration and a line below. With prefix "c", KEY becomes "c.key", and
     * a null prefix is concatenated as the text "null".
     */
    public VIRTUAL_USBXHCICONTROLLER(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";  // dynamicType
        KEY = prefix + ".key";  // key
        DEVICE_INFO = prefix + ".deviceInfo";  // deviceInfo
        DEVICE_INFO_ = new com.vmware.vim.constants.vim.DESCRIPTION(prefix + ".deviceInfo");  // deviceInfo
        BACKING = prefix + ".backing";  // backing
        BACKING_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BACKING_INFO(prefix + ".backing");  // backing
        CONNECTABLE = prefix + ".connectable";  // connectable
        CONNECTABLE_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_CONNECT_INFO(prefix + ".connectable");  // connectable
        SLOT_INFO = prefix + ".slotInfo";  // slotInfo
        SLOT_INFO_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BUS_SLOT_INFO(prefix + ".slotInfo");  // slotInfo
        CONTROLLER_KEY = prefix + ".controllerKey";  // controllerKey
        UNIT_NUMBER = prefix + ".unitNumber";  // unitNumber
        NUMA_NODE = prefix + ".numaNode";  // numaNode
        DEVICE_GROUP_INFO = prefix + ".deviceGroupInfo";  // deviceGroupInfo
        DEVICE_GROUP_INFO_ = new com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_DEVICE_GROUP_INFO(prefix + ".deviceGroupInfo");  // deviceGroupInfo
        BUS_NUMBER = prefix + ".busNumber";  // busNumber
        DEVICE = prefix + ".device";  // device<Array>
        // The array member gets three paths: the array itself and two spellings of its length, so
        // for prefix "c" they are "c.device", "c.device._length" and "c.device.length".
        DEVICE_LENGTH_ = prefix + ".device._length";  // device<ArrayLength>
        DEVICE_LENGTH_PC = prefix + ".device.length";  // device<ArrayLength (PC)>
        AUTO_CONNECT_DEVICES = prefix + ".autoConnectDevices";  // autoConnectDevices
    }
}
