/*
 * A fault type, extending HbrProviderFault, that records the UUID and name of a local and a remote
 * HMS host. Its four string fields are set all at once by the four-argument constructor or one at
 * a time by the setters, and read back by the getters. Nothing checks these values, so any of them
 * may be null. toString joins the inherited fault cause and fault message with the four fields, in
 * the order the @propertyOrder list gives, into one multi-line block in braces.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultHmsServersNotPaired")
@propertyOrder({
    "localHmsUuid",
    "localHmsName",
    "remoteHmsUuid",
    "remoteHmsName",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.HmsServersNotPaired")
public class HmsServersNotPaired extends HbrProviderFault {

    // This is the Java serialization version. Changing it makes instances serialized under the old
    // value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Leaves all four fields null, so they are filled in later through the setters.
    public HmsServersNotPaired() {}

    /**
     * Constructor for HmsServersNotPaired
     * @param localHmsUuid UUID of local HMS host
     * @param localHmsName Name of local HMS host
     * @param remoteHmsUuid UUID of remote HMS host
     * @param remoteHmsName Name of remote HMS host
     */
    public HmsServersNotPaired(
            java.lang.String localHmsUuid,
            java.lang.String localHmsName,
            java.lang.String remoteHmsUuid,
            java.lang.String remoteHmsName) {
        // The arguments are stored as given, in the order local UUID, local name, remote UUID,
        // remote name. All four are Strings, so passing two of them in swapped order still
        // compiles and only shows up in the stored values.
        this.localHmsUuid = localHmsUuid;
        this.localHmsName = localHmsName;
        this.remoteHmsUuid = remoteHmsUuid;
        this.remoteHmsName = remoteHmsName;
    }



    // Each of the four fields carries the same @versionClass(version0.class) tag as its getter and
    // setter. Give a new field the same tag.
    @versionClass(version0.class)
    private java.lang.String localHmsUuid;

    /**
     * UUID of local HMS host
     */
    @versionClass(version0.class)
    public java.lang.String getLocalHmsUuid() {
        return localHmsUuid;
    }

    /**
     * UUID of local HMS host
     */
    @versionClass(version0.class)
    public void setLocalHmsUuid(java.lang.String localHmsUuid) {
        this.localHmsUuid = localHmsUuid;
    }

    @versionClass(version0.class)
    private java.lang.String localHmsName;

    /**
     * Name of local HMS host
     */
    @versionClass(version0.class)
    public java.lang.String getLocalHmsName() {
        return localHmsName;
    }

    /**
     * Name of local HMS host
     */
    @versionClass(version0.class)
    public void setLocalHmsName(java.lang.String localHmsName) {
        this.localHmsName = localHmsName;
    }

    @versionClass(version0.class)
    private java.lang.String remoteHmsUuid;

    /**
     * UUID of remote HMS host
     */
    @versionClass(version0.class)
    public java.lang.String getRemoteHmsUuid() {
        return remoteHmsUuid;
    }

    /**
     * UUID of remote HMS host
     */
    @versionClass(version0.class)
    public void setRemoteHmsUuid(java.lang.String remoteHmsUuid) {
        this.remoteHmsUuid = remoteHmsUuid;
    }

    @versionClass(version0.class)
    private java.lang.String remoteHmsName;

    /**
     * Name of remote HMS host
     */
    @versionClass(version0.class)
    public java.lang.String getRemoteHmsName() {
        return remoteHmsName;
    }

    /**
     * Name of remote HMS host
     */
    @versionClass(version0.class)
    public void setRemoteHmsName(java.lang.String remoteHmsName) {
        this.remoteHmsName = remoteHmsName;
    }

    @Override
    public java.lang.String toString() {
        // 240 is only the starting capacity. The builder grows on its own when long UUIDs or names
        // push the text past it.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.hbrProvider.fault.HmsServersNotPaired) {\n");
        objString.append("   ").append("faultCause = ");
        // A null fault cause prints as the word null. Otherwise the cause's text is passed through
        // StringUtil.indent with the flag false.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Message elements go one per line, and a comma follows every element except the last.
            // For example, two messages m0 and m1 give "[", then "      m0,", then "      m1",
            // then "   ]". An empty array gives just "[" and "   ]".
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The string fields are appended directly. StringBuilder.append writes a null String as
        // null, so these fields need no null check.
        objString.append("   ").append("localHmsUuid = ").append(getLocalHmsUuid());
        objString.append(",\n");
        objString.append("   ").append("localHmsName = ").append(getLocalHmsName());
        objString.append(",\n");
        objString.append("   ").append("remoteHmsUuid = ").append(getRemoteHmsUuid());
        objString.append(",\n");
        objString.append("   ").append("remoteHmsName = ").append(getRemoteHmsName());
        // The closing brace goes on its own line. No comma follows remoteHmsName, because it is
        // the last entry.
        objString.append("\n}");
        return objString.toString();
    }
}
