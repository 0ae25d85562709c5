/*
 * Builds the dotted property paths of a SCSI passthrough option object from one prefix. It holds
 * only the general device option properties that also open the two controller option classes.
 * Connect, bus slot, auto-assign and backing options get nested path objects, and backingOption
 * and licensingLimit each get two length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_SCSIPASSTHROUGH_OPTION {
   public static final String NS_TYPE_ = "vim25:VirtualSCSIPassthroughOption";

   /**
    * Uses two trailing underscores, as the other option classes do.
    */
   public static final String TYPE__ = "VirtualSCSIPassthroughOption";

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
    * LICENSING_LIMIT has length paths but no nested object, so no deeper paths exist under it.
    */
   public final String LICENSING_LIMIT_LENGTH_PC;

   public final String DEPRECATED;

   public final String PLUG_AND_PLAY;

   public final String HOT_REMOVE_SUPPORTED;

   public final String NUMA_SUPPORTED;

   /**
    * Example: PREFIX "p" yields DEFAULT_BACKING_OPTION_INDEX "p.defaultBackingOptionIndex". A null
    * PREFIX yields "null.defaultBackingOptionIndex", because string concatenation does not reject
    * null.
    */
   public VIRTUAL_SCSIPASSTHROUGH_OPTION(String PREFIX) {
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
   }
}
