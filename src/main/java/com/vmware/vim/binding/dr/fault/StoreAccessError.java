/*
 * Fault type extending StoreError with no properties of its own. Its toString overrides the
 * inherited text with a block headed "(dr.fault.StoreAccessError)" that lists the fault cause and
 * the fault message array, each on a line indented by three spaces.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultStoreAccessError")
@fullyQualifiedEvdatixName("dr.fault.StoreAccessError")
public class StoreAccessError extends StoreError {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 chars of starting capacity (0x0050); the builder grows past that as needed.
        final StringBuilder objString = new StringBuilder(0x0050);
        objString.append("(dr.fault.StoreAccessError) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // A non-null cause is turned into text with "" + and then indented by
            // StringUtil.indent.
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
                // A single message prints with no comma, and with several only the last omits it.
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma before this newline, because nothing follows faultMessage.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
