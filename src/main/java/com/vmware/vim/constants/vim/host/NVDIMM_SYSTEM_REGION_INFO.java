/*
 * Holds path strings for an NVDIMM region's properties, each formed as the constructor prefix plus
 * a dot and the member name, computed once and final.
 */
package com.vmware.vim.constants.vim.host;

public final class NVDIMM_SYSTEM_REGION_INFO {
   public static final String NS_TYPE_ = "vim25:NvdimmRegionInfo";
   public static final String TYPE_ = "NvdimmRegionInfo";

   public final String DYNAMIC_TYPE;
   public final String REGION_ID;
   public final String SET_ID;
   public final String RANGE_TYPE;
   public final String START_ADDR;
   public final String SIZE;
   public final String OFFSET;

   /**
    * There are no nested builders here, so every field is one level deep; the prefix "r" gives
    * START_ADDR "r.startAddr" and OFFSET "r.offset".
    */
   public NVDIMM_SYSTEM_REGION_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.REGION_ID = path + ".regionId";
      this.SET_ID = path + ".setId";
      this.RANGE_TYPE = path + ".rangeType";
      this.START_ADDR = path + ".startAddr";
      this.SIZE = path + ".size";
      this.OFFSET = path + ".offset";
   }
}
