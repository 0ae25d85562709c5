/*
 * Holds a single IP address string as a kind of IpGenerator. The public field is read and written
 * both directly and through the getter and setter, and toString prints it after the inherited
 * dynamic data. Unlike the argument of the custom generators, the accessors carry no optional
 * marker.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FixedIp object type specifies an explicit IP address.
 */
@versionClass(version1.class)
@wsdlName("CustomizationFixedIp")
@data
@propertyOrder("ipAddress")
public class FixedIp extends IpGenerator {
    private static final long serialVersionUID = 1L;

    public String ipAddress;

    public FixedIp(){}

    /**
     * Stores the text as given; no parsing or format check is done here, so any string, or null,
     * is kept.
     */
    public FixedIp(String ipAddress){
        this.ipAddress = ipAddress;
    }

    /**
     * The IP address that the virtual network adapter shall take.
     */
    @versionClass(version1.class)
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * The IP address that the virtual network adapter shall take.
     */
    @versionClass(version1.class)
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vm.customization.FixedIp) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // With no dynamic properties this prints null; otherwise it prints one indented entry per
        // line inside brackets.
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
        // The address is appended as plain text; a null value shows as null.
        objString.append("   ").append("ipAddress = ").append(getIpAddress()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
