/*
 * Turns a caller-given prefix into property-path strings for a
 * VsanUpgradeSystemAutoClaimEnabledOnHostsIssue value by appending one suffix per field.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_AUTO_CLAIM_ENABLED_ON_HOSTS_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String HOSTS;
  public final String HOSTS_LENGTH_;
  public final String HOSTS_LENGTH_PC;
  
  public VSAN_UPGRADE_SYSTEM_AUTO_CLAIM_ENABLED_ON_HOSTS_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    HOSTS = prefix + ".hosts";
    // The hosts array gets two length paths, one ending in ._length and one in .length; with
    // prefix "c" they are "c.hosts._length" and "c.hosts.length".
    HOSTS_LENGTH_ = prefix + ".hosts._length";
    HOSTS_LENGTH_PC = prefix + ".hosts.length";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemAutoClaimEnabledOnHostsIssue";
  public static final String TYPE_ = "VsanUpgradeSystemAutoClaimEnabledOnHostsIssue";
}
