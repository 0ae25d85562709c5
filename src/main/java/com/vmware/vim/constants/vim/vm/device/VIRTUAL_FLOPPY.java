/*
 * Builds property-path strings for a floppy device by appending fixed property names to the
 * constructor prefix, using the same common device fields as the Ethernet card class but none of
 * its network ones. Fields ending in an underscore hold nested path objects created with the
 * matching extended prefix, and TYPE_ and NS_TYPE_ are static type names.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_FLOPPY
{

   public static final String TYPE_ = "VirtualFloppy";
   public static final String NS_TYPE_ = "vim25:VirtualFloppy";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String DEVICE_INFO;
   public final DESCRIPTION DEVICE_INFO_;
   public final String BACKING;
   public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
   public final String CONNECTABLE;
   public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
   public final String SLOT_INFO;
   public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
   public final String CONTROLLER_KEY;
   public final String UNIT_NUMBER;
   public final String NUMA_NODE;
   public final String DEVICE_GROUP_INFO;
   public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;

   /**
    * With prefix "f", CONTROLLER_KEY is "f.controllerKey" and SLOT_INFO_ is built from
    * "f.slotInfo"; all fields are set once here.
    */
   public VIRTUAL_FLOPPY(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.KEY = p + ".key";
      this.DEVICE_INFO = p + ".deviceInfo";
      this.DEVICE_INFO_ = new DESCRIPTION(p + ".deviceInfo");
      this.BACKING = p + ".backing";
      this.BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(p + ".backing");
      this.CONNECTABLE = p + ".connectable";
      this.CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(p + ".connectable");
      this.SLOT_INFO = p + ".slotInfo";
      this.SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(p + ".slotInfo");
      this.CONTROLLER_KEY = p + ".controllerKey";
      this.UNIT_NUMBER = p + ".unitNumber";
      this.NUMA_NODE = p + ".numaNode";
      this.DEVICE_GROUP_INFO = p + ".deviceGroupInfo";
      this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(p + ".deviceGroupInfo");
   };

};
