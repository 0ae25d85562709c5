/*
 * Derives the property paths of a precision clock device from one prefix. Plain string fields hold
 * the prefix plus a suffix, and fields ending in an underscore are helper objects started on the
 * same sub-path, covering the description, backing, connection, bus slot and device group parts.
 * No field is reassigned after the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_PRECISION_CLOCK {

   /**
    * Here the static type name ends in a single underscore, while the option classes in this
    * package use TYPE__.
    */
   public static final String TYPE_ = "VirtualPrecisionClock";
   public static final String NS_TYPE_ = "vim25:VirtualPrecisionClock";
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
    * Only string concatenation happens here, so the path is not validated. For path dev, KEY is
    * dev.key and BACKING_ receives dev.backing as its own prefix.
    */
   public VIRTUAL_PRECISION_CLOCK(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.DEVICE_INFO = path + ".deviceInfo";
      this.DEVICE_INFO_ = new DESCRIPTION(path + ".deviceInfo");
      this.BACKING = path + ".backing";
      this.BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(path + ".backing");
      this.CONNECTABLE = path + ".connectable";
      this.CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(path + ".connectable");
      this.SLOT_INFO = path + ".slotInfo";
      this.SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(path + ".slotInfo");
      this.CONTROLLER_KEY = path + ".controllerKey";
      this.UNIT_NUMBER = path + ".unitNumber";
      this.NUMA_NODE = path + ".numaNode";
      this.DEVICE_GROUP_INFO = path + ".deviceGroupInfo";
      this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(path + ".deviceGroupInfo");
   }
}
