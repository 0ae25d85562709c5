/*
 * Fault type extending DrConfigMethodFault with no fields of its own. Its toString writes the
 * inherited fault cause and message array as an indented block headed by
 * drConfig.fault.PrivateKeyNotFound.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultPrivateKeyNotFound")
@fullyQualifiedEvdatixName("drConfig.fault.PrivateKeyNotFound")
public class PrivateKeyNotFound extends DrConfigMethodFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The 38-character header makes even the all-null output 84 characters, past this starting
        // capacity of 80, so the builder always grows once.
        StringBuilder out = new StringBuilder(80);
        out.append("(drConfig.fault.PrivateKeyNotFound) {\n");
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
        // A null array prints null; otherwise each message is printed on a six-space line with a
        // comma after all but the last, so two messages give one comma.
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
