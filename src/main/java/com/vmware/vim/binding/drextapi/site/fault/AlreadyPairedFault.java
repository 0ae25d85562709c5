/*
 * Describes a site-pairing failure as a fault object. It adds a remote name, a remote uuid and a
 * RemoteSite reference to the name and uuid held by SitePairingFault. Callers either build it
 * empty and fill it through the setters, or use the five-argument constructor, which hands name
 * and uuid to the parent before storing its own three values. toString renders every inherited and
 * local value as an indented block, reading each one through its getter.
 */
package com.vmware.vim.binding.drextapi.site.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order list names the three local fields in the same order as they are declared and
 * printed by toString.
 */
@versionClass(version11.class)
@wsdlName("SrmSiteFaultAlreadyPairedFault")
@propertyOrder({
    "remoteName",
    "remoteUuid",
    "site"
})
@fullyQualifiedEvdatixName("drextapi.site.fault.AlreadyPairedFault")
public class AlreadyPairedFault extends com.vmware.vim.binding.drextapi.site.fault.SitePairingFault {
    // A fixed serialVersionUID keeps the Java serialization id the same when members change.
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String remoteName;
    @versionClass(version11.class)
    private String remoteUuid;
    @versionClass(version11.class)
    private com.vmware.vim.binding.drextapi.RemoteSite site;

    // Leaves all five values null until the setters are called.
    public AlreadyPairedFault() {}

    public AlreadyPairedFault(
        java.lang.String name,
        java.lang.String uuid,
        java.lang.String remoteName,
        java.lang.String remoteUuid,
        com.vmware.vim.binding.drextapi.RemoteSite site
    ) {
        // name and uuid have to go through the parent constructor because those fields are private
        // to SitePairingFault.
        super(
            name,
            uuid
        );
        this.remoteName = remoteName;
        this.remoteUuid = remoteUuid;
        this.site = site;
    }

    @versionClass(version11.class)
    public java.lang.String getRemoteName() { return this.remoteName; }
    @versionClass(version11.class)
    public void setRemoteName(java.lang.String remoteName) { this.remoteName = remoteName; }

    @versionClass(version11.class)
    public java.lang.String getRemoteUuid() { return this.remoteUuid; }
    @versionClass(version11.class)
    public void setRemoteUuid(java.lang.String remoteUuid) { this.remoteUuid = remoteUuid; }

    @versionClass(version11.class)
    public com.vmware.vim.binding.drextapi.RemoteSite getSite() { return this.site; }
    @versionClass(version11.class)
    public void setSite(com.vmware.vim.binding.drextapi.RemoteSite site) { this.site = site; }

    @Override
    public java.lang.String toString() {
        // The capacity is only a starting size; the builder grows if the values are longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drextapi.site.fault.AlreadyPairedFault) {\n");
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
        objString.append("   ");objString.append("remoteName = ");objString.append(getRemoteName());objString.append(",\n");
        objString.append("   ");objString.append("remoteUuid = ");objString.append(getRemoteUuid());objString.append(",\n");
        // site is checked for null before StringUtil.indent is called, while the plain string
        // fields above rely on StringBuilder.append writing a null string as the text null. site
        // is the last entry, so its line ends without a comma.
        objString.append("   ");objString.append("site = ");objString.append((getSite() == null) ? "null" : StringUtil.indent("" + getSite(), false));objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
