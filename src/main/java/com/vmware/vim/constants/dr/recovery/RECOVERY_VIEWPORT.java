package com.vmware.vim.constants.dr.recovery;

/**
 * Root-level viewport paths; the row counts and topRow are plain names with no base.
 */
public final class RECOVERY_VIEWPORT {
  
  /** Default RECOVERY_VIEWPORT constructor. */
  public RECOVERY_VIEWPORT() {}
  
  /** Provide a constant for: DrRecoveryRecoveryViewport */
  public static final String TYPE_ = "DrRecoveryRecoveryViewport";
  
  /** Provide a constant for: dr0:DrRecoveryRecoveryViewport ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: visibleRowCount */
  public static final String VISIBLE_ROW_COUNT = "visibleRowCount";
  
  /** Provide a constant for: topRow */
  public static final String TOP_ROW = "topRow";
  
  /** Provide a constant for: totalRowCount */
  public static final String TOTAL_ROW_COUNT = "totalRowCount";
  
  /** Provide a constant for: items */
  public static final String ITEMS = "items";
  public static final String ITEMS_LENGTH_ = "items._length";
  public static final String ITEMS_LENGTH_PC = "items.length";
  /**
   * Items are described by RECOVERY_VIEWPORT_ITEM rooted at "items", giving paths such as
   * "items.summary.depth".
   */
  public static final RECOVERY_VIEWPORT_ITEM ITEMS_ = new RECOVERY_VIEWPORT_ITEM("items");
  
}
