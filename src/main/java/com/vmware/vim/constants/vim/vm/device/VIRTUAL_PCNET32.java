package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * Property paths of a VirtualPCNet32 data object, the AMD PCNet32 PCI
 * network adapter.
 */
public final class VIRTUAL_PCNET32 {

    public static final String TYPE_ = "VirtualPCNet32";
    /**
     * Gives "vim25:VirtualPCNet32". TYPE_ is declared above it, because a static initializer
     * cannot read a later static field by its simple name.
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
     * The address type specifies how MacAddress should be interpreted.
     */
    public final String ADDRESS_TYPE;
    /**
     * Ethernet address.
     */
    public final String MAC_ADDRESS;
    /**
     * Indicates whether this devices should be configured for wake on LAN.
     */
    public final String WAKE_ON_LAN_ENABLED;
    /**
     * Resource allocation for this ethernet card.
     */
    public final String RESOURCE_ALLOCATION;
    public final VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION RESOURCE_ALLOCATION_;
    /**
     * Identifier of the corresponding external device.
     */
    public final String EXTERNAL_ID;
    /**
     * If true, UPT compatibility is enabled for this device.
     */
    public final String UPT_COMPATIBILITY_ENABLED;

    /**
     * Populate data object type.
     *
     * @param parentName
     *            name of the array or data object containing
     *            <i>VirtualPCNet32</i> data object entry.
     */
    public VIRTUAL_PCNET32(String parentName) {
        // parentName must not end with a dot: "dev" gives "dev.key", but "dev." would give
        // "dev..key".
        DYNAMIC_TYPE = parentName + ".dynamicType";
        KEY = parentName + ".key";
        DEVICE_INFO = parentName + ".deviceInfo";
        DEVICE_INFO_ = new DESCRIPTION(DEVICE_INFO);
        BACKING = parentName + ".backing";
        // Each nested helper receives the path assigned on the line above it, so its own paths
        // continue from it, for example "dev.backing.<property>".
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(BACKING);
        CONNECTABLE = parentName + ".connectable";
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(CONNECTABLE);
        SLOT_INFO = parentName + ".slotInfo";
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(SLOT_INFO);
        CONTROLLER_KEY = parentName + ".controllerKey";
        UNIT_NUMBER = parentName + ".unitNumber";
        NUMA_NODE = parentName + ".numaNode";
        DEVICE_GROUP_INFO = parentName + ".deviceGroupInfo";
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(DEVICE_GROUP_INFO);
        ADDRESS_TYPE = parentName + ".addressType";
        MAC_ADDRESS = parentName + ".macAddress";
        WAKE_ON_LAN_ENABLED = parentName + ".wakeOnLanEnabled";
        RESOURCE_ALLOCATION = parentName + ".resourceAllocation";
        // This is the last of six nested helpers that every instance creates: description,
        // backing, connect info, slot info, device group and resource allocation.
        RESOURCE_ALLOCATION_ = new VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION(RESOURCE_ALLOCATION);
        EXTERNAL_ID = parentName + ".externalId";
        // Last assignment. Every final field must be assigned exactly once before the constructor
        // ends, or compilation fails.
        UPT_COMPATIBILITY_ENABLED = parentName + ".uptCompatibilityEnabled";

    }

}
