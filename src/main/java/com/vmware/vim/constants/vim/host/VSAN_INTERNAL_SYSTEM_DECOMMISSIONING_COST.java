/*
 * Builds the four property paths of a VsanDecommissioningCost under a prefix. The satisfiability
 * class nests one at "<prefix>.cost", so there COPY_DATA_SIZE reads like "s.cost.copyDataSize".
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_COST {

   public static final String NS_TYPE_               = "vim25:VsanDecommissioningCost";

   public static final String TYPE_                  = "VsanDecommissioningCost";

   public final String        DYNAMIC_TYPE;

   public final String        COPY_DATA_SIZE;

   public final String        USED_DATA_SIZE;

   public final String        FLASH_READ_CACHE_SIZE;

   public VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_COST(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      COPY_DATA_SIZE = name + ".copyDataSize";
      USED_DATA_SIZE = name + ".usedDataSize";
      FLASH_READ_CACHE_SIZE = name + ".flashReadCacheSize";
   }
}
