package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryViewportItemRuntimeInfo; base "items.runtimeInfo" gives
 * PROGRESS "items.runtimeInfo.progress".
 */
public final class RECOVERY_VIEWPORT_ITEM_RUNTIME_INFO {
  /** @param basePath Base path */
  public RECOVERY_VIEWPORT_ITEM_RUNTIME_INFO(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    STATUS = basePath + "." + "status";
    WARNINGS = basePath + "." + "warnings";
    // warnings is an array, so it gets both length spellings; error is a single value and has
    // none.
    WARNINGS_LENGTH_ = basePath + "." + "warnings._length";
    WARNINGS_LENGTH_PC = basePath + "." + "warnings.length";
    ERROR = basePath + "." + "error";
    PROGRESS = basePath + "." + "progress";
    START_TIME = basePath + "." + "startTime";
    // Pairs with START_TIME; the wire name is "finishTime", unlike "stopTime" in RECOVERY_RESULT.
    FINISH_TIME = basePath + "." + "finishTime";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryViewportItemRuntimeInfo */
  public static final String TYPE_ = "DrRecoveryRecoveryViewportItemRuntimeInfo";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryViewportItemRuntimeInfo ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: status */
  public final String STATUS;
  /** Provide a constant for: warnings */
  public final String WARNINGS;
  public final String WARNINGS_LENGTH_;
  public final String WARNINGS_LENGTH_PC;
  /** Provide a constant for: error */
  public final String ERROR;
  /** Provide a constant for: progress */
  public final String PROGRESS;
  /** Provide a constant for: startTime */
  public final String START_TIME;
  /** Provide a constant for: finishTime */
  public final String FINISH_TIME;
  
}
