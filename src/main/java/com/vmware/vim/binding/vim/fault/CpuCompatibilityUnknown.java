/*
 * Defines a deprecated CPU fault subtype that adds no fields of its own. Level, register name,
 * register bits, desired bits and host all live in CpuIncompatible and are read through its
 * getters. The five-argument constructor passes every value to the parent constructor. The
 * toString repeats the parent's layout field for field, changing only the type label at the top.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault <code>CpuCompatibilityUnknown</code> reports a CPU register whose
 * compatibility could not be determined.
 *
 */
@versionClass(version1.class)
@wsdlName("CpuCompatibilityUnknown")
@Deprecated
@fullyQualifiedEvdatixName("vim.fault.CpuCompatibilityUnknown")
public class CpuCompatibilityUnknown extends CpuIncompatible {

    private static final long serialVersionUID = 1L;

    /**
     * Creates CpuCompatibilityUnknown pojo.
     */
    public CpuCompatibilityUnknown () {
    }

    /**
     * Creates CpuCompatibilityUnknown pojo with given values.
     * @param level
     * @param registerName
     * @param registerBits
     * @param desiredBits
     * @param host
     */
    public CpuCompatibilityUnknown (int level, String registerName, String registerBits, String desiredBits, ManagedObjectReference host) {
        // Passing every argument to the parent keeps the five values in one place; the no-argument
        // constructor instead leaves level at 0 and the other four null.
        super(level, registerName, registerBits, desiredBits, host);
    }


    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Uses the same starting capacity of 280 as the parent, since it prints the same fields;
        // the builder still grows if the text is longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.CpuCompatibilityUnknown) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0=0; i0<getFaultMessage().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("level = ");
        // append with an int writes the level in decimal, so a fault built with the no-argument
        // constructor shows level = 0.
        objString.append(getLevel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("registerName = ");
        // The register name and both bit strings are appended directly, so a null value prints as
        // null.
        objString.append(getRegisterName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("registerBits = ");
        objString.append(getRegisterBits());
        objString.append(",\n");
        objString.append("   ");
        objString.append("desiredBits = ");
        objString.append(getDesiredBits());
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // Host is the only object field among the five, so it alone needs a null branch before it
        // is indented.
        if (getHost() == null) {
            objString.append("null");
        } else {
            // The host reference is turned into text and indented so that it nests under the host
            // field.
            objString.append(StringUtil.indent(""+getHost(), false));
        }
        objString.append("\n");
        objString.append("}");
        // Because this layout copies the parent's, any field added to CpuIncompatible also has to
        // be added here to appear in this subtype's output.
        return objString.toString();
    }

}
