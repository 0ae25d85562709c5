/*
 * Builds property paths for a VsanDecommissioningBatch under a caller prefix. Plain String fields
 * hold a path itself, while MODE_ and DP_ are helper objects handed that same path as their own
 * prefix. With prefix "b", DP is "b.dp" and DP_ is built from "b.dp".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vsan.host.DECOMMISSION_MODE;

public final class VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_BATCH {

   public static final String          NS_TYPE_           = "vim25:VsanDecommissioningBatch";

   public static final String          TYPE_              = "VsanDecommissioningBatch";

   public final String                 DYNAMIC_TYPE;

   public final String                 MODE;

   public final DECOMMISSION_MODE      MODE_;

   public final String                 DP;

   public final String                 DP_LENGTH_;

   public final String                 DP_LENGTH_PC;

   public final VSAN_INTERNAL_SYSTEM_DECOM_PARAM DP_;

   public VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_BATCH(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      MODE = name + ".mode";
      MODE_ = new DECOMMISSION_MODE(name + ".mode");
      DP = name + ".dp";
      DP_LENGTH_ = name + ".dp._length";
      DP_LENGTH_PC = name + ".dp.length";
      DP_ = new VSAN_INTERNAL_SYSTEM_DECOM_PARAM(name + ".dp");
   }
}
