/*
 * Builds the property paths of a PS/2 controller option from one prefix. The first group covers
 * the common device option parts: type, connection, bus slot, controller, backing, licensing and
 * support flags. Then come the controller-specific counts: devices, number of keyboards and number
 * of pointing devices, each paired with an integer option helper. The supportedDevice array gets
 * string paths only. Helpers ending in an underscore are started on the same sub-path as their
 * string sibling, and no field changes after the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_PS2CONTROLLER_OPTION {

   /**
    * TYPE__ and NS_TYPE_ are static, so they stay the same whatever path an instance is built
    * with; NS_TYPE_ adds the vim25: prefix.
    */
   public static final String TYPE__ = "VirtualPS2ControllerOption";
   public static final String NS_TYPE_ = "vim25:VirtualPS2ControllerOption";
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
    * backingOption and licensingLimit each have a ._length path and a .length path, kept in
    * separate fields.
    */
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
    * DEVICES, NUM_KEYBOARDS and NUM_POINTING_DEVICES each pair a path with an integer option
    * helper on that sub-path. SUPPORTED_DEVICE has no helper, only its base path and the two
    * length forms.
    */
   public final String DEVICES;
   public final INT_OPTION DEVICES_;
   public final String SUPPORTED_DEVICE;
   public final String SUPPORTED_DEVICE_LENGTH_;
   public final String SUPPORTED_DEVICE_LENGTH_PC;
   public final String NUM_KEYBOARDS;
   public final INT_OPTION NUM_KEYBOARDS_;
   public final String NUM_POINTING_DEVICES;
   public final INT_OPTION NUM_POINTING_DEVICES_;

   /**
    * The prefix is joined as given; a null path yields strings starting with null. For path ctl,
    * NUM_KEYBOARDS is ctl.numKeyboards and NUM_KEYBOARDS_ receives that same string, while
    * SUPPORTED_DEVICE_LENGTH_ is ctl.supportedDevice._length.
    */
   public VIRTUAL_PS2CONTROLLER_OPTION(String path) {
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
      this.DEVICES = path + ".devices";
      this.DEVICES_ = new INT_OPTION(path + ".devices");
      this.SUPPORTED_DEVICE = path + ".supportedDevice";
      this.SUPPORTED_DEVICE_LENGTH_ = path + ".supportedDevice._length";
      this.SUPPORTED_DEVICE_LENGTH_PC = path + ".supportedDevice.length";
      this.NUM_KEYBOARDS = path + ".numKeyboards";
      this.NUM_KEYBOARDS_ = new INT_OPTION(path + ".numKeyboards");
      this.NUM_POINTING_DEVICES = path + ".numPointingDevices";
      this.NUM_POINTING_DEVICES_ = new INT_OPTION(path + ".numPointingDevices");
   }
}
