package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryTaskPromptRecord; from RECOVERY_TASK it is rooted at
 * "userPrompt", which gives RAISED_TIME "userPrompt.raisedTime".
 */
public final class RECOVERY_TASK_PROMPT_RECORD {
  /** @param basePath Base path */
  public RECOVERY_TASK_PROMPT_RECORD(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    KEY = basePath + "." + "key";
    RAISED_TIME = basePath + "." + "raisedTime";
    PROMPT = basePath + "." + "prompt";
    // PROMPT_ shares the PROMPT path, so its constants start at "basePath.prompt".
    PROMPT_ = new PROMPT(basePath + "." + "prompt");
  }
  
  /** Provide a constant for: DrRecoveryRecoveryTaskPromptRecord */
  public static final String TYPE_ = "DrRecoveryRecoveryTaskPromptRecord";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryTaskPromptRecord ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: key */
  public final String KEY;
  /** Provide a constant for: raisedTime */
  public final String RAISED_TIME;
  /** Provide a constant for: prompt */
  public final String PROMPT;
  public final PROMPT PROMPT_;
  
}
