/*
 * Builds property paths for a VsanUpgradeSystemPreflightCheckResult. Its issues array and
 * diskMappingToRestore field each get a plain path and a nested path object built on the extended
 * prefix, so callers can go down into their fields.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vsan.host.DISK_MAPPING;

public final class VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_RESULT {
  
  public final String DYNAMIC_TYPE;
  public final String ISSUES;
  public final String ISSUES_LENGTH_;
  public final String ISSUES_LENGTH_PC;
  public final VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_ISSUE ISSUES_;
  public final String DISK_MAPPING_TO_RESTORE;
  public final DISK_MAPPING DISK_MAPPING_TO_RESTORE_;
  
  public VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_RESULT(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    ISSUES = prefix + ".issues";
    ISSUES_LENGTH_ = prefix + ".issues._length";
    ISSUES_LENGTH_PC = prefix + ".issues.length";
    // Element paths sit under the array path with no index, so prefix "r" gives ISSUES_.MSG as
    // "r.issues.msg".
    ISSUES_ = new VSAN_UPGRADE_SYSTEM_PREFLIGHT_CHECK_ISSUE(prefix + ".issues");
    DISK_MAPPING_TO_RESTORE = prefix + ".diskMappingToRestore";
    // The imported DISK_MAPPING type gets the same extended prefix as the plain
    // DISK_MAPPING_TO_RESTORE path.
    DISK_MAPPING_TO_RESTORE_ = new DISK_MAPPING(prefix + ".diskMappingToRestore");
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemPreflightCheckResult";
  public static final String TYPE_ = "VsanUpgradeSystemPreflightCheckResult";
}
