/*
 * Supplies the dotted path strings for each property of a VirtualLsiLogicController under a
 * caller-given prefix, together with helper objects for its nested structures. Each helper is
 * constructed from exactly the string stored in its paired plain field, for example DEVICE_INFO_
 * from prefix.deviceInfo, so the two always point at the same place in the path. The class holds
 * no state beyond these final values, all fixed in the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_LSI_LOGIC_CONTROLLER {
    /**
     * Both names are static and unprefixed: NS_TYPE_ carries the vim25 namespace, TYPE_ is the
     * bare type name.
     */
    public final static String NS_TYPE_ = "vim25:VirtualLsiLogicController";
    public final static String TYPE_ = "VirtualLsiLogicController";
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
     * DEVICE is an array property, so besides its plain path it has ._length and .length forms:
     * prefix "c" gives c.device, c.device._length and c.device.length.
     */
    public final String DEVICE_LENGTH_;
    public final String DEVICE_LENGTH_PC;
    public final String HOT_ADD_REMOVE;
    public final String SHARED_BUS;
    public final String SCSI_CTLR_UNIT_NUMBER;

    public VIRTUAL_LSI_LOGIC_CONTROLLER(String prefix) {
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
        SHARED_BUS = prefix + ".sharedBus";
        // SCSI_CTLR_UNIT_NUMBER, SHARED_BUS and BUS_NUMBER are scalar properties with a plain path
        // only and no helper object.
        SCSI_CTLR_UNIT_NUMBER = prefix + ".scsiCtlrUnitNumber";
    }
}
