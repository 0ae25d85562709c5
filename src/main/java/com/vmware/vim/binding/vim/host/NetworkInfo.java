package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Network Configuration.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("HostNetworkInfo")
@data
@propertyOrder({"vswitch", "proxySwitch", "portgroup", "pnic", "vnic", "consoleVnic", "dnsConfig", "ipRouteConfig", "consoleIpRouteConfig", "routeTableInfo", "dhcp", "nat", "ipV6Enabled", "atBootIpV6Enabled", "ipSecConfig", "consoleIpSecConfig", "netStackInstance", "opaqueSwitch", "opaqueNetwork"})
public class NetworkInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
    // Changing this value makes instances serialized with the old value fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1L;
    /**
     * List of configured virtual switches.
     */
    public com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch;
    /**
     * List of proxy virtual switches.
     */
    public com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch;
    /**
     * The list of configured port groups.
     */
    public com.vmware.vim.binding.vim.host.PortGroup[] portgroup;
    /**
     * List of physical network adapters.
     */
    public com.vmware.vim.binding.vim.host.PhysicalNic[] pnic;
    /**
     * List of configured virtual network adapters.
     */
    public com.vmware.vim.binding.vim.host.VirtualNic[] vnic;
    /**
     * List of configured console virtual network adapters.
     */
    public com.vmware.vim.binding.vim.host.VirtualNic[] consoleVnic;
    /**
     * Static DNS configuration.
     */
    public com.vmware.vim.binding.vim.host.DnsConfig dnsConfig;
    /**
     * Static IP configuration.
     */
    public com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig;
    /**
     * Static IP configuration for the console.
     */
    public com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig;
    /**
     * Routing table of the host.
     */
    public com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo;
    /**
     * DHCP service configuration.
     */
    public com.vmware.vim.binding.vim.host.DhcpService[] dhcp;
    /**
     * Network Address Translation configuration information for
     * NAT.
     */
    public com.vmware.vim.binding.vim.host.NatService[] nat;
    /**
     * Flag indicating whether or not IPv6 is enabled on the host.
     */
    public java.lang.Boolean ipV6Enabled;
    /**
     * Flag indicating whether or not IPv6 is enabled at boot.
     */
    public java.lang.Boolean atBootIpV6Enabled;
    /**
     * IPsec configuration information.
     */
    public com.vmware.vim.binding.vim.host.IpSecConfig ipSecConfig;
    /**
     * IPsec configuration information for console.
     */
    public com.vmware.vim.binding.vim.host.IpSecConfig consoleIpSecConfig;
    /**
     * TCP/IP stack instance in the Host.
     */
    public com.vmware.vim.binding.vim.host.NetStackInstance[] netStackInstance;
    /**
     * A set of vim.host.OpaqueSwitch
     * instances.
     */
    public com.vmware.vim.binding.vim.host.OpaqueSwitch[] opaqueSwitch;
    /**
     * A set of opaque network instances.
     */
    public com.vmware.vim.binding.vim.host.OpaqueNetworkInfo[] opaqueNetwork;

    // Leaves every property null. Every property is marked optional in its accessor annotations.
    public NetworkInfo() {
    }

    // Parameters follow the propertyOrder sequence. Several pairs share a type: vnic and
    // consoleVnic, ipRouteConfig and consoleIpRouteConfig, ipSecConfig and consoleIpSecConfig.
    // Swapping the two values of such a pair still compiles, so check the order when calling this
    // constructor.
    public NetworkInfo(
        final com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch,
        final com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch,
        final com.vmware.vim.binding.vim.host.PortGroup[] portgroup,
        final com.vmware.vim.binding.vim.host.PhysicalNic[] pnic,
        final com.vmware.vim.binding.vim.host.VirtualNic[] vnic,
        final com.vmware.vim.binding.vim.host.VirtualNic[] consoleVnic,
        final com.vmware.vim.binding.vim.host.DnsConfig dnsConfig,
        final com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig,
        final com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig,
        final com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo,
        final com.vmware.vim.binding.vim.host.DhcpService[] dhcp,
        final com.vmware.vim.binding.vim.host.NatService[] nat,
        final java.lang.Boolean ipV6Enabled,
        final java.lang.Boolean atBootIpV6Enabled,
        final com.vmware.vim.binding.vim.host.IpSecConfig ipSecConfig,
        final com.vmware.vim.binding.vim.host.IpSecConfig consoleIpSecConfig,
        final com.vmware.vim.binding.vim.host.NetStackInstance[] netStackInstance,
        final com.vmware.vim.binding.vim.host.OpaqueSwitch[] opaqueSwitch,
        final com.vmware.vim.binding.vim.host.OpaqueNetworkInfo[] opaqueNetwork) {
       // Each argument is stored as given. Arrays are kept by reference rather than copied, so
       // later changes to the caller's array show through this object. A null argument leaves that
       // property unset.
       this.vswitch = vswitch;
       this.proxySwitch = proxySwitch;
       this.portgroup = portgroup;
       this.pnic = pnic;
       this.vnic = vnic;
       this.consoleVnic = consoleVnic;
       this.dnsConfig = dnsConfig;
       this.ipRouteConfig = ipRouteConfig;
       this.consoleIpRouteConfig = consoleIpRouteConfig;
       this.routeTableInfo = routeTableInfo;
       this.dhcp = dhcp;
       this.nat = nat;
       this.ipV6Enabled = ipV6Enabled;
       this.atBootIpV6Enabled = atBootIpV6Enabled;
       this.ipSecConfig = ipSecConfig;
       this.consoleIpSecConfig = consoleIpSecConfig;
       this.netStackInstance = netStackInstance;
       this.opaqueSwitch = opaqueSwitch;
       this.opaqueNetwork = opaqueNetwork;
    }

    /**
     * @return List of configured virtual switches.
     */
    @linkable
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.VirtualSwitch[] getVswitch() {
       // Returns the internal array itself, not a copy, so changing its elements changes this
       // object.
       return this.vswitch;
    }

    /**
     * @param vswitch List of configured virtual switches.
     */
    @linkable
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setVswitch(
        final com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch) {
       // The setter does no validation or copying, and passing null clears the property. The
       // public field can also be written directly, which bypasses this setter.
       this.vswitch = vswitch;
    }

    /**
     * @return List of proxy virtual switches.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public com.vmware.vim.binding.vim.host.HostProxySwitch[] getProxySwitch() {
       return this.proxySwitch;
    }

    /**
     * @param proxySwitch List of proxy virtual switches.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setProxySwitch(
        final com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch) {
       this.proxySwitch = proxySwitch;
    }

    /**
     * @return The list of configured port groups.
     */
    @linkable
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.PortGroup[] getPortgroup() {
       return this.portgroup;
    }

    /**
     * @param portgroup The list of configured port groups.
     */
    @linkable
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setPortgroup(
        final com.vmware.vim.binding.vim.host.PortGroup[] portgroup) {
       this.portgroup = portgroup;
    }

    /**
     * @return List of physical network adapters.
     */
    @linkable
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.PhysicalNic[] getPnic() {
       return this.pnic;
    }

    /**
     * @param pnic List of physical network adapters.
     */
    @linkable
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setPnic(
        final com.vmware.vim.binding.vim.host.PhysicalNic[] pnic) {
       this.pnic = pnic;
    }

    /**
     * @return List of configured virtual network adapters.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.VirtualNic[] getVnic() {
       return this.vnic;
    }

    /**
     * @param vnic List of configured virtual network adapters.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setVnic(
        final com.vmware.vim.binding.vim.host.VirtualNic[] vnic) {
       this.vnic = vnic;
    }

    /**
     * @return List of configured console virtual network adapters.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.VirtualNic[] getConsoleVnic() {
       // This property uses the same VirtualNic type as vnic, so only the property name tells the
       // two lists apart.
       return this.consoleVnic;
    }

    /**
     * @param consoleVnic List of configured console virtual network adapters.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setConsoleVnic(
        final com.vmware.vim.binding.vim.host.VirtualNic[] consoleVnic) {
       this.consoleVnic = consoleVnic;
    }

    /**
     * @return Static DNS configuration.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @Deprecated()
    public com.vmware.vim.binding.vim.host.DnsConfig getDnsConfig() {
       // Only the accessors are deprecated. The public field dnsConfig carries no deprecation, so
       // direct field access draws no warning.
       return this.dnsConfig;
    }

    /**
     * @param dnsConfig Static DNS configuration.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @Deprecated()
    public void setDnsConfig(
        final com.vmware.vim.binding.vim.host.DnsConfig dnsConfig) {
       this.dnsConfig = dnsConfig;
    }

    /**
     * @return Static IP configuration.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @Deprecated()
    public com.vmware.vim.binding.vim.host.IpRouteConfig getIpRouteConfig() {
       // As with dnsConfig, only these accessors are deprecated and the field ipRouteConfig is
       // not.
       return this.ipRouteConfig;
    }

    /**
     * @param ipRouteConfig Static IP configuration.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @Deprecated()
    public void setIpRouteConfig(
        final com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig) {
       this.ipRouteConfig = ipRouteConfig;
    }

    /**
     * @return Static IP configuration for the console.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.IpRouteConfig getConsoleIpRouteConfig() {
       // This property uses the same IpRouteConfig type as ipRouteConfig, but unlike it, these
       // accessors are not deprecated.
       return this.consoleIpRouteConfig;
    }

    /**
     * @param consoleIpRouteConfig Static IP configuration for the console.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setConsoleIpRouteConfig(
        final com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig) {
       this.consoleIpRouteConfig = consoleIpRouteConfig;
    }

    /**
     * @return Routing table of the host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @Deprecated()
    public com.vmware.vim.binding.vim.host.IpRouteTableInfo getRouteTableInfo() {
       // The accessors are deprecated and carry version5, while the field routeTableInfo itself is
       // not deprecated.
       return this.routeTableInfo;
    }

    /**
     * @param routeTableInfo Routing table of the host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @Deprecated()
    public void setRouteTableInfo(
        final com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo) {
       this.routeTableInfo = routeTableInfo;
    }

    /**
     * @return DHCP service configuration.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.DhcpService[] getDhcp() {
       return this.dhcp;
    }

    /**
     * @param dhcp DHCP service configuration.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setDhcp(
        final com.vmware.vim.binding.vim.host.DhcpService[] dhcp) {
       this.dhcp = dhcp;
    }

    /**
     * @return Network Address Translation configuration information for
     * NAT.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public com.vmware.vim.binding.vim.host.NatService[] getNat() {
       return this.nat;
    }

    /**
     * @param nat Network Address Translation configuration information for
     * NAT.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setNat(
        final com.vmware.vim.binding.vim.host.NatService[] nat) {
       this.nat = nat;
    }

    /**
     * @return Flag indicating whether or not IPv6 is enabled on the host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @Deprecated()
    public java.lang.Boolean isIpV6Enabled() {
       // This deprecated is-form and getIpV6Enabled read the same field, so they always return the
       // same value. Calling setIpV6Enabled changes what both return.
       return this.ipV6Enabled;
    }

    /**
     * @return Flag indicating whether or not IPv6 is enabled on the host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public java.lang.Boolean getIpV6Enabled() {
       return this.ipV6Enabled;
    }

    /**
     * @param ipV6Enabled Flag indicating whether or not IPv6 is enabled on the host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setIpV6Enabled(
        final java.lang.Boolean ipV6Enabled) {
       this.ipV6Enabled = ipV6Enabled;
    }

    /**
     * @return Flag indicating whether or not IPv6 is enabled at boot.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version6.class)
    @Deprecated()
    public java.lang.Boolean isAtBootIpV6Enabled() {
       // This deprecated is-form and getAtBootIpV6Enabled read the same field, so they always
       // agree.
       return this.atBootIpV6Enabled;
    }

    /**
     * @return Flag indicating whether or not IPv6 is enabled at boot.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version6.class)
    public java.lang.Boolean getAtBootIpV6Enabled() {
       return this.atBootIpV6Enabled;
    }

    /**
     * @param atBootIpV6Enabled Flag indicating whether or not IPv6 is enabled at boot.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version6.class)
    public void setAtBootIpV6Enabled(
        final java.lang.Boolean atBootIpV6Enabled) {
       this.atBootIpV6Enabled = atBootIpV6Enabled;
    }

    /**
     * @return IPsec configuration information.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ipv6.class)
    @Deprecated()
    public com.vmware.vim.binding.vim.host.IpSecConfig getIpSecConfig() {
       // These accessors carry the ipv6 version class rather than a numbered one, and they are
       // deprecated.
       return this.ipSecConfig;
    }

    /**
     * @param ipSecConfig IPsec configuration information.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ipv6.class)
    @Deprecated()
    public void setIpSecConfig(
        final com.vmware.vim.binding.vim.host.IpSecConfig ipSecConfig) {
       this.ipSecConfig = ipSecConfig;
    }

    /**
     * @return IPsec configuration information for console.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ipv6.class)
    public com.vmware.vim.binding.vim.host.IpSecConfig getConsoleIpSecConfig() {
       // This property shares the IpSecConfig type with ipSecConfig, but unlike it, these
       // accessors are not deprecated.
       return this.consoleIpSecConfig;
    }

    /**
     * @param consoleIpSecConfig IPsec configuration information for console.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.ipv6.class)
    public void setConsoleIpSecConfig(
        final com.vmware.vim.binding.vim.host.IpSecConfig consoleIpSecConfig) {
       this.consoleIpSecConfig = consoleIpSecConfig;
    }

    /**
     * @return TCP/IP stack instance in the Host.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public com.vmware.vim.binding.vim.host.NetStackInstance[] getNetStackInstance() {
       return this.netStackInstance;
    }

    /**
     * @param netStackInstance TCP/IP stack instance in the Host.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setNetStackInstance(
        final com.vmware.vim.binding.vim.host.NetStackInstance[] netStackInstance) {
       this.netStackInstance = netStackInstance;
    }

    /**
     * @return A set of vim.host.OpaqueSwitch
     * instances.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public com.vmware.vim.binding.vim.host.OpaqueSwitch[] getOpaqueSwitch() {
       return this.opaqueSwitch;
    }

    /**
     * @param opaqueSwitch A set of vim.host.OpaqueSwitch
     * instances.
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setOpaqueSwitch(
        final com.vmware.vim.binding.vim.host.OpaqueSwitch[] opaqueSwitch) {
       this.opaqueSwitch = opaqueSwitch;
    }

    /**
     * @return A set of opaque network instances.
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public com.vmware.vim.binding.vim.host.OpaqueNetworkInfo[] getOpaqueNetwork() {
       // Unlike the other array properties here, opaqueNetwork is annotated list rather than map.
       return this.opaqueNetwork;
    }

    /**
     * @param opaqueNetwork A set of opaque network instances.
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setOpaqueNetwork(
        final com.vmware.vim.binding.vim.host.OpaqueNetworkInfo[] opaqueNetwork) {
       this.opaqueNetwork = opaqueNetwork;
    }

    @java.lang.Override
    public java.lang.String toString() {
       // 760 is only the starting capacity. StringBuilder grows by itself when the text is longer,
       // so this number affects allocation only, never the returned string.
       final java.lang.StringBuilder objString = new java.lang.StringBuilder(
           760);
       objString.append("com.vmware.vim.binding.vim.host.NetworkInfo");
       objString.append(":\n");
       objString.append("vswitch = ");
       // Arrays are passed to StringBuilder.append(Object), which prints the array's own type and
       // identity hash, not its elements. A null array prints as the word null. The same holds for
       // every array property appended below, such as dhcp, nat and opaqueSwitch.
       objString.append(this.vswitch);
       objString.append(",\n");
       objString.append("proxySwitch = ");
       objString.append(this.proxySwitch);
       objString.append(",\n");
       objString.append("portgroup = ");
       objString.append(this.portgroup);
       objString.append(",\n");
       objString.append("pnic = ");
       objString.append(this.pnic);
       objString.append(",\n");
       objString.append("vnic = ");
       objString.append(this.vnic);
       objString.append(",\n");
       objString.append("consoleVnic = ");
       objString.append(this.consoleVnic);
       objString.append(",\n");
       objString.append("dnsConfig = ");
       // The null check is needed because calling getClass() on a null reference throws
       // NullPointerException. A null field prints as the word null instead.
       if (this.dnsConfig == null) {
          objString.append("null");
       } else {
          // This prints only the class name and the hexadecimal hashCode of the nested object and
          // never calls its toString, so none of its fields appear in this output. The other
          // single-object properties below follow the same pattern.
          objString.append(dnsConfig.getClass().getName());
          objString.append("@");
          objString.append(java.lang.Integer.toHexString(
              dnsConfig.hashCode()));
       }
       objString.append(",\n");
       objString.append("ipRouteConfig = ");
       if (this.ipRouteConfig == null) {
          objString.append("null");
       } else {
          objString.append(ipRouteConfig.getClass().getName());
          objString.append("@");
          objString.append(java.lang.Integer.toHexString(
              ipRouteConfig.hashCode()));
       }
       objString.append(",\n");
       objString.append("consoleIpRouteConfig = ");
       if (this.consoleIpRouteConfig == null) {
          objString.append("null");
       } else {
          objString.append(consoleIpRouteConfig.getClass().getName());
          objString.append("@");
          objString.append(java.lang.Integer.toHexString(
              consoleIpRouteConfig.hashCode()));
       }
       objString.append(",\n");
       objString.append("routeTableInfo = ");
       if (this.routeTableInfo == null) {
          objString.append("null");
       } else {
          objString.append(routeTableInfo.getClass().getName());
          objString.append("@");
          objString.append(java.lang.Integer.toHexString(
              routeTableInfo.hashCode()));
       }
       objString.append(",\n");
       objString.append("dhcp = ");
       objString.append(this.dhcp);
       objString.append(",\n");
       objString.append("nat = ");
       objString.append(this.nat);
       objString.append(",\n");
       objString.append("ipV6Enabled = ");
       // ipV6Enabled is a Boolean wrapper, so null means the flag was not set. It prints as null,
       // which is distinct from false.
       objString.append(this.ipV6Enabled);
       objString.append(",\n");
       objString.append("atBootIpV6Enabled = ");
       objString.append(this.atBootIpV6Enabled);
       objString.append(",\n");
       objString.append("ipSecConfig = ");
       if (this.ipSecConfig == null) {
          objString.append("null");
       } else {
          objString.append(ipSecConfig.getClass().getName());
          objString.append("@");
          objString.append(java.lang.Integer.toHexString(
              ipSecConfig.hashCode()));
       }
       objString.append(",\n");
       objString.append("consoleIpSecConfig = ");
       if (this.consoleIpSecConfig == null) {
          objString.append("null");
       } else {
          objString.append(consoleIpSecConfig.getClass().getName());
          objString.append("@");
          objString.append(java.lang.Integer.toHexString(
              consoleIpSecConfig.hashCode()));
       }
       objString.append(",\n");
       objString.append("netStackInstance = ");
       objString.append(this.netStackInstance);
       objString.append(",\n");
       objString.append("opaqueSwitch = ");
       objString.append(this.opaqueSwitch);
       objString.append(",\n");
       objString.append("opaqueNetwork = ");
       objString.append(this.opaqueNetwork);
       // Superclass fields come last, after the heading inherited from, and are rendered by the
       // superclass toString.
       objString.append("\ninherited from ");
       objString.append(super.toString());
       return objString.toString();
    }

}
