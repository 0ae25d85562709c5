/*
 * Builds dotted property paths for an IDE controller device from a caller-supplied prefix. It
 * repeats the device paths of the keyboard and audio card classes and adds a bus number and an
 * array-valued device property with two length spellings. Five properties also get a nested helper
 * built from the same path, so callers can descend from it.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class  VIRTUAL_IDECONTROLLER {
   public static final String NS_TYPE_ = "vim25:VirtualIDEController";
   public static final String TYPE_ = "VirtualIDEController";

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
    * BUS_NUMBER and DEVICE have no helper objects; only their String paths exist.
    */
   public final String BUS_NUMBER;

   public final String DEVICE;
   /**
    * For prefix "c", DEVICE is "c.device", DEVICE_LENGTH_ is "c.device._length" and
    * DEVICE_LENGTH_PC is "c.device.length".
    */
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;

   /**
    * Each assignment reads only prefix, so the order is free; a null prefix produces paths like
    * "null.busNumber".
    */
   public VIRTUAL_IDECONTROLLER(String prefix) {
      // Prepending prefix to each constant value
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.DEVICE_INFO = prefix + ".deviceInfo";
      this.DEVICE_INFO_ = new DESCRIPTION(prefix + ".deviceInfo");
      this.BACKING = prefix + ".backing";
      this.BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(prefix + ".backing");
      this.CONNECTABLE = prefix + ".connectable";
      this.CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(prefix + ".connectable");
      this.SLOT_INFO = prefix + ".slotInfo";
      this.SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(prefix + ".slotInfo");
      this.CONTROLLER_KEY = prefix + ".controllerKey";
      this.UNIT_NUMBER = prefix + ".unitNumber";
      this.NUMA_NODE = prefix + ".numaNode";
      this.DEVICE_GROUP_INFO = prefix + ".deviceGroupInfo";
      this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(prefix + ".deviceGroupInfo");
      this.BUS_NUMBER = prefix + ".busNumber";
      this.DEVICE = prefix + ".device";
      this.DEVICE_LENGTH_ = prefix + ".device._length";
      this.DEVICE_LENGTH_PC = prefix + ".device.length";
   }
}
