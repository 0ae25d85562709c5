/*
 * Maps each property of a VirtualBusLogicController to a dotted path under a prefix the caller
 * supplies. It carries the same device and controller paths as the AHCI controller class, plus
 * hotAddRemove, sharedBus and scsiCtlrUnitNumber. The structured members (deviceInfo, backing,
 * connectable, slotInfo and deviceGroupInfo) also get a helper built from the same extended
 * prefix. For example, BASE "d" gives SLOT_INFO "d.slotInfo" and a SLOT_INFO_ rooted there.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_BUS_LOGIC_CONTROLLER {
   public final static String TYPE_ = "VirtualBusLogicController";
   public final static String NS_TYPE_ = "vim25:VirtualBusLogicController";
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
   public final String HOT_ADD_REMOVE;
   public final String SHARED_BUS;
   public final String SCSI_CTLR_UNIT_NUMBER;

   /**
    * Fields are final and assigned once by concatenation, and the helper objects are created
    * eagerly in this constructor.
    */
   public VIRTUAL_BUS_LOGIC_CONTROLLER(String BASE) {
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
      // The device property has two length paths, one ending "._length" and one ending ".length".
      DEVICE_LENGTH_ = BASE + ".device._length";
      DEVICE_LENGTH_PC = BASE + ".device.length";
      // These three SCSI-related paths are plain strings with no helper object.
      HOT_ADD_REMOVE = BASE + ".hotAddRemove";
      SHARED_BUS = BASE + ".sharedBus";
      SCSI_CTLR_UNIT_NUMBER = BASE + ".scsiCtlrUnitNumber";
   }
}
