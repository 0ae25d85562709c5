/*
 * Signals an EVC admission failure for a host that is disconnected. It is a subclass of
 * EVCAdmissionFailed with no state of its own. Its constructors only delegate, and toString writes
 * the inherited fields as a labelled block headed by vim.fault.EVCAdmissionFailedHostDisconnected.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCAdmissionFailedHostDisconnected} thrown when a host fails EVC
 * admission control checks because it is disconnected.
 */
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedHostDisconnected")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedHostDisconnected")
public class EVCAdmissionFailedHostDisconnected extends EVCAdmissionFailed {
    private static final long serialVersionUID = 1L;

    public EVCAdmissionFailedHostDisconnected() {
        // default constructor
    }

    /**
     * Forwards the three arguments unchanged to the superclass constructor, with no checks on
     * them.
     */
    public EVCAdmissionFailedHostDisconnected(final String productName, final String productVersion, final Exception[] faults) {
        super(productName, productVersion, faults);
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.EVCAdmissionFailedHostDisconnected) {\n");
        // Each field line ends with a comma and a newline, except the faults entry, because the
        // block closes right after it.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                // Each message entry is indented six spaces and then passed through
                // StringUtil.indent with true. A null entry becomes the text null through the + ""
                // conversion.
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
        // A null faults array prints the word null, while an empty one prints the opening line and
        // the closing bracket with no entries between them.
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int idx = 0; idx < getFaults().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                // With three faults, commas land after indexes 0 and 1 only, since 2 is not less
                // than length - 1.
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");

    return objString.toString();

    }
}
