package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryPlanVmPositionSpec; each field is basePath, a dot, then the
 * wire name, so base "pos" gives DR_VM_IDENTITY "pos.drVmIdentity".
 */
public final class RECOVERY_PLAN_VM_POSITION_SPEC {
  /** @param basePath Base path */
  public RECOVERY_PLAN_VM_POSITION_SPEC(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    // The Java name splits the camel-case wire name at its capitals.
    DR_VM_IDENTITY = basePath + "." + "drVmIdentity";
    PRE_POWER_ON = basePath + "." + "prePowerOn";
    INDEX = basePath + "." + "index";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryPlanVmPositionSpec */
  public static final String TYPE_ = "DrRecoveryRecoveryPlanVmPositionSpec";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryPlanVmPositionSpec ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: drVmIdentity */
  public final String DR_VM_IDENTITY;
  /** Provide a constant for: prePowerOn */
  public final String PRE_POWER_ON;
  /** Provide a constant for: index */
  public final String INDEX;
  
}
