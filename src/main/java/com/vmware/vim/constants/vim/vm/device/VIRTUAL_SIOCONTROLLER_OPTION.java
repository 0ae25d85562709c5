/*
 * Builds the dotted property paths for an SIO controller option description from one prefix. It
 * repeats the common device-option paths (connect, bus slot, backing options, licensing limits,
 * capability flags) and adds controller-specific ones: devices, supportedDevice, and the counts of
 * floppy drives, serial ports and parallel ports. Properties with structure get both a String path
 * and a nested option object built from the identical string, and arrays get two extra length
 * paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_SIOCONTROLLER_OPTION {
   /**
    * TYPE__ uses two underscores because TYPE is an instance field for "prefix.type", and a class
    * cannot declare both under one name.
    */
   public static final String TYPE__ = "VirtualSIOControllerOption";
   public static final String NS_TYPE_ = "vim25:VirtualSIOControllerOption";

   public VIRTUAL_SIOCONTROLLER_OPTION(String prefix) {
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
      // BACKING_OPTION_ is constructed after the length paths but from the bare backingOption
      // path; each assignment is independent, so the order of these lines does not affect any
      // value.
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
      // DEVICES_ is an INT_OPTION, unlike the BOOL_OPTION flags above, and receives the same
      // "prefix.devices" string as DEVICES.
      this.DEVICES_ = new INT_OPTION(prefix + ".devices");
      this.SUPPORTED_DEVICE = prefix + ".supportedDevice";
      // supportedDevice gets only String paths, the base plus "._length" and ".length", with no
      // nested object; e.g. prefix "o" gives "o.supportedDevice._length".
      this.SUPPORTED_DEVICE_LENGTH_ = prefix + ".supportedDevice._length";
      this.SUPPORTED_DEVICE_LENGTH_PC = prefix + ".supportedDevice.length";
      this.NUM_FLOPPY_DRIVES = prefix + ".numFloppyDrives";
      // The three count properties follow one pattern, a String path and an INT_OPTION built from
      // the same path, e.g. "o.numSerialPorts" for both NUM_SERIAL_PORTS and NUM_SERIAL_PORTS_.
      this.NUM_FLOPPY_DRIVES_ = new INT_OPTION(prefix + ".numFloppyDrives");
      this.NUM_SERIAL_PORTS = prefix + ".numSerialPorts";
      this.NUM_SERIAL_PORTS_ = new INT_OPTION(prefix + ".numSerialPorts");
      this.NUM_PARALLEL_PORTS = prefix + ".numParallelPorts";
      this.NUM_PARALLEL_PORTS_ = new INT_OPTION(prefix + ".numParallelPorts");
   }

   /**
    * Each final field below is set exactly once by the constructor; a new field needs a matching
    * assignment there or the class will not compile.
    */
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
   public final String NUM_FLOPPY_DRIVES;
   public final INT_OPTION NUM_FLOPPY_DRIVES_;
   public final String NUM_SERIAL_PORTS;
   public final INT_OPTION NUM_SERIAL_PORTS_;
   public final String NUM_PARALLEL_PORTS;
   public final INT_OPTION NUM_PARALLEL_PORTS_;
}
