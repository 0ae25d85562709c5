/*
 * Builds property paths for a recovery plan state object under a caller prefix. It is nested by
 * RECOVERY_PLAN_INFO and RECOVERY_PLAN_PEER, so its paths end up as, for example,
 * "peer.stateInfo.cancelingOperation".
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_STATE_INFO
{

   public RECOVERY_PLAN_STATE_INFO(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      STATE = path + ".state";
      CANCELING_OPERATION = path + ".cancelingOperation";
      WAITING_FOR_USER_INPUT = path + ".waitingForUserInput";
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanStateInfo";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanStateInfo";

   public final String DYNAMIC_TYPE;
   public final String STATE;
   public final String CANCELING_OPERATION;
   public final String WAITING_FOR_USER_INPUT;
}
