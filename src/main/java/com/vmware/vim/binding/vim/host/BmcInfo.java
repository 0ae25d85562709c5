/*
 * Holds the BMC and IPMI versions, the manufacturer, a LAN-enabled flag, a MAC address, an IPv4
 * address, subnet and gateway, and a list of IPv6 addresses as a data object extending
 * DynamicDataImpl. Every value sits in a public field that the constructor, getters and setters
 * read and write directly, with no validation or copying. All accessors carry the bmcInfo version
 * class. Only the IPv4 and IPv6 accessors are also marked @optional, and the IPv6 pair is marked
 * @map as well. toString prints the dynamic type and properties, then the nine fields in
 * @propertyOrder order, expanding the IPv6 array one address per line.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.bmcInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(bmcInfo.class)
@wsdlName("BmcInfo")
@data
@propertyOrder({ "bmcVersion", "ipmiVersion", "manufacturer", "lanEnabled", "macAddress", "ipv4Address", "ipv4Subnet", "ipv4Gateway", "ipv6Addresses" })
public class BmcInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    /**
     *          A string value containing the version of the BMC.
     */
    public String bmcVersion;
    /**
     *          A string value containing the version of the IPMI controller.
     */
    public String ipmiVersion;
    /**
     *          A string value containing the manufacturer of the IPMI
     *          controller.
     */
    public String manufacturer;
    /**
     *          If true LAN access to the BMC is enabled.
     */
    public boolean lanEnabled;
    /**
     *          The MAC address of the BMC.
     */
    public String macAddress;
    /**
     *          The IP v4 address of the BMC.
     */
    public String ipv4Address;
    /**
     *          The IP v4 subnet of the BMC.
     */
    public String ipv4Subnet;
    /**
     *          The IP v4 gateway of the BMC.
     */
    public String ipv4Gateway;
    /**
     *          The IP v6 addresses of the BMC.
     */
    public String[] ipv6Addresses;
    // Leaves every string and the array null and lanEnabled false, which is the default for a
    // boolean field.
    public BmcInfo()
    {
    }
    // Arguments map one-to-one onto the fields in property order. The ipv6Addresses array is
    // stored by reference, so later writes to its elements by the caller show through this object.
    public BmcInfo(
        final String bmcVersion,
        final String ipmiVersion,
        final String manufacturer,
        final boolean lanEnabled,
        final String macAddress,
        final String ipv4Address,
        final String ipv4Subnet,
        final String ipv4Gateway,
        final String[] ipv6Addresses)
    {
        this.bmcVersion = bmcVersion;
        this.ipmiVersion = ipmiVersion;
        this.manufacturer = manufacturer;
        this.lanEnabled = lanEnabled;
        this.macAddress = macAddress;
        this.ipv4Address = ipv4Address;
        this.ipv4Subnet = ipv4Subnet;
        this.ipv4Gateway = ipv4Gateway;
        this.ipv6Addresses = ipv6Addresses;
    }
    @versionClass(bmcInfo.class)
    public String getBmcVersion()
    {
        return this.bmcVersion;
    }
    @versionClass(bmcInfo.class)
    public void setBmcVersion(final String bmcVersion)
    {
        this.bmcVersion = bmcVersion;
    }
    @versionClass(bmcInfo.class)
    public String getIpmiVersion()
    {
        return this.ipmiVersion;
    }
    @versionClass(bmcInfo.class)
    public void setIpmiVersion(final String ipmiVersion)
    {
        this.ipmiVersion = ipmiVersion;
    }
    @versionClass(bmcInfo.class)
    public String getManufacturer()
    {
        return this.manufacturer;
    }
    @versionClass(bmcInfo.class)
    public void setManufacturer(final String manufacturer)
    {
        this.manufacturer = manufacturer;
    }
    // lanEnabled is a primitive boolean, so unlike the other fields it cannot be null and reads
    // false when never set; its getter uses the is prefix.
    @versionClass(bmcInfo.class)
    public boolean isLanEnabled()
    {
        return this.lanEnabled;
    }
    @versionClass(bmcInfo.class)
    public void setLanEnabled(final boolean lanEnabled)
    {
        this.lanEnabled = lanEnabled;
    }
    @versionClass(bmcInfo.class)
    public String getMacAddress()
    {
        return this.macAddress;
    }
    @versionClass(bmcInfo.class)
    public void setMacAddress(final String macAddress)
    {
        this.macAddress = macAddress;
    }
    // Unlike the accessors above, the IPv4 and IPv6 accessors from here on are marked @optional.
    @optional
    @versionClass(bmcInfo.class)
    public String getIpv4Address()
    {
        return this.ipv4Address;
    }
    @optional
    @versionClass(bmcInfo.class)
    public void setIpv4Address(final String ipv4Address)
    {
        this.ipv4Address = ipv4Address;
    }
    @optional
    @versionClass(bmcInfo.class)
    public String getIpv4Subnet()
    {
        return this.ipv4Subnet;
    }
    @optional
    @versionClass(bmcInfo.class)
    public void setIpv4Subnet(final String ipv4Subnet)
    {
        this.ipv4Subnet = ipv4Subnet;
    }
    @optional
    @versionClass(bmcInfo.class)
    public String getIpv4Gateway()
    {
        return this.ipv4Gateway;
    }
    @optional
    @versionClass(bmcInfo.class)
    public void setIpv4Gateway(final String ipv4Gateway)
    {
        this.ipv4Gateway = ipv4Gateway;
    }
    // Hands out the stored array itself, so a caller that edits its elements edits this object's
    // addresses.
    @map
    @optional
    @versionClass(bmcInfo.class)
    public String[] getIpv6Addresses()
    {
        return this.ipv6Addresses;
    }
    // Stores the given array by reference; null is accepted and prints as null in toString.
    @map
    @optional
    @versionClass(bmcInfo.class)
    public void setIpv6Addresses(final String[] ipv6Addresses)
    {
        this.ipv6Addresses = ipv6Addresses;
    }
    @Override
    public String toString()
    {
        // 440 is only an initial capacity; long address lists make the builder grow.
        final StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.host.BmcInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("bmcVersion = ").append(this.getBmcVersion()).append(",\n");
        objString.append("   ").append("ipmiVersion = ").append(this.getIpmiVersion()).append(",\n");
        objString.append("   ").append("manufacturer = ").append(this.getManufacturer()).append(",\n");
        // Appends true or false straight from the primitive flag.
        objString.append("   ").append("lanEnabled = ").append(this.isLanEnabled()).append(",\n");
        objString.append("   ").append("macAddress = ").append(this.getMacAddress()).append(",\n");
        objString.append("   ").append("ipv4Address = ").append(this.getIpv4Address()).append(",\n");
        objString.append("   ").append("ipv4Subnet = ").append(this.getIpv4Subnet()).append(",\n");
        objString.append("   ").append("ipv4Gateway = ").append(this.getIpv4Gateway()).append(",\n");
        objString.append("   ").append("ipv6Addresses = ");
        // A null array prints as null. An empty array prints an opening and a closing bracket with
        // nothing between them, since the loop below never runs.
        if (this.getIpv6Addresses() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getIpv6Addresses().length; i++)
            {
                // Addresses are appended as they are, without StringUtil.indent, so a null element
                // prints as null. Commas follow every address except the last, so two addresses a
                // and b give a, comma, newline, b, newline, then the bracket.
                objString.append("      ").append(this.getIpv6Addresses()[i]);
                if (i < this.getIpv6Addresses().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma follows the address list, since it is the last field.
        objString.append("\n}");
        return objString.toString();
    }
}
