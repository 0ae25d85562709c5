/*
 * Builds dotted property-path strings for a guest network stack entry by appending each property
 * name to the constructor's objPath. For each nested value, the constructor keeps the plain string
 * path and also builds a child path object from that same string. The matching string and child
 * field therefore share one prefix, and the child's own paths extend it.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.KEY_VALUE;
import com.vmware.vim.constants.vim.net.DHCP_CONFIG_INFO;
import com.vmware.vim.constants.vim.net.DNS_CONFIG_INFO;
import com.vmware.vim.constants.vim.net.IP_ROUTE_CONFIG_INFO;

public final class GUEST_INFO_STACK_INFO {
  public static final String TYPE_ = "GuestStackInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  /**
   * DNS configuration.
   */
  public final String DNS_CONFIG;
  /**
   * Built from the same string as DNS_CONFIG, so its paths start with objPath + ".dnsConfig".
   */
  public final DNS_CONFIG_INFO DNS_CONFIG_;
  public final String IP_ROUTE_CONFIG;
  public final IP_ROUTE_CONFIG_INFO IP_ROUTE_CONFIG_;
  /**
   * Stack configuration information.
   */
  public final String IP_STACK_CONFIG;
  /**
   * Length of the ipStackConfig array.
   */
  public final String IP_STACK_CONFIG_LENGTH_;
  /**
   * Names the same array as IP_STACK_CONFIG_LENGTH_ but ends in ".length" rather than "._length";
   * for objPath "s" this is "s.ipStackConfig.length".
   */
  public final String IP_STACK_CONFIG_LENGTH_PC;
  public final KEY_VALUE IP_STACK_CONFIG_;
  /**
   * DHCP configuration.
   */
  public final String DHCP_CONFIG;
  public final DHCP_CONFIG_INFO DHCP_CONFIG_;

  /**
   * objPath is concatenated as given, so a null argument becomes the text "null" at the front of
   * every path, child objects included.
   */
  public GUEST_INFO_STACK_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.DNS_CONFIG = objPath + "." + "dnsConfig";
    this.DNS_CONFIG_ = new DNS_CONFIG_INFO(objPath + "." + "dnsConfig");
    this.IP_ROUTE_CONFIG = objPath + "." + "ipRouteConfig";
    this.IP_ROUTE_CONFIG_ = new IP_ROUTE_CONFIG_INFO(objPath + "." + "ipRouteConfig");
    this.IP_STACK_CONFIG = objPath + "." + "ipStackConfig";
    this.IP_STACK_CONFIG_LENGTH_ = objPath + "." + "ipStackConfig._length";
    this.IP_STACK_CONFIG_LENGTH_PC = objPath + "." + "ipStackConfig.length";
    this.IP_STACK_CONFIG_ = new KEY_VALUE(objPath + "." + "ipStackConfig");
    this.DHCP_CONFIG = objPath + "." + "dhcpConfig";
    this.DHCP_CONFIG_ = new DHCP_CONFIG_INFO(objPath + "." + "dhcpConfig");
  }
}
