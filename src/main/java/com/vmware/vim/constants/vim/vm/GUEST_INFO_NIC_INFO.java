package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.net.DNS_CONFIG_INFO;
import com.vmware.vim.constants.vim.net.IP_CONFIG_INFO;
import com.vmware.vim.constants.vim.net.NET_BIOSCONFIG_INFO;

/**
 * Paths for a GuestNicInfo element, used under the net array. No index is added, so each path
 * names the element type rather than one particular nic.
 */
public final class GUEST_INFO_NIC_INFO {
  public static final String TYPE_ = "GuestNicInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  /**
   * The network the nic is connected to.
   */
  public final String NETWORK;
  /**
   * List of IP addresses assigned to the guest network.
   */
  public final String IP_ADDRESS;
  /**
   * Length of the ipAddress array.
   */
  public final String IP_ADDRESS_LENGTH_;
  /**
   * Ends in "ipAddress.length", where IP_ADDRESS_LENGTH_ ends in "ipAddress._length".
   */
  public final String IP_ADDRESS_LENGTH_PC;
  /**
   * The guest operating system's media access control (MAC) address.
   */
  public final String MAC_ADDRESS;
  /**
   * Indicates whether or not this network device is currently connected to the
   * network.
   */
  public final String CONNECTED;
  /**
   * Config id of the network device.
   */
  public final String DEVICE_CONFIG_ID;
  public final String DNS_CONFIG;
  public final DNS_CONFIG_INFO DNS_CONFIG_;
  public final String IP_CONFIG;
  public final IP_CONFIG_INFO IP_CONFIG_;
  public final String NET_BIOSCONFIG;
  public final NET_BIOSCONFIG_INFO NET_BIOSCONFIG_;

  /**
   * Each nested config object from the net package takes its member path as prefix. For example,
   * DNS_CONFIG_ is built from "guest.net.dnsConfig" when objPath is "guest.net".
   */
  public GUEST_INFO_NIC_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.NETWORK = objPath + "." + "network";
    this.IP_ADDRESS = objPath + "." + "ipAddress";
    this.IP_ADDRESS_LENGTH_ = objPath + "." + "ipAddress._length";
    this.IP_ADDRESS_LENGTH_PC = objPath + "." + "ipAddress.length";
    this.MAC_ADDRESS = objPath + "." + "macAddress";
    this.CONNECTED = objPath + "." + "connected";
    this.DEVICE_CONFIG_ID = objPath + "." + "deviceConfigId";
    this.DNS_CONFIG = objPath + "." + "dnsConfig";
    this.DNS_CONFIG_ = new DNS_CONFIG_INFO(objPath + "." + "dnsConfig");
    this.IP_CONFIG = objPath + "." + "ipConfig";
    this.IP_CONFIG_ = new IP_CONFIG_INFO(objPath + "." + "ipConfig");
    // The member name is the mixed-case "netBIOSConfig". The path must keep that exact spelling
    // even though the constant name differs.
    this.NET_BIOSCONFIG = objPath + "." + "netBIOSConfig";
    this.NET_BIOSCONFIG_ = new NET_BIOSCONFIG_INFO(objPath + "." + "netBIOSConfig");
  }
}
