/*
 * Derives property-path strings for a VsanUpgradeSystemNetworkPartitionInfo from a prefix. The
 * partition issue class in this document also uses it to describe each element of its partitions
 * array.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM_NETWORK_PARTITION_INFO {
  
  public final String DYNAMIC_TYPE;
  public final String HOSTS;
  public final String HOSTS_LENGTH_;
  public final String HOSTS_LENGTH_PC;
  
  public VSAN_UPGRADE_SYSTEM_NETWORK_PARTITION_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    HOSTS = prefix + ".hosts";
    HOSTS_LENGTH_ = prefix + ".hosts._length";
    HOSTS_LENGTH_PC = prefix + ".hosts.length";
  }
  public static final String NS_TYPE_ = "vim25:VsanUpgradeSystemNetworkPartitionInfo";
  public static final String TYPE_ = "VsanUpgradeSystemNetworkPartitionInfo";
}
