/*
 * Builds the dotted property paths of a SCSI controller device from one prefix string. Each
 * property becomes a field holding the prefix, a dot and the property name. Device info, backing,
 * connectable, slot info and device group info also get a nested path object built from that same
 * path, so their deeper names extend it. The device property also gets two length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_SCSICONTROLLER {
   /**
    * The vim25-qualified form of TYPE_. The device classes name this constant with one trailing
    * underscore, and the option classes use two.
    */
   public static final String NS_TYPE_ = "vim25:VirtualSCSIController";

   public static final String TYPE_ = "VirtualSCSIController";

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

   /**
    * For PREFIX "ctl" this is "ctl.device._length". DEVICE_LENGTH_PC below differs only in
    * dropping the underscore, giving "ctl.device.length".
    */
   public final String DEVICE_LENGTH_;

   public final String DEVICE_LENGTH_PC;

   public final String HOT_ADD_REMOVE;

   public final String SHARED_BUS;

   public final String SCSI_CTLR_UNIT_NUMBER;

   /**
    * Fields are assigned in declaration order, and none depends on another. Adding a property
    * therefore takes one field and one matching assignment here.
    */
   public VIRTUAL_SCSICONTROLLER(String PREFIX) {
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
      this.BUS_NUMBER = PREFIX + ".busNumber";
      this.DEVICE = PREFIX + ".device";
      this.DEVICE_LENGTH_ = PREFIX + ".device._length";
      this.DEVICE_LENGTH_PC = PREFIX + ".device.length";
      this.HOT_ADD_REMOVE = PREFIX + ".hotAddRemove";
      this.SHARED_BUS = PREFIX + ".sharedBus";
      this.SCSI_CTLR_UNIT_NUMBER = PREFIX + ".scsiCtlrUnitNumber";
   }
}
