/*
 * Provides property paths for a recovery plan peer under a caller prefix, reusing
 * RECOVERY_PLAN_STATE_INFO for the peer's stateInfo member. From RECOVERY_PLAN the prefix is
 * "peer", so STATE_INFO_.STATE reads "peer.stateInfo.state".
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_PEER
{
   public RECOVERY_PLAN_PEER(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      SERVER_UUID = path + ".serverUuid";
      PLAN = path + ".plan";
      STATE_INFO = path + ".stateInfo";
      STATE_INFO_ = new RECOVERY_PLAN_STATE_INFO(path + ".stateInfo");
      TASK = path + ".task";
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanPeer";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanPeer";

   public final String DYNAMIC_TYPE;
   public final String SERVER_UUID;
   public final String PLAN;
   public final String STATE_INFO;
   public final RECOVERY_PLAN_STATE_INFO STATE_INFO_;
   public final String TASK;
}
