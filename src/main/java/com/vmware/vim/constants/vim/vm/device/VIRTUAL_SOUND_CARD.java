/*
 * Maps a base path to the dotted paths of a virtual sound card's device properties: key,
 * deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode and
 * deviceGroupInfo. Five of these (deviceInfo, backing, connectable, slotInfo, deviceGroupInfo)
 * also get a nested path object with the same prefix, so deeper properties can be named. All
 * values are fixed when the object is built.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_SOUND_CARD {

    public static final String NS_TYPE_ =
        "vim25:VirtualSoundCard";

    public static final String TYPE_ =
        "VirtualSoundCard";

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
     * For example, path "dev" gives KEY "dev.key" and BACKING "dev.backing". BACKING_ is built on
     * "dev.backing", so its own fields extend that string.
     */
    public VIRTUAL_SOUND_CARD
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

        // These three scalar properties have no nested object, because only a string path is
        // needed for them.
        CONTROLLER_KEY = path + ".controllerKey";
        UNIT_NUMBER = path + ".unitNumber";
        NUMA_NODE = path + ".numaNode";
        DEVICE_GROUP_INFO = path + ".deviceGroupInfo";

        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(
            path + ".deviceGroupInfo"
        );
    }

} /* End of VIRTUAL_SOUND_CARD wrapper class. */
