/*
 * Holds a network's IP settings as three nested, mutable data objects: NetworkIpSettings carries
 * the addressing modes, host prefix, HTTP proxy, DNS search path and an array of IpSubnetConfig,
 * and each IpSubnetConfig carries an array of IpAddressRange. Every class extends DynamicDataImpl,
 * so it also has a dynamic type and dynamic properties alongside its own fields. Constructors and
 * setters store each value as given, with no validation, and arrays are kept by reference. Each
 * @propertyOrder list matches its field order and the order in which toString prints the fields.
 * Printing a NetworkIpSettings calls the toString of each nested subnet, which in turn calls the
 * toString of each of its ranges.
 */
package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The NetworkIpSettings data object type describes the supported IP addressing
 * modes and the subnet configuration of a network.
 */
@internal
@versionClass(disabled.class)
@wsdlName("VdcsNetworkIpSettings")
@data
@propertyOrder({
    "supportedIpAddressingModes",
    "ipSubnetConfigurations",
    "hostPrefix",
    "httpProxy",
    "dnsSearchPath"
})
public class NetworkIpSettings extends DynamicDataImpl {

    // One address range given by a start and an end string; nothing checks that the strings are
    // addresses or that the start comes before the end.
    @internal
    @versionClass(disabled.class)
    @wsdlName("VdcsNetworkIpSettingsIpAddressRange")
    @data
    @propertyOrder({
        "startAddress",
        "endAddress"
    })
    public static class IpAddressRange extends DynamicDataImpl {

        // The fields are public, so code can set them directly and bypass the setters; both ways
        // store the same value.
        public String   startAddress;
        public String   endAddress;

        public IpAddressRange() {
        }

        // Stores both arguments as given, and either may be null.
        public IpAddressRange(String   startAddress, String   endAddress)
        {
            this.startAddress = startAddress;
            this.endAddress = endAddress;
        }

        @versionClass(disabled.class)
        public String getStartAddress() {
            return this.startAddress;
        }
        @versionClass(disabled.class)
        public void setStartAddress(String  startAddress) {
            this.startAddress=startAddress;
        }


        @versionClass(disabled.class)
        public String getEndAddress() {
            return this.endAddress;
        }
        @versionClass(disabled.class)
        public void setEndAddress(String  endAddress) {
            this.endAddress=endAddress;
        }


        @Override
        public String toString() {
            // The capacity of 160 is only an initial size hint; the builder grows if the printed
            // text is longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vdcs.IpAddressRange) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            // Prints "null" when there is no dynamic-property array. Otherwise each element goes
            // on its own line behind six spaces, with a comma after every element but the last.
            // For two elements a and b the output is "[", then "      a,", then "      b", then "
            // ]".
            objString.append("   ").append("dynamicProperty = "); if (this.getDynamicProperty() == null) {objString.append("null");} else {objString.append("(evdatix.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; i++) {objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if (i < this.getDynamicProperty().length - 1) { objString.append(","); } objString.append("\n"); }objString.append("   ").append("]");} objString.append(",\n");
            objString.append("   ").append("startAddress = ").append(this.getStartAddress()).append(",\n");
            // The last field ends with a bare newline and no comma, so the closing brace follows
            // it directly.
            objString.append("   ").append("endAddress = ").append(this.getEndAddress()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
    // One subnet: identifier, DNS suffix, gateway, two name servers, mask, address type and its
    // address ranges. All are plain strings except the ranges.
    @internal
    @versionClass(disabled.class)
    @wsdlName("VdcsNetworkIpSettingsIpSubnetConfig")
    @data
    @propertyOrder({
        "id",
        "dnsSuffix",
        "gateway",
        "nameServer1",
        "nameServer2",
        "subnetMask",
        "ipAddressType",
        "ipAddressRanges"
    })
    public static class IpSubnetConfig extends DynamicDataImpl {

        public String           id;
        public String           dnsSuffix;
        public String           gateway;
        public String           nameServer1;
        public String           nameServer2;
        public String           subnetMask;
        public String           ipAddressType;
        // Holds the caller's array itself, not a copy, so later changes to that array show up here
        // and in toString.
        public IpAddressRange[] ipAddressRanges;

        public IpSubnetConfig() {
        }

        // The arguments follow the @propertyOrder sequence. Because the first seven are all
        // String, swapping two of them still compiles and only shows up as wrong field values.
        public IpSubnetConfig(
            String           id,
            String           dnsSuffix,
            String           gateway,
            String           nameServer1,
            String           nameServer2,
            String           subnetMask,
            String           ipAddressType,
            IpAddressRange[] ipAddressRanges)
        {
            this.id = id;
            this.dnsSuffix = dnsSuffix;
            this.gateway = gateway;
            this.nameServer1 = nameServer1;
            this.nameServer2 = nameServer2;
            this.subnetMask = subnetMask;
            this.ipAddressType = ipAddressType;
            this.ipAddressRanges = ipAddressRanges;
        }

        @versionClass(disabled.class)
        public String getId() {
            return this.id;
        }
        @versionClass(disabled.class)
        public void setId(String  id) {
            this.id=id;
        }


        @versionClass(disabled.class)
        public String getDnsSuffix() {
            return this.dnsSuffix;
        }
        @versionClass(disabled.class)
        public void setDnsSuffix(String  dnsSuffix) {
            this.dnsSuffix=dnsSuffix;
        }


        @versionClass(disabled.class)
        public String getGateway() {
            return this.gateway;
        }
        @versionClass(disabled.class)
        public void setGateway(String  gateway) {
            this.gateway=gateway;
        }


        @versionClass(disabled.class)
        public String getNameServer1() {
            return this.nameServer1;
        }
        @versionClass(disabled.class)
        public void setNameServer1(String  nameServer1) {
            this.nameServer1=nameServer1;
        }


        @versionClass(disabled.class)
        public String getNameServer2() {
            return this.nameServer2;
        }
        @versionClass(disabled.class)
        public void setNameServer2(String  nameServer2) {
            this.nameServer2=nameServer2;
        }


        @versionClass(disabled.class)
        public String getSubnetMask() {
            return this.subnetMask;
        }
        @versionClass(disabled.class)
        public void setSubnetMask(String  subnetMask) {
            this.subnetMask=subnetMask;
        }


        @versionClass(disabled.class)
        public String getIpAddressType() {
            return this.ipAddressType;
        }
        @versionClass(disabled.class)
        public void setIpAddressType(String  ipAddressType) {
            this.ipAddressType=ipAddressType;
        }


        // Marked @list and @optional, so this may be null. toString prints null as "null" rather
        // than failing.
        @list
        @optional
        @versionClass(disabled.class)
        public IpAddressRange[] getIpAddressRanges() {
            return this.ipAddressRanges;
        }
        @list
        @optional
        @versionClass(disabled.class)
        public void setIpAddressRanges(IpAddressRange[]  ipAddressRanges) {
            // Stores the reference as given; passing null clears the ranges.
            this.ipAddressRanges=ipAddressRanges;
        }


        @Override
        public String toString() {
            // This object prints more fields than IpAddressRange, so it starts with a larger
            // capacity hint of 400.
            StringBuilder objString = new StringBuilder(400);
            objString.append("(vim.vdcs.IpSubnetConfig) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = "); if (this.getDynamicProperty() == null) {objString.append("null");} else {objString.append("(evdatix.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; i++) {objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if (i < this.getDynamicProperty().length - 1) { objString.append(","); } objString.append("\n"); }objString.append("   ").append("]");} objString.append(",\n");
            objString.append("   ").append("id = ").append(this.getId()).append(",\n");
            objString.append("   ").append("dnsSuffix = ").append(this.getDnsSuffix()).append(",\n");
            objString.append("   ").append("gateway = ").append(this.getGateway()).append(",\n");
            objString.append("   ").append("nameServer1 = ").append(this.getNameServer1()).append(",\n");
            objString.append("   ").append("nameServer2 = ").append(this.getNameServer2()).append(",\n");
            objString.append("   ").append("subnetMask = ").append(this.getSubnetMask()).append(",\n");
            objString.append("   ").append("ipAddressType = ").append(this.getIpAddressType()).append(",\n");
            // Passes each range's multi-line toString text through StringUtil.indent before
            // appending it, so it nests under this block. An empty array prints "[" straight
            // followed by "   ]", and a null array prints "null".
            objString.append("   ").append("ipAddressRanges = "); if (this.getIpAddressRanges() == null) {objString.append("null");} else {objString.append("(vim.vdcs.IpAddressRange) [\n");for (int i = 0; i < this.getIpAddressRanges().length; i++) {objString.append("      ").append(StringUtil.indent("" + this.getIpAddressRanges()[i], true));if (i < this.getIpAddressRanges().length - 1) { objString.append(","); } objString.append("\n"); }objString.append("   ").append("]");} objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // These fields are public and are read and written both directly and through the accessors
    // below. The two arrays are kept by reference.
    public String[]         supportedIpAddressingModes;
    public IpSubnetConfig[] ipSubnetConfigurations;
    public String           hostPrefix;
    public String           httpProxy;
    public String           dnsSearchPath;

    public NetworkIpSettings() {
    }

    // Stores all five values as given, with no copying or checks, and any of them may be null.
    public NetworkIpSettings(
        String[]         supportedIpAddressingModes,
        IpSubnetConfig[] ipSubnetConfigurations,
        String           hostPrefix,
        String           httpProxy,
        String           dnsSearchPath)
    {
        this.supportedIpAddressingModes = supportedIpAddressingModes;
        this.ipSubnetConfigurations = ipSubnetConfigurations;
        this.hostPrefix = hostPrefix;
        this.httpProxy = httpProxy;
        this.dnsSearchPath = dnsSearchPath;
    }

    // The mode list is annotated @map and @optional, unlike the @list on the subnet array, but it
    // is still a plain String array here and may be null.
    @map
    @optional
    @versionClass(disabled.class)
    public String[] getSupportedIpAddressingModes() {
        return this.supportedIpAddressingModes;
    }
    @map
    @optional
    @versionClass(disabled.class)
    public void setSupportedIpAddressingModes(String[]  supportedIpAddressingModes) {
        this.supportedIpAddressingModes=supportedIpAddressingModes;
    }


    // May be null, meaning no subnet configurations are set.
    @list
    @optional
    @versionClass(disabled.class)
    public IpSubnetConfig[] getIpSubnetConfigurations() {
        return this.ipSubnetConfigurations;
    }
    @list
    @optional
    @versionClass(disabled.class)
    public void setIpSubnetConfigurations(IpSubnetConfig[]  ipSubnetConfigurations) {
        this.ipSubnetConfigurations=ipSubnetConfigurations;
    }


    // Optional, so it may be null; toString then prints the text "null".
    @optional
    @versionClass(disabled.class)
    public String getHostPrefix() {
        return this.hostPrefix;
    }
    @optional
    @versionClass(disabled.class)
    public void setHostPrefix(String  hostPrefix) {
        this.hostPrefix=hostPrefix;
    }


    // Optional like the host prefix; stored and returned unchanged.
    @optional
    @versionClass(disabled.class)
    public String getHttpProxy() {
        return this.httpProxy;
    }
    @optional
    @versionClass(disabled.class)
    public void setHttpProxy(String  httpProxy) {
        this.httpProxy=httpProxy;
    }


    // Optional; the value is kept as a single string and is not split into separate entries.
    @optional
    @versionClass(disabled.class)
    public String getDnsSearchPath() {
        return this.dnsSearchPath;
    }
    @optional
    @versionClass(disabled.class)
    public void setDnsSearchPath(String  dnsSearchPath) {
        this.dnsSearchPath=dnsSearchPath;
    }


    @Override
    public String toString() {
        // Capacity of 280 is only a starting hint, because nested subnet and range output can make
        // the text much longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vdcs.NetworkIpSettings) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = "); if (this.getDynamicProperty() == null) {objString.append("null");} else {objString.append("(evdatix.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; i++) {objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if (i < this.getDynamicProperty().length - 1) { objString.append(","); } objString.append("\n"); }objString.append("   ").append("]");} objString.append(",\n");
        // Each mode string is appended directly without StringUtil.indent, since a single string
        // has no lines to re-indent. A null element prints as "null".
        objString.append("   ").append("supportedIpAddressingModes = "); if (this.getSupportedIpAddressingModes() == null) {objString.append("null");} else {objString.append("(STRING) [\n");for (int i = 0; i < this.getSupportedIpAddressingModes().length; i++) {objString.append("      ").append(this.getSupportedIpAddressingModes()[i]);if (i < this.getSupportedIpAddressingModes().length - 1) { objString.append(","); } objString.append("\n"); }objString.append("   ").append("]");} objString.append(",\n");
        // Each subnet's toString already contains its own indented range list, so the output nests
        // three levels deep: settings, subnet, range.
        objString.append("   ").append("ipSubnetConfigurations = "); if (this.getIpSubnetConfigurations() == null) {objString.append("null");} else {objString.append("(vim.vdcs.IpSubnetConfig) [\n");for (int i = 0; i < this.getIpSubnetConfigurations().length; i++) {objString.append("      ").append(StringUtil.indent("" + this.getIpSubnetConfigurations()[i], true));if (i < this.getIpSubnetConfigurations().length - 1) { objString.append(","); } objString.append("\n"); }objString.append("   ").append("]");} objString.append(",\n");
        objString.append("   ").append("hostPrefix = ").append(this.getHostPrefix()).append(",\n");
        objString.append("   ").append("httpProxy = ").append(this.getHttpProxy()).append(",\n");
        // The final field has no trailing comma, matching the other toString methods.
        objString.append("   ").append("dnsSearchPath = ").append(this.getDnsSearchPath()).append("\n");
        objString.append("}");
        return objString.toString();
    }

    // A fixed serialVersionUID stops Java serialization from computing one from the class
    // structure. Without it, adding or removing a field would change the computed value and older
    // serialized instances would fail to deserialize.
    private static final long serialVersionUID = 1L;
}
