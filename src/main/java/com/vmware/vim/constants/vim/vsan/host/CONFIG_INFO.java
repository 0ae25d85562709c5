/*
 * Builds property paths for a VsanHostConfigInfo value by appending each field name to the given
 * prefix. The constructor at once creates the cluster, storage, network and fault domain helpers,
 * and each of those creates its own nested helpers. So one new CONFIG_INFO builds the whole tree
 * of path strings. Nothing changes after construction.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CONFIG_INFO {

  /**
   * Java string concatenation turns a null prefix into the text "null", so paths such as
   * "null.enabled" result and no exception is thrown.
   */
  public CONFIG_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.ENABLED = currentToken + ".enabled";
    this.HOST_SYSTEM = currentToken + ".hostSystem";
    this.CLUSTER_INFO = currentToken + ".clusterInfo";
    // Each helper gets the same path as its String twin, so with prefix "c",
    // CLUSTER_INFO_.NODE_UUID is "c.clusterInfo.nodeUuid".
    this.CLUSTER_INFO_ = new CONFIG_INFO_CLUSTER_INFO(currentToken + ".clusterInfo");
    this.STORAGE_INFO = currentToken + ".storageInfo";
    this.STORAGE_INFO_ = new CONFIG_INFO_STORAGE_INFO(currentToken + ".storageInfo");
    this.NETWORK_INFO = currentToken + ".networkInfo";
    this.NETWORK_INFO_ = new CONFIG_INFO_NETWORK_INFO(currentToken + ".networkInfo");
    this.FAULT_DOMAIN_INFO = currentToken + ".faultDomainInfo";
    this.FAULT_DOMAIN_INFO_ = new CONFIG_INFO_FAULT_DOMAIN_INFO(currentToken + ".faultDomainInfo");
    this.VSAN_ESA_ENABLED = currentToken + ".vsanEsaEnabled";
  }

  public final String DYNAMIC_TYPE;
  public final String ENABLED;
  public final String HOST_SYSTEM;
  public final String CLUSTER_INFO;
  public final CONFIG_INFO_CLUSTER_INFO CLUSTER_INFO_;
  public final String STORAGE_INFO;
  public final CONFIG_INFO_STORAGE_INFO STORAGE_INFO_;
  public final String NETWORK_INFO;
  public final CONFIG_INFO_NETWORK_INFO NETWORK_INFO_;
  public final String FAULT_DOMAIN_INFO;
  public final CONFIG_INFO_FAULT_DOMAIN_INFO FAULT_DOMAIN_INFO_;
  public final String VSAN_ESA_ENABLED;

  public static final String TYPE_ = "VsanHostConfigInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostConfigInfo";
}
