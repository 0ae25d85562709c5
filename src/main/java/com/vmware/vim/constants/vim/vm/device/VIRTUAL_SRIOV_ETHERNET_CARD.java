/*
 * Maps a base path to the dotted paths of an SR-IOV ethernet card's properties. The fields shared
 * with other devices come first, then the ethernet-specific ones (addressType, macAddress,
 * wakeOnLanEnabled, resourceAllocation and others), then sriovBacking and dvxBackingInfo. Each
 * underscore-suffixed field is a nested path object seeded with its property's path. Chains
 * therefore compose across classes: new
 * VIRTUAL_SRIOV_ETHERNET_CARD("d").SRIOV_BACKING_.VIRTUAL_FUNCTION_INDEX yields
 * "d.sriovBacking.virtualFunctionIndex".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_SRIOV_ETHERNET_CARD {

    public static final String NS_TYPE_ =
        "vim25:VirtualSriovEthernetCard";

    public static final String TYPE_ =
        "VirtualSriovEthernetCard";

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

    /**
     * The suffix set in the constructor is ".allowGuestOSMtuChange". The constant name's spelling
     * does not follow it letter for letter, so search by the suffix, not the name.
     */
    public final String ALLOW_GUEST_OSMTU_CHANGE;

    public final String SRIOV_BACKING;
    public final VIRTUAL_SRIOV_ETHERNET_CARD_SRIOV_BACKING_INFO SRIOV_BACKING_;

    public final String DVX_BACKING_INFO;
    public final VIRTUAL_PCIPASSTHROUGH_DVX_BACKING_INFO DVX_BACKING_INFO_;

    /**
     * Only string concatenation happens here, with no checks. A null path gives "null.key" and
     * similar strings.
     */
    public VIRTUAL_SRIOV_ETHERNET_CARD
    (
        final String path
    )
    {
        DYNAMIC_TYPE = path + ".dynamicType";
        KEY = path + ".key";
        DEVICE_INFO = path + ".deviceInfo";

        DEVICE_INFO_ = new DESCRIPTION(
            path + ".deviceInfo"
        );

        BACKING = path + ".backing";

        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(
            path + ".backing"
        );

        CONNECTABLE = path + ".connectable";

        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(
            path + ".connectable"
        );

        SLOT_INFO = path + ".slotInfo";

        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(
            path + ".slotInfo"
        );

        CONTROLLER_KEY = path + ".controllerKey";
        UNIT_NUMBER = path + ".unitNumber";
        NUMA_NODE = path + ".numaNode";
        DEVICE_GROUP_INFO = path + ".deviceGroupInfo";

        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(
            path + ".deviceGroupInfo"
        );

        // From this point the properties are specific to ethernet cards. Three of them get nested
        // objects: resourceAllocation, sriovBacking and dvxBackingInfo.
        ADDRESS_TYPE = path + ".addressType";
        MAC_ADDRESS = path + ".macAddress";
        WAKE_ON_LAN_ENABLED = path + ".wakeOnLanEnabled";
        RESOURCE_ALLOCATION = path + ".resourceAllocation";

        RESOURCE_ALLOCATION_ = new VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION(
            path + ".resourceAllocation"
        );

        EXTERNAL_ID = path + ".externalId";
        UPT_COMPATIBILITY_ENABLED = path + ".uptCompatibilityEnabled";
        ALLOW_GUEST_OSMTU_CHANGE = path + ".allowGuestOSMtuChange";
        SRIOV_BACKING = path + ".sriovBacking";

        // This nested object is defined below. Its fields name physicalFunctionBacking,
        // virtualFunctionBacking and virtualFunctionIndex under "<path>.sriovBacking".
        SRIOV_BACKING_ = new VIRTUAL_SRIOV_ETHERNET_CARD_SRIOV_BACKING_INFO(
            path + ".sriovBacking"
        );

        DVX_BACKING_INFO = path + ".dvxBackingInfo";

        DVX_BACKING_INFO_ = new VIRTUAL_PCIPASSTHROUGH_DVX_BACKING_INFO(
            path + ".dvxBackingInfo"
        );
    }

} /* End of VIRTUAL_SRIOV_ETHERNET_CARD wrapper class. */
