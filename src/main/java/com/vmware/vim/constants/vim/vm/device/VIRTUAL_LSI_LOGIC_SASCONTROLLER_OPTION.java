/*
 * Builds the dotted path strings for every property of a VirtualLsiLogicSASControllerOption
 * beneath a caller-given prefix. Each field is the prefix plus one fixed suffix. Structured
 * properties additionally get a helper (BOOL_OPTION, INT_OPTION or a device-option class)
 * constructed from the same extended string, so callers can descend into them. Fields are final
 * and set once in the constructor, so instances never change and share no state.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_LSI_LOGIC_SASCONTROLLER_OPTION {
    public final static String NS_TYPE_ = "vim25:VirtualLsiLogicSASControllerOption";
    /**
     * TYPE__ is the static unprefixed type name; the instance field TYPE is the separate path
     * prefix.type.
     */
    public final static String TYPE__ = "VirtualLsiLogicSASControllerOption";
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String CONNECT_OPTION;
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    public final String BUS_SLOT_OPTION;
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    public final String CONTROLLER_TYPE;
    public final String AUTO_ASSIGN_CONTROLLER;
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    public final String BACKING_OPTION;
    public final String BACKING_OPTION_LENGTH_;
    public final String BACKING_OPTION_LENGTH_PC;
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    public final String DEFAULT_BACKING_OPTION_INDEX;
    public final String LICENSING_LIMIT;
    public final String LICENSING_LIMIT_LENGTH_;
    /**
     * LICENSING_LIMIT has no helper object; callers can reach it only through its plain, ._length
     * and .length strings.
     */
    public final String LICENSING_LIMIT_LENGTH_PC;
    public final String DEPRECATED;
    public final String PLUG_AND_PLAY;
    public final String HOT_REMOVE_SUPPORTED;
    public final String NUMA_SUPPORTED;
    public final String DEVICES;
    /**
     * Each INT_OPTION here, DEVICES_ and the three NUM_SCSI helpers, is built from exactly the
     * string of its plain partner, such as prefix.numSCSIDisks.
     */
    public final INT_OPTION DEVICES_;
    public final String SUPPORTED_DEVICE;
    public final String SUPPORTED_DEVICE_LENGTH_;
    /**
     * SUPPORTED_DEVICE and SHARING are arrays without helpers; each has only its plain path and
     * its two length paths.
     */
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

    /**
     * Example: with prefix "o", SCSI_CTLR_UNIT_NUMBER becomes o.scsiCtlrUnitNumber,
     * SUPPORTED_DEVICE_LENGTH_PC becomes o.supportedDevice.length, and BUS_SLOT_OPTION_ is built
     * from o.busSlotOption. No check is made on the prefix; a null one shows up as the text null
     * in each path.
     */
    public VIRTUAL_LSI_LOGIC_SASCONTROLLER_OPTION(String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        TYPE = prefix + ".type";
        CONNECT_OPTION = prefix + ".connectOption";
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");
        BUS_SLOT_OPTION = prefix + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");
        CONTROLLER_TYPE = prefix + ".controllerType";
        AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(prefix + ".autoAssignController");
        BACKING_OPTION = prefix + ".backingOption";
        BACKING_OPTION_LENGTH_ = prefix + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = prefix + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(prefix + ".backingOption");
        DEFAULT_BACKING_OPTION_INDEX = prefix + ".defaultBackingOptionIndex";
        LICENSING_LIMIT = prefix + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = prefix + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = prefix + ".licensingLimit.length";
        DEPRECATED = prefix + ".deprecated";
        PLUG_AND_PLAY = prefix + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED = prefix + ".hotRemoveSupported";
        NUMA_SUPPORTED = prefix + ".numaSupported";
        DEVICES = prefix + ".devices";
        DEVICES_ = new INT_OPTION(prefix + ".devices");
        SUPPORTED_DEVICE = prefix + ".supportedDevice";
        SUPPORTED_DEVICE_LENGTH_ = prefix + ".supportedDevice._length";
        SUPPORTED_DEVICE_LENGTH_PC = prefix + ".supportedDevice.length";
        NUM_SCSIDISKS = prefix + ".numSCSIDisks";
        NUM_SCSIDISKS_ = new INT_OPTION(prefix + ".numSCSIDisks");
        NUM_SCSICDROMS = prefix + ".numSCSICdroms";
        NUM_SCSICDROMS_ = new INT_OPTION(prefix + ".numSCSICdroms");
        NUM_SCSIPASSTHROUGH = prefix + ".numSCSIPassthrough";
        NUM_SCSIPASSTHROUGH_ = new INT_OPTION(prefix + ".numSCSIPassthrough");
        SHARING = prefix + ".sharing";
        SHARING_LENGTH_ = prefix + ".sharing._length";
        SHARING_LENGTH_PC = prefix + ".sharing.length";
        DEFAULT_SHARED_INDEX = prefix + ".defaultSharedIndex";
        HOT_ADD_REMOVE = prefix + ".hotAddRemove";
        HOT_ADD_REMOVE_ = new BOOL_OPTION(prefix + ".hotAddRemove");
        SCSI_CTLR_UNIT_NUMBER = prefix + ".scsiCtlrUnitNumber";
    }
}
