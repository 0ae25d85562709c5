/*
 * Builds the dotted property paths of a serial port device from one prefix. It has the common
 * device properties, with nested path objects for the structured ones, each built from the same
 * string as its plain counterpart. A yieldOnPoll path is added on top of these.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_SERIAL_PORT {
   public static final String NS_TYPE_ = "vim25:VirtualSerialPort";

   public static final String TYPE_ = "VirtualSerialPort";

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
    * The only property beyond the common device set, kept as a plain path with no nested object.
    */
   public final String YIELD_ON_POLL;

   /**
    * For PREFIX "vm.serial", YIELD_ON_POLL becomes "vm.serial.yieldOnPoll" and SLOT_INFO_ is built
    * from "vm.serial.slotInfo".
    */
   public VIRTUAL_SERIAL_PORT(String PREFIX) {
      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";
      this.KEY = PREFIX + ".key";
      this.DEVICE_INFO = PREFIX + ".deviceInfo";
      this.DEVICE_INFO_ = new DESCRIPTION(PREFIX + ".deviceInfo");
      this.BACKING = PREFIX + ".backing";
      this.BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(PREFIX + ".backing");
      this.CONNECTABLE = PREFIX + ".connectable";
      this.CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(PREFIX + ".connectable");
      this.SLOT_INFO = PREFIX + ".slotInfo";
      this.SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(PREFIX + ".slotInfo");
      this.CONTROLLER_KEY = PREFIX + ".controllerKey";
      this.UNIT_NUMBER = PREFIX + ".unitNumber";
      this.NUMA_NODE = PREFIX + ".numaNode";
      this.DEVICE_GROUP_INFO = PREFIX + ".deviceGroupInfo";
      this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(PREFIX + ".deviceGroupInfo");
      this.YIELD_ON_POLL = PREFIX + ".yieldOnPoll";
   }
}
