/*
 * Builds the dotted property paths of a ParaVirtualSCSIController under a prefix. Property groups
 * such as deviceInfo, backing, connectable, slotInfo and deviceGroupInfo each get a nested
 * constants object built from their own path, so paths chain from the prefix downward. The device
 * array gets two length paths. All fields are final and assigned once in the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class PARA_VIRTUAL_SCSICONTROLLER
{

    public static final String TYPE_ = "ParaVirtualSCSIController";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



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

    public final String DEVICE_LENGTH_;

    public final String DEVICE_LENGTH_PC;

    public final String HOT_ADD_REMOVE;

    public final String SHARED_BUS;

    public final String SCSI_CTLR_UNIT_NUMBER;



    public PARA_VIRTUAL_SCSICONTROLLER( String prefix )
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";

        KEY = prefix + ".key";

        DEVICE_INFO = prefix + ".deviceInfo";

        // The description constants come from the parent package. With prefix "c", they are rooted
        // at "c.deviceInfo".
        DEVICE_INFO_ = new DESCRIPTION( DEVICE_INFO );

        BACKING = prefix + ".backing";

        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO( BACKING );

        CONNECTABLE = prefix + ".connectable";

        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO( CONNECTABLE );

        SLOT_INFO = prefix + ".slotInfo";

        // Each nested object is created right after its path string because a blank final field
        // cannot be read before it is assigned.
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO( SLOT_INFO );

        CONTROLLER_KEY = prefix + ".controllerKey";

        UNIT_NUMBER = prefix + ".unitNumber";

        NUMA_NODE = prefix + ".numaNode";

        DEVICE_GROUP_INFO = prefix + ".deviceGroupInfo";

        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO( DEVICE_GROUP_INFO );

        BUS_NUMBER = prefix + ".busNumber";

        DEVICE = prefix + ".device";

        // With prefix "c", this is "c.device._length", and the next path is "c.device.length". The
        // two differ only in the underscore.
        DEVICE_LENGTH_ = DEVICE + "._length";

        DEVICE_LENGTH_PC = DEVICE + ".length";

        HOT_ADD_REMOVE = prefix + ".hotAddRemove";

        SHARED_BUS = prefix + ".sharedBus";

        SCSI_CTLR_UNIT_NUMBER = prefix + ".scsiCtlrUnitNumber";
    }
}
