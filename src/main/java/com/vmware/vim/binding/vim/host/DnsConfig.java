package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>HostDnsConfig</code> data object provides IP address configuration
 * information for DNS servers.
 */
@versionClass(version1.class)
@wsdlName("HostDnsConfig")
@data
@propertyOrder( { "dhcp", "virtualNicDevice", "ipv6VirtualNicDevice", "hostName", "domainName", "address", "searchDomain"})
public class DnsConfig extends DynamicDataImpl {

    // Same Java serialization rule as the other data classes: changing it breaks reading back
    // instances serialized earlier.
    private static final long serialVersionUID = 1l;

    // dhcp starts false and every other field starts null. A fresh object therefore does not yet
    // meet the rule that virtualNicDevice be set when dhcp is false.
    public DnsConfig() {

    }

    // All arguments are stored as given, and the two arrays are kept by reference. No check ties
    // virtualNicDevice to dhcp.
    public DnsConfig(
            boolean dhcp,
            String virtualNicDevice,
            String ipv6VirtualNicDevice,
            String hostName,
            String domainName,
            String[] address,
            String[] searchDomain) {

        this.dhcp = dhcp;
        this.virtualNicDevice = virtualNicDevice;
        this.ipv6VirtualNicDevice = ipv6VirtualNicDevice;
        this.hostName = hostName;
        this.domainName = domainName;
        this.address = address;
        this.searchDomain = searchDomain;

    }

    /**
     * True if the DNS configuration is obtained automatically from DHCP
     */
    public boolean dhcp;

    /**
     * This property specifies the VirtualNic that the host will use to
     * communicate with the DNS server.
     *
     * This property must be set when dhcp is set to false
     */
    public String virtualNicDevice;

    /**
     * This property specifies the VirtualNic that the host will use to
     * communicate with the DNS server if ipv6 is enabled.
     */
    public String ipv6VirtualNicDevice;

    /**
     * Fully-qualified domain name of this host
     */
    public String hostName;

    /**
     * Domain name of this host. For example, if the fully-qualified
     * domain name of this host is esx.eng.example.com, the domain name is
     * eng.example.com
     */
    public String domainName;

    /**
     * This array property provides a list of domain name servers to use when
     * resolving domain names. The servers are tried in the order in which they
     * appear in the array.
     */
    public String[] address;

    /**
     * This array property provides a list of domain names to append to a
     * hostname without a domain when attempting to resolve names. For example,
     * if SearchDomain.length() is 2, SearchDomain[0] is eng.example.com, and
     * SearchDomain[1] is example.com, the system attempts to append eng.example.com
     * and example.com to a partial hostname (a hostname without a domain)
     * before trying to resolve the name through the servers specified in the
     * HostNetworkInfo.server property.
     */
    public String[] searchDomain;

    /**
     * @return True if the DNS configuration is obtained automatically from DHCP
     */
    @versionClass(version1.class)
    public boolean isDhcp() {

        // This is a primitive boolean, so false covers both a configuration not taken from DHCP
        // and one never set.
        return dhcp;

    }

    /**
     * True if the DNS configuration is obtained automatically from DHCP
     */
    @versionClass(version1.class)
    public void setDhcp(boolean dhcp) {

        this.dhcp = dhcp;

    }

    /**
     * This property specifies the VirtualNic that the host will use to
     * communicate with the DNS server.
     *
     * This property must be set when dhcp is set to false
     */
    @optional
    @versionClass(version1.class)
    public String getVirtualNicDevice() {

        return virtualNicDevice;

    }

    /**
     * This property specifies the VirtualNic that the host will use to
     * communicate with the DNS server.
     *
     * This property must be set when dhcp is set to false
     */
    @optional
    @versionClass(version1.class)
    public void setVirtualNicDevice(String virtualNicDevice) {

        this.virtualNicDevice = virtualNicDevice;

    }

    /**
     * This property specifies the VirtualNic that the host will use to
     * communicate with the DNS server if ipv6 is enabled.
     */
    @optional
    @versionClass(version12.class)
    public String getIpv6VirtualNicDevice() {

        // The ipv6 accessors are tagged version12 while the rest of the class is version1. The
        // property sits third in @propertyOrder, between virtualNicDevice and hostName.
        return ipv6VirtualNicDevice;

    }

    /**
     * This property specifies the VirtualNic that the host will use to
     * communicate with the DNS server if ipv6 is enabled.
     */
    @optional
    @versionClass(version12.class)
    public void setIpv6VirtualNicDevice(String ipv6VirtualNicDevice) {

        this.ipv6VirtualNicDevice = ipv6VirtualNicDevice;

    }

    /**
     * @return Fully-qualified domain name of this host
     */
    @versionClass(version1.class)
    public String getHostName() {

        return hostName;

    }

    /**
     * Fully-qualified domain name of this host
     */
    @versionClass(version1.class)
    public void setHostName(String hostName) {

        this.hostName = hostName;

    }

    /**
     * @return Domain name of this host. For example, if the fully-qualified
     * domain name of this host is esx.eng.example.com, the domain name is
     * eng.example.com
     */
    @versionClass(version1.class)
    public String getDomainName() {

        return domainName;

    }

    /**
     * Domain name of this host. For example, if the fully-qualified
     * domain name of this host is esx.eng.example.com, the domain name is
     * eng.example.com
     */
    @versionClass(version1.class)
    public void setDomainName(String domainName) {

        this.domainName = domainName;

    }

    /**
     * This array property provides a list of domain name servers to use when
     * resolving domain names. The servers are tried in the order in which they
     * appear in the array.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getAddress() {

        // Returns the stored array, not a copy. Reordering the result changes the order in which
        // the servers are tried.
        return address;

    }

    /**
     * This array property provides a list of domain name servers to use when
     * resolving domain names. The servers are tried in the order in which they
     * appear in the array.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setAddress(String[] address) {

        this.address = address;

    }

    /**
     * This array property provides a list of domain names to append to a
     * hostname without a domain when attempting to resolve names. For example,
     * if SearchDomain.length() is 2, SearchDomain[0] is eng.example.com, and
     * SearchDomain[1] is example.com, the system attempts to append eng.example.com
     * and example.com to a partial hostname (a hostname without a domain)
     * before trying to resolve the name through the servers specified in the
     * HostNetworkInfo.server property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getSearchDomain() {

        // Returns the stored array itself. Null means no search domains are configured.
        return searchDomain;

    }

    /**
     * This array property provides a list of domain names to append to a
     * hostname without a domain when attempting to resolve names. For example,
     * if SearchDomain.length() is 2, SearchDomain[0] is eng.example.com, and
     * SearchDomain[1] is example.com, the system attempts to append eng.example.com
     * and example.com to a partial hostname (a hostname without a domain)
     * before trying to resolve the name through the servers specified in the
     * HostNetworkInfo.server property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setSearchDomain(String[] searchDomain) {

        this.searchDomain = searchDomain;

    }

    @Override
    public String toString() {

        // 360 is only the starting capacity; it does not limit the output.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.host.DnsConfig) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {

            objString.append("null");

        } else {

            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {

                // Appending "" yields the text null for a null element instead of throwing.
                objString.append("      ").append(
                        StringUtil.indent(getDynamicProperty()[i] + "", true));

                if (i < getDynamicProperty().length - 1) {

                    objString.append(",");

                }

                objString.append("\n");

            }

            objString.append("   ").append("]");

        }

        objString.append(",\n");

        objString.append("   ").append("dhcp = ").append(isDhcp()).append(",\n");

        objString.append("   ").append("virtualNicDevice = ").append(
                getVirtualNicDevice()).append(",\n");

        objString.append("   ").append("ipv6VirtualNicDevice = ").append(
                getIpv6VirtualNicDevice()).append(",\n");

        objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");

        objString.append("   ").append("domainName = ").append(getDomainName()).append(",\n");

        objString.append("   ").append("address = ");
        if (getAddress() == null) {

            objString.append("null");

        } else {

            // The STRING label names the element type of the array.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getAddress().length; i++) {

                // Addresses are appended as raw strings without indent, unlike dynamic properties.
                // A null entry prints as null.
                objString.append("      ").append(getAddress()[i]);

                if (i < getAddress().length - 1) {

                    objString.append(",");

                }

                objString.append("\n");

            }

            objString.append("   ").append("]");

        }

        objString.append(",\n");

        objString.append("   ").append("searchDomain = ");
        if (getSearchDomain() == null) {

            objString.append("null");

        } else {

            objString.append("(STRING) [\n");
            for (int i = 0; i < getSearchDomain().length; i++) {

                // Search domains follow the same rules as addresses: raw text, and commas between
                // entries but not after the last.
                objString.append("      ").append(getSearchDomain()[i]);

                if (i < getSearchDomain().length - 1) {

                    objString.append(",");

                }

                objString.append("\n");

            }

            objString.append("   ").append("]");

        }

        // The last property closes the block without a trailing comma. Keep "\n}" after whichever
        // property comes last.
        objString.append("\n}");

        return objString.toString();

    }

}
