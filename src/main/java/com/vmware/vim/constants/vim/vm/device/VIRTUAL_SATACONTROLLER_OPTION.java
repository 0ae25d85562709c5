/*
 * Holds the dotted property paths of a SATA controller option object, all built once from the
 * prefix passed to the constructor. Each property gets a String field equal to the prefix, a dot
 * and the property name. Structured properties also get a nested path object created from that
 * same string, so deeper paths extend it. List properties get two more strings, one ending in
 * "._length" and one in ".length". The two static constants name the type and do not depend on any
 * instance.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

/**
 * Every field is final and assigned once in the constructor, so an instance cannot change after it
 * is built. Instances built from different prefixes share only the static constants.
 */
public final class VIRTUAL_SATACONTROLLER_OPTION {
   /**
    * The same type name as TYPE__, qualified with the vim25 prefix.
    */
   public static final String NS_TYPE_ = "vim25:VirtualSATAControllerOption";

   public static final String TYPE__ = "VirtualSATAControllerOption";

   public final String DYNAMIC_TYPE;

   public final String TYPE;

   public final String CONNECT_OPTION;

   /**
    * Built from exactly the string held in CONNECT_OPTION, so the paths inside it begin where
    * CONNECT_OPTION ends. The same pairing holds wherever a String field is followed by a typed
    * field with the same name plus an underscore.
    */
   public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;

   public final String BUS_SLOT_OPTION;

   public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;

   public final String CONTROLLER_TYPE;

   public final String AUTO_ASSIGN_CONTROLLER;

   public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;

   public final String BACKING_OPTION;

   public final String BACKING_OPTION_LENGTH_;

   /**
    * Example: with PREFIX "cfg" this is "cfg.backingOption.length", while the field above is
    * "cfg.backingOption._length".
    */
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

   public final String NUM_SATADISKS;

   public final INT_OPTION NUM_SATADISKS_;

   public final String NUM_SATACDROMS;

   public final INT_OPTION NUM_SATACDROMS_;

   /**
    * PREFIX is not checked, and Java string concatenation turns a null prefix into the text
    * "null", giving paths such as "null.dynamicType". No assignment reads another field, so the
    * order of these lines does not change any result.
    */
   public VIRTUAL_SATACONTROLLER_OPTION(String PREFIX) {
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
      this.NUM_SATADISKS = PREFIX + ".numSATADisks";
      this.NUM_SATADISKS_ = new INT_OPTION(PREFIX + ".numSATADisks");
      this.NUM_SATACDROMS = PREFIX + ".numSATACdroms";
      this.NUM_SATACDROMS_ = new INT_OPTION(PREFIX + ".numSATACdroms");
   }
}
