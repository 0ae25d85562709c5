/*
 * Produces, for a caller-given prefix, the dotted path string of each VirtualLsiLogicSASController
 * property, plus helper objects for the nested description, backing, connect, slot and
 * device-group structures. Each helper receives the very string held by its paired plain field, so
 * both address the same point. Everything is final and fixed in the constructor, and the result
 * depends only on the prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_LSI_LOGIC_SASCONTROLLER {
    /**
     * NS_TYPE_ and TYPE_ are static and ignore the prefix: one is namespace-qualified with vim25,
     * the other is the bare type name.
     */
    public final static String NS_TYPE_ = "vim25:VirtualLsiLogicSASController";
    public final static String TYPE_ = "VirtualLsiLogicSASController";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DEVICE_INFO;
    public final DESCRIPTION DEVICE_INFO_;
    public final String BACKING;
    public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
    public final String CONNECTABLE;
    public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
    public final String SLOT_INFO;
    public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
    public final String CONTROLLER_KEY;
    public final String UNIT_NUMBER;
    public final String NUMA_NODE;
    public final String DEVICE_GROUP_INFO;
    public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
    public final String BUS_NUMBER;
    public final String DEVICE;
    /**
     * The DEVICE array gets a plain path and two length forms: prefix "s" yields s.device,
     * s.device._length and s.device.length.
     */
    public final String DEVICE_LENGTH_;
    public final String DEVICE_LENGTH_PC;
    public final String HOT_ADD_REMOVE;
    public final String SHARED_BUS;
    public final String SCSI_CTLR_UNIT_NUMBER;

    public VIRTUAL_LSI_LOGIC_SASCONTROLLER(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        DEVICE_INFO = prefix + ".deviceInfo";
        DEVICE_INFO_ = new DESCRIPTION(prefix + ".deviceInfo");
        BACKING = prefix + ".backing";
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(prefix + ".backing");
        CONNECTABLE = prefix + ".connectable";
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(prefix + ".connectable");
        SLOT_INFO = prefix + ".slotInfo";
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(prefix + ".slotInfo");
        CONTROLLER_KEY = prefix + ".controllerKey";
        UNIT_NUMBER = prefix + ".unitNumber";
        NUMA_NODE = prefix + ".numaNode";
        DEVICE_GROUP_INFO = prefix + ".deviceGroupInfo";
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(prefix + ".deviceGroupInfo");
        BUS_NUMBER = prefix + ".busNumber";
        DEVICE = prefix + ".device";
        DEVICE_LENGTH_ = prefix + ".device._length";
        DEVICE_LENGTH_PC = prefix + ".device.length";
        HOT_ADD_REMOVE = prefix + ".hotAddRemove";
        // HOT_ADD_REMOVE and SHARED_BUS are plain paths only; unlike in the option classes, no
        // BOOL_OPTION is paired with hotAddRemove here.
        SHARED_BUS = prefix + ".sharedBus";
        SCSI_CTLR_UNIT_NUMBER = prefix + ".scsiCtlrUnitNumber";
    }
}
