package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The IpConfigInfo are the properties dealing with the IP settings for a
 * Virtual NIC.
 */
@versionClass(version6.class)
@wsdlName("NetIpConfigInfo")
@data()
@propertyOrder({"ipAddress", "dhcp", "autoConfigurationEnabled"})
public class IpConfigInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public IpConfigInfo() {
    }

    // Argument order follows the propertyOrder list: addresses, then DHCP settings, then the
    // autoconfiguration flag.
    public IpConfigInfo(
        IpAddress[] ipAddress,
        DhcpConfigInfo dhcp,
        Boolean autoConfigurationEnabled) {
        this.ipAddress = ipAddress;
        this.dhcp = dhcp;
        this.autoConfigurationEnabled = autoConfigurationEnabled;
    }

    /**
     * The IpAddress data object type describes an IP network address.
     */
    @versionClass(version6.class)
    @wsdlName("NetIpConfigInfoIpAddress")
    @data()
    @propertyOrder({"ipAddress", "prefixLength", "origin", "state", "lifetime"})
    public static class IpAddress extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public IpAddress() {
        }

        // origin and state are plain Strings, not the IpAddressOrigin or IpAddressStatus enums
        // declared below. Any text, including null, is stored as given.
        public IpAddress(
            String ipAddress,
            int prefixLength,
            String origin,
            String state,
            Calendar lifetime) {
            this.ipAddress = ipAddress;
            this.prefixLength = prefixLength;
            this.origin = origin;
            this.state = state;
            this.lifetime = lifetime;
        }

        public String ipAddress;

        @versionClass(version6.class)
        public String getIpAddress() {
            return this.ipAddress;
        }

        @versionClass(version6.class)
        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public int prefixLength;

        @versionClass(version6.class)
        public int getPrefixLength() {
            return this.prefixLength;
        }

        @versionClass(version6.class)
        public void setPrefixLength(int prefixLength) {
            this.prefixLength = prefixLength;
        }

        public String origin;

        @optional()
        @versionClass(version6.class)
        public String getOrigin() {
            return this.origin;
        }

        @optional()
        @versionClass(version6.class)
        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String state;

        @optional()
        @versionClass(version6.class)
        public String getState() {
            return this.state;
        }

        @optional()
        @versionClass(version6.class)
        public void setState(String state) {
            this.state = state;
        }

        public Calendar lifetime;

        @optional()
        @versionClass(version6.class)
        public Calendar getLifetime() {
            // Calendar is mutable and returned by reference, so changing the returned object
            // changes this address's lifetime.
            return this.lifetime;
        }

        @optional()
        @versionClass(version6.class)
        public void setLifetime(Calendar lifetime) {
            this.lifetime = lifetime;
        }

        /**
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.net.IpConfigInfo.IpAddress");
            objString.append(":\n");
            objString.append("ipAddress").append(" = ").append(this.ipAddress).append(",\n");
            objString.append("prefixLength").append(" = ").append(this.prefixLength).append(",\n");
            objString.append("origin").append(" = ").append(this.origin).append(",\n");
            objString.append("state").append(" = ").append(this.state).append(",\n");
            objString.append("lifetime").append(" = ").append(this.lifetime);
            objString.append("\n").append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    // The order of the constants fixes their ordinal values; inserting or reordering constants
    // changes ordinal() for every later one. The trailing comma after the last constant is legal
    // Java.
    @versionClass(version6.class)
    @wsdlName("NetIpConfigInfoIpAddressOrigin")
    public static enum IpAddressOrigin {
        /**
         * The address origin is unknown
         */
        other,
        /**
         * The address was manually configured
         */
        manual,
        /**
         * The address was assigned by a DHCP service
         */
        dhcp,
        /**
         * The address is a link-local IPv6 address
         */
        linklayer,
        /**
         * The address is randomly configured
         */
        random,
    }

    // Ordinals follow declaration order: preferred is 0 and duplicate is 6. Reordering the
    // constants changes these numbers.
    @versionClass(version6.class)
    @wsdlName("NetIpConfigInfoIpAddressStatus")
    public static enum IpAddressStatus {
        /**
         * This is a valid unicast address
         */
        preferred,
        /**
         * This is a valid address, but its use is discouraged
         */
        deprecated,
        /**
         * Do not use this address
         */
        invalid,
        /**
         * We can not access this address
         */
        inaccessible,
        /**
         * Status is unknown
         */
        unknown,
        /**
         * The uniqueness of the address on the link is being verified
         */
        tentative,
        /**
         * The address is a duplicate and hence may not be used
         */
        duplicate,
    }


    /**
     * List of IP addresses configured for a Virtual NIC.
     */
    public IpAddress[] ipAddress;

    /**
     * List of IP addresses configured for a Virtual NIC.
     */
    @list()
    @optional()
    @versionClass(version6.class)
    public IpAddress[] getIpAddress() {
        // Returns the stored array itself; a caller changing its elements alters this object.
        return this.ipAddress;
    }

    /**
     * List of IP addresses configured for a Virtual NIC.
     */
    @list()
    @optional()
    @versionClass(version6.class)
    public void setIpAddress(IpAddress[] ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Configurable properties for the DHCP client.
     */
    public DhcpConfigInfo dhcp;

    /**
     * Configurable properties for the DHCP client.
     */
    @optional()
    @versionClass(version6.class)
    public DhcpConfigInfo getDhcp() {
        return this.dhcp;
    }

    /**
     * Configurable properties for the DHCP client.
     */
    @optional()
    @versionClass(version6.class)
    public void setDhcp(DhcpConfigInfo dhcp) {
        this.dhcp = dhcp;
    }

    /**
     * True for autoconfiguration
     */
    public Boolean autoConfigurationEnabled;

    /**
     * True for autoconfiguration
     */
    @Deprecated
    @optional()
    @versionClass(version6.class)
    public Boolean isAutoConfigurationEnabled() {
        // Reads the same field as getAutoConfigurationEnabled. The result may be null, so unboxing
        // it into a boolean throws NullPointerException when the flag is unset.
        return this.autoConfigurationEnabled;
    }

    /**
     * True for autoconfiguration
     */
    @optional()
    @versionClass(version6.class)
    public Boolean getAutoConfigurationEnabled() {
        return this.autoConfigurationEnabled;
    }

    /**
     * True for autoconfiguration
     */
    @optional()
    @versionClass(version6.class)
    public void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled) {
        this.autoConfigurationEnabled = autoConfigurationEnabled;
    }

    /**
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.net.IpConfigInfo");
        objString.append(":\n");
        // The address array prints as type and identity hash, so individual IpAddress entries
        // never appear here.
        objString.append("ipAddress").append(" = ").append(this.ipAddress).append(",\n");
        objString.append("dhcp").append(" = ");
        if (this.dhcp == null) {
            objString.append("null");
        } else {
            // The DHCP settings are shown only as class name and hash; a null dhcp prints as the
            // text null.
            objString.append(this.dhcp.getClass().getName()).append("@").append(Integer.toHexString(this.dhcp.hashCode()));
        }
        objString.append(",\n");
        objString.append("autoConfigurationEnabled").append(" = ").append(this.autoConfigurationEnabled);
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
