/*
 * Builds every dotted property path of a SCSI controller option object from a single prefix passed
 * to the constructor. The layout matches the SATA controller option, except that the numSCSIDisks,
 * numSCSICdroms and numSCSIPassthrough counts replace the SATA counts. It also adds a sharing
 * list, a default shared index, a hot add/remove flag and a controller unit number. Scalar
 * properties are plain strings, and structured ones add a nested path object built from the same
 * string. List properties add "._length" and ".length" variants.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_SCSICONTROLLER_OPTION {
   public static final String NS_TYPE_ = "vim25:VirtualSCSIControllerOption";

   public static final String TYPE__ = "VirtualSCSIControllerOption";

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

   public final String LICENSING_LIMIT_LENGTH_PC;

   public final String DEPRECATED;

   public final String PLUG_AND_PLAY;

   public final String HOT_REMOVE_SUPPORTED;

   public final String NUMA_SUPPORTED;

   public final String DEVICES;

   public final INT_OPTION DEVICES_;

   public final String SUPPORTED_DEVICE;

   public final String SUPPORTED_DEVICE_LENGTH_;

   public final String SUPPORTED_DEVICE_LENGTH_PC;

   public final String NUM_SCSIDISKS;

   /**
    * The INT_OPTION for this count is built from the same path as NUM_SCSIDISKS. The same holds
    * for the two counts that follow.
    */
   public final INT_OPTION NUM_SCSIDISKS_;

   public final String NUM_SCSICDROMS;

   public final INT_OPTION NUM_SCSICDROMS_;

   public final String NUM_SCSIPASSTHROUGH;

   public final INT_OPTION NUM_SCSIPASSTHROUGH_;

   public final String SHARING;

   public final String SHARING_LENGTH_;

   /**
    * Example: PREFIX "opt" gives SHARING "opt.sharing", SHARING_LENGTH_ "opt.sharing._length" and
    * this field "opt.sharing.length". Sharing has no nested object, so it has no deeper paths.
    */
   public final String SHARING_LENGTH_PC;

   /**
    * Kept as a plain path with no option object, unlike HOT_ADD_REMOVE below, which pairs its path
    * with a BOOL_OPTION.
    */
   public final String DEFAULT_SHARED_INDEX;

   public final String HOT_ADD_REMOVE;

   /**
    * Here hotAddRemove is paired with a BOOL_OPTION. The SCSI controller device class keeps the
    * same property as a plain string only.
    */
   public final BOOL_OPTION HOT_ADD_REMOVE_;

   public final String SCSI_CTLR_UNIT_NUMBER;

   /**
    * PREFIX is not checked, so a null value becomes the text "null" at the front of every path.
    * Each nested object gets its own concatenated string, equal in content to its sibling String
    * field. The sibling field itself is not reused.
    */
   public VIRTUAL_SCSICONTROLLER_OPTION(String PREFIX) {
      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";
      this.TYPE = PREFIX + ".type";
      this.CONNECT_OPTION = PREFIX + ".connectOption";
      this.CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(PREFIX + ".connectOption");
      this.BUS_SLOT_OPTION = PREFIX + ".busSlotOption";
      this.BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(PREFIX + ".busSlotOption");
      this.CONTROLLER_TYPE = PREFIX + ".controllerType";
      this.AUTO_ASSIGN_CONTROLLER = PREFIX + ".autoAssignController";
      this.AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(PREFIX + ".autoAssignController");
      this.BACKING_OPTION = PREFIX + ".backingOption";
      this.BACKING_OPTION_LENGTH_ = PREFIX + ".backingOption._length";
      this.BACKING_OPTION_LENGTH_PC = PREFIX + ".backingOption.length";
      this.BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(PREFIX + ".backingOption");
      this.DEFAULT_BACKING_OPTION_INDEX = PREFIX + ".defaultBackingOptionIndex";
      this.LICENSING_LIMIT = PREFIX + ".licensingLimit";
      this.LICENSING_LIMIT_LENGTH_ = PREFIX + ".licensingLimit._length";
      this.LICENSING_LIMIT_LENGTH_PC = PREFIX + ".licensingLimit.length";
      this.DEPRECATED = PREFIX + ".deprecated";
      this.PLUG_AND_PLAY = PREFIX + ".plugAndPlay";
      this.HOT_REMOVE_SUPPORTED = PREFIX + ".hotRemoveSupported";
      this.NUMA_SUPPORTED = PREFIX + ".numaSupported";
      this.DEVICES = PREFIX + ".devices";
      this.DEVICES_ = new INT_OPTION(PREFIX + ".devices");
      this.SUPPORTED_DEVICE = PREFIX + ".supportedDevice";
      this.SUPPORTED_DEVICE_LENGTH_ = PREFIX + ".supportedDevice._length";
      this.SUPPORTED_DEVICE_LENGTH_PC = PREFIX + ".supportedDevice.length";
      this.NUM_SCSIDISKS = PREFIX + ".numSCSIDisks";
      this.NUM_SCSIDISKS_ = new INT_OPTION(PREFIX + ".numSCSIDisks");
      this.NUM_SCSICDROMS = PREFIX + ".numSCSICdroms";
      this.NUM_SCSICDROMS_ = new INT_OPTION(PREFIX + ".numSCSICdroms");
      this.NUM_SCSIPASSTHROUGH = PREFIX + ".numSCSIPassthrough";
      this.NUM_SCSIPASSTHROUGH_ = new INT_OPTION(PREFIX + ".numSCSIPassthrough");
      this.SHARING = PREFIX + ".sharing";
      this.SHARING_LENGTH_ = PREFIX + ".sharing._length";
      this.SHARING_LENGTH_PC = PREFIX + ".sharing.length";
      this.DEFAULT_SHARED_INDEX = PREFIX + ".defaultSharedIndex";
      this.HOT_ADD_REMOVE = PREFIX + ".hotAddRemove";
      this.HOT_ADD_REMOVE_ = new BOOL_OPTION(PREFIX + ".hotAddRemove");
      this.SCSI_CTLR_UNIT_NUMBER = PREFIX + ".scsiCtlrUnitNumber";
   }
}
