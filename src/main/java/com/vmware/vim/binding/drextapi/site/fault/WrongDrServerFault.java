/*
 * Describes a pairing fault that carries a host, a port, a remote name, a remote uuid and an
 * expected remote uuid, on top of the name and uuid in SitePairingFault. The class only stores
 * these values; nothing in it compares remoteUuid with expectedRemoteUuid. A seven-argument
 * constructor fills everything at once and passes name and uuid to the parent. Alternatively, the
 * no-argument constructor plus the setters lets a caller fill the values one by one. toString
 * prints all seven values along with the inherited cause and messages.
 */
package com.vmware.vim.binding.drextapi.site.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The five names in the property order match the field declarations and the sequence in which
 * toString prints them after name and uuid.
 */
@versionClass(version11.class)
@wsdlName("SrmSiteFaultWrongDrServerFault")
@propertyOrder({
    "host",
    "port",
    "remoteName",
    "remoteUuid",
    "expectedRemoteUuid"
})
@fullyQualifiedEvdatixName("drextapi.site.fault.WrongDrServerFault")
public class WrongDrServerFault extends com.vmware.vim.binding.drextapi.site.fault.SitePairingFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String host;
    @versionClass(version11.class)
    private String port;
    @versionClass(version11.class)
    private String remoteName;
    @versionClass(version11.class)
    private String remoteUuid;
    @versionClass(version11.class)
    private String expectedRemoteUuid;

    // All seven values stay null until they are set.
    public WrongDrServerFault() {}

    // All seven parameters are plain strings, so swapping remoteUuid and expectedRemoteUuid at a
    // call site compiles without error. The order is name, uuid, host, port, remoteName,
    // remoteUuid, expectedRemoteUuid.
    public WrongDrServerFault(
        java.lang.String name,
        java.lang.String uuid,
        java.lang.String host,
        java.lang.String port,
        java.lang.String remoteName,
        java.lang.String remoteUuid,
        java.lang.String expectedRemoteUuid
    ) {
        super(
            name,
            uuid
        );
        // Each value is stored as given; nothing is checked or trimmed, and the port stays text.
        this.host = host;
        this.port = port;
        this.remoteName = remoteName;
        this.remoteUuid = remoteUuid;
        this.expectedRemoteUuid = expectedRemoteUuid;
    }

    @versionClass(version11.class)
    public java.lang.String getHost() { return this.host; }
    @versionClass(version11.class)
    public void setHost(java.lang.String host) { this.host = host; }

    @versionClass(version11.class)
    public java.lang.String getPort() { return this.port; }
    @versionClass(version11.class)
    public void setPort(java.lang.String port) { this.port = port; }

    @versionClass(version11.class)
    public java.lang.String getRemoteName() { return this.remoteName; }
    @versionClass(version11.class)
    public void setRemoteName(java.lang.String remoteName) { this.remoteName = remoteName; }

    @versionClass(version11.class)
    public java.lang.String getRemoteUuid() { return this.remoteUuid; }
    @versionClass(version11.class)
    public void setRemoteUuid(java.lang.String remoteUuid) { this.remoteUuid = remoteUuid; }

    @versionClass(version11.class)
    public java.lang.String getExpectedRemoteUuid() { return this.expectedRemoteUuid; }
    @versionClass(version11.class)
    public void setExpectedRemoteUuid(java.lang.String expectedRemoteUuid) { this.expectedRemoteUuid = expectedRemoteUuid; }

    @Override
    public java.lang.String toString() {
        // The builder starts at 360 characters and grows past that if the values need more room.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(drextapi.site.fault.WrongDrServerFault) {\n");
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
        // Unlike the field-less faults, the message block here is followed by a comma, because the
        // name and uuid lines come next.
        objString.append(",\n");
        objString.append("   ");objString.append("name = ");objString.append(getName());objString.append(",\n");
        objString.append("   ");objString.append("uuid = ");objString.append(getUuid());objString.append(",\n");
        objString.append("   ");objString.append("host = ");objString.append(getHost());objString.append(",\n");
        objString.append("   ");objString.append("port = ");objString.append(getPort());objString.append(",\n");
        objString.append("   ");objString.append("remoteName = ");objString.append(getRemoteName());objString.append(",\n");
        objString.append("   ");objString.append("remoteUuid = ");objString.append(getRemoteUuid());objString.append(",\n");
        // expectedRemoteUuid closes the list, so it alone ends with a plain newline before the
        // closing brace.
        objString.append("   ");objString.append("expectedRemoteUuid = ");objString.append(getExpectedRemoteUuid());objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
