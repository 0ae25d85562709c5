/*
 * Derives the property paths of a SATA controller from one prefix, joining it to fixed suffixes.
 * The common device paths come first, with helper objects for description, backing, connection,
 * slot and device group rooted at the same sub-paths. Then come the bus number and the device
 * array with its two length forms. All fields are final and set only here.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_SATACONTROLLER {

   public static final String TYPE_ = "VirtualSATAController";
   public static final String NS_TYPE_ = "vim25:VirtualSATAController";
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
    * BUS_NUMBER and the DEVICE paths extend the shared device paths above; the array has a
    * ._length form and a .length form.
    */
   public final String BUS_NUMBER;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;

   /**
    * Concatenation is the only work, so the path is not checked. For path sata0, BUS_NUMBER is
    * sata0.busNumber, DEVICE_LENGTH_ is sata0.device._length and SLOT_INFO_ is started on
    * sata0.slotInfo.
    */
   public VIRTUAL_SATACONTROLLER(String path) {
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
