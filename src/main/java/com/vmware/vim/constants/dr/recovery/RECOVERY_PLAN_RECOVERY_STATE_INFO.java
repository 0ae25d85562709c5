/*
 * Builds property paths for a recovery state entry by appending member names to a caller prefix.
 * RECOVERY_PLAN uses it for its workloadStatus list, so STATUS there is "workloadStatus.status",
 * with no element index.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_RECOVERY_STATE_INFO
{
   public RECOVERY_PLAN_RECOVERY_STATE_INFO(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      STATUS = path + ".status";
      NUMBER = path + ".number";
      MODE = path + ".mode";
      PLAN_NAME = path + ".planName";
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanRecoveryStateInfo";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanRecoveryStateInfo";

   public final String DYNAMIC_TYPE;
   public final String STATUS;
   public final String NUMBER;
   public final String MODE;
   public final String PLAN_NAME;
}
