/*
 * Builds property paths for a host IP configuration from the constructor prefix. The IPv6 part
 * gets both a string path and an IP_CONFIG_IP_V6ADDRESS_CONFIGURATION rooted at ".ipV6Config".
 */
package com.vmware.vim.constants.vim.host;

public final class IP_CONFIG {
  public static final String TYPE_ = "HostIpConfig";
  public static final String NS_TYPE_ = "vim25:HostIpConfig";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String DHCP;
  public final String IP_ADDRESS;
  public final String SUBNET_MASK;
  public final String IP_V6CONFIG;
  public final IP_CONFIG_IP_V6ADDRESS_CONFIGURATION IP_V6CONFIG_;
  
  public IP_CONFIG (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    DHCP = xpath + ".dhcp";
    IP_ADDRESS = xpath + ".ipAddress";
    SUBNET_MASK = xpath + ".subnetMask";
    IP_V6CONFIG = xpath + ".ipV6Config";
    // Chaining gives "c.ipV6Config.ipV6Address.origin" through IP_V6CONFIG_.IP_V6ADDRESS_.ORIGIN
    // for prefix "c".
    IP_V6CONFIG_ = new IP_CONFIG_IP_V6ADDRESS_CONFIGURATION(xpath + ".ipV6Config");
  }
}
