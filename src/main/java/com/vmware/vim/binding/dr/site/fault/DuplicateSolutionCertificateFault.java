/*
 * Defines a fault type that adds no fields to DrFault and only overrides toString, so its whole
 * state is the inherited faultCause and faultMessage. The dump prints those two values between
 * braces, under a header that repeats the dotted name given in the fullyQualifiedEvdatixName
 * annotation.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSiteFaultDuplicateSolutionCertificateFault")
@fullyQualifiedEvdatixName("dr.site.fault.DuplicateSolutionCertificateFault")
public class DuplicateSolutionCertificateFault extends DrFault {
    /**
     * A fixed serialization id; changing it makes previously serialized instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.site.fault.DuplicateSolutionCertificateFault) {\n");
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
            // For two messages m0 and m1, the loop writes m0 followed by a comma, then m1 with
            // none, each on its own line indented six spaces. An empty array gives only the
            // opening and closing brackets.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
