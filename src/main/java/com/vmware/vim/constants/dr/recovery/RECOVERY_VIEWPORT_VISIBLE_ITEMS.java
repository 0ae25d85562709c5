package com.vmware.vim.constants.dr.recovery;

/**
 * The TYPE_ here is "DrViewportVisibleItems", without the DrRecoveryRecovery prefix used by the
 * other types here, so don't derive it from the class name.
 */
public final class RECOVERY_VIEWPORT_VISIBLE_ITEMS {
  /** @param basePath Base path */
  public RECOVERY_VIEWPORT_VISIBLE_ITEMS(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    ITEMS = basePath + "." + "items";
    ITEMS_LENGTH_ = basePath + "." + "items._length";
    ITEMS_LENGTH_PC = basePath + "." + "items.length";
    // The element holder is rooted at the array path, so base "v" gives item keys at
    // "v.items.key".
    ITEMS_ = new RECOVERY_VIEWPORT_ITEM(basePath + "." + "items");
    TOP_ROW = basePath + "." + "topRow";
    VISIBLE_ROW_COUNT = basePath + "." + "visibleRowCount";
    TOTAL_ROW_COUNT = basePath + "." + "totalRowCount";
  }
  
  /** Provide a constant for: DrViewportVisibleItems */
  public static final String TYPE_ = "DrViewportVisibleItems";
  
  /** Provide a constant for: dr0:DrViewportVisibleItems ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: items */
  public final String ITEMS;
  public final String ITEMS_LENGTH_;
  public final String ITEMS_LENGTH_PC;
  public final RECOVERY_VIEWPORT_ITEM ITEMS_;
  /** Provide a constant for: topRow */
  public final String TOP_ROW;
  /** Provide a constant for: visibleRowCount */
  public final String VISIBLE_ROW_COUNT;
  /** Provide a constant for: totalRowCount */
  public final String TOTAL_ROW_COUNT;
  
}
