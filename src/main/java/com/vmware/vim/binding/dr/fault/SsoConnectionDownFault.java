/*
 * Fault type that extends ConnectionDownFault, is marked @versionClass(version16.class), and adds
 * no properties of its own. toString renders the inherited fault cause and fault message array as
 * an indented block headed "(dr.fault.SsoConnectionDownFault)".
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrFaultSsoConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.SsoConnectionDownFault")
public class SsoConnectionDownFault extends ConnectionDownFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0x0050);
        objString.append("(dr.fault.SsoConnectionDownFault) {\n");
        objString.append("   ").append("faultCause = ");
        // When no cause is set the text "null" is written; otherwise the cause's own text is
        // passed through StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        // Distinguishes a null array, printed as "null", from an empty one, printed as an empty
        // bracket pair on two lines.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                // length - 1 marks the last message, which gets no trailing comma.
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Only a newline here, since faultMessage is the final property.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
