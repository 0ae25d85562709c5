package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Plain data holder with no validation. Every field may be null, and each constructor argument or
 * setter value replaces the field exactly as given.
 */
public class NetworkConfigImpl extends com.vmware.vim.binding.vim.host.NetworkConfig {
    /**
     * Serialization checks the stored form against this value, so changing it stops instances
     * serialized earlier from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public NetworkConfigImpl() {}

    /**
     * Arrays are stored by reference, not copied. Later writes into an array passed here show
     * through this object, and the same holds for every setter below.
     */
    public NetworkConfigImpl(com.vmware.vim.binding.vim.host.VirtualSwitch.Config[] vswitch, com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch, com.vmware.vim.binding.vim.host.PortGroup.Config[] portgroup, com.vmware.vim.binding.vim.host.PhysicalNic.Config[] pnic, com.vmware.vim.binding.vim.host.VirtualNic.Config[] vnic, com.vmware.vim.binding.vim.host.VirtualNic.Config[] consoleVnic, com.vmware.vim.binding.vim.host.DnsConfig dnsConfig, com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig, com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig, com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig, com.vmware.vim.binding.vim.host.DhcpService.Config[] dhcp, com.vmware.vim.binding.vim.host.NatService.Config[] nat, java.lang.Boolean ipV6Enabled) {
        this.vswitch = vswitch;
        this.proxySwitch = proxySwitch;
        this.portgroup = portgroup;
        this.pnic = pnic;
        this.vnic = vnic;
        this.consoleVnic = consoleVnic;
        this.dnsConfig = dnsConfig;
        this.ipRouteConfig = ipRouteConfig;
        this.consoleIpRouteConfig = consoleIpRouteConfig;
        this.routeTableConfig = routeTableConfig;
        this.dhcp = dhcp;
        this.nat = nat;
        this.ipV6Enabled = ipV6Enabled;
    }

    /**
     * Returns the stored array itself, so writing into its slots changes this object.
     */
    public com.vmware.vim.binding.vim.host.VirtualSwitch.Config[] getVswitch() {
        return vswitch;
    }

    public void setVswitch(com.vmware.vim.binding.vim.host.VirtualSwitch.Config[] vswitch) {
        this.vswitch = vswitch;
    }

    public com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] getProxySwitch() {
        return proxySwitch;
    }

    public void setProxySwitch(com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch) {
        this.proxySwitch = proxySwitch;
    }

    public com.vmware.vim.binding.vim.host.PortGroup.Config[] getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(com.vmware.vim.binding.vim.host.PortGroup.Config[] portgroup) {
        this.portgroup = portgroup;
    }

    public com.vmware.vim.binding.vim.host.PhysicalNic.Config[] getPnic() {
        return pnic;
    }

    public void setPnic(com.vmware.vim.binding.vim.host.PhysicalNic.Config[] pnic) {
        this.pnic = pnic;
    }

    public com.vmware.vim.binding.vim.host.VirtualNic.Config[] getVnic() {
        return vnic;
    }

    public void setVnic(com.vmware.vim.binding.vim.host.VirtualNic.Config[] vnic) {
        this.vnic = vnic;
    }

    public com.vmware.vim.binding.vim.host.VirtualNic.Config[] getConsoleVnic() {
        return consoleVnic;
    }

    public void setConsoleVnic(com.vmware.vim.binding.vim.host.VirtualNic.Config[] consoleVnic) {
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

    public com.vmware.vim.binding.vim.host.IpRouteTableConfig getRouteTableConfig() {
        return routeTableConfig;
    }

    public void setRouteTableConfig(com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig) {
        this.routeTableConfig = routeTableConfig;
    }

    public com.vmware.vim.binding.vim.host.DhcpService.Config[] getDhcp() {
        return dhcp;
    }

    public void setDhcp(com.vmware.vim.binding.vim.host.DhcpService.Config[] dhcp) {
        this.dhcp = dhcp;
    }

    public com.vmware.vim.binding.vim.host.NatService.Config[] getNat() {
        return nat;
    }

    public void setNat(com.vmware.vim.binding.vim.host.NatService.Config[] nat) {
        this.nat = nat;
    }

    /**
     * isIpV6Enabled and getIpV6Enabled return the same field. It is a Boolean that stays null
     * until set, so unboxing it into a boolean throws NullPointerException.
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

    public String toString() {
        // 520 is only the starting capacity. The builder grows on its own once the field and
        // superclass text run longer.
        StringBuilder str = new StringBuilder(520);
        str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkConfigImpl");
        str.append(":\n");
        str.append("vswitch = ");
        // Appending an array prints its type and hash code, never its elements, and a null array
        // prints "null". The same holds for every array field in this method.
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
        // Nested objects print as class name, "@" and their hashCode in hex. Their own toString is
        // never called, so each entry stays on one line however large the object is.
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
        str.append("routeTableConfig = ");
        if (routeTableConfig == null) {
            str.append("null");
        } else {
            str.append(routeTableConfig.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(routeTableConfig.hashCode()));
        }
        str.append(",\n");
        str.append("dhcp = ");
        str.append(dhcp);
        str.append(",\n");
        str.append("nat = ");
        str.append(nat);
        str.append(",\n");
        str.append("ipV6Enabled = ");
        // The last field gets no trailing comma. The superclass text follows on its own line,
        // after "inherited from".
        str.append(ipV6Enabled);
        str.append("\ninherited from ");
        str.append(super.toString());
        return str.toString();
    }

    private com.vmware.vim.binding.vim.host.VirtualSwitch.Config[] vswitch;
    private com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch;
    private com.vmware.vim.binding.vim.host.PortGroup.Config[] portgroup;
    private com.vmware.vim.binding.vim.host.PhysicalNic.Config[] pnic;
    private com.vmware.vim.binding.vim.host.VirtualNic.Config[] vnic;
    private com.vmware.vim.binding.vim.host.VirtualNic.Config[] consoleVnic;
    private com.vmware.vim.binding.vim.host.DnsConfig dnsConfig;
    private com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig;
    private com.vmware.vim.binding.vim.host.IpRouteConfig consoleIpRouteConfig;
    private com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig;
    private com.vmware.vim.binding.vim.host.DhcpService.Config[] dhcp;
    private com.vmware.vim.binding.vim.host.NatService.Config[] nat;
    private java.lang.Boolean ipV6Enabled;

    /**
     * Result counterpart holding two arrays of device names. The outer class's rules apply: both
     * fields may be null and both arrays are kept by reference.
     */
    public static class ResultImpl extends com.vmware.vim.binding.vim.host.NetworkConfig.Result {
        private static final long serialVersionUID = 1L;

        public ResultImpl() {}

        /**
         * The two arrays are independent; nothing ties their lengths or order to each other.
         */
        public ResultImpl(java.lang.String[] vnicDevice, java.lang.String[] consoleVnicDevice) {
            this.vnicDevice = vnicDevice;
            this.consoleVnicDevice = consoleVnicDevice;
        }

        public java.lang.String[] getVnicDevice() {
            return vnicDevice;
        }

        public void setVnicDevice(java.lang.String[] vnicDevice) {
            this.vnicDevice = vnicDevice;
        }

        public java.lang.String[] getConsoleVnicDevice() {
            return consoleVnicDevice;
        }

        public void setConsoleVnicDevice(java.lang.String[] consoleVnicDevice) {
            this.consoleVnicDevice = consoleVnicDevice;
        }

        public String toString() {
            // 80 is only a starting size. The class name alone nearly fills it, and the builder
            // grows as the rest is appended.
            StringBuilder str = new StringBuilder(80);
            str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkConfigImpl.ResultImpl");
            str.append(":\n");
            str.append("vnicDevice = ");
            // Both arrays print as type and hash code, or "null", not as the device names they
            // hold.
            str.append(vnicDevice);
            str.append(",\n");
            str.append("consoleVnicDevice = ");
            str.append(consoleVnicDevice);
            str.append("\ninherited from ");
            str.append(super.toString());
            return str.toString();
        }

        private java.lang.String[] vnicDevice;
        private java.lang.String[] consoleVnicDevice;
    }

}
