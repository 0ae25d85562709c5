/*
 * Fault type with no fields of its own beyond DrFault; only toString is overridden. It prints the
 * fault cause and then the fault message array under the header "(dr.fault.SiteConnectFault)".
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultSiteConnectFault")
@fullyQualifiedEvdatixName("dr.fault.SiteConnectFault")
public class SiteConnectFault extends DrFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0x0050);
        objString.append("(dr.fault.SiteConnectFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is written as the word "null" instead of calling StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With three messages the loop writes commas after the first two only, each message on
            // its own line behind six spaces, then "   ]" closes the list.
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faultMessage is the final property here, so it ends with a bare newline rather than
        // ",\n".
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
