/*
 * Describes the IPv6 setup of one network interface: its name, whether DHCPv6 and
 * autoconfiguration are on, its list of IPv6Address entries and its gateway. It is a data object
 * filled by the constructor or setters and read through the getters or the public fields. toString
 * renders the inherited dynamic type and properties, then each field, nesting the toString output
 * of each address inside an indented, bracketed list.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The IPv6Info data object type describes the IPv6 configuration of an interface.
 */
@versionClass(version3.class)
@wsdlName("DrConfigIPv6Info")
@data
@propertyOrder({"interfaceName", "dhcp", "autoconf", "addresses", "defaultGateway"})
public
class IPv6Info
    extends
        DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public String interfaceName;
    // The two flags are primitive booleans, so both read false on an object made by the empty
    // constructor and can never be left unset.
    public boolean dhcp;
    public boolean autoconf;
    // The addresses array is stored and returned by reference in the constructor, setter and
    // getter, so later changes a caller makes to that array show through this object.
    public IPv6Address[] addresses;
    public String defaultGateway;

    public IPv6Info() {}

    public IPv6Info(
        String interfaceName,
        boolean dhcp,
        boolean autoconf,
        IPv6Address[] addresses,
        String defaultGateway)
    {
        this.interfaceName = interfaceName;
        this.dhcp = dhcp;
        this.autoconf = autoconf;
        this.addresses = addresses;
        this.defaultGateway = defaultGateway;
    }

    /**
     * Interface name.
     */
    @versionClass(version3.class)
    public String getInterfaceName() { return this.interfaceName; }

    /**
     * Interface name.
     */
    @versionClass(version3.class)
    public void setInterfaceName(String interfaceName) { this.interfaceName = interfaceName; }

    /**
     * Indicates whether IP addresses are obtained from a DHCPv6 server.
     */
    @versionClass(version3.class)
    public boolean isDhcp() { return this.dhcp; }

    /**
     * Indicates whether IP addresses are obtained from a DHCPv6 server.
     */
    @versionClass(version3.class)
    public void setDhcp(boolean dhcp) { this.dhcp = dhcp; }

    /**
     * Indicates whether the IP address is autoconfigured.
     */
    @versionClass(version3.class)
    public boolean isAutoconf() { return this.autoconf; }

    /**
     * Indicates whether the IP address is autoconfigured.
     */
    @versionClass(version3.class)
    public void setAutoconf(boolean autoconf) { this.autoconf = autoconf; }

    /**
     * Array of IPv6 Addresses on this interface.
     */
    @list
    @optional
    @versionClass(version3.class)
    public IPv6Address[] getAddresses() { return this.addresses; }

    /**
     * Array of IPv6 Addresses on this interface.
     */
    @list
    @optional
    @versionClass(version3.class)
    public void setAddresses(IPv6Address[] addresses) { this.addresses = addresses; }

    /**
     * IPv6 Default Gateway.
     */
    @optional
    @versionClass(version3.class)
    public String getDefaultGateway() { return this.defaultGateway; }

    /**
     * IPv6 Default Gateway.
     */
    @optional
    @versionClass(version3.class)
    public void setDefaultGateway(String defaultGateway) { this.defaultGateway = defaultGateway; }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drConfig.IPv6Info) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // The dynamic property list is printed with the same null check and comma rule as the
        // addresses list below.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("interfaceName = ").append(getInterfaceName()).append(",\n");
        objString.append("   ").append("dhcp = ").append(isDhcp()).append(",\n");
        objString.append("   ").append("autoconf = ").append(isAutoconf()).append(",\n");
        objString.append("   ").append("addresses = ");
        // A null addresses array prints as null, while an empty array prints only the bracket
        // lines, so the two cases stay distinguishable in the output.
        if (getAddresses() == null) {
            objString.append("null");
        } else {
            objString.append("(drConfig.IPv6Address) [\n");
            for (int i = 0; i < getAddresses().length; ++i) {
                // Each address goes through IPv6Address.toString by string concatenation and is
                // then passed to StringUtil.indent before being appended after six spaces; a null
                // entry becomes the text null.
                objString.append("      ").append(StringUtil.indent("" + getAddresses()[i], true));
                // With two addresses, a comma follows the first and not the second, so the last
                // entry ends its line without one.
                if (i < getAddresses().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The gateway is printed last and ends with a bare newline rather than a comma, closing
        // the field list before the final brace.
        objString.append("   ").append("defaultGateway = ").append(getDefaultGateway()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
