/*
 * Holds only the dynamicType path for a recovery plan position spec, built from the caller prefix,
 * alongside its two static type names.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_POSITION_SPEC
{
   public RECOVERY_PLAN_POSITION_SPEC(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanPositionSpec";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanPositionSpec";

   public final String DYNAMIC_TYPE;
}
