/*
 * Builds the dotted property paths of a ParaVirtualSCSIControllerOption under a prefix. Property
 * groups get nested constants objects built from their own paths: connect and bus-slot options,
 * backing options, and boolean and integer option objects from the option package. The array
 * properties are backingOption, licensingLimit, supportedDevice and sharing, and each gets a
 * "._length" path and a ".length" path. Every field is final and is assigned in the constructor,
 * with each path string set before the nested object that uses it.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class PARA_VIRTUAL_SCSICONTROLLER_OPTION
{

    /**
     * The static type constant is named TYPE__ because TYPE is used by the instance field that
     * holds the ".type" path.
     */
    public static final String TYPE__ = "ParaVirtualSCSIControllerOption";

    public static final String NS_TYPE_ = "vim25:" + TYPE__;



    public final String DYNAMIC_TYPE;

    public final String TYPE;

    public final String CONNECT_OPTION;

    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;

    public final String BUS_SLOT_OPTION;

    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;

    public final String CONTROLLER_TYPE;

    public final String AUTO_ASSIGN_CONTROLLER;

    /**
     * Boolean option constants rooted at AUTO_ASSIGN_CONTROLLER, so with prefix "p" their paths
     * begin "p.autoAssignController".
     */
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;

    public final String BACKING_OPTION;

    public final String BACKING_OPTION_LENGTH_;

    public final String BACKING_OPTION_LENGTH_PC;

    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;

    public final String DEFAULT_BACKING_OPTION_INDEX;

    public final String LICENSING_LIMIT;

    public final String LICENSING_LIMIT_LENGTH_;

    public final String LICENSING_LIMIT_LENGTH_PC;

    public final String DEPRECATED;

    public final String PLUG_AND_PLAY;

    public final String HOT_REMOVE_SUPPORTED;

    public final String NUMA_SUPPORTED;

    public final String DEVICES;

    /**
     * Integer option constants rooted at DEVICES. With prefix "p", their paths begin "p.devices".
     */
    public final INT_OPTION DEVICES_;

    public final String SUPPORTED_DEVICE;

    public final String SUPPORTED_DEVICE_LENGTH_;

    public final String SUPPORTED_DEVICE_LENGTH_PC;

    public final String NUM_SCSIDISKS;

    public final INT_OPTION NUM_SCSIDISKS_;

    public final String NUM_SCSICDROMS;

    public final INT_OPTION NUM_SCSICDROMS_;

    public final String NUM_SCSIPASSTHROUGH;

    public final INT_OPTION NUM_SCSIPASSTHROUGH_;

    public final String SHARING;

    public final String SHARING_LENGTH_;

    public final String SHARING_LENGTH_PC;

    public final String DEFAULT_SHARED_INDEX;

    public final String HOT_ADD_REMOVE;

    public final BOOL_OPTION HOT_ADD_REMOVE_;

    public final String SCSI_CTLR_UNIT_NUMBER;



    public PARA_VIRTUAL_SCSICONTROLLER_OPTION( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        TYPE = prefix + ".type";

        CONNECT_OPTION = prefix + ".connectOption";

        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION( CONNECT_OPTION );

        BUS_SLOT_OPTION = prefix + ".busSlotOption";

        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION( BUS_SLOT_OPTION );

        CONTROLLER_TYPE = prefix + ".controllerType";

        AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";

        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION( AUTO_ASSIGN_CONTROLLER );

        BACKING_OPTION = prefix + ".backingOption";

        // With prefix "p", this gives "p.backingOption._length", and the next line gives
        // "p.backingOption.length".
        BACKING_OPTION_LENGTH_ = BACKING_OPTION + "._length";

        BACKING_OPTION_LENGTH_PC = BACKING_OPTION + ".length";

        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION( BACKING_OPTION );

        DEFAULT_BACKING_OPTION_INDEX = prefix + ".defaultBackingOptionIndex";

        LICENSING_LIMIT = prefix + ".licensingLimit";

        // licensingLimit gets length paths but no nested object.
        LICENSING_LIMIT_LENGTH_ = LICENSING_LIMIT + "._length";

        LICENSING_LIMIT_LENGTH_PC = LICENSING_LIMIT + ".length";

        DEPRECATED = prefix + ".deprecated";

        PLUG_AND_PLAY = prefix + ".plugAndPlay";

        HOT_REMOVE_SUPPORTED = prefix + ".hotRemoveSupported";

        NUMA_SUPPORTED = prefix + ".numaSupported";

        DEVICES = prefix + ".devices";

        DEVICES_ = new INT_OPTION( DEVICES );

        SUPPORTED_DEVICE = prefix + ".supportedDevice";

        SUPPORTED_DEVICE_LENGTH_ = SUPPORTED_DEVICE + "._length";

        SUPPORTED_DEVICE_LENGTH_PC = SUPPORTED_DEVICE + ".length";

        NUM_SCSIDISKS = prefix + ".numSCSIDisks";

        // Each SCSI count path roots its own INT_OPTION. With prefix "p", the disk count constants
        // begin "p.numSCSIDisks".
        NUM_SCSIDISKS_ = new INT_OPTION( NUM_SCSIDISKS );

        NUM_SCSICDROMS = prefix + ".numSCSICdroms";

        NUM_SCSICDROMS_ = new INT_OPTION( NUM_SCSICDROMS );

        NUM_SCSIPASSTHROUGH = prefix + ".numSCSIPassthrough";

        NUM_SCSIPASSTHROUGH_ = new INT_OPTION( NUM_SCSIPASSTHROUGH );

        SHARING = prefix + ".sharing";

        // sharing, like licensingLimit and supportedDevice, has only its two length paths here and
        // no nested constants object.
        SHARING_LENGTH_ = SHARING + "._length";

        SHARING_LENGTH_PC = SHARING + ".length";

        DEFAULT_SHARED_INDEX = prefix + ".defaultSharedIndex";

        HOT_ADD_REMOVE = prefix + ".hotAddRemove";

        // HOT_ADD_REMOVE is assigned on the line above. The BOOL_OPTION takes it as its prefix, so
        // its paths begin with that path.
        HOT_ADD_REMOVE_ = new BOOL_OPTION( HOT_ADD_REMOVE );

        SCSI_CTLR_UNIT_NUMBER = prefix + ".scsiCtlrUnitNumber";
    }

}
