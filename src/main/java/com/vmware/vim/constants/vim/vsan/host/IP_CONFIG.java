/*
 * Builds paths for the upstream and downstream IP address fields of a vSAN host IP config, under
 * whatever prefix it is given.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class IP_CONFIG {

  public IP_CONFIG(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.UPSTREAM_IP_ADDRESS = currentToken + ".upstreamIpAddress";
    this.DOWNSTREAM_IP_ADDRESS = currentToken + ".downstreamIpAddress";
  }

  public final String DYNAMIC_TYPE;
  public final String UPSTREAM_IP_ADDRESS;
  public final String DOWNSTREAM_IP_ADDRESS;

  public static final String TYPE_ = "VsanHostIpConfig";
  public static final String NS_TYPE_ = "vim25:VsanHostIpConfig";
}
