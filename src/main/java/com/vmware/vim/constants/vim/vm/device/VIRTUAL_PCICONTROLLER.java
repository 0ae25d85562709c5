package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * See <code>vim.vm.device.VirtualPCIController</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PCICONTROLLER {
    public static final String NS_TYPE_ = "vim25:VirtualPCIController";
    /**
     * One underscore suffices here because this class has no instance field named TYPE.
     */
    public static final String TYPE_ = "VirtualPCIController";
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
    /** See <code>busNumber</code> field */
    public final String BUS_NUMBER;
    /** See <code>device</code> field */
    public final String DEVICE;
    /** See <code>device</code> field */
    public final String DEVICE_LENGTH_;
    /**
     * Length of the device array in the ".length" spelling; DEVICE_LENGTH_ holds the "._length"
     * spelling.
     */
    public final String DEVICE_LENGTH_PC;
    /**
     * Each nested helper is built on the same prefix as its string field, so ROOT "c" makes
     * SLOT_INFO_ paths start with "c.slotInfo".
     */
    public VIRTUAL_PCICONTROLLER(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.KEY = ROOT + ".key";
        this.DEVICE_INFO = ROOT + ".deviceInfo";
        this.DEVICE_INFO_ = new DESCRIPTION(ROOT + ".deviceInfo");
        this.BACKING = ROOT + ".backing";
        // Typed as the generic backing info. For a subtype's properties, construct that subtype's
        // class with BACKING as ROOT.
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
        this.BUS_NUMBER = ROOT + ".busNumber";
        // The device array gets no helper object, only its own path and the two length paths.
        this.DEVICE = ROOT + ".device";
        this.DEVICE_LENGTH_ = ROOT + ".device._length";
        this.DEVICE_LENGTH_PC = ROOT + ".device.length";
    }
}
