/*
 * Fault type with no properties of its own, extending DrConfigMethodFault. It only adds toString,
 * which renders the inherited fault cause and message array as an indented block headed by
 * drConfig.fault.InvalidLocale.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultInvalidLocale")
@fullyQualifiedEvdatixName("drConfig.fault.InvalidLocale")
public class InvalidLocale extends DrConfigMethodFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // With both inherited fields null the text is 79 characters (a 33-character header, two
        // 22-character field lines and the closing two characters), so 80 avoids any regrowth in
        // that case.
        StringBuilder out = new StringBuilder(80);
        out.append("(drConfig.fault.InvalidLocale) {\n");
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
        // A null array prints null; otherwise each element sits on its own line after six spaces,
        // so two messages print a comma after the first only, and the closing bracket follows on a
        // three-space line.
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
