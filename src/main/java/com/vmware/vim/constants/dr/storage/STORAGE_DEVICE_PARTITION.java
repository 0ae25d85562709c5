/*
 * Builds fixed property-path strings for a DrStorageStorageDevicePartition value. It appends
 * ".dynamicType", ".device", ".deviceGroup", ".partition" and ".nvmeDevice" to the constructor's
 * prefix, so prefix "p" gives DEVICE_GROUP "p.deviceGroup".
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_DEVICE_PARTITION {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageDevicePartition";
   public static final String TYPE_ = "DrStorageStorageDevicePartition";
   public final String DYNAMIC_TYPE;
   public final String DEVICE;
   public final String DEVICE_GROUP;
   public final String PARTITION;
   public final String NVME_DEVICE;

   public STORAGE_DEVICE_PARTITION(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.DEVICE = prefix + ".device";
      this.DEVICE_GROUP = prefix + ".deviceGroup";
      this.PARTITION = prefix + ".partition";
      this.NVME_DEVICE = prefix + ".nvmeDevice";
   }
}
