/*
 * Builds, from one caller-supplied prefix, the dotted property paths of a VirtualE1000e device,
 * one final String per property. The field set and path spellings match the E1000 class; only the
 * static type names differ. For example, new VIRTUAL_E1000E("d") gives WAKE_ON_LAN_ENABLED
 * "d.wakeOnLanEnabled". Properties with nested content also get a trailing-underscore helper
 * object, constructed from the same path string.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_E1000E {
    /**
     * @param common_ The common prefix for the single properties of this type.
     */
    public VIRTUAL_E1000E(final String common_) {
        // Every final field must be assigned here exactly once. A null prefix becomes the text
        // "null" in each path instead of raising an error.
        DYNAMIC_TYPE = common_ + ".dynamicType";
        KEY = common_ + ".key";
        DEVICE_INFO = common_ + ".deviceInfo";
        // The helper is given the exact string that DEVICE_INFO holds. Each other helper field
        // below is paired with its plain path in the same way.
        DEVICE_INFO_ = new DESCRIPTION(common_ + ".deviceInfo");
        BACKING = common_ + ".backing";
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(common_ + ".backing");
        CONNECTABLE = common_ + ".connectable";
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(common_ + ".connectable");
        SLOT_INFO = common_ + ".slotInfo";
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(common_ + ".slotInfo");
        CONTROLLER_KEY = common_ + ".controllerKey";
        UNIT_NUMBER = common_ + ".unitNumber";
        NUMA_NODE = common_ + ".numaNode";
        DEVICE_GROUP_INFO = common_ + ".deviceGroupInfo";
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(common_ + ".deviceGroupInfo");
        ADDRESS_TYPE = common_ + ".addressType";
        MAC_ADDRESS = common_ + ".macAddress";
        WAKE_ON_LAN_ENABLED = common_ + ".wakeOnLanEnabled";
        RESOURCE_ALLOCATION = common_ + ".resourceAllocation";
        RESOURCE_ALLOCATION_ = new VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION(common_ + ".resourceAllocation");
        EXTERNAL_ID = common_ + ".externalId";
        UPT_COMPATIBILITY_ENABLED = common_ + ".uptCompatibilityEnabled";
    }

    /**
     * The type name ends in a lowercase "e" here, while the class name uses an uppercase E. Code
     * matching on these constants needs the lowercase spelling.
     */
    public static final String NS_TYPE_ = "vim25:VirtualE1000e";
    public static final String TYPE_ = "VirtualE1000e";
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
    public final String ADDRESS_TYPE;
    public final String MAC_ADDRESS;
    public final String WAKE_ON_LAN_ENABLED;
    public final String RESOURCE_ALLOCATION;
    public final VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION RESOURCE_ALLOCATION_;
    public final String EXTERNAL_ID;
    public final String UPT_COMPATIBILITY_ENABLED;
}
