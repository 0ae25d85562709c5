/*
 * Represents an EVC admission failure for a host whose CPU vendor is not recognized. It adds no
 * fields and passes the product name, product version and fault array straight to the
 * EVCAdmissionFailed superclass. toString renders the inherited fault cause, fault message,
 * product values and faults as a labelled, indented block headed by the type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCAdmissionFailedCPUVendorUnknown} thrown when a host fails EVC
 * admission control checks because its vendor is unrecognized.
 */
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUVendorUnknown")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedCPUVendorUnknown")
public class EVCAdmissionFailedCPUVendorUnknown extends EVCAdmissionFailed {
    private static final long serialVersionUID = 1L;

    public EVCAdmissionFailedCPUVendorUnknown() {
        // default constructor
    }

    /**
     * Only forwards the three values; nothing is checked here, so null arguments reach the
     * superclass unchanged.
     */
    public EVCAdmissionFailedCPUVendorUnknown(final String productName, final String productVersion, final Exception[] faults) {
        super(productName, productVersion, faults);
    }

    @Override
    public String toString() {
        // 200 is an initial capacity; the buffer grows if the nested fault strings are longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.EVCAdmissionFailedCPUVendorUnknown) {\n");
        // The fault cause is converted with + "" only when it is non-null, and StringUtil.indent
        // is called with false here but with true for array entries.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                // Concatenating with an empty string turns a null message entry into the text null
                // instead of throwing.
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[idx] + "", true));
                if (idx < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("productName = ").append(getProductName()).append(",\n");
        objString.append("   ").append("productVersion = ").append(getProductVersion()).append(",\n");
        objString.append("   ").append("faults = ");
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            // With two faults A and B, this prints the "(evdatix.MethodFault) [" line, then "A," and
            // "B" each on an indented line, then "]". A null array prints null instead.
            for (int idx = 0; idx < getFaults().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Because the class has no fields of its own, the faults list is the last entry, so only a
        // newline and a closing brace follow it.
        objString.append("\n}");

    return objString.toString();

    }
}
