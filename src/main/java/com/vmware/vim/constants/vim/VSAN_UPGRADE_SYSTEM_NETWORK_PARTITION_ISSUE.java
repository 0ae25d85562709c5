/*
 * Builds property paths for a VsanUpgradeSystemNetworkPartitionIssue. Its partitions array gets
 * plain and length paths, plus a nested partition-info instance that extends the same prefix to
 * reach the fields of each element.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_NETWORK_PARTITION_ISSUE {
  
  public final String DYNAMIC_TYPE;
  public final String MSG;
  public final String PARTITIONS;
  public final String PARTITIONS_LENGTH_;
  public final String PARTITIONS_LENGTH_PC;
  public final VSAN_UPGRADE_SYSTEM_NETWORK_PARTITION_INFO PARTITIONS_;
  
  public VSAN_UPGRADE_SYSTEM_NETWORK_PARTITION_ISSUE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    MSG = prefix + ".msg";
    PARTITIONS = prefix + ".partitions";
    PARTITIONS_LENGTH_ = prefix + ".partitions._length";
    PARTITIONS_LENGTH_PC = prefix + ".partitions.length";
    // The nested prefix is the array path itself, with no index added, so for prefix "p" the
    // element's HOSTS is "p.partitions.hosts".
    PARTITIONS_ = new VSAN_UPGRADE_SYSTEM_NETWORK_PARTITION_INFO(prefix + ".partitions");
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemNetworkPartitionIssue";
  public static final String TYPE_ = "VsanUpgradeSystemNetworkPartitionIssue";
}
