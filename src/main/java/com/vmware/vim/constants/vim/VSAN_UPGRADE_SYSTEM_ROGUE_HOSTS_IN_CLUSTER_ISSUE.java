/*
 * Derives property paths for a VsanUpgradeSystemRogueHostsInClusterIssue, including two length
 * variants for its uuids array, from a single prefix.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_ROGUE_HOSTS_IN_CLUSTER_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String UUIDS;
  public final String UUIDS_LENGTH_;
  public final String UUIDS_LENGTH_PC;
  
  public VSAN_UPGRADE_SYSTEM_ROGUE_HOSTS_IN_CLUSTER_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    // With prefix "x", the three uuids paths are "x.uuids", "x.uuids._length" and
    // "x.uuids.length".
    UUIDS = prefix + ".uuids";
    UUIDS_LENGTH_ = prefix + ".uuids._length";
    UUIDS_LENGTH_PC = prefix + ".uuids.length";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemRogueHostsInClusterIssue";
  public static final String TYPE_ = "VsanUpgradeSystemRogueHostsInClusterIssue";
}
