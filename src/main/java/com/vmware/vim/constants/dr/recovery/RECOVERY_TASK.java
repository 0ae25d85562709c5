package com.vmware.vim.constants.dr.recovery;

import com.vmware.vim.constants.dr.LOCALIZABLE_MESSAGE;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;
import com.vmware.vim.constants.vim.TASK_INFO;

/**
 * Root-level paths for DrRecoveryRecoveryTask; the static holders here are built once at class
 * initialization and shared by all callers.
 */
public final class RECOVERY_TASK {
  
  /** Default RECOVERY_TASK constructor. */
  public RECOVERY_TASK() {}
  
  /** Provide a constant for: DrRecoveryRecoveryTask */
  public static final String TYPE_ = "DrRecoveryRecoveryTask";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryTask ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: recoveryStatus */
  public static final String RECOVERY_STATUS = "recoveryStatus";
  /**
   * recoveryStatus is a single message, so it has no length paths, unlike userPrompt below.
   */
  public static final LOCALIZABLE_MESSAGE RECOVERY_STATUS_ = new LOCALIZABLE_MESSAGE("recoveryStatus");
  
  /** Provide a constant for: userPrompt */
  public static final String USER_PROMPT = "userPrompt";
  public static final String USER_PROMPT_LENGTH_ = "userPrompt._length";
  public static final String USER_PROMPT_LENGTH_PC = "userPrompt.length";
  /**
   * Prompt records are an array; the holder's paths start at "userPrompt", as in "userPrompt.key".
   */
  public static final RECOVERY_TASK_PROMPT_RECORD USER_PROMPT_ = new RECOVERY_TASK_PROMPT_RECORD("userPrompt");
  
  /** Provide a constant for: plan */
  public static final String PLAN = "plan";
  
  /** Provide a constant for: value */
  public static final String VALUE = "value";
  public static final String VALUE_LENGTH_ = "value._length";
  public static final String VALUE_LENGTH_PC = "value.length";
  /**
   * value, info and availableField reuse path holders from the vim package, rooted at these bare
   * names.
   */
  public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
  
  /** Provide a constant for: info */
  public static final String INFO = "info";
  public static final TASK_INFO INFO_ = new TASK_INFO("info");
  
  /** Provide a constant for: availableField */
  public static final String AVAILABLE_FIELD = "availableField";
  public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
  public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
  public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(
    "availableField");
  
}
