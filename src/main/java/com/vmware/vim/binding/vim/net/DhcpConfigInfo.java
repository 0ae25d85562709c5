package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The DhcpConfigInfo represents configurable DHCP properties.
 */
@versionClass(version6.class)
@wsdlName("NetDhcpConfigInfo")
@data()
@propertyOrder({"ipv6", "ipv4"})
public class DhcpConfigInfo extends DynamicDataImpl {
    // Serialization compatibility rests on this fixed value; it does not change by itself when
    // fields are added or removed.
    private static final long serialVersionUID = 1L;

    public DhcpConfigInfo() {
    }

    // Argument order follows the propertyOrder list, ipv6 before ipv4. Both arguments have the
    // same type, so passing them swapped still compiles.
    public DhcpConfigInfo(
        DhcpOptions ipv6,
        DhcpOptions ipv4) {
        this.ipv6 = ipv6;
        this.ipv4 = ipv4;
    }

    /**
     * The settings for DHCPv6 Client.
     */
    public DhcpOptions ipv6;

    /**
     * The settings for DHCPv6 Client.
     */
    @optional()
    @versionClass(version6.class)
    public DhcpOptions getIpv6() {
        return this.ipv6;
    }

    /**
     * The settings for DHCPv6 Client.
     */
    @optional()
    @versionClass(version6.class)
    public void setIpv6(DhcpOptions ipv6) {
        this.ipv6 = ipv6;
    }

    /**
     * The settings for DHCPv4 Client.
     */
    public DhcpOptions ipv4;

    /**
     * The settings for DHCPv4 Client.
     */
    @optional()
    @versionClass(version6.class)
    public DhcpOptions getIpv4() {
        return this.ipv4;
    }

    /**
     * The settings for DHCPv4 Client.
     */
    @optional()
    @versionClass(version6.class)
    public void setIpv4(DhcpOptions ipv4) {
        this.ipv4 = ipv4;
    }

    /**
     * The DhcpOptions data object type is used to represent configurable DHCP
     * options.
     */
    @versionClass(version6.class)
    @wsdlName("NetDhcpConfigInfoDhcpOptions")
    @data()
    @propertyOrder({"enable", "config"})
    public static class DhcpOptions extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public DhcpOptions() {
        }

        // The config array is kept by reference, so later changes to the caller's array show
        // through this object.
        public DhcpOptions(
            boolean enable,
            KeyValue[] config) {
            this.enable = enable;
            this.config = config;
        }

        /**
         * Whether the corresponding DHCP client is enabled.
         */
        public boolean enable;

        /**
         * Whether the corresponding DHCP client is enabled.
         */
        @versionClass(version6.class)
        public boolean isEnable() {
            // A primitive, so a freshly built object reads false here; an unset value cannot be
            // told apart from a disabled client.
            return this.enable;
        }

        /**
         * Whether the corresponding DHCP client is enabled.
         */
        @versionClass(version6.class)
        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * Name/value pairs for optional DHCP properties.
         */
        public KeyValue[] config;

        /**
         * Name/value pairs for optional DHCP properties.
         */
        @map()
        @optional()
        @versionClass(version6.class)
        public KeyValue[] getConfig() {
            return this.config;
        }

        /**
         * Name/value pairs for optional DHCP properties.
         */
        @map()
        @optional()
        @versionClass(version6.class)
        public void setConfig(KeyValue[] config) {
            this.config = config;
        }

        /**
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.net.DhcpConfigInfo.DhcpOptions");
            objString.append(":\n");
            objString.append("enable").append(" = ").append(this.enable).append(",\n");
            // Appending an array prints its type and identity hash, not its KeyValue entries.
            objString.append("config").append(" = ").append(this.config);
            objString.append("\n").append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.net.DhcpConfigInfo");
        objString.append(":\n");
        objString.append("ipv6").append(" = ");
        if (this.ipv6 == null) {
            objString.append("null");
        } else {
            // Nested options are shown only as class name and hash, so this output never includes
            // the DHCP settings themselves and never recurses into them.
            objString.append(this.ipv6.getClass().getName()).append("@").append(Integer.toHexString(this.ipv6.hashCode()));
        }
        objString.append(",\n");
        objString.append("ipv4").append(" = ");
        if (this.ipv4 == null) {
            objString.append("null");
        } else {
            // Same class-and-hash form as ipv6 above; a null ipv4 prints as the text null.
            objString.append(this.ipv4.getClass().getName()).append("@").append(Integer.toHexString(this.ipv4.hashCode()));
        }
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
