/*
 * Builds property paths for a recovery plan's sync data under a caller prefix. RECOVERY_PLAN
 * creates it with "sync", giving paths such as "sync.peerVersion" and "sync.lastSuccessfulSync".
 * Fields are fixed once constructed.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_SYNC
{

   public RECOVERY_PLAN_SYNC(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      VERSION = path + ".version";
      PEER_VERSION = path + ".peerVersion";
      STATE = path + ".state";
      LAST_SUCCESSFUL_SYNC = path + ".lastSuccessfulSync";
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanSync";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanSync";

   public final String DYNAMIC_TYPE;
   public final String VERSION;
   public final String PEER_VERSION;
   public final String STATE;
   public final String LAST_SUCCESSFUL_SYNC;
}
