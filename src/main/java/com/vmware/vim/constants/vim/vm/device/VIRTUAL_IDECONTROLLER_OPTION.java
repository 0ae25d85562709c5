/*
 * Builds dotted property paths for an IDE controller option from a caller-supplied prefix. The
 * first block matches the floppy and audio card option classes, and the added tail covers device
 * counts and supported device types. Where a property has a nested helper, the identical string
 * becomes that helper's prefix, so a String field and its helper always name the same property.
 * All fields are final and set once, each from prefix alone.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class  VIRTUAL_IDECONTROLLER_OPTION {
   /**
    * Static type names shared by all instances; TYPE below is an instance path ending in ".type".
    */
   public static final String NS_TYPE_ = "vim25:VirtualIDEControllerOption";
   public static final String TYPE__ = "VirtualIDEControllerOption";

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
    * DEVICES, NUM_IDEDISKS and NUM_IDECDROMS each pair a path with an INT_OPTION helper built from
    * that same path, e.g. prefix "o" gives "o.numIDEDisks" for both.
    */
   public final String DEVICES;
   public final INT_OPTION DEVICES_;

   /**
    * SUPPORTED_DEVICE is array-valued with two length spellings but no helper object:
    * "o.supportedDevice._length" and "o.supportedDevice.length" for prefix "o".
    */
   public final String SUPPORTED_DEVICE;
   public final String SUPPORTED_DEVICE_LENGTH_;
   public final String SUPPORTED_DEVICE_LENGTH_PC;

   public final String NUM_IDEDISKS;
   public final INT_OPTION NUM_IDEDISKS_;

   public final String NUM_IDECDROMS;
   public final INT_OPTION NUM_IDECDROMS_;

   /**
    * A null prefix is not rejected; Java concatenation makes every path start with "null.".
    */
   public VIRTUAL_IDECONTROLLER_OPTION(String prefix) {
      // Prepending prefix to each constant value
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.CONNECT_OPTION = prefix + ".connectOption";
      this.CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");
      this.BUS_SLOT_OPTION = prefix + ".busSlotOption";
      this.BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");
      this.CONTROLLER_TYPE = prefix + ".controllerType";
      this.AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";
      this.AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(prefix + ".autoAssignController");
      this.BACKING_OPTION = prefix + ".backingOption";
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
      this.DEVICES = prefix + ".devices";
      // Must keep the same suffix as DEVICES; editing only one would make the String field and its
      // INT_OPTION disagree.
      this.DEVICES_ = new INT_OPTION(prefix + ".devices");
      this.SUPPORTED_DEVICE = prefix + ".supportedDevice";
      this.SUPPORTED_DEVICE_LENGTH_ = prefix + ".supportedDevice._length";
      this.SUPPORTED_DEVICE_LENGTH_PC = prefix + ".supportedDevice.length";
      this.NUM_IDEDISKS = prefix + ".numIDEDisks";
      this.NUM_IDEDISKS_ = new INT_OPTION(prefix + ".numIDEDisks");
      // The last three properties follow one pattern: adding another means a String assignment
      // plus, where needed, a helper built from that same string.
      this.NUM_IDECDROMS = prefix + ".numIDECdroms";
      this.NUM_IDECDROMS_ = new INT_OPTION(prefix + ".numIDECdroms");
   }
}
