/*
 * Holds property paths for a VsanUpgradeSystemNotEnoughFreeCapacityIssue. Each path is the
 * constructor's prefix plus a field suffix.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_NOT_ENOUGH_FREE_CAPACITY_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String REDUCED_REDUNDANCY_UPGRADE_POSSIBLE;
  
  public VSAN_UPGRADE_SYSTEM_NOT_ENOUGH_FREE_CAPACITY_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    // The suffix keeps the field's camel-case name, so prefix "i" gives
    // "i.reducedRedundancyUpgradePossible".
    REDUCED_REDUNDANCY_UPGRADE_POSSIBLE = prefix + ".reducedRedundancyUpgradePossible";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemNotEnoughFreeCapacityIssue";
  public static final String TYPE_ = "VsanUpgradeSystemNotEnoughFreeCapacityIssue";
}
