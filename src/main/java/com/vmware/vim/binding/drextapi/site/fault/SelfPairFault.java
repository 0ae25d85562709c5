/*
 * Represents a pairing fault that records a host and a port alongside the name and uuid kept by
 * SitePairingFault. Both host and port are held as strings exactly as given, with no parsing or
 * range check, so a port of 8080 is stored as the text 8080. Values arrive through the
 * four-argument constructor or the setters, and toString reads them back through the getters to
 * print an indented block.
 */
package com.vmware.vim.binding.drextapi.site.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order lists host then port, matching the field declarations and the order in which
 * toString prints them after the inherited name and uuid.
 */
@versionClass(version11.class)
@wsdlName("SrmSiteFaultSelfPairFault")
@propertyOrder({
    "host",
    "port"
})
@fullyQualifiedEvdatixName("drextapi.site.fault.SelfPairFault")
public class SelfPairFault extends com.vmware.vim.binding.drextapi.site.fault.SitePairingFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String host;
    @versionClass(version11.class)
    private String port;

    public SelfPairFault() {}

    public SelfPairFault(
        java.lang.String name,
        java.lang.String uuid,
        java.lang.String host,
        java.lang.String port
    ) {
        // Only name and uuid go up to SitePairingFault; host and port stay in this class.
        super(
            name,
            uuid
        );
        this.host = host;
        this.port = port;
    }

    @versionClass(version11.class)
    public java.lang.String getHost() { return this.host; }
    @versionClass(version11.class)
    public void setHost(java.lang.String host) { this.host = host; }

    @versionClass(version11.class)
    public java.lang.String getPort() { return this.port; }
    @versionClass(version11.class)
    public void setPort(java.lang.String port) { this.port = port; }

    // Builds the text from getters rather than from super.toString, so it repeats the parent's
    // name and uuid lines itself. A field added to SitePairingFault would not appear here unless
    // it were also added to this method.
    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drextapi.site.fault.SelfPairFault) {\n");
        objString.append("   ");objString.append("faultCause = ");objString.append((getFaultCause() == null) ? "null" : StringUtil.indent("" + getFaultCause(), false));objString.append(",\n");
        objString.append("   ");objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");objString.append(
                StringUtil.indent("" + getFaultMessage()[i], true));objString.append((i < getFaultMessage().length - 1) ? "," : "");objString.append("\n");
            }
            objString.append("   ");objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");objString.append("name = ");objString.append(getName());objString.append(",\n");
        objString.append("   ");objString.append("uuid = ");objString.append(getUuid());objString.append(",\n");
        objString.append("   ");objString.append("host = ");objString.append(getHost());objString.append(",\n");
        objString.append("   ");objString.append("port = ");objString.append(getPort());objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
