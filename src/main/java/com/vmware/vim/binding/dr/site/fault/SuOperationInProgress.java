/*
 * Declares a DrFault subtype with no state of its own. Its one override, toString, renders the
 * inherited faultCause and faultMessage under a header carrying the name
 * dr.site.fault.SuOperationInProgress.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSiteFaultSuOperationInProgress")
@fullyQualifiedEvdatixName("dr.site.fault.SuOperationInProgress")
public class SuOperationInProgress extends DrFault {
    private static final long serialVersionUID = 1L;

    public String toString() {
        // 80 characters is only a starting capacity; longer causes or messages make the builder
        // grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.site.fault.SuOperationInProgress) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma follows faultMessage because it is the last field printed. The faults in this
        // package that have extra fields append a comma and newline here instead and continue.
        objString.append("\n}");
        return objString.toString();
    }
}
