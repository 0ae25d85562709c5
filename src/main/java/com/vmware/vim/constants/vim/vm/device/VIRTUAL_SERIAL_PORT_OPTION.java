/*
 * Builds the dotted property paths for a serial port's option description from one prefix. Scalar
 * properties get a String path. Properties that are themselves structured get both a String path
 * and a nested constants object built from that same path, so callers can descend: prefix "opt"
 * gives YIELD_ON_POLL "opt.yieldOnPoll", and YIELD_ON_POLL_ is constructed with "opt.yieldOnPoll".
 * Every field is final, so each object stays fixed after construction.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_SERIAL_PORT_OPTION {
   /**
    * Named with two underscores because the instance field TYPE below already holds the ".type"
    * path, and Java forbids a static and an instance field of the same name.
    */
   public static final String TYPE__ = "VirtualSerialPortOption";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortOption";

   public VIRTUAL_SERIAL_PORT_OPTION(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.CONNECT_OPTION = prefix + ".connectOption";
      // The nested object gets the same string as CONNECT_OPTION; if one suffix is renamed, the
      // other must change with it or the two paths diverge.
      this.CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");
      this.BUS_SLOT_OPTION = prefix + ".busSlotOption";
      this.BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");
      this.CONTROLLER_TYPE = prefix + ".controllerType";
      this.AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";
      this.AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(prefix + ".autoAssignController");
      this.BACKING_OPTION = prefix + ".backingOption";
      // The backingOption array length path exists in two spellings, "._length" and ".length";
      // both are derived here and should stay in step with BACKING_OPTION.
      this.BACKING_OPTION_LENGTH_ = prefix + ".backingOption._length";
      this.BACKING_OPTION_LENGTH_PC = prefix + ".backingOption.length";
      this.BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(prefix + ".backingOption");
      this.DEFAULT_BACKING_OPTION_INDEX = prefix + ".defaultBackingOptionIndex";
      this.LICENSING_LIMIT = prefix + ".licensingLimit";
      this.LICENSING_LIMIT_LENGTH_ = prefix + ".licensingLimit._length";
      this.LICENSING_LIMIT_LENGTH_PC = prefix + ".licensingLimit.length";
      this.DEPRECATED = prefix + ".deprecated";
      this.PLUG_AND_PLAY = prefix + ".plugAndPlay";
      this.HOT_REMOVE_SUPPORTED = prefix + ".hotRemoveSupported";
      this.NUMA_SUPPORTED = prefix + ".numaSupported";
      this.YIELD_ON_POLL = prefix + ".yieldOnPoll";
      this.YIELD_ON_POLL_ = new BOOL_OPTION(prefix + ".yieldOnPoll");
   }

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
   public final String YIELD_ON_POLL;
   public final BOOL_OPTION YIELD_ON_POLL_;
}
