/*
 * Builds paths for the cluster identity fields under a config info's clusterInfo path, such as
 * "c.clusterInfo.uuid" for prefix "c.clusterInfo".
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CONFIG_INFO_CLUSTER_INFO {

  public CONFIG_INFO_CLUSTER_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.UUID = currentToken + ".uuid";
    this.NODE_UUID = currentToken + ".nodeUuid";
  }

  public final String DYNAMIC_TYPE;
  public final String UUID;
  public final String NODE_UUID;

  public static final String TYPE_ = "VsanHostConfigInfoClusterInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostConfigInfoClusterInfo";
}
