/*
 * Builds property paths for a VsanPolicySatisfiability under a prefix. REASON_ and COST_ are
 * helpers built from the REASON and COST paths, so with prefix "s", COST_.TEMP_DATA_SIZE comes out
 * as "s.cost.tempDataSize" through the policy-cost class. Nothing changes after construction.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class VSAN_INTERNAL_SYSTEM_POLICY_SATISFIABILITY {

   public static final String            NS_TYPE_        = "vim25:VsanPolicySatisfiability";

   public static final String            TYPE_           = "VsanPolicySatisfiability";

   public final String                   DYNAMIC_TYPE;

   public final String                   UUID;

   public final String                   IS_SATISFIABLE;

   public final String                   REASON;

   public final LOCALIZABLE_MESSAGE      REASON_;

   public final String                   COST;

   public final VSAN_INTERNAL_SYSTEM_POLICY_COST COST_;

   public VSAN_INTERNAL_SYSTEM_POLICY_SATISFIABILITY(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      UUID = name + ".uuid";
      IS_SATISFIABLE = name + ".isSatisfiable";
      REASON = name + ".reason";
      REASON_ = new LOCALIZABLE_MESSAGE(name + ".reason");
      COST = name + ".cost";
      COST_ = new VSAN_INTERNAL_SYSTEM_POLICY_COST(name + ".cost");
   }
}
