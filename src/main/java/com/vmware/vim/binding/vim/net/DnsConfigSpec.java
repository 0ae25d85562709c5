/*
 * Carries DNS settings with the same five properties and order as DnsConfigInfo, but every getter
 * here is annotated optional. The DHCP flag is a Boolean, so it can be null, as it is after the
 * no-argument constructor, and two getters return it. Each accessor reads or writes its public
 * field directly, and toString lists all fields followed by the superclass text.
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
@wsdlName("NetDnsConfigSpec")
@data()
@propertyOrder({"dhcp", "hostName", "domainName", "ipAddress", "searchDomain"})
public class DnsConfigSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public DnsConfigSpec() {
    }

    // Arrays are kept by reference, and passing null for dhcp leaves the flag null rather than
    // false.
    public DnsConfigSpec(
        Boolean dhcp,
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

    public Boolean dhcp;

    // Deprecated twin of getDhcp that returns the same field; it may return null, so unboxing the
    // result into a boolean would throw NullPointerException.
    @Deprecated
    @optional()
    @versionClass(version6.class)
    public Boolean isDhcp() {
        return this.dhcp;
    }

    @optional()
    @versionClass(version6.class)
    public Boolean getDhcp() {
        return this.dhcp;
    }

    @optional()
    @versionClass(version6.class)
    public void setDhcp(Boolean dhcp) {
        this.dhcp = dhcp;
    }

    public String hostName;

    // Optional here, unlike the matching getter in DnsConfigInfo, so a null host name is an
    // allowed state.
    @optional()
    @versionClass(version6.class)
    public String getHostName() {
        return this.hostName;
    }

    @optional()
    @versionClass(version6.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String domainName;

    @optional()
    @versionClass(version6.class)
    public String getDomainName() {
        return this.domainName;
    }

    @optional()
    @versionClass(version6.class)
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String[] ipAddress;

    // Returns the stored array itself, so edits the caller makes to it change this object's state.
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
        objString.append("com.vmware.vim.binding.vim.net.DnsConfigSpec");
        objString.append(":\n");
        // A null dhcp prints as null, and the arrays below print as type and hash code, not their
        // elements.
        objString.append("dhcp").append(" = ").append(this.dhcp).append(",\n");
        objString.append("hostName").append(" = ").append(this.hostName).append(",\n");
        objString.append("domainName").append(" = ").append(this.domainName).append(",\n");
        objString.append("ipAddress").append(" = ").append(this.ipAddress).append(",\n");
        objString.append("searchDomain").append(" = ").append(this.searchDomain);
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
