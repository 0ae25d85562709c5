/*
 * Holds property-path strings for a VsanUpgradeSystemHostsDisconnectedIssue, each formed as the
 * constructor's prefix plus a dotted field suffix.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_HOSTS_DISCONNECTED_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String HOSTS;
  public final String HOSTS_LENGTH_;
  public final String HOSTS_LENGTH_PC;
  
  /**
   * A null prefix is not rejected: Java string concatenation turns it into the text "null", so MSG
   * would read "null.msg".
   */
  public VSAN_UPGRADE_SYSTEM_HOSTS_DISCONNECTED_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    HOSTS = prefix + ".hosts";
    HOSTS_LENGTH_ = prefix + ".hosts._length";
    HOSTS_LENGTH_PC = prefix + ".hosts.length";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemHostsDisconnectedIssue";
  public static final String TYPE_ = "VsanUpgradeSystemHostsDisconnectedIssue";
}
