/*
 * Builds property paths for recovery options by suffixing a caller-given prefix, with one final
 * string per option. The recoveryPoint member is a list, so it also gets two length paths and a
 * nested RECOVERY_OPTIONS_GROUP_RECOVERY_POINT that extends the same prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_OPTIONS
{

   public RECOVERY_OPTIONS(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      NOTE = path + ".note";
      SYNC_DATA = path + ".syncData";
      PLANNED_FAILOVER = path + ".plannedFailover";
      MIGRATE_ELIGIBLE_VMS = path + ".migrateEligibleVms";
      SKIP_PROTECTION_SITE_OPERATIONS = path + ".skipProtectionSiteOperations";
      AUTO_ANSWER_PROMPTS = path + ".autoAnswerPrompts";
      RECOVERY_POINT = path + ".recoveryPoint";
      RECOVERY_POINT_LENGTH_ = path + ".recoveryPoint._length";
      RECOVERY_POINT_LENGTH_PC = path + ".recoveryPoint.length";
      // The nested object's paths carry no element index segment: with path "opts" its GROUP is
      // "opts.recoveryPoint.group".
      RECOVERY_POINT_ = new RECOVERY_OPTIONS_GROUP_RECOVERY_POINT(path + ".recoveryPoint");
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryOptions";
   public static final String TYPE_ = "DrRecoveryRecoveryOptions";

   public final String DYNAMIC_TYPE;
   public final String NOTE;
   public final String SYNC_DATA;
   public final String PLANNED_FAILOVER;
   public final String MIGRATE_ELIGIBLE_VMS;
   public final String SKIP_PROTECTION_SITE_OPERATIONS;
   public final String AUTO_ANSWER_PROMPTS;
   public final String RECOVERY_POINT;
   public final String RECOVERY_POINT_LENGTH_;
   public final String RECOVERY_POINT_LENGTH_PC;
   public final RECOVERY_OPTIONS_GROUP_RECOVERY_POINT RECOVERY_POINT_;
}
