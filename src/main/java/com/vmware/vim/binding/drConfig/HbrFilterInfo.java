/*
 * Carries a pair of address strings, one for the host of the filter service and one for
 * management, as a data object built on DynamicDataImpl. Values come in through either constructor
 * or the setters, and are read back through the getters or the public fields directly. toString
 * renders both after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Hbr Filter Info
 */
@versionClass(version0.class)
@wsdlName("DrConfigHbrFilterInfo")
@data
@propertyOrder({"filterIp", "managementIp"})
public
class HbrFilterInfo
    extends
        DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Both fields are public, so callers can write them without the setters; nothing checks their
    // format, and either may be null.
    public String filterIp;
    public String managementIp;

    public HbrFilterInfo() {}

    public HbrFilterInfo(
        String filterIp,
        String managementIp)
    {
        this.filterIp = filterIp;
        this.managementIp = managementIp;
    }

    /**
     * IP address of the server hosting the HBR filter service.
     */
    @versionClass(version0.class)
    public String getFilterIp() { return this.filterIp; }

    /**
     * IP address of the server hosting the HBR filter service.
     */
    @versionClass(version0.class)
    public void setFilterIp(String filterIp) { this.filterIp = filterIp; }

    /**
     * Management IP address.
     */
    @versionClass(version0.class)
    public String getManagementIp() { return this.managementIp; }

    /**
     * Management IP address.
     */
    @versionClass(version0.class)
    public void setManagementIp(String managementIp) { this.managementIp = managementIp; }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drConfig.HbrFilterInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints as the word null, while an empty one prints an opening
        // bracket line followed directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // With two elements only the first gets a trailing comma, so the list never ends
                // in a comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null address appends as the text null, because StringBuilder.append does that for a
        // null String.
        objString.append("   ").append("filterIp = ").append(getFilterIp()).append(",\n");
        objString.append("   ").append("managementIp = ").append(getManagementIp()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
