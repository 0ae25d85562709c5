/*
 * Builds property paths for a VsanUpgradeSystemUpgradeHistoryPreflightFail. It has the usual
 * history-entry fields plus preflightResult, whose nested preflight-result object carries the
 * prefix down through further nested objects.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_PREFLIGHT_FAIL {
  
  public final String DYNAMIC_TYPE;
  public final String TIMESTAMP;
  public final String HOST;
  public final String MESSAGE;
  public final String TASK;
  public final String PREFLIGHT_RESULT;
  public final VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_RESULT PREFLIGHT_RESULT_;
  
  public VSAN_UPGRADE_SYSTEM_UPGRADE_HISTORY_PREFLIGHT_FAIL(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TIMESTAMP = prefix + ".timestamp";
    HOST = prefix + ".host";
    MESSAGE = prefix + ".message";
    TASK = prefix + ".task";
    PREFLIGHT_RESULT = prefix + ".preflightResult";
    // Nesting goes several levels deep: prefix "f" gives PREFLIGHT_RESULT_.ISSUES_.MSG as
    // "f.preflightResult.issues.msg".
    PREFLIGHT_RESULT_ = new VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_RESULT(prefix + ".preflightResult");
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemUpgradeHistoryPreflightFail";
  public static final String TYPE_ = "VsanUpgradeSystemUpgradeHistoryPreflightFail";
}
