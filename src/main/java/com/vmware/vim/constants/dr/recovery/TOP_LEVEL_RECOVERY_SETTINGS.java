/*
 * Builds dotted property-path strings for a top-level recovery settings object found at a path the
 * caller supplies. The constructor puts the parent path and a dot in front of each property name.
 * It also passes the extended path to two CALLOUT helpers, so nested callout paths grow from the
 * same root. All fields are final, so an instance does not change after construction.
 */
package com.vmware.vim.constants.dr.recovery;

public final class TOP_LEVEL_RECOVERY_SETTINGS {

   /**
    * Every path is computed once here. With parentPath "spec", STATUS becomes "spec.status" and
    * the pre-power-on CALLOUT helper is rooted at "spec.prePowerOnCallouts". A null parentPath is
    * joined as the text "null" and is not rejected.
    */
   public TOP_LEVEL_RECOVERY_SETTINGS(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.CHANGE_VERSION = parentPath + "." + "changeVersion";
      this.STATUS = parentPath + "." + "status";
      this.PRE_POWER_ON_CALLOUTS = parentPath + "." + "prePowerOnCallouts";
      // Each array property gets two length paths, one ending in "._length" and one in ".length",
      // both built from the same array path.
      this.PRE_POWER_ON_CALLOUTS_LENGTH_ = parentPath + "." + "prePowerOnCallouts._length";
      this.PRE_POWER_ON_CALLOUTS_LENGTH_PC = parentPath + "." + "prePowerOnCallouts.length";
      this.PRE_POWER_ON_CALLOUTS_ = new com.vmware.vim.constants.dr.recovery.CALLOUT(parentPath + "." + "prePowerOnCallouts");
      this.POST_POWER_ON_CALLOUTS = parentPath + "." + "postPowerOnCallouts";
      this.POST_POWER_ON_CALLOUTS_LENGTH_ = parentPath + "." + "postPowerOnCallouts._length";
      this.POST_POWER_ON_CALLOUTS_LENGTH_PC = parentPath + "." + "postPowerOnCallouts.length";
      this.POST_POWER_ON_CALLOUTS_ = new com.vmware.vim.constants.dr.recovery.CALLOUT(parentPath + "." + "postPowerOnCallouts");
      this.RECOVERY_PRIORITY = parentPath + "." + "recoveryPriority";
      this.SKIP_GUEST_SHUTDOWN = parentPath + "." + "skipGuestShutdown";
      this.POWER_OFF_TIMEOUT = parentPath + "." + "powerOffTimeout";
      
   }


   /**
    * NS_TYPE_ carries the "dr0:" namespace prefix, and TYPE_ is the same type name without it.
    */
   public static final String NS_TYPE_ = "dr0:DrRecoveryTopLevelRecoverySettings";
   public static final String TYPE_ = "DrRecoveryTopLevelRecoverySettings";


   public final String DYNAMIC_TYPE;
   public final String CHANGE_VERSION;
   public final String STATUS;
   public final String PRE_POWER_ON_CALLOUTS;
   public final String PRE_POWER_ON_CALLOUTS_LENGTH_;
   public final String PRE_POWER_ON_CALLOUTS_LENGTH_PC;
   public final com.vmware.vim.constants.dr.recovery.CALLOUT PRE_POWER_ON_CALLOUTS_;
   public final String POST_POWER_ON_CALLOUTS;
   public final String POST_POWER_ON_CALLOUTS_LENGTH_;
   public final String POST_POWER_ON_CALLOUTS_LENGTH_PC;
   public final com.vmware.vim.constants.dr.recovery.CALLOUT POST_POWER_ON_CALLOUTS_;
   public final String RECOVERY_PRIORITY;
   public final String SKIP_GUEST_SHUTDOWN;
   public final String POWER_OFF_TIMEOUT;

  





}
