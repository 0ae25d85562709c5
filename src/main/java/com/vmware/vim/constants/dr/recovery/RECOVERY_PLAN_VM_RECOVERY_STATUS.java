package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryPlanVmRecoveryStatus; fields are final and set once here, so
 * an instance's paths never change after construction.
 */
public final class RECOVERY_PLAN_VM_RECOVERY_STATUS {
  /** @param basePath Base path */
  public RECOVERY_PLAN_VM_RECOVERY_STATUS(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    KEY = basePath + "." + "key";
    STATUS = basePath + "." + "status";
    MODE = basePath + "." + "mode";
    // Base "s" gives PLAN_NAME "s.planName"; the wire name keeps its camel case.
    PLAN_NAME = basePath + "." + "planName";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryPlanVmRecoveryStatus */
  public static final String TYPE_ = "DrRecoveryRecoveryPlanVmRecoveryStatus";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryPlanVmRecoveryStatus ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: key */
  public final String KEY;
  /** Provide a constant for: status */
  public final String STATUS;
  /** Provide a constant for: mode */
  public final String MODE;
  /** Provide a constant for: planName */
  public final String PLAN_NAME;
  
}
