/*
 * Provides dotted property paths for a VirtualBusLogicControllerOption, each built by appending a
 * fixed suffix to the constructor's BASE. Beyond the common device-option paths, it covers SCSI
 * disk, CD-ROM and passthrough counts, the sharing property and its default index, hot add/remove,
 * and the SCSI controller unit number. Structured properties get both a path string and a helper
 * object rooted at that string, such as an INT_OPTION for counts and a BOOL_OPTION for flags. This
 * lets callers descend, so BASE "o" gives an NUM_SCSIDISKS_ rooted at "o.numSCSIDisks". Several
 * properties also carry two length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_BUS_LOGIC_CONTROLLER_OPTION {
   /**
    * TYPE__ holds the bare type name because the instance field TYPE is taken by the ".type" path.
    */
   public final static String TYPE__ = "VirtualBusLogicControllerOption";
   public final static String NS_TYPE_ = "vim25:VirtualBusLogicControllerOption";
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
    * Every field is final and set exactly once here. Nested option helpers are built in the same
    * pass, each from its own extended prefix.
    */
   public VIRTUAL_BUS_LOGIC_CONTROLLER_OPTION(String BASE) {
      DYNAMIC_TYPE = BASE + ".dynamicType";
      TYPE = BASE + ".type";
      CONNECT_OPTION = BASE + ".connectOption";
      CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(BASE + ".connectOption");
      BUS_SLOT_OPTION = BASE + ".busSlotOption";
      BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(BASE + ".busSlotOption");
      CONTROLLER_TYPE = BASE + ".controllerType";
      AUTO_ASSIGN_CONTROLLER = BASE + ".autoAssignController";
      AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(BASE + ".autoAssignController");
      // backingOption gets a plain path, "._length" and ".length" variants, and a helper, all from
      // the same ".backingOption" suffix.
      BACKING_OPTION = BASE + ".backingOption";
      BACKING_OPTION_LENGTH_ = BASE + ".backingOption._length";
      BACKING_OPTION_LENGTH_PC = BASE + ".backingOption.length";
      BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(BASE + ".backingOption");
      DEFAULT_BACKING_OPTION_INDEX = BASE + ".defaultBackingOptionIndex";
      LICENSING_LIMIT = BASE + ".licensingLimit";
      LICENSING_LIMIT_LENGTH_ = BASE + ".licensingLimit._length";
      LICENSING_LIMIT_LENGTH_PC = BASE + ".licensingLimit.length";
      DEPRECATED = BASE + ".deprecated";
      PLUG_AND_PLAY = BASE + ".plugAndPlay";
      HOT_REMOVE_SUPPORTED = BASE + ".hotRemoveSupported";
      NUMA_SUPPORTED = BASE + ".numaSupported";
      DEVICES = BASE + ".devices";
      DEVICES_ = new INT_OPTION(BASE + ".devices");
      SUPPORTED_DEVICE = BASE + ".supportedDevice";
      SUPPORTED_DEVICE_LENGTH_ = BASE + ".supportedDevice._length";
      SUPPORTED_DEVICE_LENGTH_PC = BASE + ".supportedDevice.length";
      // Each SCSI count is paired with an INT_OPTION over the identical path. For example,
      // "o.numSCSIPassthrough" is both NUM_SCSIPASSTHROUGH and the prefix given to
      // NUM_SCSIPASSTHROUGH_.
      NUM_SCSIDISKS = BASE + ".numSCSIDisks";
      NUM_SCSIDISKS_ = new INT_OPTION(BASE + ".numSCSIDisks");
      NUM_SCSICDROMS = BASE + ".numSCSICdroms";
      NUM_SCSICDROMS_ = new INT_OPTION(BASE + ".numSCSICdroms");
      NUM_SCSIPASSTHROUGH = BASE + ".numSCSIPassthrough";
      NUM_SCSIPASSTHROUGH_ = new INT_OPTION(BASE + ".numSCSIPassthrough");
      // sharing gets a plain path plus both length paths, with no helper object.
      // DEFAULT_SHARED_INDEX is a separate sibling path.
      SHARING = BASE + ".sharing";
      SHARING_LENGTH_ = BASE + ".sharing._length";
      SHARING_LENGTH_PC = BASE + ".sharing.length";
      DEFAULT_SHARED_INDEX = BASE + ".defaultSharedIndex";
      // hotAddRemove has a BOOL_OPTION helper here, unlike the controller class, where it is only
      // a plain path.
      HOT_ADD_REMOVE = BASE + ".hotAddRemove";
      HOT_ADD_REMOVE_ = new BOOL_OPTION(BASE + ".hotAddRemove");
      SCSI_CTLR_UNIT_NUMBER = BASE + ".scsiCtlrUnitNumber";
   }
}
