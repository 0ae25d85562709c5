/*
 * Serves as the root of the recovery plan path tree: every name here is a static constant with no
 * prefix. Each nested helper is created once, at class initialization, with its member name as the
 * starting path. Reading a deep path walks those helpers. For example, INFO_.STATE_INFO_.STATE
 * evaluates to "info.stateInfo.state" because RECOVERY_PLAN_INFO("info") passes "info.stateInfo"
 * to RECOVERY_PLAN_STATE_INFO. NS_TYPE_ is TYPE_ preceded by dr0:.
 */
package com.vmware.vim.constants.dr.recovery;

import com.vmware.vim.constants.dr.PERMISSION;

public final class RECOVERY_PLAN
{

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlan";

   public static final String TYPE_ = "DrRecoveryRecoveryPlan";

   public static final String LOCAL_SETTINGS = "localSettings";
   /**
    * LOCAL_SETTINGS_ and REMOTE_SETTINGS_ are two instances of the same helper class that differ
    * only in their root name, so their member paths differ only in the first segment.
    */
   public static final RECOVERY_PLAN_SITE_SETTINGS LOCAL_SETTINGS_ =
         new RECOVERY_PLAN_SITE_SETTINGS(LOCAL_SETTINGS);
   public static final String CALLOUT_SPECS = "calloutSpecs";
   public static final String CALLOUT_SPECS_LENGTH_ = CALLOUT_SPECS + "._length";
   public static final String CALLOUT_SPECS_LENGTH_PC = CALLOUT_SPECS + ".length";
   public static final CALLOUT_SPEC CALLOUT_SPECS_ = new CALLOUT_SPEC(CALLOUT_SPECS);
   public static final String PARENT = "parent";
   public static final String PARENT_ENTITY = "parentEntity";
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = PERMISSION + "._length";
   public static final String PERMISSION_LENGTH_PC = PERMISSION + ".length";
   /**
    * PERMISSION names both the imported class and the string field. Java reads it as the class in
    * the field type and after new, and as the field inside the argument list, so the helper is
    * built on "permission".
    */
   public static final PERMISSION PERMISSION_ = new PERMISSION(PERMISSION);
   /**
    * Some members, such as effectiveRole, parent, task and disabledMethod, get only string paths
    * and no nested helper object.
    */
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = EFFECTIVE_ROLE + "._length";
   public static final String EFFECTIVE_ROLE_LENGTH_PC = EFFECTIVE_ROLE + ".length";
   public static final String SYNC = "sync";
   public static final RECOVERY_PLAN_SYNC SYNC_ = new RECOVERY_PLAN_SYNC(SYNC);
   public static final String REMOTE_SETTINGS = "remoteSettings";
   public static final RECOVERY_PLAN_SITE_SETTINGS REMOTE_SETTINGS_ =
         new RECOVERY_PLAN_SITE_SETTINGS(REMOTE_SETTINGS);
   public static final String TASK = "task";
   public static final String PEER = "peer";
   public static final RECOVERY_PLAN_PEER PEER_ = new RECOVERY_PLAN_PEER(PEER);
   public static final String VM_RECOVERY_STATUS = "vmRecoveryStatus";
   public static final String VM_RECOVERY_STATUS_LENGTH_ = VM_RECOVERY_STATUS + "._length";
   public static final String VM_RECOVERY_STATUS_LENGTH_PC = VM_RECOVERY_STATUS + ".length";
   public static final RECOVERY_PLAN_VM_RECOVERY_STATUS VM_RECOVERY_STATUS_ =
         new RECOVERY_PLAN_VM_RECOVERY_STATUS(VM_RECOVERY_STATUS);
   public static final String INFO = "info";
   public static final RECOVERY_PLAN_INFO INFO_ = new RECOVERY_PLAN_INFO(INFO);
   public static final String WORKLOAD_STATUS = "workloadStatus";
   public static final String WORKLOAD_STATUS_LENGTH_ = WORKLOAD_STATUS + "._length";
   public static final String WORKLOAD_STATUS_LENGTH_PC = WORKLOAD_STATUS + ".length";
   public static final RECOVERY_PLAN_RECOVERY_STATE_INFO WORKLOAD_STATUS_ =
         new RECOVERY_PLAN_RECOVERY_STATE_INFO(WORKLOAD_STATUS);
   public static final String DISABLED_METHOD = "disabledMethod";
   public static final String DISABLED_METHOD_LENGTH_ = DISABLED_METHOD + "._length";
   public static final String DISABLED_METHOD_LENGTH_PC = DISABLED_METHOD + ".length";
}
