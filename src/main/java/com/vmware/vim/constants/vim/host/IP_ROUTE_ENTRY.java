/*
 * Builds property paths for one routing-table entry by appending field names to the constructor
 * prefix. IP_ROUTE_OP creates it under ".route", so with root "o" NETWORK reads "o.route.network".
 */
package com.vmware.vim.constants.vim.host;

public final class IP_ROUTE_ENTRY {
  public static final String TYPE_ = "HostIpRouteEntry";
  public static final String NS_TYPE_ = "vim25:HostIpRouteEntry";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String NETWORK;
  public final String PREFIX_LENGTH;
  public final String GATEWAY;
  public final String DEVICE_NAME;
  
  public IP_ROUTE_ENTRY (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    NETWORK = xpath + ".network";
    PREFIX_LENGTH = xpath + ".prefixLength";
    GATEWAY = xpath + ".gateway";
    DEVICE_NAME = xpath + ".deviceName";
  }
}
