/*
 * Holds the network settings that a subnet rule can carry: three optional string arrays for IPv4
 * gateways, IPv6 gateways and DNS servers. Values come in through the constructor or the setters
 * and are kept by reference in public fields, with no checks on address format or count. toString
 * prints the three arrays in propertyOrder order, one entry per line, printing null for a missing
 * array and an empty bracket pair for an empty one.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("SrmIPSettings")
@data
@propertyOrder({
    "ipV4Gateways",
    "ipV6Gateways",
    "dnsServerList"
})
public class IPSettings extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Leaves all three arrays null, so toString prints null for each.
    public IPSettings() {
        super();
    }

    // Arguments follow the propertyOrder list. Each array is stored as given, so if the caller
    // later changes an element, these settings change too.
    public IPSettings(
            java.lang.String[] ipV4Gateways,
            java.lang.String[] ipV6Gateways,
            java.lang.String[] dnsServerList) {
        super();
        this.ipV4Gateways = ipV4Gateways;
        this.ipV6Gateways = ipV6Gateways;
        this.dnsServerList = dnsServerList;
    }

    /**
     * IPV4 Gateway addresses of the subnet of the VM.
     */
    @map
    @optional
    @versionClass(version9.class)
    public java.lang.String[] getIpV4Gateways() {
        return this.ipV4Gateways;
    }

    /**
     * IPV4 Gateway addresses of the subnet of the VM.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setIpV4Gateways(java.lang.String[] ipV4Gateways) {
        this.ipV4Gateways = ipV4Gateways;
    }

    /**
     * IPV6 Gateway addresses of the subnet of the VM.
     */
    @map
    @optional
    @versionClass(version9.class)
    public java.lang.String[] getIpV6Gateways() {
        return this.ipV6Gateways;
    }

    /**
     * IPV6 Gateway addresses of the subnet of the VM.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setIpV6Gateways(java.lang.String[] ipV6Gateways) {
        this.ipV6Gateways = ipV6Gateways;
    }

    /**
     * List of DNS server IP addresses.
     */
    @map
    @optional
    @versionClass(version9.class)
    public java.lang.String[] getDnsServerList() {
        return this.dnsServerList;
    }

    /**
     * List of DNS server IP addresses.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setDnsServerList(java.lang.String[] dnsServerList) {
        this.dnsServerList = dnsServerList;
    }

    // The accessors read and write these public fields directly. Assigning a field has the same
    // effect as its setter, because the setters only assign.
    public java.lang.String[] ipV4Gateways;
    public java.lang.String[] ipV6Gateways;
    public java.lang.String[] dnsServerList;

    // Starts the builder at a capacity of 200. This only sizes the buffer and does not limit the
    // output, which grows with the number of gateways and servers.
    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drextapi.IPSettings) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each element is converted with "" + element, so a null entry prints null. The
                // text then passes through StringUtil.indent with true before being appended after
                // six spaces.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ipV4Gateways");
        objString.append(" = ");
        // Null and empty arrays print differently. Null prints the word null, while an empty array
        // prints "(STRING) [" and then a line holding three spaces and "]".
        if (this.getIpV4Gateways() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getIpV4Gateways().length; i++) {
                objString.append("      ");
                // Gateway strings are appended as-is, with no indent call or quoting. For {"x",
                // "y"} the lines are six spaces plus "x,", then six spaces plus "y".
                objString.append(this.getIpV4Gateways()[i]);
                // A comma follows every entry except the last: with three entries, indexes 0 and 1
                // get one and index 2 does not.
                if (i < this.getIpV4Gateways().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ipV6Gateways");
        objString.append(" = ");
        if (this.getIpV6Gateways() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getIpV6Gateways().length; i++) {
                objString.append("      ");
                objString.append(this.getIpV6Gateways()[i]);
                if (i < this.getIpV6Gateways().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dnsServerList");
        objString.append(" = ");
        if (this.getDnsServerList() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDnsServerList().length; i++) {
                objString.append("      ");
                // DNS server entries use the same raw one-per-line layout as the gateway lists,
                // and a null element prints as null.
                objString.append(this.getDnsServerList()[i]);
                if (i < this.getDnsServerList().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The final field gets only a newline before the closing brace, so the dump ends without a
        // trailing comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
