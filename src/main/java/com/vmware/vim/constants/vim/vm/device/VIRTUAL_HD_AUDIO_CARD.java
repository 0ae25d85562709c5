/*
 * Builds dotted property paths for an HD audio card device from a caller-supplied prefix, all set
 * once in the constructor. Five properties also get a nested helper constructed with the same
 * path, so callers can descend, e.g. prefix "d" gives BACKING "d.backing" and hands "d.backing" to
 * VIRTUAL_DEVICE_BACKING_INFO.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * The static bare name is TYPE_ here; there is no instance TYPE field, only DYNAMIC_TYPE.
 */
public final class  VIRTUAL_HD_AUDIO_CARD {
   public static final String NS_TYPE_ = "vim25:VirtualHdAudioCard";
   public static final String TYPE_ = "VirtualHdAudioCard";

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
    * Each path depends only on prefix, so the assignments can be reordered freely; a null prefix
    * yields paths beginning with "null.".
    */
   public VIRTUAL_HD_AUDIO_CARD(String prefix) {
      // Prepending prefix to each constant value
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.DEVICE_INFO = prefix + ".deviceInfo";
      this.DEVICE_INFO_ = new DESCRIPTION(prefix + ".deviceInfo");
      this.BACKING = prefix + ".backing";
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
   }
}
