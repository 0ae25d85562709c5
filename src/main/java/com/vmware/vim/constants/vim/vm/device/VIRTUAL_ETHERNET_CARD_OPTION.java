/*
 * Builds property-path strings for Ethernet card option data by appending fixed property names to
 * the constructor prefix. Fields ending in one underscore hold nested path objects created with
 * the matching extended prefix, and BOOL_OPTION and CHOICE_OPTION are each reused for several
 * properties. The two array-valued properties, backingOption and licensingLimit, also get two
 * length paths each. The static TYPE__ and NS_TYPE_ give the plain and "vim25:"-prefixed type
 * name.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class VIRTUAL_ETHERNET_CARD_OPTION
{

   /**
    * The static name has two underscores, unlike TYPE_ in the device classes, since the instance
    * field TYPE holds the ".type" path; code that reads TYPE_ from other classes must use TYPE__
    * here.
    */
   public static final String TYPE__ = "VirtualEthernetCardOption";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCardOption";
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
    * Both length fields point at the backingOption array length, one through "._length" and one
    * through ".length"; with prefix "o" they are "o.backingOption._length" and
    * "o.backingOption.length".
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
   public final String SUPPORTED_OUI;
   public final CHOICE_OPTION SUPPORTED_OUI_;
   public final String MAC_TYPE;
   public final CHOICE_OPTION MAC_TYPE_;
   public final String WAKE_ON_LAN_ENABLED;
   public final BOOL_OPTION WAKE_ON_LAN_ENABLED_;
   public final String VM_DIRECT_PATH_GEN2SUPPORTED;
   public final String UPT_COMPATIBILITY_ENABLED;
   public final BOOL_OPTION UPT_COMPATIBILITY_ENABLED_;

   public VIRTUAL_ETHERNET_CARD_OPTION(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.TYPE = p + ".type";
      this.CONNECT_OPTION = p + ".connectOption";
      this.CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(p + ".connectOption");
      this.BUS_SLOT_OPTION = p + ".busSlotOption";
      this.BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(p + ".busSlotOption");
      this.CONTROLLER_TYPE = p + ".controllerType";
      this.AUTO_ASSIGN_CONTROLLER = p + ".autoAssignController";
      this.AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(p + ".autoAssignController");
      this.BACKING_OPTION = p + ".backingOption";
      this.BACKING_OPTION_LENGTH_ = p + ".backingOption._length";
      this.BACKING_OPTION_LENGTH_PC = p + ".backingOption.length";
      this.BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(p + ".backingOption");
      this.DEFAULT_BACKING_OPTION_INDEX = p + ".defaultBackingOptionIndex";
      this.LICENSING_LIMIT = p + ".licensingLimit";
      // licensingLimit gets the same pair of length paths as backingOption but has no nested path
      // object.
      this.LICENSING_LIMIT_LENGTH_ = p + ".licensingLimit._length";
      this.LICENSING_LIMIT_LENGTH_PC = p + ".licensingLimit.length";
      this.DEPRECATED = p + ".deprecated";
      this.PLUG_AND_PLAY = p + ".plugAndPlay";
      this.HOT_REMOVE_SUPPORTED = p + ".hotRemoveSupported";
      this.NUMA_SUPPORTED = p + ".numaSupported";
      this.SUPPORTED_OUI = p + ".supportedOUI";
      // SUPPORTED_OUI_ and MAC_TYPE_ are separate CHOICE_OPTION instances, each prefixed with its
      // own property path.
      this.SUPPORTED_OUI_ = new CHOICE_OPTION(p + ".supportedOUI");
      this.MAC_TYPE = p + ".macType";
      this.MAC_TYPE_ = new CHOICE_OPTION(p + ".macType");
      this.WAKE_ON_LAN_ENABLED = p + ".wakeOnLanEnabled";
      this.WAKE_ON_LAN_ENABLED_ = new BOOL_OPTION(p + ".wakeOnLanEnabled");
      // The property name keeps its mixed form "vmDirectPathGen2Supported" exactly, and this field
      // has no nested path object.
      this.VM_DIRECT_PATH_GEN2SUPPORTED = p + ".vmDirectPathGen2Supported";
      this.UPT_COMPATIBILITY_ENABLED = p + ".uptCompatibilityEnabled";
      this.UPT_COMPATIBILITY_ENABLED_ = new BOOL_OPTION(p + ".uptCompatibilityEnabled");
   };

};
