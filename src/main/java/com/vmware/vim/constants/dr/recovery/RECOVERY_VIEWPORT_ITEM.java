package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryViewportItem, used under both RECOVERY_VIEWPORT and
 * RECOVERY_VIEWPORT_VISIBLE_ITEMS.
 */
public final class RECOVERY_VIEWPORT_ITEM {
  /** @param basePath Base path */
  public RECOVERY_VIEWPORT_ITEM(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    RUNTIME_INFO = basePath + "." + "runtimeInfo";
    // Nested holders are rooted at their own member path, so base "items" gives runtime status
    // "items.runtimeInfo.status".
    RUNTIME_INFO_ = new RECOVERY_VIEWPORT_ITEM_RUNTIME_INFO(basePath + "." + "runtimeInfo");
    SUMMARY = basePath + "." + "summary";
    SUMMARY_ = new RECOVERY_VIEWPORT_ITEM_SUMMARY(basePath + "." + "summary");
    // Distinct from SUMMARY_.KEY, which resolves to "basePath.summary.key".
    KEY = basePath + "." + "key";
    ID = basePath + "." + "id";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryViewportItem */
  public static final String TYPE_ = "DrRecoveryRecoveryViewportItem";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryViewportItem ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: runtimeInfo */
  public final String RUNTIME_INFO;
  public final RECOVERY_VIEWPORT_ITEM_RUNTIME_INFO RUNTIME_INFO_;
  /** Provide a constant for: summary */
  public final String SUMMARY;
  public final RECOVERY_VIEWPORT_ITEM_SUMMARY SUMMARY_;
  /** Provide a constant for: key */
  public final String KEY;
  /** Provide a constant for: id */
  public final String ID;
  
}
