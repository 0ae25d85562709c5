/*
 * Builds dotted property paths for a vFlash cache config option from one prefix. Each of its four
 * properties gets a plain path string plus a nested option object on the same path: CHOICE_OPTION
 * for the consistency type and cache mode, and LONG_OPTION for the reservation and block size.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_OPTION_VFLASH_CACHE_CONFIG_OPTION  {
   public final String DYNAMIC_TYPE;
   public final String CACHE_CONSISTENCY_TYPE;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION CACHE_CONSISTENCY_TYPE_;
   public final String CACHE_MODE;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION CACHE_MODE_;
   public final String RESERVATION_IN_MB;
   /**
    * Constructed from the same "<prefix>.reservationInMB" string as RESERVATION_IN_MB.
    */
   public final com.vmware.vim.constants.vim.option.LONG_OPTION RESERVATION_IN_MB_;
   public final String BLOCK_SIZE_IN_KB;
   public final com.vmware.vim.constants.vim.option.LONG_OPTION BLOCK_SIZE_IN_KB_;

   /**
    * This class has no TYPE instance field, so the type-name constant is TYPE_ here rather than
    * TYPE__.
    */
   public static final String TYPE_ = "VirtualDiskOptionVFlashCacheConfigOption";
   public static final String NS_TYPE_ = "vim25:VirtualDiskOptionVFlashCacheConfigOption";

   /**
    * Example: with prefix "c", BLOCK_SIZE_IN_KB is "c.blockSizeInKB", and BLOCK_SIZE_IN_KB_ is
    * built from that same string.
    */
   public VIRTUAL_DISK_OPTION_VFLASH_CACHE_CONFIG_OPTION( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      CACHE_CONSISTENCY_TYPE = xpathPrefix + ".cacheConsistencyType";
      CACHE_CONSISTENCY_TYPE_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".cacheConsistencyType");
      CACHE_MODE = xpathPrefix + ".cacheMode";
      CACHE_MODE_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".cacheMode");
      RESERVATION_IN_MB = xpathPrefix + ".reservationInMB";
      RESERVATION_IN_MB_ = new com.vmware.vim.constants.vim.option.LONG_OPTION(xpathPrefix + ".reservationInMB");
      BLOCK_SIZE_IN_KB = xpathPrefix + ".blockSizeInKB";
      BLOCK_SIZE_IN_KB_ = new com.vmware.vim.constants.vim.option.LONG_OPTION(xpathPrefix + ".blockSizeInKB");
   }
}
