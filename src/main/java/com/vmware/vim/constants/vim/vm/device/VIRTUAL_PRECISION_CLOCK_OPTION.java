/*
 * Builds the property paths of a precision clock option from one prefix, joining it to fixed
 * suffixes for the type, connection, bus slot, controller, backing, licensing and support flags.
 * Fields ending in one underscore are helper objects rooted at the matching sub-path, so paths can
 * be followed one level deeper. All fields are final and filled once by the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_PRECISION_CLOCK_OPTION {

   /**
    * Static names that do not change with the path: TYPE__ is the bare type name and NS_TYPE_
    * carries the vim25: prefix.
    */
   public static final String TYPE__ = "VirtualPrecisionClockOption";
   public static final String NS_TYPE_ = "vim25:VirtualPrecisionClockOption";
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
   /**
    * backingOption has two length paths: this one ends in ._length and the PC field ends in
    * .length.
    */
   public final String BACKING_OPTION_LENGTH_;
   public final String BACKING_OPTION_LENGTH_PC;
   public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
   public final String DEFAULT_BACKING_OPTION_INDEX;
   /**
    * licensingLimit gets the base path and the same pair of length suffixes as backingOption.
    */
   public final String LICENSING_LIMIT;
   public final String LICENSING_LIMIT_LENGTH_;
   public final String LICENSING_LIMIT_LENGTH_PC;
   public final String DEPRECATED;
   public final String PLUG_AND_PLAY;
   public final String HOT_REMOVE_SUPPORTED;
   public final String NUMA_SUPPORTED;

   /**
    * The prefix is used as given, with no null check; a null path produces strings starting with
    * null. For path clk, BACKING_OPTION_LENGTH_ is clk.backingOption._length and
    * AUTO_ASSIGN_CONTROLLER_ is a boolean option helper on clk.autoAssignController.
    */
   public VIRTUAL_PRECISION_CLOCK_OPTION(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.TYPE = path + ".type";
      this.CONNECT_OPTION = path + ".connectOption";
      this.CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(path + ".connectOption");
      this.BUS_SLOT_OPTION = path + ".busSlotOption";
      this.BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(path + ".busSlotOption");
      this.CONTROLLER_TYPE = path + ".controllerType";
      this.AUTO_ASSIGN_CONTROLLER = path + ".autoAssignController";
      this.AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(path + ".autoAssignController");
      this.BACKING_OPTION = path + ".backingOption";
      this.BACKING_OPTION_LENGTH_ = path + ".backingOption._length";
      this.BACKING_OPTION_LENGTH_PC = path + ".backingOption.length";
      this.BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(path + ".backingOption");
      this.DEFAULT_BACKING_OPTION_INDEX = path + ".defaultBackingOptionIndex";
      this.LICENSING_LIMIT = path + ".licensingLimit";
      this.LICENSING_LIMIT_LENGTH_ = path + ".licensingLimit._length";
      this.LICENSING_LIMIT_LENGTH_PC = path + ".licensingLimit.length";
      this.DEPRECATED = path + ".deprecated";
      this.PLUG_AND_PLAY = path + ".plugAndPlay";
      this.HOT_REMOVE_SUPPORTED = path + ".hotRemoveSupported";
      this.NUMA_SUPPORTED = path + ".numaSupported";
   }
}
