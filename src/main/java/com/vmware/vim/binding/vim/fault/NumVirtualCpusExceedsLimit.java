/*
 * Holds the largest supported virtual CPU count on a fault that extends
 * InsufficientResourcesFault, next to the inherited faultCause and faultMessage. The count comes
 * from the one-argument constructor, or from setMaxSupportedVcpus after the no-argument
 * constructor. toString renders all three values as one block that opens with the type name in
 * parentheses.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6.class)
@wsdlName("NumVirtualCpusExceedsLimit")
@propertyOrder("maxSupportedVcpus")
@fullyQualifiedEvdatixName("vim.fault.NumVirtualCpusExceedsLimit")
public class NumVirtualCpusExceedsLimit extends InsufficientResourcesFault {
    /**
     * A fixed serialization id; if it changes, instances serialized under the old id can no longer
     * be deserialized.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves maxSupportedVcpus at the int default of 0 until setMaxSupportedVcpus is called.
     */
    public NumVirtualCpusExceedsLimit() {
    }

    public NumVirtualCpusExceedsLimit(int maxSupportedVcpus) {
        this.maxSupportedVcpus = maxSupportedVcpus;
    }

    /**
     * A plain int with no range check, so zero and negative values are stored and printed as
     * given.
     */
    @versionClass(version6.class)
    private int maxSupportedVcpus;

    @versionClass(version6.class)
    public int getMaxSupportedVcpus() {
        return this.maxSupportedVcpus;
    }

    @versionClass(version6.class)
    public void setMaxSupportedVcpus(final int maxSupportedVcpus) {
        this.maxSupportedVcpus = maxSupportedVcpus;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows when a long cause or many messages
        // make the text longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.NumVirtualCpusExceedsLimit) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The "" + concatenation turns the cause into text before indenting; a cause whose
            // toString returns null yields the text null.
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            // With two messages, a comma follows index 0 only, because 0 < 1 holds and 1 < 1 does
            // not; an empty array prints the opening bracket line and then the closing bracket.
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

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
        objString.append("maxSupportedVcpus = ");
        objString.append(this.getMaxSupportedVcpus());
        // The last property ends with a bare newline instead of ",\n", so no comma comes before
        // the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
