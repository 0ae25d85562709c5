package com.vmware.vim.constants.vim.host;

/**
 * The aggregate host network configuration (NetworkConfig) and the host's virtual network runtime state (NetworkRuntimeInfo). 
 */
public final class NETWORK_INFO {
   /**
    * The qualified and bare type names are static, so reading them needs no instance and no path.
    */
   public static final String NS_TYPE_ = "vim25:HostNetworkInfo";
   public static final String TYPE_ = "HostNetworkInfo";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: vswitch (VirtualSwitch[])
    * Array of vSwitches configured on the host.
    */
   public final String VSWITCH;

   /**
    * Property: vswitch (VirtualSwitch[])
    * Array of vSwitches configured on the host.
    */
   public final String VSWITCH_LENGTH_;

   /**
    * Property: vswitch (VirtualSwitch[])
    * Array of vSwitches configured on the host.
    */
   public final String VSWITCH_LENGTH_PC;

   /**
    * Property: vswitch (VirtualSwitch[])
    * Array of vSwitches configured on the host.
    */
   public final VIRTUAL_SWITCH VSWITCH_;

   /**
    * Property: proxySwitch (HostProxySwitch[])
    * The virtual switches to proxy switch configuration.
    */
   public final String PROXY_SWITCH;

   /**
    * Property: proxySwitch (HostProxySwitch[])
    * The virtual switches to proxy switch configuration.
    */
   public final String PROXY_SWITCH_LENGTH_;

   /**
    * Property: proxySwitch (HostProxySwitch[],optional)
    * The virtual switches to proxy switch configuration.
    */
   public final String PROXY_SWITCH_LENGTH_PC;

   /**
    * Property: proxySwitch (HostProxySwitch[],optional)
    * The virtual switches to proxy switch configuration.
    */
   public final HOST_PROXY_SWITCH PROXY_SWITCH_;

   /**
    * Property: portgroup (PortGroup[])
    * Array of port groups configured on the host.
    */
   public final String PORTGROUP;

   /**
    * Property: portgroup (PortGroup[])
    * Array of port groups configured on the host.
    */
   public final String PORTGROUP_LENGTH_;

   /**
    * Property: portgroup (PortGroup[])
    * Array of port groups configured on the host.
    */
   public final String PORTGROUP_LENGTH_PC;

   /**
    * Property: portgroup (PortGroup[])
    * Array of port groups configured on the host.
    */
   public final PORT_GROUP PORTGROUP_;

   /**
    * Property: pnic (PhysicalNic[])
    * Array of physical network adapters available on the host.
    */
   public final String PNIC;

   /**
    * Property: pnic (PhysicalNic[])
    * Array of physical network adapters available on the host.
    */
   public final String PNIC_LENGTH_;

   /**
    * Property: pnic (PhysicalNic[])
    * Array of physical network adapters available on the host.
    */
   public final String PNIC_LENGTH_PC;

   /**
    * Property: pnic (PhysicalNic[])
    * Array of physical network adapters available on the host.
    */
   public final PHYSICAL_NIC PNIC_;

   /**
    * Property: rdmaDevice (RdmaDevice[],optional)
    * RDMA capable devices. For an RDMA device, the corresponding entry in the list of physical NICs will have an iScsiEnabled flag set.
    */
   public final String RDMA_DEVICE;

   /**
    * Property: rdmaDevice (RdmaDevice[],optional)
    * RDMA capable devices. For an RDMA device, the corresponding entry in the list of physical NICs will have an iScsiEnabled flag set.
    */
   public final String RDMA_DEVICE_LENGTH_;

   /**
    * Property: rdmaDevice (RdmaDevice[],optional)
    * RDMA capable devices. For an RDMA device, the corresponding entry in the list of physical NICs will have an iScsiEnabled flag set.
    */
   public final String RDMA_DEVICE_LENGTH_PC;

   /**
    * Property: rdmaDevice (RdmaDevice[],optional)
    * RDMA capable devices. For an RDMA device, the corresponding entry in the list of physical NICs will have an iScsiEnabled flag set.
    */
   public final RDMA_DEVICE RDMA_DEVICE_;

   /**
    * Property: vnic (HostVirtualNic[])
    * Array of virtual network adapters (used for management).
    */
   public final String VNIC;

   /**
    * Property: vnic (HostVirtualNic[])
    * Array of virtual network adapters (used for management).
    */
   public final String VNIC_LENGTH_;

   /**
    * Property: vnic (HostVirtualNic[])
    * Array of virtual network adapters (used for management).
    */
   public final String VNIC_LENGTH_PC;

   /**
    * Property: vnic (HostVirtualNic[])
    * Array of virtual network adapters (used for management).
    */
   public final VIRTUAL_NIC VNIC_;

   /**
    * Property: consoleVnic (HostVirtualNic[],optional)
    * Array of virtual network adapters (used by the service console).
    */
   public final String CONSOLE_VNIC;

   /**
    * Property: consoleVnic (HostVirtualNic[],optional)
    * Array of virtual network adapters (used by the service console).
    */
   public final String CONSOLE_VNIC_LENGTH_;

   /**
    * Property: consoleVnic (HostVirtualNic[],optional)
    * Array of virtual network adapters (used by the service console).
    */
   public final String CONSOLE_VNIC_LENGTH_PC;

   /**
    * Property: consoleVnic (HostVirtualNic[],optional)
    * Array of virtual network adapters (used by the service console).
    */
   public final VIRTUAL_NIC CONSOLE_VNIC_;

   /**
    * Property: dnsConfig (HostDnsConfig)
    * The DNS configuration of this host.
    */
   public final String DNS_CONFIG;

   /**
    * Property: dnsConfig (HostDnsConfig)
    * The DNS configuration of this host.
    */
   public final DNS_CONFIG DNS_CONFIG_;

   /**
    * Property: ipRouteConfig (HostIpRouteConfig)
    * The IP route configuration of this host.
    */
   public final String IP_ROUTE_CONFIG;

   /**
    * Property: ipRouteConfig (HostIpRouteConfig)
    * The IP route configuration of this host.
    */
   public final IP_ROUTE_CONFIG IP_ROUTE_CONFIG_;

   /**
    * Property: consoleIpRouteConfig (HostIpRouteConfig,optional)
    * The IP route configuration of this host's service console.
    */
   public final String CONSOLE_IP_ROUTE_CONFIG;

   /**
    * Property: consoleIpRouteConfig (HostIpRouteConfig,optional)
    * The IP route configuration of this host's service console.
    */
   public final IP_ROUTE_CONFIG CONSOLE_IP_ROUTE_CONFIG_;

   /**
    * Property: routeTableInfo (IpRouteTableInfo,optional)
    * The routing table information on the host.
    */
   public final String ROUTE_TABLE_INFO;

   /**
    * Property: routeTableInfo (IpRouteTableInfo,optional)
    * The routing table information on the host.
    */
   public final IP_ROUTE_TABLE_INFO ROUTE_TABLE_INFO_;

   /**
    * Property: dhcp (HostDhcpService[],optional)
    * Array of DHCP services configured on this host.
    */
   public final String DHCP;

   /**
    * Property: dhcp (HostDhcpService[],optional)
    * Array of DHCP services configured on this host.
    */
   public final String DHCP_LENGTH_;

   /**
    * Property: dhcp (HostDhcpService[],optional)
    * Array of DHCP services configured on this host.
    */
   public final String DHCP_LENGTH_PC;

   /**
    * Property: dhcp (HostDhcpService[],optional)
    * Array of DHCP services configured on this host.
    */
   public final DHCP_SERVICE DHCP_;

   /**
    * Property: nat (HostNatService[],optional)
    * Array of NAT configurations on this host
    */
   public final String NAT;

   /**
    * Property: nat (HostNatService[],optional)
    * Array of NAT configurations on this host
    */
   public final String NAT_LENGTH_;

   /**
    * Property: nat (HostNatService[],optional)
    * Array of NAT configurations on this host
    */
   public final String NAT_LENGTH_PC;

   /**
    * Property: nat (HostNatService[],optional)
    * Array of NAT configurations on this host
    */
   public final NAT_SERVICE NAT_;

   /**
    * Property: ipV6Enabled (boolean,optional)
    * Global setting to support IPv6 on this host.
    */
   public final String IP_V6ENABLED;

   /**
    * Property: atBootIpV6Enabled (boolean,optional)
    * Should the IPv6 config start up enabled at boot time? This property is only used to define whether IPv6 should be enabled by default at boot up time.
    */
   public final String AT_BOOT_IP_V6ENABLED;

   /**
    * Property: netStackInstance (HostNetStackInstance[],optional)
    * The state of each network stack instance.
    */
   public final String NET_STACK_INSTANCE;

   /**
    * Property: netStackInstance (HostNetStackInstance[],optional)
    * The state of each network stack instance.
    */
   public final String NET_STACK_INSTANCE_LENGTH_;

   /**
    * Property: netStackInstance (HostNetStackInstance[],optional)
    * The state of each network stack instance.
    */
   public final String NET_STACK_INSTANCE_LENGTH_PC;

   /**
    * Property: netStackInstance (HostNetStackInstance[],optional)
    * The state of each network stack instance.
    */
   public final NET_STACK_INSTANCE NET_STACK_INSTANCE_;

   /**
    * Property: opaqueSwitch (OpaqueSwitch[],optional)
    * Array of opaque switches on the host.
    */
   public final String OPAQUE_SWITCH;

   /**
    * Property: opaqueSwitch (OpaqueSwitch[],optional)
    * Array of opaque switches on the host.
    */
   public final String OPAQUE_SWITCH_LENGTH_;

   /**
    * Property: opaqueSwitch (OpaqueSwitch[],optional)
    * Array of opaque switches on the host.
    */
   public final String OPAQUE_SWITCH_LENGTH_PC;

   /**
    * Property: opaqueSwitch (OpaqueSwitch[],optional)
    * Array of opaque switches on the host.
    */
   public final OPAQUE_SWITCH OPAQUE_SWITCH_;

   /**
    * Property: opaqueNetwork (OpaqueNetworkInfo[],optional)
    * Array of opaque networks and the corresponding UUIDs recognized by this host.
    */
   public final String OPAQUE_NETWORK;

   /**
    * Property: opaqueNetwork (OpaqueNetworkInfo[],optional)
    * Array of opaque networks and the corresponding UUIDs recognized by this host.
    */
   public final String OPAQUE_NETWORK_LENGTH_;

   /**
    * Property: opaqueNetwork (OpaqueNetworkInfo[],optional)
    * Array of opaque networks and the corresponding UUIDs recognized by this host.
    */
   public final String OPAQUE_NETWORK_LENGTH_PC;

   /**
    * Property: opaqueNetwork (OpaqueNetworkInfo[],optional)
    * Array of opaque networks and the corresponding UUIDs recognized by this host.
    */
   public final OPAQUE_NETWORK_INFO OPAQUE_NETWORK_;

   /**
    * Property: nsxTransportNodeId (string,optional)
    * NSX transport node ID: A universally unique identifier (UUID) associated with the host that uniquely distinguishes the host from other hosts in an NSX environment.
    */
   public final String NSX_TRANSPORT_NODE_ID;

   /**
    * Property: nvdsToVdsMigrationRequired (boolean,optional)
    * Set to true, if there is any VM configured with NVDS portgroup.
    */
   public final String NVDS_TO_VDS_MIGRATION_REQUIRED;

   /**
    * Property: migrationStatus (string,optional)
    * Migration status from NVDS to VDS.
    */
   public final String MIGRATION_STATUS;

   /**
    * This builds every path eagerly, including one nested path object per structured property. A
    * single call therefore creates the whole subtree. For the prefix "networkInfo", PNIC is
    * "networkInfo.pnic" and PNIC_ builds its own members under that prefix. All fields are final
    * and set once. Nothing is validated, and a null prefix yields strings starting with "null".
    */
   public NETWORK_INFO(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.VSWITCH = path + ".vswitch";
      // Array properties carry a pair of length paths that differ only in the leading underscore:
      // "networkInfo.vswitch._length" and "networkInfo.vswitch.length". Both are kept for every
      // array property in this constructor.
      this.VSWITCH_LENGTH_ = path + ".vswitch._length";
      this.VSWITCH_LENGTH_PC = path + ".vswitch.length";
      // The nested object gets the array path with no element index. Its members name a property
      // of the array's elements as a whole, for example "networkInfo.vswitch." followed by the
      // member name.
      this.VSWITCH_ = new VIRTUAL_SWITCH(path + ".vswitch");
      this.PROXY_SWITCH = path + ".proxySwitch";
      this.PROXY_SWITCH_LENGTH_ = path + ".proxySwitch._length";
      this.PROXY_SWITCH_LENGTH_PC = path + ".proxySwitch.length";
      this.PROXY_SWITCH_ = new HOST_PROXY_SWITCH(path + ".proxySwitch");
      this.PORTGROUP = path + ".portgroup";
      this.PORTGROUP_LENGTH_ = path + ".portgroup._length";
      this.PORTGROUP_LENGTH_PC = path + ".portgroup.length";
      this.PORTGROUP_ = new PORT_GROUP(path + ".portgroup");
      this.PNIC = path + ".pnic";
      this.PNIC_LENGTH_ = path + ".pnic._length";
      this.PNIC_LENGTH_PC = path + ".pnic.length";
      this.PNIC_ = new PHYSICAL_NIC(path + ".pnic");
      this.RDMA_DEVICE = path + ".rdmaDevice";
      this.RDMA_DEVICE_LENGTH_ = path + ".rdmaDevice._length";
      this.RDMA_DEVICE_LENGTH_PC = path + ".rdmaDevice.length";
      this.RDMA_DEVICE_ = new RDMA_DEVICE(path + ".rdmaDevice");
      this.VNIC = path + ".vnic";
      this.VNIC_LENGTH_ = path + ".vnic._length";
      this.VNIC_LENGTH_PC = path + ".vnic.length";
      // VNIC_ and CONSOLE_VNIC_ share the VIRTUAL_NIC type and differ only in prefix. Passing the
      // wrong prefix would silently point console paths at the management adapters, because the
      // member names are identical.
      this.VNIC_ = new VIRTUAL_NIC(path + ".vnic");
      this.CONSOLE_VNIC = path + ".consoleVnic";
      this.CONSOLE_VNIC_LENGTH_ = path + ".consoleVnic._length";
      this.CONSOLE_VNIC_LENGTH_PC = path + ".consoleVnic.length";
      this.CONSOLE_VNIC_ = new VIRTUAL_NIC(path + ".consoleVnic");
      // DNS_CONFIG is a single object rather than an array, so it gets no length paths, only the
      // plain path and a nested object.
      this.DNS_CONFIG = path + ".dnsConfig";
      this.DNS_CONFIG_ = new DNS_CONFIG(path + ".dnsConfig");
      this.IP_ROUTE_CONFIG = path + ".ipRouteConfig";
      // IP_ROUTE_CONFIG_ and CONSOLE_IP_ROUTE_CONFIG_ are the same type. Only the prefix,
      // ".ipRouteConfig" versus ".consoleIpRouteConfig", tells them apart.
      this.IP_ROUTE_CONFIG_ = new IP_ROUTE_CONFIG(path + ".ipRouteConfig");
      this.CONSOLE_IP_ROUTE_CONFIG = path + ".consoleIpRouteConfig";
      this.CONSOLE_IP_ROUTE_CONFIG_ = new IP_ROUTE_CONFIG(path + ".consoleIpRouteConfig");
      // ROUTE_TABLE_INFO_ uses IP_ROUTE_TABLE_INFO, a type different from IP_ROUTE_CONFIG even
      // though both hold routing data.
      this.ROUTE_TABLE_INFO = path + ".routeTableInfo";
      this.ROUTE_TABLE_INFO_ = new IP_ROUTE_TABLE_INFO(path + ".routeTableInfo");
      this.DHCP = path + ".dhcp";
      this.DHCP_LENGTH_ = path + ".dhcp._length";
      this.DHCP_LENGTH_PC = path + ".dhcp.length";
      this.DHCP_ = new DHCP_SERVICE(path + ".dhcp");
      this.NAT = path + ".nat";
      this.NAT_LENGTH_ = path + ".nat._length";
      this.NAT_LENGTH_PC = path + ".nat.length";
      this.NAT_ = new NAT_SERVICE(path + ".nat");
      // The two IPv6 flags are scalar booleans, so they get a single path each, with no length
      // pair and no nested object.
      this.IP_V6ENABLED = path + ".ipV6Enabled";
      this.AT_BOOT_IP_V6ENABLED = path + ".atBootIpV6Enabled";
      this.NET_STACK_INSTANCE = path + ".netStackInstance";
      this.NET_STACK_INSTANCE_LENGTH_ = path + ".netStackInstance._length";
      this.NET_STACK_INSTANCE_LENGTH_PC = path + ".netStackInstance.length";
      // Here netStackInstance is an array and gets length paths. In NETWORK_CONFIG_NET_STACK_SPEC
      // the same property name is a single object without them.
      this.NET_STACK_INSTANCE_ = new NET_STACK_INSTANCE(path + ".netStackInstance");
      this.OPAQUE_SWITCH = path + ".opaqueSwitch";
      this.OPAQUE_SWITCH_LENGTH_ = path + ".opaqueSwitch._length";
      this.OPAQUE_SWITCH_LENGTH_PC = path + ".opaqueSwitch.length";
      // OPAQUE_SWITCH_ and OPAQUE_NETWORK_ are separate arrays with separate types. Their prefixes
      // must match the property each one names.
      this.OPAQUE_SWITCH_ = new OPAQUE_SWITCH(path + ".opaqueSwitch");
      this.OPAQUE_NETWORK = path + ".opaqueNetwork";
      this.OPAQUE_NETWORK_LENGTH_ = path + ".opaqueNetwork._length";
      this.OPAQUE_NETWORK_LENGTH_PC = path + ".opaqueNetwork.length";
      this.OPAQUE_NETWORK_ = new OPAQUE_NETWORK_INFO(path + ".opaqueNetwork");
      // The last three properties are scalars, so each gets one path and no nested object. The
      // paths exist whether or not a host reports these optional values.
      this.NSX_TRANSPORT_NODE_ID = path + ".nsxTransportNodeId";
      this.NVDS_TO_VDS_MIGRATION_REQUIRED = path + ".nvdsToVdsMigrationRequired";
      this.MIGRATION_STATUS = path + ".migrationStatus";
   }
}
