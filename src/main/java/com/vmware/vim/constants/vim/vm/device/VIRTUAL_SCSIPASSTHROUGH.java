/*
 * Builds the dotted property paths of a SCSI passthrough device from one prefix. It carries only
 * the common device properties. Device info, backing, connectable, slot info and device group info
 * get nested path objects, each built from the same path as its String counterpart.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * Has no list properties, so no length paths are produced.
 */
public final class VIRTUAL_SCSIPASSTHROUGH {
   public static final String NS_TYPE_ = "vim25:VirtualSCSIPassthrough";

   public static final String TYPE_ = "VirtualSCSIPassthrough";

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
    * For PREFIX "vm.dev" the fields read "vm.dev.key", "vm.dev.unitNumber" and so on, and BACKING_
    * is built from "vm.dev.backing".
    */
   public VIRTUAL_SCSIPASSTHROUGH(String PREFIX) {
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
   }
}
