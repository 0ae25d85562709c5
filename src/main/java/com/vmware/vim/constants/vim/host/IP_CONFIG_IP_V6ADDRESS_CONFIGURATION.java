/*
 * Builds property paths for IPv6 address configuration from the constructor prefix. The address
 * list gets a plain path, "._length" and ".length" paths, and an IP_CONFIG_IP_V6ADDRESS rooted at
 * the list path. IP_CONFIG creates it under ".ipV6Config".
 */
package com.vmware.vim.constants.vim.host;

public final class IP_CONFIG_IP_V6ADDRESS_CONFIGURATION {
  public static final String TYPE_ = "HostIpConfigIpV6AddressConfiguration";
  public static final String NS_TYPE_ = "vim25:HostIpConfigIpV6AddressConfiguration";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String IP_V6ADDRESS;
  public final String IP_V6ADDRESS_LENGTH_;
  public final String IP_V6ADDRESS_LENGTH_PC;
  public final IP_CONFIG_IP_V6ADDRESS IP_V6ADDRESS_;
  public final String AUTO_CONFIGURATION_ENABLED;
  public final String DHCP_V6ENABLED;
  
  public IP_CONFIG_IP_V6ADDRESS_CONFIGURATION (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    IP_V6ADDRESS = xpath + ".ipV6Address";
    // With prefix "v" this gives "v.ipV6Address._length", and the next line gives
    // "v.ipV6Address.length".
    IP_V6ADDRESS_LENGTH_ = xpath + ".ipV6Address._length";
    IP_V6ADDRESS_LENGTH_PC = xpath + ".ipV6Address.length";;
    IP_V6ADDRESS_ = new IP_CONFIG_IP_V6ADDRESS(xpath + ".ipV6Address");
    AUTO_CONFIGURATION_ENABLED = xpath + ".autoConfigurationEnabled";
    DHCP_V6ENABLED = xpath + ".dhcpV6Enabled";
  }
}
