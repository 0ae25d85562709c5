/*
 * Derives the property paths of a PS/2 controller from one prefix. The shared device paths (key,
 * description, backing, connection, slot, controller key, unit number, NUMA node, device group)
 * come first, some with helper objects on the same sub-path. Then come the bus number and the
 * device array paths. Nothing is computed beyond string joining, and every field is final.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_PS2CONTROLLER {

   public static final String TYPE_ = "VirtualPS2Controller";
   public static final String NS_TYPE_ = "vim25:VirtualPS2Controller";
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
    * The fields from here on extend the common device paths; DEVICE has two length paths, one
    * ending in ._length and one in .length.
    */
   public final String BUS_NUMBER;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;

   /**
    * No validation is done, so a null path gives strings such as null.key. For path ps2,
    * DEVICE_LENGTH_PC is ps2.device.length and DEVICE_INFO_ is started on ps2.deviceInfo.
    */
   public VIRTUAL_PS2CONTROLLER(String path) {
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
      this.BUS_NUMBER = path + ".busNumber";
      this.DEVICE = path + ".device";
      this.DEVICE_LENGTH_ = path + ".device._length";
      this.DEVICE_LENGTH_PC = path + ".device.length";
   }
}
