/*
 * Holds property paths for a VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue. Each path is
 * the prefix plus a suffix, and the uuids array gets both an ._length and a .length path.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_V2OBJECTS_PRESENT_DURING_DOWNGRADE_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String UUIDS;
  public final String UUIDS_LENGTH_;
  public final String UUIDS_LENGTH_PC;
  
  public VSAN_UPGRADE_SYSTEM_V2OBJECTS_PRESENT_DURING_DOWNGRADE_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    UUIDS = prefix + ".uuids";
    UUIDS_LENGTH_ = prefix + ".uuids._length";
    UUIDS_LENGTH_PC = prefix + ".uuids.length";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue";
  public static final String TYPE_ = "VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue";
}
