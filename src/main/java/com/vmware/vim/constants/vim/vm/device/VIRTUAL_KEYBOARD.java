/*
 * Builds dotted property paths for a keyboard device from a caller-supplied prefix, using the same
 * fields and suffixes as the HD audio card class under different static type names. Five
 * properties also get a nested helper constructed with that same path, so callers can descend from
 * it.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * TYPE_ is the bare static name; there is no instance TYPE field, only DYNAMIC_TYPE.
 */
public final class  VIRTUAL_KEYBOARD {
   public static final String NS_TYPE_ = "vim25:VirtualKeyboard";
   public static final String TYPE_ = "VirtualKeyboard";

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
    * Each path is prefix plus a fixed suffix, e.g. prefix "k" gives "k.controllerKey"; a null
    * prefix yields "null.controllerKey".
    */
   public VIRTUAL_KEYBOARD(String prefix) {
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
      // Receives "k.deviceGroupInfo" for prefix "k", the same string as DEVICE_GROUP_INFO.
      this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(prefix + ".deviceGroupInfo");
   }
}
