/*
 * Builds property paths for a routing-table configuration from the constructor prefix. It has two
 * lists, IPv4 and IPv6 routes, and each gets a plain path, two length paths and an IP_ROUTE_OP
 * rooted at the list path.
 */
package com.vmware.vim.constants.vim.host;

public final class IP_ROUTE_TABLE_CONFIG {
  public static final String TYPE_ = "HostIpRouteTableConfig";
  public static final String NS_TYPE_ = "vim25:HostIpRouteTableConfig";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String IP_ROUTE;
  public final String IP_ROUTE_LENGTH_;
  public final String IP_ROUTE_LENGTH_PC;
  public final IP_ROUTE_OP IP_ROUTE_;
  public final String IPV6ROUTE;
  public final String IPV6ROUTE_LENGTH_;
  public final String IPV6ROUTE_LENGTH_PC;
  public final IP_ROUTE_OP IPV6ROUTE_;
  
  public IP_ROUTE_TABLE_CONFIG (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    IP_ROUTE = xpath + ".ipRoute";
    IP_ROUTE_LENGTH_ = xpath + ".ipRoute._length";
    IP_ROUTE_LENGTH_PC = xpath + ".ipRoute.length";;
    IP_ROUTE_ = new IP_ROUTE_OP(xpath + ".ipRoute");
    IPV6ROUTE = xpath + ".ipv6Route";
    IPV6ROUTE_LENGTH_ = xpath + ".ipv6Route._length";
    IPV6ROUTE_LENGTH_PC = xpath + ".ipv6Route.length";;
    // Both lists use IP_ROUTE_OP, so only the prefix separates them: IPV6ROUTE_.ROUTE_.GATEWAY
    // gives "t.ipv6Route.route.gateway" for prefix "t".
    IPV6ROUTE_ = new IP_ROUTE_OP(xpath + ".ipv6Route");
  }
}
