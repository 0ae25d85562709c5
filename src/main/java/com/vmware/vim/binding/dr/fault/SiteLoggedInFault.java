/*
 * Fault type with no fields of its own, extending DrFault. toString renders the inherited fault
 * cause and fault message array as an indented block under "(dr.fault.SiteLoggedInFault)",
 * separated by a comma and newline.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultSiteLoggedInFault")
@fullyQualifiedEvdatixName("dr.fault.SiteLoggedInFault")
public class SiteLoggedInFault extends DrFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0x0050);
        objString.append("(dr.fault.SiteLoggedInFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // "" + turns the cause into its own text first, and StringUtil.indent is then applied
            // to that text.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                // The comma test compares against length - 1, so the last message ends without a
                // comma, and a single message prints with none.
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the last property with a bare newline; adding a property after faultMessage would
        // need a ",\n" here instead.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
