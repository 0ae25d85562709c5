package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoverySettings, with two callout arrays.
 */
public final class RECOVERY_SETTINGS {
  /** @param basePath Base path */
  public RECOVERY_SETTINGS(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    CHANGE_VERSION = basePath + "." + "changeVersion";
    STATUS = basePath + "." + "status";
    PRE_POWER_ON_CALLOUTS = basePath + "." + "prePowerOnCallouts";
    PRE_POWER_ON_CALLOUTS_LENGTH_ = basePath + "." + "prePowerOnCallouts._length";
    PRE_POWER_ON_CALLOUTS_LENGTH_PC = basePath + "." + "prePowerOnCallouts.length";
    // Element constants are built from the array path with no index, so base "s" roots them at
    // "s.prePowerOnCallouts".
    PRE_POWER_ON_CALLOUTS_ = new CALLOUT(basePath + "." + "prePowerOnCallouts");
    POST_POWER_ON_CALLOUTS = basePath + "." + "postPowerOnCallouts";
    POST_POWER_ON_CALLOUTS_LENGTH_ = basePath + "." + "postPowerOnCallouts._length";
    POST_POWER_ON_CALLOUTS_LENGTH_PC = basePath + "." + "postPowerOnCallouts.length";
    // Mirrors the pre-power-on block; the two arrays differ only in their wire name.
    POST_POWER_ON_CALLOUTS_ = new CALLOUT(basePath + "." + "postPowerOnCallouts");
  }
  
  /** Provide a constant for: DrRecoveryRecoverySettings */
  public static final String TYPE_ = "DrRecoveryRecoverySettings";
  
  /** Provide a constant for: dr0:DrRecoveryRecoverySettings ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: changeVersion */
  public final String CHANGE_VERSION;
  /** Provide a constant for: status */
  public final String STATUS;
  /** Provide a constant for: prePowerOnCallouts */
  public final String PRE_POWER_ON_CALLOUTS;
  public final String PRE_POWER_ON_CALLOUTS_LENGTH_;
  public final String PRE_POWER_ON_CALLOUTS_LENGTH_PC;
  /**
   * One CALLOUT path holder covers every element of the array.
   */
  public final CALLOUT PRE_POWER_ON_CALLOUTS_;
  /** Provide a constant for: postPowerOnCallouts */
  public final String POST_POWER_ON_CALLOUTS;
  public final String POST_POWER_ON_CALLOUTS_LENGTH_;
  public final String POST_POWER_ON_CALLOUTS_LENGTH_PC;
  public final CALLOUT POST_POWER_ON_CALLOUTS_;
  
}
