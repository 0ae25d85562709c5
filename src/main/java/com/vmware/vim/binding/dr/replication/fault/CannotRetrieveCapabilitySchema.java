/*
 * Signals that the capability schema could not be retrieved. It adds no properties to DrFault, so
 * its only data is the inherited faultCause and faultMessage. The annotations give the version0
 * marker and wire names, and toString prints the two inherited values in a brace-delimited block.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting that the capability schema could not be retrieved.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultCannotRetrieveCapabilitySchema")
@fullyQualifiedEvdatixName("dr.replication.fault.CannotRetrieveCapabilitySchema")
public class CannotRetrieveCapabilitySchema extends DrFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 characters is a starting capacity for the two-entry output; longer text just grows
        // the builder.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.replication.fault.CannotRetrieveCapabilitySchema) {\n");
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
            // For an empty message array the header is still written and the loop adds nothing,
            // giving the header line followed by an indented closing bracket.
            objString.append("(evdatix.LocalizableMessage) [\n");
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
        // faultMessage is the final entry here, so it ends with a newline, not a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
