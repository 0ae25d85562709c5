/*
 * Provides dotted property paths for a VirtualCdromOption, each made by appending a suffix to the
 * constructor's BASE, and it covers only the common device-option properties. Structured
 * properties also get a helper object rooted at the same path, such as a BOOL_OPTION for
 * autoAssignController. The backingOption and licensingLimit properties each also carry "._length"
 * and ".length" paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_CDROM_OPTION {
   /**
    * Named TYPE__ because TYPE holds the ".type" property path. NS_TYPE_ is the same name with the
    * "vim25:" prefix.
    */
   public final static String TYPE__ = "VirtualCdromOption";
   public final static String NS_TYPE_ = "vim25:VirtualCdromOption";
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

   /**
    * Fields are final and assigned once, and helpers are constructed eagerly here, each from its
    * own extended prefix.
    */
   public VIRTUAL_CDROM_OPTION(String BASE) {
      DYNAMIC_TYPE = BASE + ".dynamicType";
      TYPE = BASE + ".type";
      CONNECT_OPTION = BASE + ".connectOption";
      CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(BASE + ".connectOption");
      BUS_SLOT_OPTION = BASE + ".busSlotOption";
      BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(BASE + ".busSlotOption");
      CONTROLLER_TYPE = BASE + ".controllerType";
      AUTO_ASSIGN_CONTROLLER = BASE + ".autoAssignController";
      AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(BASE + ".autoAssignController");
      BACKING_OPTION = BASE + ".backingOption";
      // For BASE "c", these give "c.backingOption._length" and "c.backingOption.length", while
      // BACKING_OPTION_ is built from "c.backingOption".
      BACKING_OPTION_LENGTH_ = BASE + ".backingOption._length";
      BACKING_OPTION_LENGTH_PC = BASE + ".backingOption.length";
      BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(BASE + ".backingOption");
      DEFAULT_BACKING_OPTION_INDEX = BASE + ".defaultBackingOptionIndex";
      // licensingLimit has no helper object, only its plain and length paths.
      LICENSING_LIMIT = BASE + ".licensingLimit";
      LICENSING_LIMIT_LENGTH_ = BASE + ".licensingLimit._length";
      LICENSING_LIMIT_LENGTH_PC = BASE + ".licensingLimit.length";
      DEPRECATED = BASE + ".deprecated";
      PLUG_AND_PLAY = BASE + ".plugAndPlay";
      HOT_REMOVE_SUPPORTED = BASE + ".hotRemoveSupported";
      NUMA_SUPPORTED = BASE + ".numaSupported";
   }
}
