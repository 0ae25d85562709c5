/*
 * Builds property paths for the gateway settings of a host's IP routing by appending field names
 * to the constructor prefix, e.g. "r.defaultGateway" for prefix "r".
 */
package com.vmware.vim.constants.vim.host;

public final class IP_ROUTE_CONFIG {
  public static final String TYPE_ = "HostIpRouteConfig";
  public static final String NS_TYPE_ = "vim25:HostIpRouteConfig";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String DEFAULT_GATEWAY;
  public final String GATEWAY_DEVICE;
  public final String IP_V6DEFAULT_GATEWAY;
  public final String IP_V6GATEWAY_DEVICE;
  
  public IP_ROUTE_CONFIG (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    DEFAULT_GATEWAY = xpath + ".defaultGateway";
    GATEWAY_DEVICE = xpath + ".gatewayDevice";
    IP_V6DEFAULT_GATEWAY = xpath + ".ipV6DefaultGateway";
    IP_V6GATEWAY_DEVICE = xpath + ".ipV6GatewayDevice";
  }
}
