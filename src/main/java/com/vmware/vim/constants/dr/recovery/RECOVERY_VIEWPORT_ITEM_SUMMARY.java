package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for DrRecoveryRecoveryViewportItemSummary; every member is a plain path except
 * POSITION_.
 */
public final class RECOVERY_VIEWPORT_ITEM_SUMMARY {
  /** @param basePath Base path */
  public RECOVERY_VIEWPORT_ITEM_SUMMARY(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    ITEM_TYPE = basePath + "." + "itemType";
    KEY = basePath + "." + "key";
    ROOT_OBJECT = basePath + "." + "rootObject";
    TITLE = basePath + "." + "title";
    STEP_NUMBER = basePath + "." + "stepNumber";
    // INDEX sits directly under the summary, at "s.index" for base "s", not under the position
    // path.
    INDEX = basePath + "." + "index";
    POSITION = basePath + "." + "position";
    // Position uses RECOVERY_PLAN_POSITION_SPEC rather than the top-level or VM position holders,
    // rooted at "basePath.position".
    POSITION_ = new RECOVERY_PLAN_POSITION_SPEC(basePath + "." + "position");
    // Tree-shape members follow; base "items.summary" gives DEPTH "items.summary.depth".
    PARENT = basePath + "." + "parent";
    USE_REFERRED_OBJECT = basePath + "." + "useReferredObject";
    REFERRED_OBJECT = basePath + "." + "referredObject";
    EXPANDED = basePath + "." + "expanded";
    CHILD_COUNT = basePath + "." + "childCount";
    DEPTH = basePath + "." + "depth";
  }
  
  /** Provide a constant for: DrRecoveryRecoveryViewportItemSummary */
  public static final String TYPE_ = "DrRecoveryRecoveryViewportItemSummary";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryViewportItemSummary ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: itemType */
  public final String ITEM_TYPE;
  /** Provide a constant for: key */
  public final String KEY;
  /** Provide a constant for: rootObject */
  public final String ROOT_OBJECT;
  /** Provide a constant for: title */
  public final String TITLE;
  /** Provide a constant for: stepNumber */
  public final String STEP_NUMBER;
  /** Provide a constant for: index */
  public final String INDEX;
  /** Provide a constant for: position */
  public final String POSITION;
  /**
   * Nested holder rooted at the POSITION path.
   */
  public final RECOVERY_PLAN_POSITION_SPEC POSITION_;
  /** Provide a constant for: parent */
  public final String PARENT;
  /** Provide a constant for: useReferredObject */
  public final String USE_REFERRED_OBJECT;
  /** Provide a constant for: referredObject */
  public final String REFERRED_OBJECT;
  /** Provide a constant for: expanded */
  public final String EXPANDED;
  /** Provide a constant for: childCount */
  public final String CHILD_COUNT;
  /** Provide a constant for: depth */
  public final String DEPTH;
  
}
