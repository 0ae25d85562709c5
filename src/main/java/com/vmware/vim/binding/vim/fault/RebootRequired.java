/*
 * Fault meaning the host must be rebooted before an operation can continue, optionally naming a
 * patch in its single field. The patch is set through the one-argument constructor or setPatch and
 * read by getPatch. toString prints the inherited cause and messages, then patch, as a three-field
 * indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A reboot of the host is needed first before the operation can proceed.
 */
@wsdlName("RebootRequired")
@propertyOrder({"patch"})
@fullyQualifiedEvdatixName("vim.fault.RebootRequired")
@versionClass(version1.class)
public class RebootRequired extends VimFault {
    // Constant serial version: altering it breaks deserializing objects stored under the earlier
    // value.
    private static final long serialVersionUID = 1L;

    // The field may stay null, which is the state the no-argument constructor leaves it in.
    @optional
    @versionClass(version1.class)
    private String patch;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public RebootRequired() {
    }

    /**
     * Complete constructor. Accepts all parameters.
     * 
     * @param patch A patch is needed first before attempting operation.
     */
    public RebootRequired(java.lang.String patch) {
        // The value is stored as given, and a null argument is kept as null.
        this.patch = patch;
    }

    /**
     * A patch is needed first before attempting operation.
     */
    @optional
    @versionClass(version1.class)
    public java.lang.String getPatch() {
        return this.patch;
    }

    /**
     * A patch is needed first before attempting operation.
     */
    @optional
    @versionClass(version1.class)
    public void setPatch(java.lang.String patch) {
        // Replaces any earlier value with no check, so null clears it.
        this.patch=patch;
    }

    public String toString() {
        // Starts at 120 characters to fit the extra patch line; longer output only makes the
        // builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.RebootRequired) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Guard so a null cause prints as null rather than being handed to StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each element is prefixed with six spaces and passed to StringUtil.indent with true;
            // commas separate entries, so the last has none.
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("patch = ");
        // A null patch shows as patch = null, because StringBuilder appends null references as
        // that text.
        objString.append(this.getPatch());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
