/*
 * Builds the dotted property paths for a VirtualVmxnet3Vrdma object from a prefix given to the
 * constructor. Each property becomes a final String field holding prefix plus "." plus its name.
 * Structured properties also get a nested path object created from that same string. The fields
 * are those of VIRTUAL_VMXNET3 plus DEVICE_PROTOCOL; for example, prefix "nic" gives
 * DEVICE_PROTOCOL = "nic.deviceProtocol" and KEY = "nic.key".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_VMXNET3VRDMA {
   /**
    * Namespaced type name; TYPE_ is the bare form.
    */
   public static final String NS_TYPE_ = "vim25:VirtualVmxnet3Vrdma";
   public static final String TYPE_ = "VirtualVmxnet3Vrdma";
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
   public final String ADDRESS_TYPE;
   public final String MAC_ADDRESS;
   public final String WAKE_ON_LAN_ENABLED;
   public final String RESOURCE_ALLOCATION;
   public final VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION RESOURCE_ALLOCATION_;
   public final String EXTERNAL_ID;
   public final String UPT_COMPATIBILITY_ENABLED;
   public final String UPTV2ENABLED;
   /**
    * Path of the deviceProtocol property, the one field not present in VIRTUAL_VMXNET3.
    */
   public final String DEVICE_PROTOCOL;

   /**
    * All fields are set here and nowhere else. Six nested objects are created eagerly, each from
    * the same string as its sibling String field, and a null path yields strings starting with
    * "null.".
    */
   public VIRTUAL_VMXNET3VRDMA(String path) {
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
      this.ADDRESS_TYPE = path + ".addressType";
      this.MAC_ADDRESS = path + ".macAddress";
      this.WAKE_ON_LAN_ENABLED = path + ".wakeOnLanEnabled";
      this.RESOURCE_ALLOCATION = path + ".resourceAllocation";
      this.RESOURCE_ALLOCATION_ = new VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION(path + ".resourceAllocation");
      this.EXTERNAL_ID = path + ".externalId";
      this.UPT_COMPATIBILITY_ENABLED = path + ".uptCompatibilityEnabled";
      this.UPTV2ENABLED = path + ".uptv2Enabled";
      this.DEVICE_PROTOCOL = path + ".deviceProtocol";
   }
}
