/*
 * Derives the dynamicType, timestamp, host, message and task property paths for a
 * VsanUpgradeSystemUpgradeHistoryItem. The upgrade status class in this document uses it as the
 * element path set for its history array.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_ITEM {
  
  public final String DYNAMIC_TYPE;
  public final String TIMESTAMP;
  public final String HOST;
  public final String MESSAGE;
  public final String TASK;
  
  public VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_ITEM(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TIMESTAMP = prefix + ".timestamp";
    HOST = prefix + ".host";
    MESSAGE = prefix + ".message";
    TASK = prefix + ".task";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemUpgradeHistoryItem";
  public static final String TYPE_ = "VsanUpgradeSystemUpgradeHistoryItem";
}
