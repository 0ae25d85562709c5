/*
 * Builds paths for a single network port config, with a nested IP_CONFIG helper for its ipConfig.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CONFIG_INFO_NETWORK_INFO_PORT_CONFIG {

  public CONFIG_INFO_NETWORK_INFO_PORT_CONFIG(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.IP_CONFIG = currentToken + ".ipConfig";
    // For prefix "p", IP_CONFIG_.UPSTREAM_IP_ADDRESS is "p.ipConfig.upstreamIpAddress".
    this.IP_CONFIG_ = new IP_CONFIG(currentToken + ".ipConfig");
    this.DEVICE = currentToken + ".device";
  }

  public final String DYNAMIC_TYPE;
  public final String IP_CONFIG;
  public final IP_CONFIG IP_CONFIG_;
  public final String DEVICE;

  public static final String TYPE_ = "VsanHostConfigInfoNetworkInfoPortConfig";
  public static final String NS_TYPE_ = "vim25:VsanHostConfigInfoNetworkInfoPortConfig";
}
