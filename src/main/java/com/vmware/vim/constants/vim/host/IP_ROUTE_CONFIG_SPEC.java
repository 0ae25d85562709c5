/*
 * Builds property paths for a routing spec by appending field names to the constructor prefix. It
 * repeats the four gateway paths of IP_ROUTE_CONFIG and adds two connection members, each with a
 * string path and a VIRTUAL_NIC_CONNECTION helper rooted at that same path.
 */
package com.vmware.vim.constants.vim.host;

public final class IP_ROUTE_CONFIG_SPEC {
  public static final String TYPE_ = "HostIpRouteConfigSpec";
  public static final String NS_TYPE_ = "vim25:HostIpRouteConfigSpec";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String DEFAULT_GATEWAY;
  public final String GATEWAY_DEVICE;
  public final String IP_V6DEFAULT_GATEWAY;
  public final String IP_V6GATEWAY_DEVICE;
  public final String GATEWAY_DEVICE_CONNECTION;
  public final VIRTUAL_NIC_CONNECTION GATEWAY_DEVICE_CONNECTION_;
  public final String IP_V6GATEWAY_DEVICE_CONNECTION;
  public final VIRTUAL_NIC_CONNECTION IP_V6GATEWAY_DEVICE_CONNECTION_;
  
  public IP_ROUTE_CONFIG_SPEC (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    DEFAULT_GATEWAY = xpath + ".defaultGateway";
    GATEWAY_DEVICE = xpath + ".gatewayDevice";
    IP_V6DEFAULT_GATEWAY = xpath + ".ipV6DefaultGateway";
    IP_V6GATEWAY_DEVICE = xpath + ".ipV6GatewayDevice";
    GATEWAY_DEVICE_CONNECTION = xpath + ".gatewayDeviceConnection";
    // The two VIRTUAL_NIC_CONNECTION helpers differ only by prefix: "r.gatewayDeviceConnection"
    // here and "r.ipV6GatewayDeviceConnection" below, for prefix "r".
    GATEWAY_DEVICE_CONNECTION_ = new VIRTUAL_NIC_CONNECTION(xpath + ".gatewayDeviceConnection");
    IP_V6GATEWAY_DEVICE_CONNECTION = xpath + ".ipV6GatewayDeviceConnection";
    IP_V6GATEWAY_DEVICE_CONNECTION_ = new VIRTUAL_NIC_CONNECTION(xpath + ".ipV6GatewayDeviceConnection");
  }
}
