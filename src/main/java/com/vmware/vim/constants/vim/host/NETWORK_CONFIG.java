/*
 * Builds every property path of a host network config from one root in the constructor, linking
 * nested helpers so paths compose down the tree. Array properties such as vswitch, pnic, dhcp and
 * nat each get a plain path, a "._length" path, a ".length" path and one helper for element
 * fields. Single objects get a plain path and a helper. vnic and consoleVnic share a helper type,
 * as do ipRouteConfig and consoleIpRouteConfig, differing only in root. All helpers are created
 * eagerly when this object is constructed.
 */
package com.vmware.vim.constants.vim.host;

public final class NETWORK_CONFIG {
  public static final String NS_TYPE_ = "vim25:HostNetworkConfig";

  public static final String TYPE_ = "HostNetworkConfig";

  public final String DYNAMIC_TYPE;

  public final String VSWITCH;

  public final String VSWITCH_LENGTH_;

  public final String VSWITCH_LENGTH_PC;

  public final VIRTUAL_SWITCH_CONFIG VSWITCH_;

  public final String PROXY_SWITCH;

  public final String PROXY_SWITCH_LENGTH_;

  public final String PROXY_SWITCH_LENGTH_PC;

  public final HOST_PROXY_SWITCH_CONFIG PROXY_SWITCH_;

  public final String PORTGROUP;

  public final String PORTGROUP_LENGTH_;

  public final String PORTGROUP_LENGTH_PC;

  public final PORT_GROUP_CONFIG PORTGROUP_;

  public final String PNIC;

  public final String PNIC_LENGTH_;

  public final String PNIC_LENGTH_PC;

  public final PHYSICAL_NIC_CONFIG PNIC_;

  public final String VNIC;

  public final String VNIC_LENGTH_;

  public final String VNIC_LENGTH_PC;

  public final VIRTUAL_NIC_CONFIG VNIC_;

  public final String CONSOLE_VNIC;

  public final String CONSOLE_VNIC_LENGTH_;

  public final String CONSOLE_VNIC_LENGTH_PC;

  public final VIRTUAL_NIC_CONFIG CONSOLE_VNIC_;

  public final String DNS_CONFIG;

  public final DNS_CONFIG DNS_CONFIG_;

  public final String IP_ROUTE_CONFIG;

  public final IP_ROUTE_CONFIG IP_ROUTE_CONFIG_;

  public final String CONSOLE_IP_ROUTE_CONFIG;

  public final IP_ROUTE_CONFIG CONSOLE_IP_ROUTE_CONFIG_;

  public final String ROUTE_TABLE_CONFIG;

  public final IP_ROUTE_TABLE_CONFIG ROUTE_TABLE_CONFIG_;

  public final String DHCP;

  public final String DHCP_LENGTH_;

  public final String DHCP_LENGTH_PC;

  public final DHCP_SERVICE_CONFIG DHCP_;

  public final String NAT;

  public final String NAT_LENGTH_;

  public final String NAT_LENGTH_PC;

  public final NAT_SERVICE_CONFIG NAT_;

  public final String IP_V6ENABLED;

  public final String NET_STACK_SPEC;

  public final String NET_STACK_SPEC_LENGTH_;

  public final String NET_STACK_SPEC_LENGTH_PC;

  public final NETWORK_CONFIG_NET_STACK_SPEC NET_STACK_SPEC_;

  public final String MIGRATION_STATUS;

  /**
   * root is used as given, with no validation. Root "config" makes VSWITCH "config.vswitch" and
   * NAT_.SPEC_.PORT_FORWARD_.GUEST_PORT "config.nat.spec.portForward.guestPort".
   */
  public NETWORK_CONFIG(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.VSWITCH = root + ".vswitch";
    // The "._length" and ".length" paths differ only by the underscore; each array below repeats
    // this pair before its element helper.
    this.VSWITCH_LENGTH_ = root + ".vswitch._length";
    this.VSWITCH_LENGTH_PC = root + ".vswitch.length";
    // Element helpers get the array's own path as root, with no index.
    this.VSWITCH_ = new VIRTUAL_SWITCH_CONFIG(root + ".vswitch");
    this.PROXY_SWITCH = root + ".proxySwitch";
    this.PROXY_SWITCH_LENGTH_ = root + ".proxySwitch._length";
    this.PROXY_SWITCH_LENGTH_PC = root + ".proxySwitch.length";
    this.PROXY_SWITCH_ = new HOST_PROXY_SWITCH_CONFIG(root + ".proxySwitch");
    this.PORTGROUP = root + ".portgroup";
    this.PORTGROUP_LENGTH_ = root + ".portgroup._length";
    this.PORTGROUP_LENGTH_PC = root + ".portgroup.length";
    this.PORTGROUP_ = new PORT_GROUP_CONFIG(root + ".portgroup");
    this.PNIC = root + ".pnic";
    this.PNIC_LENGTH_ = root + ".pnic._length";
    this.PNIC_LENGTH_PC = root + ".pnic.length";
    this.PNIC_ = new PHYSICAL_NIC_CONFIG(root + ".pnic");
    this.VNIC = root + ".vnic";
    this.VNIC_LENGTH_ = root + ".vnic._length";
    this.VNIC_LENGTH_PC = root + ".vnic.length";
    this.VNIC_ = new VIRTUAL_NIC_CONFIG(root + ".vnic");
    this.CONSOLE_VNIC = root + ".consoleVnic";
    this.CONSOLE_VNIC_LENGTH_ = root + ".consoleVnic._length";
    this.CONSOLE_VNIC_LENGTH_PC = root + ".consoleVnic.length";
    // Same helper type as VNIC_ but rooted at ".consoleVnic", so its paths fall under
    // "c.consoleVnic" rather than "c.vnic".
    this.CONSOLE_VNIC_ = new VIRTUAL_NIC_CONFIG(root + ".consoleVnic");
    this.DNS_CONFIG = root + ".dnsConfig";
    // The helper type shares its simple name with the field above and is written here with its
    // package name.
    this.DNS_CONFIG_ = new com.vmware.vim.constants.vim.host.DNS_CONFIG(root + ".dnsConfig");
    this.IP_ROUTE_CONFIG = root + ".ipRouteConfig";
    this.IP_ROUTE_CONFIG_ = new com.vmware.vim.constants.vim.host.IP_ROUTE_CONFIG(root + ".ipRouteConfig");
    this.CONSOLE_IP_ROUTE_CONFIG = root + ".consoleIpRouteConfig";
    // Reuses the IP_ROUTE_CONFIG type with the ".consoleIpRouteConfig" root, keeping its paths
    // apart from those of IP_ROUTE_CONFIG_.
    this.CONSOLE_IP_ROUTE_CONFIG_ = new com.vmware.vim.constants.vim.host.IP_ROUTE_CONFIG(root + ".consoleIpRouteConfig");
    this.ROUTE_TABLE_CONFIG = root + ".routeTableConfig";
    this.ROUTE_TABLE_CONFIG_ = new com.vmware.vim.constants.vim.host.IP_ROUTE_TABLE_CONFIG(root + ".routeTableConfig");
    this.DHCP = root + ".dhcp";
    this.DHCP_LENGTH_ = root + ".dhcp._length";
    this.DHCP_LENGTH_PC = root + ".dhcp.length";
    this.DHCP_ = new DHCP_SERVICE_CONFIG(root + ".dhcp");
    this.NAT = root + ".nat";
    this.NAT_LENGTH_ = root + ".nat._length";
    this.NAT_LENGTH_PC = root + ".nat.length";
    // Each NAT_SERVICE_CONFIG in turn nests a NAT_SERVICE_SPECIFICATION at ".nat.spec", which
    // nests port-forward and name-service helpers.
    this.NAT_ = new NAT_SERVICE_CONFIG(root + ".nat");
    this.IP_V6ENABLED = root + ".ipV6Enabled";
    this.NET_STACK_SPEC = root + ".netStackSpec";
    this.NET_STACK_SPEC_LENGTH_ = root + ".netStackSpec._length";
    this.NET_STACK_SPEC_LENGTH_PC = root + ".netStackSpec.length";
    this.NET_STACK_SPEC_ = new NETWORK_CONFIG_NET_STACK_SPEC(root + ".netStackSpec");
    // migrationStatus is a single path with no helper or length variants.
    this.MIGRATION_STATUS = root + ".migrationStatus";
  }
}
