/*
 * Derives property paths for a VsanUpgradeSystemUpgradeStatus: flags for progress, abort and
 * completion, a progress path, and a history array. That array has length paths and a nested
 * history-item path object, all built from one prefix in the constructor.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_UPGRADE_STATUS {
  
  public final String DYNAMIC_TYPE;
  public final String IN_PROGRESS;
  public final String HISTORY;
  public final String HISTORY_LENGTH_;
  public final String HISTORY_LENGTH_PC;
  public final VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_ITEM HISTORY_;
  public final String ABORTED;
  public final String COMPLETED;
  public final String PROGRESS;
  
  public VSAN_UPGRADE_SYSTEM_UPGRADE_STATUS(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    IN_PROGRESS = prefix + ".inProgress";
    HISTORY = prefix + ".history";
    HISTORY_LENGTH_ = prefix + ".history._length";
    HISTORY_LENGTH_PC = prefix + ".history.length";
    // Elements are reached through the array path with no index, so prefix "s" gives HISTORY_.TASK
    // as "s.history.task".
    HISTORY_ = new VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_ITEM(prefix + ".history");
    ABORTED = prefix + ".aborted";
    COMPLETED = prefix + ".completed";
    PROGRESS = prefix + ".progress";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemUpgradeStatus";
  public static final String TYPE_ = "VsanUpgradeSystemUpgradeStatus";
}
