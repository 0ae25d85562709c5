/*
 * Gives property paths for one group recovery point entry under a caller prefix. It chains into a
 * helper from the replication package for the nested recoveryPoint member, and all fields are
 * fixed at construction.
 */
package com.vmware.vim.constants.dr.recovery;

import com.vmware.vim.constants.dr.replication.PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_RECOVERY_POINT;

public final class RECOVERY_OPTIONS_GROUP_RECOVERY_POINT
{

   public RECOVERY_OPTIONS_GROUP_RECOVERY_POINT(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      GROUP = path + ".group";
      RECOVERY_POINT = path + ".recoveryPoint";
      // The helper receives path plus .recoveryPoint, the same value stored in RECOVERY_POINT, so
      // its paths continue that string.
      RECOVERY_POINT_ = new PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_RECOVERY_POINT(path
            + ".recoveryPoint");
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryOptionsGroupRecoveryPoint";
   public static final String TYPE_ = "DrRecoveryRecoveryOptionsGroupRecoveryPoint";

   public final String DYNAMIC_TYPE;
   public final String GROUP;
   public final String RECOVERY_POINT;
   public final PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_RECOVERY_POINT RECOVERY_POINT_;
}
