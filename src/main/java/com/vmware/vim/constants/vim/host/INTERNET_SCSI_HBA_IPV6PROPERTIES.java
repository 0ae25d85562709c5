/*
 * Builds dotted property paths for the IPv6 settings of an iSCSI adapter by appending field names
 * to the prefix given to the constructor. The nested INTERNET_SCSI_HBA_ISCSI_IPV6ADDRESS is built
 * with the ".iscsiIpv6Address" path as its own prefix, so address-entry paths chain from the same
 * root. All paths are fixed once the constructor returns.
 */
package com.vmware.vim.constants.vim.host;

public final class INTERNET_SCSI_HBA_IPV6PROPERTIES {
  public static final String TYPE_ = "HostInternetScsiHbaIPv6Properties";
  public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaIPv6Properties";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String ISCSI_IPV6ADDRESS;
  public final String ISCSI_IPV6ADDRESS_LENGTH_;
  public final String ISCSI_IPV6ADDRESS_LENGTH_PC;
  public final INTERNET_SCSI_HBA_ISCSI_IPV6ADDRESS ISCSI_IPV6ADDRESS_;
  public final String IPV6DHCP_CONFIGURATION_ENABLED;
  public final String IPV6LINK_LOCAL_AUTO_CONFIGURATION_ENABLED;
  public final String IPV6ROUTER_ADVERTISEMENT_CONFIGURATION_ENABLED;
  public final String IPV6DEFAULT_GATEWAY;
  
  public INTERNET_SCSI_HBA_IPV6PROPERTIES (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    ISCSI_IPV6ADDRESS = xpath + ".iscsiIpv6Address";
    // The list member gets two length paths that differ only by the underscore; with prefix "h"
    // they read "h.iscsiIpv6Address._length" and "h.iscsiIpv6Address.length".
    ISCSI_IPV6ADDRESS_LENGTH_ = xpath + ".iscsiIpv6Address._length";
    ISCSI_IPV6ADDRESS_LENGTH_PC = xpath + ".iscsiIpv6Address.length";;
    ISCSI_IPV6ADDRESS_ = new INTERNET_SCSI_HBA_ISCSI_IPV6ADDRESS(xpath + ".iscsiIpv6Address");
    IPV6DHCP_CONFIGURATION_ENABLED = xpath + ".ipv6DhcpConfigurationEnabled";
    IPV6LINK_LOCAL_AUTO_CONFIGURATION_ENABLED = xpath + ".ipv6LinkLocalAutoConfigurationEnabled";
    IPV6ROUTER_ADVERTISEMENT_CONFIGURATION_ENABLED = xpath + ".ipv6RouterAdvertisementConfigurationEnabled";
    IPV6DEFAULT_GATEWAY = xpath + ".ipv6DefaultGateway";
  }
}
