/*
 * Signals that storage profiles could not be retrieved, carrying no data beyond the inherited
 * faultCause and faultMessage. Its toString matches the other property-less fault in this package
 * except for the type name in the header, so a change to the output format has to be made in each
 * copy.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting that storage profiles could not be retrieved.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultCannotRetrieveStorageProfiles")
@fullyQualifiedEvdatixName("dr.replication.fault.CannotRetrieveStorageProfiles")
public class CannotRetrieveStorageProfiles extends DrFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Initial capacity hint for a two-entry rendering; it is not a limit on the output length.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.replication.fault.CannotRetrieveStorageProfiles) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line with six spaces of indent after StringUtil.indent
            // is applied, and the array length is read again from getFaultMessage() on every
            // check.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No trailing comma, because faultMessage is the last entry before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
