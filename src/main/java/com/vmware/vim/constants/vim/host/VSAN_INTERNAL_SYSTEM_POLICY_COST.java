/*
 * Builds the property paths of a VsanPolicyCost under a prefix, all plain strings with no nested
 * helpers. The fields pair a current value with a second value for data size, flash read cache
 * size and the disk-to-address-space ratio. That pairing exists only in the names, since each path
 * is just the prefix, a dot and the property.
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM_POLICY_COST {

   public static final String NS_TYPE_                               = "vim25:VsanPolicyCost";

   public static final String TYPE_                                  = "VsanPolicyCost";

   public final String        DYNAMIC_TYPE;

   public final String        CHANGE_DATA_SIZE;

   public final String        CURRENT_DATA_SIZE;

   public final String        TEMP_DATA_SIZE;

   public final String        COPY_DATA_SIZE;

   public final String        CHANGE_FLASH_READ_CACHE_SIZE;

   public final String        CURRENT_FLASH_READ_CACHE_SIZE;

   public final String        CURRENT_DISK_SPACE_TO_ADDRESS_SPACE_RATIO;

   public final String        DISK_SPACE_TO_ADDRESS_SPACE_RATIO;

   public VSAN_INTERNAL_SYSTEM_POLICY_COST(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      CHANGE_DATA_SIZE = name + ".changeDataSize";
      CURRENT_DATA_SIZE = name + ".currentDataSize";
      TEMP_DATA_SIZE = name + ".tempDataSize";
      COPY_DATA_SIZE = name + ".copyDataSize";
      CHANGE_FLASH_READ_CACHE_SIZE = name + ".changeFlashReadCacheSize";
      CURRENT_FLASH_READ_CACHE_SIZE = name + ".currentFlashReadCacheSize";
      // A prefix "p" gives "p.currentDiskSpaceToAddressSpaceRatio".
      CURRENT_DISK_SPACE_TO_ADDRESS_SPACE_RATIO = name + ".currentDiskSpaceToAddressSpaceRatio";
      DISK_SPACE_TO_ADDRESS_SPACE_RATIO = name + ".diskSpaceToAddressSpaceRatio";
   }
}
