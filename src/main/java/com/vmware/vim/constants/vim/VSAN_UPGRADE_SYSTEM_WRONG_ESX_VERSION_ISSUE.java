/*
 * Derives the dynamicType, msg, hosts and two hosts-length property paths for a
 * VsanUpgradeSystemWrongEsxVersionIssue from one caller-given prefix.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_WRONG_ESX_VERSION_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String HOSTS;
  public final String HOSTS_LENGTH_;
  public final String HOSTS_LENGTH_PC;
  
  public VSAN_UPGRADE_SYSTEM_WRONG_ESX_VERSION_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    HOSTS = prefix + ".hosts";
    HOSTS_LENGTH_ = prefix + ".hosts._length";
    HOSTS_LENGTH_PC = prefix + ".hosts.length";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemWrongEsxVersionIssue";
  public static final String TYPE_ = "VsanUpgradeSystemWrongEsxVersionIssue";
}
