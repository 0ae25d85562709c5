package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryResult; scalar, nested and array members all hang off
 * basePath, so one instance serves a single result location.
 */
public final class RECOVERY_RESULT {
  /** @param basePath Base path */
  public RECOVERY_RESULT(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    RUN_KEY = basePath + "." + "runKey";
    OPERATION = basePath + "." + "operation";
    OPTIONS = basePath + "." + "options";
    // OPTIONS_ takes the same path as OPTIONS, so its own constants extend it; base "r" roots them
    // at "r.options".
    OPTIONS_ = new RECOVERY_OPTIONS(basePath + "." + "options");
    PLAN = basePath + "." + "plan";
    PLAN_NAME = basePath + "." + "planName";
    PLAN_DESCRIPTION = basePath + "." + "planDescription";
    USER = basePath + "." + "user";
    START_TIME = basePath + "." + "startTime";
    STOP_TIME = basePath + "." + "stopTime";
    // Duration members carry their unit in the wire name; base "r" gives
    // "r.executionTimeInSeconds".
    EXECUTION_TIME_IN_SECONDS = basePath + "." + "executionTimeInSeconds";
    TOTAL_PAUSED_TIME_IN_SECONDS = basePath + "." + "totalPausedTimeInSeconds";
    RESULT_STATE = basePath + "." + "resultState";
    WARNING_COUNT = basePath + "." + "warningCount";
    ERROR_COUNT = basePath + "." + "errorCount";
    POWERED_ON_VMS = basePath + "." + "poweredOnVms";
    ERROR_STATE_VMS = basePath + "." + "errorStateVms";
    SUCCESSFULLY_RECOVERED_VMS = basePath + "." + "successfullyRecoveredVms";
    IP_CUSTOMIZED_VMS = basePath + "." + "ipCustomizedVms";
    ERROR_IP_CUSTOMIZED_VMS = basePath + "." + "errorIpCustomizedVms";
    POWERED_OFF_VMS = basePath + "." + "poweredOffVms";
    WARNINGS = basePath + "." + "warnings";
    // Each array gets two length paths that differ only in "._length" versus ".length"; both
    // spellings are kept side by side.
    WARNINGS_LENGTH_ = basePath + "." + "warnings._length";
    WARNINGS_LENGTH_PC = basePath + "." + "warnings.length";
    ERRORS = basePath + "." + "errors";
    ERRORS_LENGTH_ = basePath + "." + "errors._length";
    ERRORS_LENGTH_PC = basePath + "." + "errors.length";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryResult */
  public static final String TYPE_ = "DrRecoveryRecoveryResult";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryResult ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: runKey */
  public final String RUN_KEY;
  /** Provide a constant for: operation */
  public final String OPERATION;
  /** Provide a constant for: options */
  public final String OPTIONS;
  /**
   * Nested path holder for the options member, rooted at the OPTIONS path.
   */
  public final RECOVERY_OPTIONS OPTIONS_;
  /** Provide a constant for: plan */
  public final String PLAN;
  /** Provide a constant for: planName */
  public final String PLAN_NAME;
  /** Provide a constant for: planDescription */
  public final String PLAN_DESCRIPTION;
  /** Provide a constant for: user */
  public final String USER;
  /** Provide a constant for: startTime */
  public final String START_TIME;
  /** Provide a constant for: stopTime */
  public final String STOP_TIME;
  /** Provide a constant for: executionTimeInSeconds */
  public final String EXECUTION_TIME_IN_SECONDS;
  /** Provide a constant for: totalPausedTimeInSeconds */
  public final String TOTAL_PAUSED_TIME_IN_SECONDS;
  /** Provide a constant for: resultState */
  public final String RESULT_STATE;
  /** Provide a constant for: warningCount */
  public final String WARNING_COUNT;
  /** Provide a constant for: errorCount */
  public final String ERROR_COUNT;
  /** Provide a constant for: poweredOnVms */
  public final String POWERED_ON_VMS;
  /** Provide a constant for: errorStateVms */
  public final String ERROR_STATE_VMS;
  /** Provide a constant for: successfullyRecoveredVms */
  public final String SUCCESSFULLY_RECOVERED_VMS;
  /** Provide a constant for: ipCustomizedVms */
  public final String IP_CUSTOMIZED_VMS;
  /** Provide a constant for: errorIpCustomizedVms */
  public final String ERROR_IP_CUSTOMIZED_VMS;
  /** Provide a constant for: poweredOffVms */
  public final String POWERED_OFF_VMS;
  /** Provide a constant for: warnings */
  public final String WARNINGS;
  /**
   * Path ending in "warnings._length".
   */
  public final String WARNINGS_LENGTH_;
  /**
   * Path ending in "warnings.length", without the underscore.
   */
  public final String WARNINGS_LENGTH_PC;
  /** Provide a constant for: errors */
  public final String ERRORS;
  /**
   * Same pair for errors, ending in "errors._length".
   */
  public final String ERRORS_LENGTH_;
  /**
   * And the one ending in "errors.length".
   */
  public final String ERRORS_LENGTH_PC;
  
}
