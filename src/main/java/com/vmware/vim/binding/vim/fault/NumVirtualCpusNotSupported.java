/*
 * Holds two integers, maxSupportedVcpusDest and numCpuVm, on a VirtualHardwareCompatibilityIssue
 * subtype next to the inherited faultCause and faultMessage. The values come from the two-argument
 * constructor or from their setters after the no-argument constructor. toString prints them after
 * the inherited values, in the order that @propertyOrder gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("NumVirtualCpusNotSupported")
@propertyOrder({"maxSupportedVcpusDest", "numCpuVm"})
@fullyQualifiedEvdatixName("vim.fault.NumVirtualCpusNotSupported")
public class NumVirtualCpusNotSupported extends VirtualHardwareCompatibilityIssue {
    // Fixed serialization id; changing it breaks deserialization of instances written under the
    // old id.
    private static final long serialVersionUID = 1L;

    // Both counts stay at the int default of 0 until their setters run.
    public NumVirtualCpusNotSupported() {
    }

    // The two values are never compared with each other; passing 8 and 16 stores exactly 8 and 16,
    // and toString later prints them unchanged.
    public NumVirtualCpusNotSupported(int maxSupportedVcpusDest, int numCpuVm) {
        this.maxSupportedVcpusDest = maxSupportedVcpusDest;
        this.numCpuVm = numCpuVm;
    }

    // Plain int with no bounds; zero and negatives are kept as given.
    @versionClass(version1.class)
    private int maxSupportedVcpusDest;

    @versionClass(version1.class)
    public int getMaxSupportedVcpusDest() {
        return this.maxSupportedVcpusDest;
    }

    @versionClass(version1.class)
    public void setMaxSupportedVcpusDest(final int maxSupportedVcpusDest) {
        this.maxSupportedVcpusDest = maxSupportedVcpusDest;
    }

    // Independent of maxSupportedVcpusDest; setting one leaves the other untouched.
    @versionClass(version1.class)
    private int numCpuVm;

    @versionClass(version1.class)
    public int getNumCpuVm() {
        return this.numCpuVm;
    }

    @versionClass(version1.class)
    public void setNumCpuVm(final int numCpuVm) {
        this.numCpuVm = numCpuVm;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows when the cause or message text is
        // longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.NumVirtualCpusNotSupported) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // Converted with "" + before indenting with false, so a cause whose toString returns
            // null still yields text.
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            // A null array prints null (handled above); an empty one prints the opening line and
            // then "   ]" with no entries.
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                // For two messages, index 0 gets a comma and index 1 does not, because 1 < 1 is
                // false.
                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("maxSupportedVcpusDest = ");
        objString.append(this.getMaxSupportedVcpusDest());
        // Ends with ",\n" because numCpuVm follows; only the final property drops the comma.
        objString.append(",\n");

        objString.append("   ");
        objString.append("numCpuVm = ");
        objString.append(this.getNumCpuVm());
        // Last property, so a bare newline comes before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
