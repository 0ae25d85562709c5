/*
 * Builds the dotted property paths of a VirtualWDT device value from a prefix given to the
 * constructor. Each structured property's path string is paired with a nested path object built on
 * that same prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_WDT {

    public static final String NS_TYPE_ = "vim25:VirtualWDT";
    /**
     * Unlike the neighbouring option classes, this plain type-name constant is named TYPE_ with a
     * single underscore.
     */
    public static final String TYPE_ = "VirtualWDT";

    public VIRTUAL_WDT(String p) {

        DYNAMIC_TYPE = p + ".dynamicType";
        KEY = p + ".key";
        DEVICE_INFO = p + ".deviceInfo";
        DEVICE_INFO_ = new DESCRIPTION(p + ".deviceInfo");
        BACKING = p + ".backing";
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(p + ".backing");
        CONNECTABLE = p + ".connectable";
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(p + ".connectable");
        SLOT_INFO = p + ".slotInfo";
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(p + ".slotInfo");
        CONTROLLER_KEY = p + ".controllerKey";
        UNIT_NUMBER = p + ".unitNumber";
        // Scalar properties such as these get only a path string. For example, prefix "dev" gives
        // "dev.numaNode" and "dev.runOnBoot".
        NUMA_NODE = p + ".numaNode";
        DEVICE_GROUP_INFO = p + ".deviceGroupInfo";
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(p + ".deviceGroupInfo");
        RUN_ON_BOOT = p + ".runOnBoot";
        RUNNING = p + ".running";
    }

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

    public final String RUN_ON_BOOT;

    public final String RUNNING;

}
