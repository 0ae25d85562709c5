/*
 * Holds two optional string lists, DNS suffixes and DNS server addresses, as public array fields
 * shared with their getters and setters. The accessors are annotated as map and optional, and the
 * suffixes are ordered first. toString prints the inherited dynamic data and then each list in the
 * same bracketed layout, one entry per line.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GlobalIPSettings encapsulate parameters that apply to all network adapters of the virtual machine globally.
 */
@versionClass(version1.class)
@wsdlName("CustomizationGlobalIPSettings")
@data
@propertyOrder({ "dnsSuffixList", "dnsServerList" })
public class GlobalIPSettings extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String[] dnsSuffixList;

    public String[] dnsServerList;

    public GlobalIPSettings(){}

    // Both arrays are kept by reference, not copied, so later changes the caller makes to them
    // show through here; either may be null.
    public GlobalIPSettings(String[] dnsSuffixList, String[] dnsServerList){
        this.dnsSuffixList = dnsSuffixList;
        this.dnsServerList = dnsServerList;
    }

    /**
     * Enumeration of DNS domain suffixes the computer performs name resolution for.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getDnsSuffixList() {
        return dnsSuffixList;
    }

    /**
     * Enumeration of DNS domain suffixes the computer performs name resolution for.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setDnsSuffixList(String[] dnsSuffixList) {
        // Same reference rule as the constructor: the passed array itself becomes the field.
        this.dnsSuffixList = dnsSuffixList;
    }

    /**
     * Enumeration of IP addresses of DNS servers for the computer.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getDnsServerList() {
        return dnsServerList;
    }

    /**
     * Enumeration of IP addresses of DNS servers for the computer.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setDnsServerList(String[] dnsServerList) {
        this.dnsServerList = dnsServerList;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // 160 is only a starting size; long lists make the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vm.customization.GlobalIPSettings) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dnsSuffixList = ");
        // Null and empty differ: null prints the word null, while an empty array prints "(STRING)
        // [" followed by a line with only the closing bracket.
        if (this.getDnsSuffixList() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDnsSuffixList().length; i++) {
                // Strings are appended raw, without StringUtil.indent, so a null entry prints null
                // and an entry containing line breaks is not re-indented.
                objString.append("      ").append(this.getDnsSuffixList()[i]);
                // A comma follows each entry but the last: with two suffixes, the first is
                // followed by a comma and the second is not.
                if (i < this.getDnsSuffixList().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dnsServerList = ");
        if (this.getDnsServerList() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Server entries use the same layout as the suffixes, one per line with six leading
            // spaces.
            for (int i = 0; i < this.getDnsServerList().length; i++) {
                objString.append("      ").append(this.getDnsServerList()[i]);
                if (i < this.getDnsServerList().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Newline without a comma because dnsServerList is the last field.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
