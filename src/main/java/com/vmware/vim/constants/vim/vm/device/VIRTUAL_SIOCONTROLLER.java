/*
 * Builds the dotted property paths for an SIO controller device from one prefix. Structured
 * properties (deviceInfo, backing, connectable, slotInfo, deviceGroupInfo) get a String path plus
 * a nested constants object constructed from that same path, so a caller can go from "ctl.backing"
 * to the object built for it. All fields are final and set once in the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_SIOCONTROLLER {
   public static final String TYPE_ = "VirtualSIOController";
   public static final String NS_TYPE_ = "vim25:VirtualSIOController";

   public VIRTUAL_SIOCONTROLLER(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.DEVICE_INFO = prefix + ".deviceInfo";
      this.DEVICE_INFO_ = new DESCRIPTION(prefix + ".deviceInfo");
      this.BACKING = prefix + ".backing";
      // Each nested object receives its parent's full path, so the prefix grows with nesting, e.g.
      // "vm.dev" becomes "vm.dev.backing" here.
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
      // Both spellings of the device array length path, "._length" and ".length", derive from the
      // DEVICE base, so renaming it means changing all three lines.
      this.DEVICE_LENGTH_ = prefix + ".device._length";
      this.DEVICE_LENGTH_PC = prefix + ".device.length";
   }

   /**
    * Final fields must each be assigned exactly once in the constructor; adding a field here
    * without a matching assignment fails to compile.
    */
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
}
