/*
 * Gives the dotted path strings for each property of a VirtualNVDIMM under a caller-given prefix,
 * with helper objects for its nested structures built from the same extended strings as their
 * plain partners. All values are final and set in the constructor, so they depend only on the
 * prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_NVDIMM {
    /**
     * Both type names are static and unprefixed; NS_TYPE_ adds the vim25 namespace.
     */
    public final static String NS_TYPE_ = "vim25:VirtualNVDIMM";
    public final static String TYPE_ = "VirtualNVDIMM";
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
    /**
     * Beyond the device properties shared with the controller classes, these two are plain paths
     * only: prefix "n" gives n.capacityInMB and n.configuredCapacityInMB.
     */
    public final String CAPACITY_IN_MB;
    public final String CONFIGURED_CAPACITY_IN_MB;

    public VIRTUAL_NVDIMM(String prefix) {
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
        CAPACITY_IN_MB = prefix + ".capacityInMB";
        CONFIGURED_CAPACITY_IN_MB = prefix + ".configuredCapacityInMB";
    }
}
