/*
 * Fault type extending DrConfigRuntimeFault with no fields of its own. Its toString writes the
 * inherited fault cause and message array as an indented block, opening with the qualified name
 * drConfig.fault.InvalidNetworkConfiguration.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultInvalidNetworkConfiguration")
@fullyQualifiedEvdatixName("drConfig.fault.InvalidNetworkConfiguration")
public class InvalidNetworkConfiguration extends DrConfigRuntimeFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The 47-character header alone pushes the all-null output to 93 characters, above this 80
        // starting capacity, so the builder grows at least once on every call.
        StringBuilder out = new StringBuilder(80);
        out.append("(drConfig.fault.InvalidNetworkConfiguration) {\n");
        out.append("   ");
        out.append("faultCause = ");
        if (getFaultCause() == null) {
            out.append("null");
        } else {
            out.append(StringUtil.indent("" + getFaultCause(), false));
        }
        out.append(",\n");
        out.append("   ");
        out.append("faultMessage = ");
        // Null prints the word null; an array prints one element per line behind six spaces,
        // separated by commas, so for four messages the first three lines end in a comma.
        if (getFaultMessage() == null) {
            out.append("null");
        } else {
            out.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                out.append("      ");
                out.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    out.append(",");
                }
                out.append('\n');
            }
            out.append("   ");
            out.append("]");
        }
        out.append("\n}");
        return out.toString();
    }
}
