/*
 * Builds property paths for a VsanDecommissioningSatisfiability under a prefix and nests three
 * helpers, REASON_, COST_ and DP_, each built from the matching path string. A prefix "s" thus
 * gives COST as "s.cost" and COST_.USED_DATA_SIZE as "s.cost.usedDataSize". Every field is set
 * once in the constructor and never changes.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_SATISFIABILITY {

   public static final String                            NS_TYPE_        = "vim25:VsanDecommissioningSatisfiability";

   public static final String                            TYPE_           = "VsanDecommissioningSatisfiability";

   public final String                                   DYNAMIC_TYPE;

   public final String                                   CAN_DECOMMISSION;

   public final String                                   REASON;

   public final LOCALIZABLE_MESSAGE                      REASON_;

   public final String                                   COST;

   public final VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_COST COST_;

   public final String                                   DP;

   public final VSAN_INTERNAL_SYSTEM_DECOM_PARAM         DP_;

   /**
    * Each helper must get exactly the same suffix as its String twin, or the nested paths would
    * drift from the parent path.
    */
   public VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_SATISFIABILITY(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      CAN_DECOMMISSION = name + ".canDecommission";
      REASON = name + ".reason";
      REASON_ = new LOCALIZABLE_MESSAGE(name + ".reason");
      COST = name + ".cost";
      COST_ = new VSAN_INTERNAL_SYSTEM_DECOMMISSIONING_COST(name + ".cost");
      DP = name + ".dp";
      DP_ = new VSAN_INTERNAL_SYSTEM_DECOM_PARAM(name + ".dp");
   }
}
