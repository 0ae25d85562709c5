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
 * The DhcpConfigSpec represents configurable DHCP properties.
 */
@versionClass(version6.class)
@wsdlName("NetDhcpConfigSpec")
@data()
@propertyOrder({"ipv6", "ipv4"})
public class DhcpConfigSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public DhcpConfigSpec() {
    }

    // Argument order follows the propertyOrder list, ipv6 before ipv4. Both arguments have the
    // same type, so passing them swapped still compiles.
    public DhcpConfigSpec(
        DhcpOptionsSpec ipv6,
        DhcpOptionsSpec ipv4) {
        this.ipv6 = ipv6;
        this.ipv4 = ipv4;
    }

    /**
     * The settings for DHCPv6 Client.
     */
    public DhcpOptionsSpec ipv6;

    /**
     * The settings for DHCPv6 Client.
     */
    @optional()
    @versionClass(version6.class)
    public DhcpOptionsSpec getIpv6() {
        return this.ipv6;
    }

    /**
     * The settings for DHCPv6 Client.
     */
    @optional()
    @versionClass(version6.class)
    public void setIpv6(DhcpOptionsSpec ipv6) {
        this.ipv6 = ipv6;
    }

    /**
     * The settings for DHCPv4 Client.
     */
    public DhcpOptionsSpec ipv4;

    /**
     * The settings for DHCPv4 Client.
     */
    @optional()
    @versionClass(version6.class)
    public DhcpOptionsSpec getIpv4() {
        return this.ipv4;
    }

    /**
     * The settings for DHCPv4 Client.
     */
    @optional()
    @versionClass(version6.class)
    public void setIpv4(DhcpOptionsSpec ipv4) {
        this.ipv4 = ipv4;
    }

    /**
     * The DhcpOptionsSpec data object type is used to represent configurable DHCP
     * options.
     */
    @versionClass(version6.class)
    @wsdlName("NetDhcpConfigSpecDhcpOptionsSpec")
    @data()
    @propertyOrder({"enable", "config", "operation"})
    public static class DhcpOptionsSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public DhcpOptionsSpec() {
        }

        // enable is a boxed Boolean, unlike the primitive in DhcpConfigInfo.DhcpOptions, so null
        // can stand for no value given. The config array is kept by reference.
        public DhcpOptionsSpec(
            Boolean enable,
            KeyValue[] config,
            String operation) {
            this.enable = enable;
            this.config = config;
            this.operation = operation;
        }

        /**
         * Whether the corresponding DHCP client is enabled.
         */
        public Boolean enable;

        /**
         * Whether the corresponding DHCP client is enabled.
         */
        @Deprecated
        @optional()
        @versionClass(version6.class)
        public Boolean isEnable() {
            // Reads the same field as getEnable. It returns a Boolean that may be null, so
            // unboxing it into a boolean throws NullPointerException when enable is unset.
            return this.enable;
        }

        /**
         * Whether the corresponding DHCP client is enabled.
         */
        @optional()
        @versionClass(version6.class)
        public Boolean getEnable() {
            return this.enable;
        }

        /**
         * Whether the corresponding DHCP client is enabled.
         */
        @optional()
        @versionClass(version6.class)
        public void setEnable(Boolean enable) {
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
        @versionClass(version6.class)
        public KeyValue[] getConfig() {
            // Unlike DhcpConfigInfo.DhcpOptions.getConfig, this accessor carries no optional mark.
            // The stored array itself is returned, so a caller's changes alter this object.
            return this.config;
        }

        /**
         * Name/value pairs for optional DHCP properties.
         */
        @map()
        @versionClass(version6.class)
        public void setConfig(KeyValue[] config) {
            this.config = config;
        }

        /**
         * Operation for updating config.
         */
        public String operation;

        /**
         * Operation for updating config.
         */
        @versionClass(version6.class)
        public String getOperation() {
            // Any String is stored as given, including null; nothing in this class restricts the
            // values.
            return this.operation;
        }

        /**
         * Operation for updating config.
         */
        @versionClass(version6.class)
        public void setOperation(String operation) {
            this.operation = operation;
        }

        /**
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            // Arrays print as type and identity hash, and null fields print as the text null.
            final StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.net.DhcpConfigSpec.DhcpOptionsSpec");
            objString.append(":\n");
            objString.append("enable").append(" = ").append(this.enable).append(",\n");
            objString.append("config").append(" = ").append(this.config).append(",\n");
            objString.append("operation").append(" = ").append(this.operation);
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
        objString.append("com.vmware.vim.binding.vim.net.DhcpConfigSpec");
        objString.append(":\n");
        objString.append("ipv6").append(" = ");
        if (this.ipv6 == null) {
            objString.append("null");
        } else {
            // Nested specs are shown only as class name and hash, so their enable, config and
            // operation values never appear in this output.
            objString.append(this.ipv6.getClass().getName()).append("@").append(Integer.toHexString(this.ipv6.hashCode()));
        }
        objString.append(",\n");
        objString.append("ipv4").append(" = ");
        if (this.ipv4 == null) {
            objString.append("null");
        } else {
            objString.append(this.ipv4.getClass().getName()).append("@").append(Integer.toHexString(this.ipv4.hashCode()));
        }
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
