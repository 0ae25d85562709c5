/*
 * Builds dotted property-path strings for a VsanUpgradeSystemAPIBrokenIssue value by appending
 * fixed field suffixes to the prefix the caller passes in. It also exposes the type's namespaced
 * and plain names as static constants.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_APIBROKEN_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String HOSTS;
  public final String HOSTS_LENGTH_;
  public final String HOSTS_LENGTH_PC;
  
  public VSAN_UPGRADE_SYSTEM_APIBROKEN_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    HOSTS = prefix + ".hosts";
    HOSTS_LENGTH_ = prefix + ".hosts._length";
    HOSTS_LENGTH_PC = prefix + ".hosts.length";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemAPIBrokenIssue";
  public static final String TYPE_ = "VsanUpgradeSystemAPIBrokenIssue";
}
