/*
 * Turns a caller-given prefix into dotted property-path strings for an Ethernet card, each made by
 * appending a fixed property name to the prefix. Fields ending in an underscore hold nested path
 * objects built from the same extended prefix, so deeper paths are reached through them instead of
 * by building strings at the call site. TYPE_ and NS_TYPE_ are static and give the plain and
 * "vim25:"-prefixed type name without needing an instance.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_ETHERNET_CARD
{

   public static final String TYPE_ = "VirtualEthernetCard";
   public static final String NS_TYPE_ = "vim25:VirtualEthernetCard";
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

   /**
    * Every field is set once here and never changes; with prefix "vm.device", KEY becomes
    * "vm.device.key" and MAC_ADDRESS becomes "vm.device.macAddress". A null prefix is concatenated
    * as the text "null".
    */
   public VIRTUAL_ETHERNET_CARD(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.KEY = p + ".key";
      this.DEVICE_INFO = p + ".deviceInfo";
      // Each nested object receives exactly the string stored in its sibling field, so DEVICE_INFO
      // and the prefix given to DEVICE_INFO_ always match.
      this.DEVICE_INFO_ = new DESCRIPTION(p + ".deviceInfo");
      this.BACKING = p + ".backing";
      this.BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(p + ".backing");
      this.CONNECTABLE = p + ".connectable";
      this.CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(p + ".connectable");
      this.SLOT_INFO = p + ".slotInfo";
      this.SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(p + ".slotInfo");
      this.CONTROLLER_KEY = p + ".controllerKey";
      this.UNIT_NUMBER = p + ".unitNumber";
      this.NUMA_NODE = p + ".numaNode";
      this.DEVICE_GROUP_INFO = p + ".deviceGroupInfo";
      this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(p + ".deviceGroupInfo");
      this.ADDRESS_TYPE = p + ".addressType";
      this.MAC_ADDRESS = p + ".macAddress";
      this.WAKE_ON_LAN_ENABLED = p + ".wakeOnLanEnabled";
      this.RESOURCE_ALLOCATION = p + ".resourceAllocation";
      this.RESOURCE_ALLOCATION_ = new VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION(p + ".resourceAllocation");
      this.EXTERNAL_ID = p + ".externalId";
      this.UPT_COMPATIBILITY_ENABLED = p + ".uptCompatibilityEnabled";
   };

};
