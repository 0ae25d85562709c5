/*
 * Marks one specific unsupported migration feature as a subtype of MigrationFeatureNotSupported,
 * with no fields of its own. The three-argument constructor forwards atSourceHost, failedHostName
 * and failedHost to the parent. toString reads these values back through inherited getters after
 * the fault cause and message list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A vMotion is being attempted between a host that supports vMotion across
 * networks and one that does not.
 */
@versionClass(version9.class)
@wsdlName("VMotionAcrossNetworkNotSupported")
@fullyQualifiedEvdatixName("vim.fault.VMotionAcrossNetworkNotSupported")
public class VMotionAcrossNetworkNotSupported extends MigrationFeatureNotSupported {

    /**
     * Relevant only to Java serialization; a new value makes previously written streams
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    public VMotionAcrossNetworkNotSupported() {}

    public VMotionAcrossNetworkNotSupported(final boolean atSourceHost, final String failedHostName, final ManagedObjectReference failedHost) {
        // The parent keeps all three values, and none are checked here.
        super(atSourceHost, failedHostName, failedHost);
    }

    @Override
    public String toString() {
        // 200 is just the builder's starting capacity, and the output may be longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VMotionAcrossNetworkNotSupported) {\n");

        // nested fault
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // primitive <boolean>
        objString.append("   ");
        objString.append("atSourceHost = ");
        // The boolean appends as true or false with no null case, unlike the reference fields that
        // follow it.
        objString.append(isAtSourceHost());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("failedHostName = ");
        objString.append(getFailedHostName());
        objString.append(",\n");

        // managed object reference
        objString.append("   ");
        objString.append("failedHost = ");
        // The failedHost reference prints null when absent; otherwise its + "" text is passed to
        // StringUtil.indent.
        if (getFailedHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFailedHost() + "", false));
        }
        // failedHost is the last field, so it ends the block with a newline and a closing brace.
        objString.append("\n}");

        return objString.toString();
    }
}
