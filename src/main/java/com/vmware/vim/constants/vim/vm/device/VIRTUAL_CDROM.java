/*
 * Maps each property of a VirtualCdrom onto a dotted path under a prefix the caller supplies,
 * using only the common device properties. Structured properties get a helper object built from
 * the same extended prefix. For example, BASE "cd" gives BACKING "cd.backing" and a BACKING_
 * rooted at that path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_CDROM {
   public final static String TYPE_ = "VirtualCdrom";
   public final static String NS_TYPE_ = "vim25:VirtualCdrom";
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
    * Fields are final and assigned once. Unlike the controller classes, there is no busNumber or
    * device property, so no length paths are built.
    */
   public VIRTUAL_CDROM(String BASE) {
      DYNAMIC_TYPE = BASE + ".dynamicType";
      KEY = BASE + ".key";
      DEVICE_INFO = BASE + ".deviceInfo";
      // The helper's prefix equals the plain DEVICE_INFO string, so both views of the property
      // share one path.
      DEVICE_INFO_ = new DESCRIPTION(BASE + ".deviceInfo");
      BACKING = BASE + ".backing";
      BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(BASE + ".backing");
      CONNECTABLE = BASE + ".connectable";
      CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(BASE + ".connectable");
      SLOT_INFO = BASE + ".slotInfo";
      SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(BASE + ".slotInfo");
      CONTROLLER_KEY = BASE + ".controllerKey";
      UNIT_NUMBER = BASE + ".unitNumber";
      NUMA_NODE = BASE + ".numaNode";
      DEVICE_GROUP_INFO = BASE + ".deviceGroupInfo";
      DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(BASE + ".deviceGroupInfo");
   }
}
