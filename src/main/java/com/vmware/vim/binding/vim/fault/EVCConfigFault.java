/*
 * Base EVC configuration fault, extending VimFault, that holds an optional array of further
 * underlying faults. The array comes in through the one-argument constructor or setFaults and is
 * read back through getFaults, which both toString and the subclass EVCModeIllegalByVendor use.
 * The field and its accessors carry the version8 tag, while the class carries version3.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code EVCConfigFault} This fault is thrown when there is an error with EVC
 * configuration.
 */
@versionClass(version3.class)
@wsdlName("EVCConfigFault")
@propertyOrder({ "faults" })
@fullyQualifiedEvdatixName("vim.fault.EVCConfigFault")
public class EVCConfigFault extends VimFault {
    private static final long serialVersionUID = 1L;

    public EVCConfigFault() {
        // default constructor
    }

    // Stores the caller's array reference itself, so later changes the caller makes to that array
    // show up through getFaults and toString.
    public EVCConfigFault(final Exception[] faults) {
        this.faults = faults;
    }

    // Marked with @list and @optional; null is an accepted value, and toString prints it as null.
    @list
    @optional
    @versionClass(version8.class)
    private Exception[] faults;

    /**
     * Additional underlying faults.
     */
    @list
    @optional
    @versionClass(version8.class)
    public Exception[] getFaults() {
        return this.faults;
    }

    /** Sets the value of the <tt>faults</tt> property. */
    @list
    @optional
    @versionClass(version8.class)
    public void setFaults(final Exception[] val) {
        // Replaces the reference without copying, just as the constructor does.
        this.faults = val;
    }

    @Override
    public String toString() {
        // 120 is a starting capacity only; nested faults can make the output much longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.EVCConfigFault) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent(getFaultCause() + "", false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[idx] + "", true));
                if (idx < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // This level has no product fields, so faults follows the fault message directly. For
        // faults {A}, the block shows one indented entry A with no trailing comma.
        objString.append("   ").append("faults = ");
        if (getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int idx = 0; idx < getFaults().length; ++idx) {
                objString.append("      ").append(StringUtil.indent(getFaults()[idx] + "", true));
                if (idx < getFaults().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faults is the last property here, so the block ends with a newline and a brace;
        // subclasses that add fields write their own closing instead.
        objString.append("\n}");

    return objString.toString();

    }
}
