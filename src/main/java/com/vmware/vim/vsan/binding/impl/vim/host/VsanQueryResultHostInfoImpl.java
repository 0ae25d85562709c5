/*
 * Carries host details from a query result: a uuid, a hostnameInCmmds string and an array of IPv4
 * address strings, alongside the inherited dynamic data. The constructor or setters set the fields
 * without validation, and the getters read them back. toString formats them, after the inherited
 * dynamic properties, into indented multi-line text.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo;

public class VsanQueryResultHostInfoImpl extends DynamicDataImpl implements VsanQueryResultHostInfo {

    /**
     * Fixed serial version; changing it breaks deserialization of instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    private String uuid;

    private String hostnameInCmmds;

    /**
     * The array is stored and returned by reference, so edits a caller makes to it after a set or
     * get alter this object's state and its toString output.
     */
    private String[] vsanIpv4Addresses;

    public VsanQueryResultHostInfoImpl() {
    }

    /**
     * Stores all three arguments unchecked; a null array is accepted and printed as null.
     */
    public VsanQueryResultHostInfoImpl(String uuid,
                                        String hostnameInCmmds,
                                        String[] vsanIpv4Addresses) {
        this.uuid = uuid;
        this.hostnameInCmmds = hostnameInCmmds;
        this.vsanIpv4Addresses = vsanIpv4Addresses;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getHostnameInCmmds() {
        return this.hostnameInCmmds;
    }

    @Override
    public void setHostnameInCmmds(String hostnameInCmmds) {
        this.hostnameInCmmds = hostnameInCmmds;
    }

    @Override
    public String[] getVsanIpv4Addresses() {
        return this.vsanIpv4Addresses;
    }

    @Override
    public void setVsanIpv4Addresses(String[] vsanIpv4Addresses) {
        this.vsanIpv4Addresses = vsanIpv4Addresses;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.VsanQueryResultHostInfo) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(
                    ""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("hostnameInCmmds = ").append(getHostnameInCmmds()).append(",\n");
        // For a null array only null is printed and the block below is skipped; otherwise a
        // "(STRING) [" header opens the list.
        objString.append("   ").append("vsanIpv4Addresses = ").append(getVsanIpv4Addresses() == null ? "null" : "(STRING) [");
        if (getVsanIpv4Addresses() != null) {
           objString.append("\n");
            // Each address is appended as is after a six-space prefix, with a comma after all but
            // the last; with two elements only the first gets a comma. An empty array produces the
            // header, a newline and the closing bracket with nothing between them.
            for (int i=0; i < getVsanIpv4Addresses().length; i++) {
                objString.append("      ").append(getVsanIpv4Addresses()[i]);
                if (i < getVsanIpv4Addresses().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The address list is the last field, so it is followed by a newline rather than a comma.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
