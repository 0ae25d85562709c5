/*
 * Builds the dotted property paths for a Sound Blaster 16 virtual device from one prefix, covering
 * the common device properties (key, deviceInfo, backing, connectable, slotInfo, controllerKey,
 * unitNumber, numaNode, deviceGroupInfo) and nothing beyond them. Structured properties get a
 * String path and a nested constants object built from the same string.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_SOUND_BLASTER16 {
   public static final String TYPE_ = "VirtualSoundBlaster16";
   public static final String NS_TYPE_ = "vim25:VirtualSoundBlaster16";

   public VIRTUAL_SOUND_BLASTER16(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.DEVICE_INFO = prefix + ".deviceInfo";
      // DESCRIPTION comes from the vim package rather than vim.vm.device, hence the import; it
      // still takes the prefix-extended path.
      this.DEVICE_INFO_ = new DESCRIPTION(prefix + ".deviceInfo");
      this.BACKING = prefix + ".backing";
      this.BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(prefix + ".backing");
      this.CONNECTABLE = prefix + ".connectable";
      this.CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(prefix + ".connectable");
      this.SLOT_INFO = prefix + ".slotInfo";
      this.SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(prefix + ".slotInfo");
      this.CONTROLLER_KEY = prefix + ".controllerKey";
      this.UNIT_NUMBER = prefix + ".unitNumber";
      // NUMA_NODE is a plain String path with no nested object, e.g. prefix "s" gives
      // "s.numaNode".
      this.NUMA_NODE = prefix + ".numaNode";
      this.DEVICE_GROUP_INFO = prefix + ".deviceGroupInfo";
      this.DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(prefix + ".deviceGroupInfo");
   }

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
}
