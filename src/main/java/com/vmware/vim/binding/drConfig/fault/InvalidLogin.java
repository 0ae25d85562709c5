/*
 * Fault type that extends DrConfigMethodFault and declares no fields. Its toString prints the
 * inherited fault cause and message array under a drConfig.fault.InvalidLogin header, with one
 * field per indented line.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultInvalidLogin")
@fullyQualifiedEvdatixName("drConfig.fault.InvalidLogin")
public class InvalidLogin extends DrConfigMethodFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Header 32 characters plus two 22-character null field lines plus the closing two
        // characters gives 78, so the 80-character start holds the output when both inherited
        // fields are null.
        StringBuilder out = new StringBuilder(80);
        out.append("(drConfig.fault.InvalidLogin) {\n");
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
        // An empty array prints only the opening line and the closing bracket; otherwise every
        // element except the last is followed by a comma, so one message prints with no comma at
        // all.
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
