/*
 * Holds a DNS configuration as a plain data object: a DHCP flag, a host name, a domain name, and
 * arrays of addresses and search domains. Each field is public and is also reached through a
 * getter and setter pair that reads or writes it directly. The annotations on the class and
 * accessors give the wire name, the property order and which properties are optional. toString
 * joins every field into labelled multi-line text and then appends the superclass text.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("NetDnsConfigInfo")
@data()
@propertyOrder({"dhcp", "hostName", "domainName", "ipAddress", "searchDomain"})
public class DnsConfigInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public DnsConfigInfo() {
    }

    // Stores each argument by reference, so the caller's arrays stay shared with this object, and
    // later changes to them show up here.
    public DnsConfigInfo(
        boolean dhcp,
        String hostName,
        String domainName,
        String[] ipAddress,
        String[] searchDomain) {
        this.dhcp = dhcp;
        this.hostName = hostName;
        this.domainName = domainName;
        this.ipAddress = ipAddress;
        this.searchDomain = searchDomain;
    }

    // A primitive, so it is false unless set and cannot hold a "not given" state, unlike the
    // Boolean in DnsConfigSpec.
    public boolean dhcp;

    @versionClass(version6.class)
    public boolean isDhcp() {
        return this.dhcp;
    }

    @versionClass(version6.class)
    public void setDhcp(boolean dhcp) {
        this.dhcp = dhcp;
    }

    public String hostName;

    @versionClass(version6.class)
    public String getHostName() {
        return this.hostName;
    }

    @versionClass(version6.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String domainName;

    @versionClass(version6.class)
    public String getDomainName() {
        return this.domainName;
    }

    @versionClass(version6.class)
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String[] ipAddress;

    // Returns the stored array itself, not a copy; it is annotated optional and is null after the
    // no-argument constructor.
    @map()
    @optional()
    @versionClass(version6.class)
    public String[] getIpAddress() {
        return this.ipAddress;
    }

    @map()
    @optional()
    @versionClass(version6.class)
    public void setIpAddress(String[] ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String[] searchDomain;

    @map()
    @optional()
    @versionClass(version6.class)
    public String[] getSearchDomain() {
        return this.searchDomain;
    }

    @map()
    @optional()
    @versionClass(version6.class)
    public void setSearchDomain(String[] searchDomain) {
        this.searchDomain = searchDomain;
    }

    /**
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(200);
        objString.append("com.vmware.vim.binding.vim.net.DnsConfigInfo");
        objString.append(":\n");
        objString.append("dhcp").append(" = ").append(this.dhcp).append(",\n");
        objString.append("hostName").append(" = ").append(this.hostName).append(",\n");
        objString.append("domainName").append(" = ").append(this.domainName).append(",\n");
        // Arrays are appended through their Object text, which shows type and hash code rather
        // than elements; a null field prints as null.
        objString.append("ipAddress").append(" = ").append(this.ipAddress).append(",\n");
        objString.append("searchDomain").append(" = ").append(this.searchDomain);
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
