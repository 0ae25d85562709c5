package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DhcpConfigSpec;
import com.vmware.vim.binding.vim.net.IpConfigSpec;

/**
 * Change-side IP settings. Any of the three fields may be null, and toString handles null for
 * each.
 */
public class IpConfigSpecImpl extends IpConfigSpec {
    private static final long serialVersionUID = 1L;
    private IpAddressSpec[] ipAddress;
    private DhcpConfigSpec dhcp;
    private Boolean autoConfigurationEnabled;

    public IpConfigSpecImpl() {
    }

    public IpConfigSpecImpl(final IpAddressSpec[] ipAddress,
                            final DhcpConfigSpec dhcp,
                            final Boolean autoConfigurationEnabled) {
        // Stored by reference, with no copies or checks.
        this.ipAddress = ipAddress;
        this.dhcp = dhcp;
        this.autoConfigurationEnabled = autoConfigurationEnabled;
    }

    public IpAddressSpec[] getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(final IpAddressSpec[] ipAddress) {
        this.ipAddress = ipAddress;
    }

    public DhcpConfigSpec getDhcp() {
        return this.dhcp;
    }

    public void setDhcp(final DhcpConfigSpec dhcp) {
        this.dhcp = dhcp;
    }

    /**
     * Both accessors read one Boolean field, so callers must handle null before unboxing.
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
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpConfigSpecImpl");
        sb.append(":\n");
        sb.append("ipAddress");
        sb.append(" = ");
        // Array output is type plus identity hash only.
        sb.append(this.ipAddress);
        sb.append(",\n");
        sb.append("dhcp");
        sb.append(" = ");
        if (this.dhcp == null) {
            sb.append("null");
        }
        else {
            // Nested DHCP spec prints only class name and hex hash.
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
     * One address change. prefixLength defaults to 0 in the no-arg constructor and accepts any
     * int.
     */
    public static class IpAddressSpecImpl extends IpAddressSpec {
        private static final long serialVersionUID = 1L;
        private String ipAddress;
        private int prefixLength;
        private String operation;

        public IpAddressSpecImpl() {
        }

        public IpAddressSpecImpl(final String ipAddress,
                                 final int prefixLength,
                                 final String operation) {
            this.ipAddress = ipAddress;
            this.prefixLength = prefixLength;
            // operation is kept verbatim, with no check of its value.
            this.operation = operation;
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

        public String getOperation() {
            return this.operation;
        }

        public void setOperation(final String operation) {
            this.operation = operation;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpConfigSpecImpl.IpAddressSpecImpl");
            sb.append(":\n");
            sb.append("ipAddress");
            sb.append(" = ");
            sb.append(this.ipAddress);
            sb.append(",\n");
            sb.append("prefixLength");
            sb.append(" = ");
            // prefixLength prints as a plain decimal, e.g. 24.
            sb.append(this.prefixLength);
            sb.append(",\n");
            sb.append("operation");
            sb.append(" = ");
            sb.append(this.operation);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
