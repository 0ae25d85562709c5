/*
 * Holds the IPv4 settings of one network interface as a data object: the interface name,
 * addressing mode, address, prefix length and default gateway. Instances are filled through the
 * five-argument constructor or the setters. toString lists each field after the inherited dynamic
 * type and properties, in the same order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * IPv4Info represents ipv4 parameters.
 */
@versionClass(version3.class)
@wsdlName("DrConfigIPv4Info")
@data
@propertyOrder({"interfaceName", "mode", "address", "prefix", "defaultGateway"})
public
class IPv4Info
    extends
        DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public String interfaceName;
    // The mode is held as a String; the values named in its accessor comments match the IPv4Mode
    // constants, but no code here ties the two together or rejects other text.
    public String mode;
    public String address;
    // prefix is a boxed Integer so it can stay null when no prefix is set, unlike the int prefix
    // of IPv6Address, which defaults to 0.
    public Integer prefix;
    public String defaultGateway;

    public IPv4Info() {}

    public IPv4Info(
        String interfaceName,
        String mode,
        String address,
        Integer prefix,
        String defaultGateway)
    {
        // The constructor assigns every argument as given, with no validation, so null or
        // out-of-range values are kept.
        this.interfaceName = interfaceName;
        this.mode = mode;
        this.address = address;
        this.prefix = prefix;
        this.defaultGateway = defaultGateway;
    }

    /**
     * The interface name.
     */
    @versionClass(version3.class)
    public String getInterfaceName() { return this.interfaceName; }

    /**
     * The interface name.
     */
    @versionClass(version3.class)
    public void setInterfaceName(String interfaceName) { this.interfaceName = interfaceName; }

    /**
     * IP Address mode: [DHCP|STATICMODE|UNCONFIGURED]
     */
    @versionClass(version3.class)
    public String getMode() { return this.mode; }

    /**
     * IP Address mode: [DHCP|STATICMODE|UNCONFIGURED]
     */
    @versionClass(version3.class)
    public void setMode(String mode) { this.mode = mode; }

    /**
     * IP Address
     */
    @optional
    @versionClass(version3.class)
    public String getAddress() { return this.address; }

    /**
     * IP Address
     */
    @optional
    @versionClass(version3.class)
    public void setAddress(String address) { this.address = address; }

    /**
     * IP Prefix
     */
    @optional
    @versionClass(version3.class)
    public Integer getPrefix() { return this.prefix; }

    /**
     * IP Prefix
     */
    @optional
    @versionClass(version3.class)
    public void setPrefix(Integer prefix) { this.prefix = prefix; }

    /**
     * Default Gateway
     */
    @optional
    @versionClass(version3.class)
    public String getDefaultGateway() { return this.defaultGateway; }

    /**
     * Default Gateway
     */
    @optional
    @versionClass(version3.class)
    public void setDefaultGateway(String defaultGateway) { this.defaultGateway = defaultGateway; }

    @Override
    public String toString() {
        // 280 is only the builder's starting capacity; longer output grows the buffer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drConfig.IPv4Info) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property is rendered through StringUtil.indent, with commas after every
            // entry but the last; for an array of three, commas follow the first two.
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
        objString.append("   ").append("mode = ").append(getMode()).append(",\n");
        objString.append("   ").append("address = ").append(getAddress()).append(",\n");
        // A null prefix takes the append(Object) overload and prints as null; a set value such as
        // 24 prints as 24.
        objString.append("   ").append("prefix = ").append(getPrefix()).append(",\n");
        objString.append("   ").append("defaultGateway = ").append(getDefaultGateway()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
