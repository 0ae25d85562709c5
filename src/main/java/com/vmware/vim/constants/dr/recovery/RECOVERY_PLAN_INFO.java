/*
 * Supplies property paths for a recovery plan info object under a caller prefix and builds a
 * RECOVERY_PLAN_STATE_INFO for its stateInfo member. Fields are assigned once in the constructor.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_INFO
{

   public RECOVERY_PLAN_INFO(String path)
   {
      // A null path is concatenated as the text null, giving "null.dynamicType", "null.name" and
      // so on rather than an exception.
      DYNAMIC_TYPE = path + ".dynamicType";
      NAME = path + ".name";
      DESCRIPTION = path + ".description";
      CHECKED_IN = path + ".checkedIn";
      HISTORY_KEY = path + ".historyKey";
      STATE_INFO = path + ".stateInfo";
      // With path "info", STATE_INFO_.WAITING_FOR_USER_INPUT becomes
      // "info.stateInfo.waitingForUserInput".
      STATE_INFO_ = new RECOVERY_PLAN_STATE_INFO(path + ".stateInfo");
      LAST_EXECUTION_END_TIME = path + ".lastExecutionEndTime";
      PROTECTION_GROUP_TYPE = path + ".protectionGroupType";
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanInfo";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanInfo";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DESCRIPTION;
   public final String CHECKED_IN;
   public final String HISTORY_KEY;
   public final String STATE_INFO;
   public final RECOVERY_PLAN_STATE_INFO STATE_INFO_;
   public final String LAST_EXECUTION_END_TIME;
   public final String PROTECTION_GROUP_TYPE;
}
