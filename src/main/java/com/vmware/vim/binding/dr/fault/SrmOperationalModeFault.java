/*
 * Fault type extending DrRuntimeFault that carries two strings, siteUuid and remoteSiteUuid. The
 * type and each of its members are marked @versionClass(version21.class). A caller can set both
 * through the constructor or leave them null and use the setters. toString prints the inherited
 * cause and messages, then siteUuid and remoteSiteUuid, in the order @propertyOrder gives.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version21.class)
@wsdlName("DrFaultSrmOperationalModeFault")
@propertyOrder({"siteUuid", "remoteSiteUuid"})
@fullyQualifiedEvdatixName("dr.fault.SrmOperationalModeFault")
public class SrmOperationalModeFault extends DrRuntimeFault {

    private static final long serialVersionUID = 1L;

    // Both uuids remain null until the setters run, and toString prints them as "null".
    public SrmOperationalModeFault() { }

    public SrmOperationalModeFault(
        String siteUuid,
        String remoteSiteUuid
    ) {
        this.siteUuid = siteUuid;
        // No comparison is made between the two uuids, so equal or null values are stored as
        // given.
        this.remoteSiteUuid = remoteSiteUuid;
    }

    // Marked with the same version class as the type, as are its getter and setter.
    @versionClass(version21.class)
    private String siteUuid;
    @versionClass(version21.class)
    public String getSiteUuid() {
        return siteUuid;
    }
    @versionClass(version21.class)
    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    @versionClass(version21.class)
    private String remoteSiteUuid;
    @versionClass(version21.class)
    public String getRemoteSiteUuid() {
        return remoteSiteUuid;
    }
    @versionClass(version21.class)
    public void setRemoteSiteUuid(String remoteSiteUuid) {
        this.remoteSiteUuid = remoteSiteUuid;
    }

    @Override
    public String toString() {
        // 0x00a0 means 160 chars of starting capacity, sized for two extra properties.
        final StringBuilder objString = new StringBuilder(0x00a0);
        objString.append("(dr.fault.SrmOperationalModeFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // "" + makes the cause's text before StringUtil.indent processes it, and a null cause
            // skips this branch.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message but the last is followed by a comma, so two messages print as "m0,"
            // and "m1" inside the brackets.
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // siteUuid gets a trailing comma because remoteSiteUuid follows it.
        objString.append("   ").append("siteUuid = ")
            .append(getSiteUuid()).append(",").append("\n");
        // remoteSiteUuid is the last property, so it ends with a bare newline before "}".
        objString.append("   ").append("remoteSiteUuid = ")
            .append(getRemoteSiteUuid()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
