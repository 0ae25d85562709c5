/*
 * Holds dotted path strings for each property of a VirtualAHCIControllerOption, each formed by
 * appending a fixed suffix to the BASE passed to the constructor. Structured properties also get a
 * companion object built from the matching extended prefix: connect, bus-slot and backing options,
 * a BOOL_OPTION for auto-assign, and INT_OPTIONs for device, SATA disk and CD-ROM counts. Paths
 * therefore nest, so BASE "opt" gives NUM_SATADISKS "opt.numSATADisks" and an NUM_SATADISKS_ built
 * from that same string. Some properties also carry two length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_AHCICONTROLLER_OPTION {
   /**
    * Named TYPE__ because the instance field TYPE already holds the ".type" property path. This
    * static value is the bare type name, and NS_TYPE_ adds the "vim25:" prefix.
    */
   public final static String TYPE__ = "VirtualAHCIControllerOption";
   public final static String NS_TYPE_ = "vim25:VirtualAHCIControllerOption";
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
   public final String NUM_SATADISKS;
   public final INT_OPTION NUM_SATADISKS_;
   public final String NUM_SATACDROMS;
   public final INT_OPTION NUM_SATACDROMS_;

   /**
    * All fields are final and set once here. Each nested helper is constructed on the spot, so
    * building one instance builds its whole tree of path objects.
    */
   public VIRTUAL_AHCICONTROLLER_OPTION(String BASE) {
      DYNAMIC_TYPE = BASE + ".dynamicType";
      TYPE = BASE + ".type";
      CONNECT_OPTION = BASE + ".connectOption";
      CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(BASE + ".connectOption");
      BUS_SLOT_OPTION = BASE + ".busSlotOption";
      BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(BASE + ".busSlotOption");
      CONTROLLER_TYPE = BASE + ".controllerType";
      AUTO_ASSIGN_CONTROLLER = BASE + ".autoAssignController";
      AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(BASE + ".autoAssignController");
      // backingOption gets a plain path, both length paths and a helper, all from one suffix. For
      // BASE "opt" these are "opt.backingOption", "opt.backingOption._length" and
      // "opt.backingOption.length".
      BACKING_OPTION = BASE + ".backingOption";
      BACKING_OPTION_LENGTH_ = BASE + ".backingOption._length";
      BACKING_OPTION_LENGTH_PC = BASE + ".backingOption.length";
      BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(BASE + ".backingOption");
      DEFAULT_BACKING_OPTION_INDEX = BASE + ".defaultBackingOptionIndex";
      // licensingLimit and supportedDevice get plain and length paths but no helper object.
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
      // The SATA disk and CD-ROM counts each pair a path with an INT_OPTION built from the
      // identical string.
      NUM_SATADISKS = BASE + ".numSATADisks";
      NUM_SATADISKS_ = new INT_OPTION(BASE + ".numSATADisks");
      NUM_SATACDROMS = BASE + ".numSATACdroms";
      NUM_SATACDROMS_ = new INT_OPTION(BASE + ".numSATACdroms");
   }
}
