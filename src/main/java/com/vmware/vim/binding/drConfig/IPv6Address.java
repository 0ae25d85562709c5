/*
 * Pairs one IPv6 address string with its prefix length as a data object, the element type of the
 * addresses array in IPv6Info. toString prints the inherited dynamic fields followed by the
 * address and the prefix.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * IPv6 address with its prefix.
 */
@versionClass(version3.class)
@wsdlName("DrConfigIPv6Address")
@data
@propertyOrder({"address", "prefix"})
public
class IPv6Address
    extends
        DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public String address;
    // prefix is a primitive int, so an object made with the no-argument constructor reports prefix
    // 0 rather than no value, and nothing here limits it to the IPv6 prefix range.
    public int prefix;

    // The empty constructor leaves address null and prefix 0 until the setters or public fields
    // are used.
    public IPv6Address() {}

    public IPv6Address(
        String address,
        int prefix)
    {
        this.address = address;
        this.prefix = prefix;
    }

    /**
     * IP address
     */
    @versionClass(version3.class)
    public String getAddress() { return this.address; }

    /**
     * IP address
     */
    @versionClass(version3.class)
    public void setAddress(String address) { this.address = address; }

    /**
     * IP prefix
     */
    @versionClass(version3.class)
    public int getPrefix() { return this.prefix; }

    /**
     * IP prefix
     */
    @versionClass(version3.class)
    public void setPrefix(int prefix) { this.prefix = prefix; }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drConfig.IPv6Address) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Only a null dynamic property array prints as null; otherwise each entry is indented on
        // its own line.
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
        objString.append("   ").append("address = ").append(getAddress()).append(",\n");
        // The int prefix is appended in decimal form, so a prefix of 64 prints as prefix = 64.
        objString.append("   ").append("prefix = ").append(getPrefix()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
