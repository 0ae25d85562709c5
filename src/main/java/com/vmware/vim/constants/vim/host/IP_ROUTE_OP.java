/*
 * Builds property paths for a route change entry by appending field names to the constructor
 * prefix. Its route member gets both a string path and an IP_ROUTE_ENTRY rooted at ".route".
 */
package com.vmware.vim.constants.vim.host;

public final class IP_ROUTE_OP {
  public static final String TYPE_ = "HostIpRouteOp";
  public static final String NS_TYPE_ = "vim25:HostIpRouteOp";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String CHANGE_OPERATION;
  public final String ROUTE;
  public final IP_ROUTE_ENTRY ROUTE_;
  
  public IP_ROUTE_OP (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    CHANGE_OPERATION = xpath + ".changeOperation";
    ROUTE = xpath + ".route";
    ROUTE_ = new IP_ROUTE_ENTRY(xpath + ".route");
  }
}
