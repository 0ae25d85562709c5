/*
 * Derives the dynamicType and msg property paths for a VsanUpgradeSystemPreflightCheckIssue from a
 * caller-given prefix.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  
  public VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemPreflightCheckIssue";
  public static final String TYPE_ = "VsanUpgradeSystemPreflightCheckIssue";
}
