package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;
import com.vmware.vim.binding.vim.net.IpConfigInfo;

import java.util.Calendar;

/**
 * Read-side IP settings. autoConfigurationEnabled is a Boolean and may be null, unlike the
 * primitive flags on the DNS info.
 */
public class IpConfigInfoImpl extends IpConfigInfo {
    private static final long serialVersionUID = 1L;
    private IpAddress[] ipAddress;
    private DhcpConfigInfo dhcp;
    private Boolean autoConfigurationEnabled;

    public IpConfigInfoImpl() {
    }

    public IpConfigInfoImpl(final IpAddress[] ipAddress,
                            final DhcpConfigInfo dhcp,
                            final Boolean autoConfigurationEnabled) {
        // The address array and DHCP object are held by reference.
        this.ipAddress = ipAddress;
        this.dhcp = dhcp;
        this.autoConfigurationEnabled = autoConfigurationEnabled;
    }

    public IpAddress[] getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(final IpAddress[] ipAddress) {
        this.ipAddress = ipAddress;
    }

    public DhcpConfigInfo getDhcp() {
        return this.dhcp;
    }

    public void setDhcp(final DhcpConfigInfo dhcp) {
        this.dhcp = dhcp;
    }

    /**
     * isAutoConfigurationEnabled and getAutoConfigurationEnabled return the same field, and either
     * may return null.
     */
    public Boolean isAutoConfigurationEnabled() {
        return this.autoConfigurationEnabled;
    }

    public Boolean getAutoConfigurationEnabled() {
        return this.autoConfigurationEnabled;
    }

    public void setAutoConfigurationEnabled(final Boolean autoConfigurationEnabled) {
        this.autoConfigurationEnabled = autoConfigurationEnabled;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder(120);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpConfigInfoImpl");
        sb.append(":\n");
        sb.append("ipAddress");
        sb.append(" = ");
        // Prints the array's type and identity hash, not the addresses.
        sb.append(this.ipAddress);
        sb.append(",\n");
        sb.append("dhcp");
        sb.append(" = ");
        if (this.dhcp == null) {
            sb.append("null");
        }
        else {
            // Nested DHCP info shows only class name and hex hash, so its per-family options are
            // not expanded.
            sb.append(this.dhcp.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.dhcp.hashCode()));
        }
        sb.append(",\n");
        sb.append("autoConfigurationEnabled");
        sb.append(" = ");
        sb.append(this.autoConfigurationEnabled);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * One reported address. prefixLength is a primitive, so the default constructor leaves it at
     * 0. No setter here checks range, so negative values are kept as given.
     */
    public static class IpAddressImpl extends IpAddress {
        private static final long serialVersionUID = 1L;
        private String ipAddress;
        private int prefixLength;
        private String origin;
        private String state;
        private Calendar lifetime;

        public IpAddressImpl() {
        }

        public IpAddressImpl(final String ipAddress,
                             final int prefixLength,
                             final String origin,
                             final String state,
                             final Calendar lifetime) {
            this.ipAddress = ipAddress;
            this.prefixLength = prefixLength;
            this.origin = origin;
            this.state = state;
            // Calendar is mutable and stored by reference, so a caller changing it afterwards
            // changes this lifetime too.
            this.lifetime = lifetime;
        }

        public String getIpAddress() {
            return this.ipAddress;
        }

        public void setIpAddress(final String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public int getPrefixLength() {
            return this.prefixLength;
        }

        public void setPrefixLength(final int prefixLength) {
            this.prefixLength = prefixLength;
        }

        public String getOrigin() {
            return this.origin;
        }

        public void setOrigin(final String origin) {
            this.origin = origin;
        }

        public String getState() {
            return this.state;
        }

        public void setState(final String state) {
            this.state = state;
        }

        /**
         * Returns the same Calendar instance, not a copy.
         */
        public Calendar getLifetime() {
            return this.lifetime;
        }

        public void setLifetime(final Calendar lifetime) {
            this.lifetime = lifetime;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder(200);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpConfigInfoImpl.IpAddressImpl");
            sb.append(":\n");
            sb.append("ipAddress");
            sb.append(" = ");
            sb.append(this.ipAddress);
            sb.append(",\n");
            sb.append("prefixLength");
            sb.append(" = ");
            sb.append(this.prefixLength);
            sb.append(",\n");
            sb.append("origin");
            sb.append(" = ");
            sb.append(this.origin);
            sb.append(",\n");
            sb.append("state");
            sb.append(" = ");
            sb.append(this.state);
            sb.append(",\n");
            sb.append("lifetime");
            sb.append(" = ");
            // Calendar.toString lists its internal fields rather than a formatted date.
            sb.append(this.lifetime);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
