package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DnsConfigInfo;

/**
 * Read-side DNS settings. dhcp is a primitive, so a default instance reports false while every
 * string and array is null.
 */
public class DnsConfigInfoImpl extends DnsConfigInfo {
    private static final long serialVersionUID = 1L;
    private boolean dhcp;
    private String hostName;
    private String domainName;
    private String[] ipAddress;
    private String[] searchDomain;

    public DnsConfigInfoImpl() {
    }

    /**
     * Arrays are stored by reference, so later edits by the caller change this object.
     */
    public DnsConfigInfoImpl(final boolean dhcp,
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

    public boolean isDhcp() {
        return this.dhcp;
    }

    public void setDhcp(final boolean dhcp) {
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
     * Returns the stored array itself, not a copy.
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
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.DnsConfigInfoImpl");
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
        // Each array prints as type plus identity hash, e.g. "[Ljava.lang.String;@1b6d3586", never
        // its entries.
        sb.append(this.ipAddress);
        sb.append(",\n");
        sb.append("searchDomain");
        sb.append(" = ");
        sb.append(this.searchDomain);
        sb.append("\n");
        sb.append("inherited from ");
        // Parent fields follow after this class's own fields.
        sb.append(super.toString());
        return sb.toString();
    }
}
