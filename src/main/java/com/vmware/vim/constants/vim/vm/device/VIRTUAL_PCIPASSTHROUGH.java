package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * See <code>vim.vm.device.VirtualPCIPassthrough</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PCIPASSTHROUGH {
    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthrough";
    /**
     * Single underscore, because no instance field TYPE exists here to clash with.
     */
    public static final String TYPE_ = "VirtualPCIPassthrough";
    /**
     * Path of dynamicType. Like every member, it is ROOT followed by a dot and the property name.
     */
    public final String DYNAMIC_TYPE;
    /** See <code>key</code> field */
    public final String KEY;
    /** See <code>deviceInfo</code> field */
    public final String DEVICE_INFO;
    /** See <code>deviceInfo</code> field */
    public final DESCRIPTION DEVICE_INFO_;
    /** See <code>backing</code> field */
    public final String BACKING;
    /** See <code>backing</code> field */
    public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
    /** See <code>connectable</code> field */
    public final String CONNECTABLE;
    /** See <code>connectable</code> field */
    public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
    /** See <code>slotInfo</code> field */
    public final String SLOT_INFO;
    /** See <code>slotInfo</code> field */
    public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
    /** See <code>controllerKey</code> field */
    public final String CONTROLLER_KEY;
    /** See <code>unitNumber</code> field */
    public final String UNIT_NUMBER;
    /** See <code>numaNode</code> field */
    public final String NUMA_NODE;
    /** See <code>deviceGroupInfo</code> field */
    public final String DEVICE_GROUP_INFO;
    /** See <code>deviceGroupInfo</code> field */
    public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
    /**
     * Sets each path once: ROOT "d" yields "d.key" and "d.deviceInfo", with DEVICE_INFO_ rooted at
     * "d.deviceInfo". All helpers are created here, so each instance carries its full path tree.
     */
    public VIRTUAL_PCIPASSTHROUGH(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.KEY = ROOT + ".key";
        this.DEVICE_INFO = ROOT + ".deviceInfo";
        this.DEVICE_INFO_ = new DESCRIPTION(ROOT + ".deviceInfo");
        this.BACKING = ROOT + ".backing";
        // Generic backing helper. For passthrough backing properties, build
        // VIRTUAL_PCIPASSTHROUGH_DEVICE_BACKING_INFO on BACKING.
        this.BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(ROOT + ".backing");
        this.CONNECTABLE = ROOT + ".connectable";
        this.CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(ROOT + ".connectable");
        this.SLOT_INFO = ROOT + ".slotInfo";
        this.SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(ROOT + ".slotInfo");
        this.CONTROLLER_KEY = ROOT + ".controllerKey";
        this.UNIT_NUMBER = ROOT + ".unitNumber";
        this.NUMA_NODE = ROOT + ".numaNode";
        this.DEVICE_GROUP_INFO = ROOT + ".deviceGroupInfo";
        this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(ROOT + ".deviceGroupInfo");
    }
}
