/*
 * Builds the dotted property paths for a VirtualVmxnet2Option object from one prefix passed to the
 * constructor. Each property gets a final String field holding prefix plus "." plus the property
 * name. Properties with inner structure also get a nested option object built from that same
 * string, and the two array properties get extra length paths. Everything is set once in the
 * constructor and never changed; for example, with prefix "opt", CONTROLLER_TYPE is
 * "opt.controllerType" and BACKING_OPTION_LENGTH_ is "opt.backingOption._length".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_VMXNET2OPTION {
   public static final String NS_TYPE_ = "vim25:VirtualVmxnet2Option";
   /**
    * Named TYPE__ because TYPE is taken by the path of the type property set in the constructor.
    */
   public static final String TYPE__ = "VirtualVmxnet2Option";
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
    * Two spellings of the length path for the backingOption array, both built from the same
    * prefix: this one ends in "._length", while BACKING_OPTION_LENGTH_PC ends in ".length".
    */
   public final String BACKING_OPTION_LENGTH_;
   public final String BACKING_OPTION_LENGTH_PC;
   public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
   public final String DEFAULT_BACKING_OPTION_INDEX;
   public final String LICENSING_LIMIT;
   /**
    * The same pair of length paths as for backingOption, here for licensingLimit.
    */
   public final String LICENSING_LIMIT_LENGTH_;
   public final String LICENSING_LIMIT_LENGTH_PC;
   public final String DEPRECATED;
   public final String PLUG_AND_PLAY;
   public final String HOT_REMOVE_SUPPORTED;
   public final String NUMA_SUPPORTED;
   public final String SUPPORTED_OUI;
   public final CHOICE_OPTION SUPPORTED_OUI_;
   public final String MAC_TYPE;
   public final CHOICE_OPTION MAC_TYPE_;
   public final String WAKE_ON_LAN_ENABLED;
   public final BOOL_OPTION WAKE_ON_LAN_ENABLED_;
   public final String VM_DIRECT_PATH_GEN2SUPPORTED;
   public final String UPT_COMPATIBILITY_ENABLED;
   public final BOOL_OPTION UPT_COMPATIBILITY_ENABLED_;

   /**
    * Each nested BOOL_OPTION and CHOICE_OPTION gets the same string as its sibling String field;
    * for example, MAC_TYPE_ is built from exactly the value stored in MAC_TYPE. A null path
    * becomes the text "null" at the start of every result.
    */
   public VIRTUAL_VMXNET2OPTION(String path) {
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
      this.SUPPORTED_OUI = path + ".supportedOUI";
      this.SUPPORTED_OUI_ = new CHOICE_OPTION(path + ".supportedOUI");
      this.MAC_TYPE = path + ".macType";
      this.MAC_TYPE_ = new CHOICE_OPTION(path + ".macType");
      this.WAKE_ON_LAN_ENABLED = path + ".wakeOnLanEnabled";
      this.WAKE_ON_LAN_ENABLED_ = new BOOL_OPTION(path + ".wakeOnLanEnabled");
      this.VM_DIRECT_PATH_GEN2SUPPORTED = path + ".vmDirectPathGen2Supported";
      this.UPT_COMPATIBILITY_ENABLED = path + ".uptCompatibilityEnabled";
      this.UPT_COMPATIBILITY_ENABLED_ = new BOOL_OPTION(path + ".uptCompatibilityEnabled");
   }
}
