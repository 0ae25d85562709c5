package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DnsConfigSpec;

/**
 * Change-side DNS settings. dhcp is a Boolean here, so null stays distinct from false.
 */
public class DnsConfigSpecImpl extends DnsConfigSpec {
    private static final long serialVersionUID = 1L;
    private Boolean dhcp;
    private String hostName;
    private String domainName;
    private String[] ipAddress;
    private String[] searchDomain;

    public DnsConfigSpecImpl() {
    }

    /**
     * Arrays and strings are kept as passed, and nulls are accepted.
     */
    public DnsConfigSpecImpl(final Boolean dhcp,
                             final String hostName,
                             final String domainName,
                             final String[] ipAddress,
                             final String[] searchDomain) {
        this.dhcp = dhcp;
        this.hostName = hostName;
        this.domainName = domainName;
        this.ipAddress = ipAddress;
        this.searchDomain = searchDomain;
    }

    /**
     * isDhcp and getDhcp return the same field. Unboxing a null result into boolean throws
     * NullPointerException.
     */
    public Boolean isDhcp() {
        return this.dhcp;
    }

    public Boolean getDhcp() {
        return this.dhcp;
    }

    public void setDhcp(final Boolean dhcp) {
        this.dhcp = dhcp;
    }

    public String getHostName() {
        return this.hostName;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public void setDomainName(final String domainName) {
        this.domainName = domainName;
    }

    /**
     * Returns the stored array, so callers share it with this object.
     */
    public String[] getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(final String[] ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String[] getSearchDomain() {
        return this.searchDomain;
    }

    public void setSearchDomain(final String[] searchDomain) {
        this.searchDomain = searchDomain;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder(200);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.DnsConfigSpecImpl");
        sb.append(":\n");
        sb.append("dhcp");
        sb.append(" = ");
        sb.append(this.dhcp);
        sb.append(",\n");
        sb.append("hostName");
        sb.append(" = ");
        sb.append(this.hostName);
        sb.append(",\n");
        sb.append("domainName");
        sb.append(" = ");
        sb.append(this.domainName);
        sb.append(",\n");
        sb.append("ipAddress");
        sb.append(" = ");
        // Arrays print as type and identity hash only.
        sb.append(this.ipAddress);
        sb.append(",\n");
        sb.append("searchDomain");
        sb.append(" = ");
        sb.append(this.searchDomain);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
