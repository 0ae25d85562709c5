/*
 * Represents an EVC admission failure in which the host's software cannot support the requested
 * EVC mode. It extends EVCAdmissionFailed without adding state. Its constructors hand everything
 * to the superclass, and toString formats the inherited fault cause, message, product name,
 * product version and faults under the vim.fault.EVCAdmissionFailedHostSoftwareForMode header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCAdmissionFailedHostSoftwareForMode} thrown when a host fails EVC
 * admission control checks because its software configuration cannot support
 * the requested EVC mode.
 */
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedHostSoftwareForMode")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedHostSoftwareForMode")
public class EVCAdmissionFailedHostSoftwareForMode extends EVCAdmissionFailed {
    private static final long serialVersionUID = 1L;

    public EVCAdmissionFailedHostSoftwareForMode() {
        // default constructor
    }

    /**
     * Forwards product name, product version and faults unchanged; nothing is validated here.
     */
    public EVCAdmissionFailedHostSoftwareForMode(final String productName, final String productVersion, final Exception[] faults) {
        super(productName, productVersion, faults);
    }

    @Override
    public String toString() {
        // The starting capacity of 200 only sizes the first buffer; larger output is still built
        // in full.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.EVCAdmissionFailedHostSoftwareForMode) {\n");
        // The fault cause is indented with the flag false, while array entries below use true.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                // An entry is turned into text with + "", so a null element prints null rather
                // than causing an exception.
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
        // A null faults array and an empty one print differently: null gives the word null, empty
        // gives an empty bracketed list.
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int idx = 0; idx < getFaults().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                // With a single fault, no comma is written, since index 0 is not less than length
                // - 1, which is 0.
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");

    return objString.toString();

    }
}
