package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Holds the full objects (VirtualSwitch, PhysicalNic and so on) rather than their Config types. It
 * has routeTableInfo where NetworkConfigImpl has routeTableConfig, plus atBootIpV6Enabled. No
 * field is validated and any may be null.
 */
public class NetworkInfoImpl extends com.vmware.vim.binding.vim.host.NetworkInfo {
    /**
     * Serialization checks the stored form against this value, so changing it stops instances
     * serialized earlier from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null, including both Boolean flags.
     */
    public NetworkInfoImpl() {}

    /**
     * Arrays are kept by reference, not copied, here and in every setter. Later changes to a
     * passed array show through this object.
     */
    public NetworkInfoImpl(com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch, com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch, com.vmware.vim.binding.vim.host.PortGroup[] portgroup, com.vmware.vim.binding.vim.host.PhysicalNic[] pnic, com.vmware.vim.binding.vim.host.VirtualNic[] vnic, com.vmware.vim.binding.vim.host.VirtualNic[] consoleVnic, com.vmware.vim.binding.vim.host.DnsConfig dnsConfig, com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig, com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig, com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo, com.vmware.vim.binding.vim.host.DhcpService[] dhcp, com.vmware.vim.binding.vim.host.NatService[] nat, java.lang.Boolean ipV6Enabled, java.lang.Boolean atBootIpV6Enabled) {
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
    }

    /**
     * Returns the stored array itself, so changes made through it alter this object.
     */
    public com.vmware.vim.binding.vim.host.VirtualSwitch[] getVswitch() {
        return vswitch;
    }

    public void setVswitch(com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch) {
        this.vswitch = vswitch;
    }

    public com.vmware.vim.binding.vim.host.HostProxySwitch[] getProxySwitch() {
        return proxySwitch;
    }

    public void setProxySwitch(com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch) {
        this.proxySwitch = proxySwitch;
    }

    public com.vmware.vim.binding.vim.host.PortGroup[] getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(com.vmware.vim.binding.vim.host.PortGroup[] portgroup) {
        this.portgroup = portgroup;
    }

    public com.vmware.vim.binding.vim.host.PhysicalNic[] getPnic() {
        return pnic;
    }

    public void setPnic(com.vmware.vim.binding.vim.host.PhysicalNic[] pnic) {
        this.pnic = pnic;
    }

    public com.vmware.vim.binding.vim.host.VirtualNic[] getVnic() {
        return vnic;
    }

    public void setVnic(com.vmware.vim.binding.vim.host.VirtualNic[] vnic) {
        this.vnic = vnic;
    }

    public com.vmware.vim.binding.vim.host.VirtualNic[] getConsoleVnic() {
        return consoleVnic;
    }

    public void setConsoleVnic(com.vmware.vim.binding.vim.host.VirtualNic[] consoleVnic) {
        this.consoleVnic = consoleVnic;
    }

    public com.vmware.vim.binding.vim.host.DnsConfig getDnsConfig() {
        return dnsConfig;
    }

    public void setDnsConfig(com.vmware.vim.binding.vim.host.DnsConfig dnsConfig) {
        this.dnsConfig = dnsConfig;
    }

    public com.vmware.vim.binding.vim.host.IpRouteConfig getIpRouteConfig() {
        return ipRouteConfig;
    }

    public void setIpRouteConfig(com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig) {
        this.ipRouteConfig = ipRouteConfig;
    }

    public com.vmware.vim.binding.vim.host.IpRouteConfig getConsoleIpRouteConfig() {
        return consoleIpRouteConfig;
    }

    public void setConsoleIpRouteConfig(com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig) {
        this.consoleIpRouteConfig = consoleIpRouteConfig;
    }

    public com.vmware.vim.binding.vim.host.IpRouteTableInfo getRouteTableInfo() {
        return routeTableInfo;
    }

    public void setRouteTableInfo(com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo) {
        this.routeTableInfo = routeTableInfo;
    }

    public com.vmware.vim.binding.vim.host.DhcpService[] getDhcp() {
        return dhcp;
    }

    public void setDhcp(com.vmware.vim.binding.vim.host.DhcpService[] dhcp) {
        this.dhcp = dhcp;
    }

    public com.vmware.vim.binding.vim.host.NatService[] getNat() {
        return nat;
    }

    public void setNat(com.vmware.vim.binding.vim.host.NatService[] nat) {
        this.nat = nat;
    }

    /**
     * isIpV6Enabled and getIpV6Enabled read the same nullable field. Unboxing it before it is set
     * throws NullPointerException.
     */
    public java.lang.Boolean isIpV6Enabled() {
        return ipV6Enabled;
    }

    public java.lang.Boolean getIpV6Enabled() {
        return ipV6Enabled;
    }

    public void setIpV6Enabled(java.lang.Boolean ipV6Enabled) {
        this.ipV6Enabled = ipV6Enabled;
    }

    /**
     * A separate field from ipV6Enabled; setting one never changes the other. It is also null
     * until set, so callers must check before unboxing.
     */
    public java.lang.Boolean isAtBootIpV6Enabled() {
        return atBootIpV6Enabled;
    }

    public java.lang.Boolean getAtBootIpV6Enabled() {
        return atBootIpV6Enabled;
    }

    public void setAtBootIpV6Enabled(java.lang.Boolean atBootIpV6Enabled) {
        this.atBootIpV6Enabled = atBootIpV6Enabled;
    }

    public String toString() {
        // 560 is only an initial capacity hint. The builder grows as needed once the superclass
        // text is added.
        StringBuilder str = new StringBuilder(560);
        str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkInfoImpl");
        str.append(":\n");
        str.append("vswitch = ");
        // Arrays print as type and hash code, or "null", never element by element. This applies to
        // every array field below.
        str.append(vswitch);
        str.append(",\n");
        str.append("proxySwitch = ");
        str.append(proxySwitch);
        str.append(",\n");
        str.append("portgroup = ");
        str.append(portgroup);
        str.append(",\n");
        str.append("pnic = ");
        str.append(pnic);
        str.append(",\n");
        str.append("vnic = ");
        str.append(vnic);
        str.append(",\n");
        str.append("consoleVnic = ");
        str.append(consoleVnic);
        str.append(",\n");
        str.append("dnsConfig = ");
        // Nested objects print only as class name and hex hashCode. Their toString is not invoked,
        // so each entry stays on a single line.
        if (dnsConfig == null) {
            str.append("null");
        } else {
            str.append(dnsConfig.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(dnsConfig.hashCode()));
        }
        str.append(",\n");
        str.append("ipRouteConfig = ");
        if (ipRouteConfig == null) {
            str.append("null");
        } else {
            str.append(ipRouteConfig.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(ipRouteConfig.hashCode()));
        }
        str.append(",\n");
        str.append("consoleIpRouteConfig = ");
        if (consoleIpRouteConfig == null) {
            str.append("null");
        } else {
            str.append(consoleIpRouteConfig.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(consoleIpRouteConfig.hashCode()));
        }
        str.append(",\n");
        str.append("routeTableInfo = ");
        if (routeTableInfo == null) {
            str.append("null");
        } else {
            str.append(routeTableInfo.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(routeTableInfo.hashCode()));
        }
        str.append(",\n");
        str.append("dhcp = ");
        str.append(dhcp);
        str.append(",\n");
        str.append("nat = ");
        str.append(nat);
        str.append(",\n");
        str.append("ipV6Enabled = ");
        str.append(ipV6Enabled);
        // Here ipV6Enabled needs a trailing comma because atBootIpV6Enabled follows it. Any field
        // appended after the current last one needs the same separator added before it.
        str.append(",\n");
        str.append("atBootIpV6Enabled = ");
        str.append(atBootIpV6Enabled);
        str.append("\ninherited from ");
        str.append(super.toString());
        return str.toString();
    }

    private com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch;
    private com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch;
    private com.vmware.vim.binding.vim.host.PortGroup[] portgroup;
    private com.vmware.vim.binding.vim.host.PhysicalNic[] pnic;
    private com.vmware.vim.binding.vim.host.VirtualNic[] vnic;
    private com.vmware.vim.binding.vim.host.VirtualNic[] consoleVnic;
    private com.vmware.vim.binding.vim.host.DnsConfig dnsConfig;
    private com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig;
    private com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig;
    private com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo;
    private com.vmware.vim.binding.vim.host.DhcpService[] dhcp;
    private com.vmware.vim.binding.vim.host.NatService[] nat;
    private java.lang.Boolean ipV6Enabled;
    private java.lang.Boolean atBootIpV6Enabled;
}
