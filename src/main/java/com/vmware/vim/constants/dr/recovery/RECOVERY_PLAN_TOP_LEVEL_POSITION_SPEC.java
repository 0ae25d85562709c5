package com.vmware.vim.constants.dr.recovery;

/**
 * Holds property paths for DrRecoveryRecoveryPlanTopLevelPositionSpec under a caller-given base,
 * so base "spec" gives POSITION "spec.position".
 */
public final class RECOVERY_PLAN_TOP_LEVEL_POSITION_SPEC {
  /** @param basePath Base path */
  public RECOVERY_PLAN_TOP_LEVEL_POSITION_SPEC(String basePath) {
    // A null basePath is not rejected; string concatenation turns it into "null.dynamicType".
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    POSITION = basePath + "." + "position";
    INDEX = basePath + "." + "index";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryPlanTopLevelPositionSpec */
  public static final String TYPE_ = "DrRecoveryRecoveryPlanTopLevelPositionSpec";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryPlanTopLevelPositionSpec ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: position */
  public final String POSITION;
  /** Provide a constant for: index */
  public final String INDEX;
  
}
