/*
 * Derives property-path strings for a VsanUpgradeSystemMissingHostsInClusterIssue from one prefix,
 * with a static namespaced and a plain type name.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_MISSING_HOSTS_IN_CLUSTER_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String HOSTS;
  public final String HOSTS_LENGTH_;
  public final String HOSTS_LENGTH_PC;
  
  public VSAN_UPGRADE_SYSTEM_MISSING_HOSTS_IN_CLUSTER_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    HOSTS = prefix + ".hosts";
    HOSTS_LENGTH_ = prefix + ".hosts._length";
    HOSTS_LENGTH_PC = prefix + ".hosts.length";
  }
  /**
   * NS_TYPE_ is TYPE_ with "vim25:" in front; both are static, so they can be read without an
   * instance or prefix.
   */
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemMissingHostsInClusterIssue";
  public static final String TYPE_ = "VsanUpgradeSystemMissingHostsInClusterIssue";
}
