/*
 * Builds dotted property-path strings for a vFlash cache config info by appending each property
 * name to one prefix. All fields are plain strings.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_VFLASH_CACHE_CONFIG_INFO  {
   public final String DYNAMIC_TYPE;
   public final String V_FLASH_MODULE;
   public final String RESERVATION_IN_MB;
   public final String CACHE_CONSISTENCY_TYPE;
   public final String CACHE_MODE;
   public final String BLOCK_SIZE_IN_KB;

   public static final String TYPE_ = "VirtualDiskVFlashCacheConfigInfo";
   public static final String NS_TYPE_ = "vim25:VirtualDiskVFlashCacheConfigInfo";

   /**
    * Example: with prefix "disk.cache", V_FLASH_MODULE is "disk.cache.vFlashModule".
    */
   public VIRTUAL_DISK_VFLASH_CACHE_CONFIG_INFO( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      V_FLASH_MODULE = xpathPrefix + ".vFlashModule";
      RESERVATION_IN_MB = xpathPrefix + ".reservationInMB";
      CACHE_CONSISTENCY_TYPE = xpathPrefix + ".cacheConsistencyType";
      CACHE_MODE = xpathPrefix + ".cacheMode";
      BLOCK_SIZE_IN_KB = xpathPrefix + ".blockSizeInKB";
   }
}
