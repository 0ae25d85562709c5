/*
 * Builds property paths for one IPv6 address entry of a host IP configuration by appending field
 * names to the constructor prefix. IP_CONFIG_IP_V6ADDRESS_CONFIGURATION creates it under
 * ".ipV6Address", so with root "c" LIFETIME reads "c.ipV6Address.lifetime".
 */
package com.vmware.vim.constants.vim.host;

public final class IP_CONFIG_IP_V6ADDRESS {
  public static final String TYPE_ = "HostIpConfigIpV6Address";
  public static final String NS_TYPE_ = "vim25:HostIpConfigIpV6Address";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String IP_ADDRESS;
  public final String PREFIX_LENGTH;
  public final String ORIGIN;
  public final String DAD_STATE;
  public final String LIFETIME;
  public final String OPERATION;
  
  public IP_CONFIG_IP_V6ADDRESS (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    IP_ADDRESS = xpath + ".ipAddress";
    PREFIX_LENGTH = xpath + ".prefixLength";
    ORIGIN = xpath + ".origin";
    DAD_STATE = xpath + ".dadState";
    LIFETIME = xpath + ".lifetime";
    OPERATION = xpath + ".operation";
  }
}
