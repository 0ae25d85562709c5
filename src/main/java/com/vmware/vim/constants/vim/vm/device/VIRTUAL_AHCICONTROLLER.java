/*
 * Maps each property of a VirtualAHCIController onto a dotted path string rooted at a prefix the
 * caller supplies. The constructor appends one fixed suffix per property to BASE. For structured
 * properties it also builds a helper object from the same extended prefix, so paths chain. For
 * example, BASE "vm" gives KEY "vm.key" and a BACKING_ built from "vm.backing".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_AHCICONTROLLER {
   /**
    * Bare type name. NS_TYPE_ below is the same name with a "vim25:" prefix, and both are static,
    * so neither depends on BASE.
    */
   public final static String TYPE_ = "VirtualAHCIController";
   public final static String NS_TYPE_ = "vim25:VirtualAHCIController";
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
   public final String BUS_NUMBER;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;

   /**
    * Every field is final and assigned once here by plain string concatenation, so a null BASE
    * yields paths that start with "null" rather than throwing.
    */
   public VIRTUAL_AHCICONTROLLER(String BASE) {
      DYNAMIC_TYPE = BASE + ".dynamicType";
      KEY = BASE + ".key";
      DEVICE_INFO = BASE + ".deviceInfo";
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
      BUS_NUMBER = BASE + ".busNumber";
      DEVICE = BASE + ".device";
      // The device property gets two length paths that differ only by the underscore. For BASE "c"
      // they are "c.device._length" and "c.device.length".
      DEVICE_LENGTH_ = BASE + ".device._length";
      DEVICE_LENGTH_PC = BASE + ".device.length";
   }
}
