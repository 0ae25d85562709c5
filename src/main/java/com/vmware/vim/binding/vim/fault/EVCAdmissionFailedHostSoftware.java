/*
 * Describes an EVC admission failure caused by the host's software configuration. It is an
 * EVCAdmissionFailed subclass that adds no fields. Construction either leaves everything to the
 * superclass or forwards the product name, product version and fault array to it. toString lists
 * those inherited values under the vim.fault.EVCAdmissionFailedHostSoftware header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCAdmissionFailedHostSoftware} thrown when a host fails EVC admission
 * control checks because of its software configuration.
 */
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedHostSoftware")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedHostSoftware")
public class EVCAdmissionFailedHostSoftware extends EVCAdmissionFailed {
    private static final long serialVersionUID = 1L;

    public EVCAdmissionFailedHostSoftware() {
        // default constructor
    }

    /**
     * Passes all three arguments to the superclass as they are.
     */
    public EVCAdmissionFailedHostSoftware(final String productName, final String productVersion, final Exception[] faults) {
        super(productName, productVersion, faults);
    }

    @Override
    public String toString() {
        // The 200 is a capacity hint only; the output may exceed it without error.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.EVCAdmissionFailedHostSoftware) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // The message array gets a bracketed header naming evdatix.LocalizableMessage; a null
            // array skips the header and prints null instead.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[idx] + "", true));
                if (idx < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("productName = ").append(getProductName()).append(",\n");
        // Product name and version are appended as plain strings, so null values print as null,
        // with no bracketed header like the two arrays have.
        objString.append("   ").append("productVersion = ").append(getProductVersion()).append(",\n");
        objString.append("   ").append("faults = ");
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int idx = 0; idx < getFaults().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                // For two faults, the first line ends with a comma and the second does not,
                // because only index 0 is less than length - 1.
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");

    return objString.toString();

    }
}
