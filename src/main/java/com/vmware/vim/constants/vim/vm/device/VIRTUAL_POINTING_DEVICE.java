package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * This data object type describes the pointing device properties in the virtual
 * machine.
 */
public final class VIRTUAL_POINTING_DEVICE {

    public static final String TYPE_ = "VirtualPointingDevice";
    /**
     * Reads TYPE_ and gives "vim25:VirtualPointingDevice". TYPE_ must stay declared above it.
     */
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    /**
     * The included dynamic-subtype code.
     */
    public final String DYNAMIC_TYPE;
    /**
     * A unique key that distinguishes this device from other devices in the
     * same virtual machine.
     */
    public final String KEY;
    /**
     * usage information describing the nature of the virtual device and its
     * connectivity in the guest OS.
     */
    public final String DEVICE_INFO;
    public final DESCRIPTION DEVICE_INFO_;
    /**
     * Device backing information describes how the device is connected to the
     * host.
     */
    public final String BACKING;
    public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
    /**
     * Connection status of the device.
     */
    public final String CONNECTABLE;
    public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
    /**
     * The bus and slot in which the device is plugged.
     */
    public final String SLOT_INFO;
    public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
    /**
     * The controller which the device is attached to.
     */
    public final String CONTROLLER_KEY;
    /**
     * If there is more than one device sharing a controller, then this unit
     * number identifies a device for the purposes of the controller it is
     * attached to.
     */
    public final String UNIT_NUMBER;
    /**
     * Define the numa nodes for devices which allow specifying numa topology.
     */
    public final String NUMA_NODE;
    /**
     * The device group, to which the device belongs.
     */
    public final String DEVICE_GROUP_INFO;
    public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;

    /**
     * Populate data object type.
     *
     * @param parentName
     *            name of the array or data object containing
     *            <i>VirtualPointingDevice</i> data object entry.
     */
    public VIRTUAL_POINTING_DEVICE(String parentName) {
        // Builds the same device paths as VIRTUAL_PCNET32 without its ethernet ones. For example,
        // parentName "dev" gives "dev.unitNumber".
        DYNAMIC_TYPE = parentName + ".dynamicType";
        KEY = parentName + ".key";
        DEVICE_INFO = parentName + ".deviceInfo";
        DEVICE_INFO_ = new DESCRIPTION(DEVICE_INFO);
        BACKING = parentName + ".backing";
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(BACKING);
        CONNECTABLE = parentName + ".connectable";
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(CONNECTABLE);
        SLOT_INFO = parentName + ".slotInfo";
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(SLOT_INFO);
        CONTROLLER_KEY = parentName + ".controllerKey";
        UNIT_NUMBER = parentName + ".unitNumber";
        NUMA_NODE = parentName + ".numaNode";
        DEVICE_GROUP_INFO = parentName + ".deviceGroupInfo";
        // Five nested helpers are created per instance, each built from the string path assigned
        // on the line before it.
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(DEVICE_GROUP_INFO);

    }

}
