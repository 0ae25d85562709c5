/*
 * Reports an EVC admission failure for a host that has active virtual machines. It is an
 * EVCAdmissionFailed subclass with no fields of its own. Its constructors delegate to the
 * superclass, and toString prints the inherited values as a block under the
 * vim.fault.EVCAdmissionFailedVmActive header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCAdmissionFailedVmActive} thrown when a host fails EVC admission
 * control checks because it has active VMs.
 */
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedVmActive")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedVmActive")
public class EVCAdmissionFailedVmActive extends EVCAdmissionFailed {
    private static final long serialVersionUID = 1L;

    public EVCAdmissionFailedVmActive() {
        // default constructor
    }

    /**
     * Hands the three arguments to the superclass without checking them.
     */
    public EVCAdmissionFailedVmActive(final String productName, final String productVersion, final Exception[] faults) {
        super(productName, productVersion, faults);
    }

    @Override
    public String toString() {
        // 200 sets only the initial buffer size; longer text makes the buffer grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.EVCAdmissionFailedVmActive) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message entry goes on its own indented line, and a comma follows every entry
            // except the last.
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[idx] + "", true));
                if (idx < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("productName = ").append(getProductName()).append(",\n");
        // A null product version is appended as the text null.
        objString.append("   ").append("productVersion = ").append(getProductVersion()).append(",\n");
        objString.append("   ").append("faults = ");
        // A null array prints null, while an empty array prints the header and closing bracket
        // with no entries.
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int idx = 0; idx < getFaults().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                // For four faults, commas follow indexes 0, 1 and 2, and the fourth line ends
                // without one.
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");

    return objString.toString();

    }
}
