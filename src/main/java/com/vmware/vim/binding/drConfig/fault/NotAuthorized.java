/*
 * Fault type extending DrConfigRuntimeFault that declares no fields. Its toString renders the
 * inherited fault cause and message array under a drConfig.fault.NotAuthorized header, one field
 * per indented line.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigFaultNotAuthorized")
@fullyQualifiedEvdatixName("drConfig.fault.NotAuthorized")
public class NotAuthorized extends DrConfigRuntimeFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // When both inherited fields are null the result is 79 characters (a 33-character header,
        // two 22-character lines and the closing two), which fits the 80 reserved here.
        StringBuilder out = new StringBuilder(80);
        out.append("(drConfig.fault.NotAuthorized) {\n");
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
        // A null array prints null; otherwise each element gets its own six-space line, and only
        // the last one lacks a trailing comma, so one message prints with none.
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
