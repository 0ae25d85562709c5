/*
 * Declares a method-level fault carrying one free-text reason on top of the inherited faultCause
 * and faultMessage. The reason is set through the one-argument constructor or setReason and read
 * back by getReason, which toString prints last. Inside this package, the simple name
 * InternalError refers to this class rather than java.lang.InternalError, because package members
 * take precedence over the implicit java.lang import.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unlike the version6 file-integrity faults with the same reason property, this one is tagged
 * version0 and extends DrConfigMethodFault.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultInternalError")
@propertyOrder({"reason"})
@fullyQualifiedEvdatixName("drConfig.fault.InternalError")
public class InternalError extends DrConfigMethodFault {
	// Fixed serialization version for this class's stored form.
	private static final long serialVersionUID = 1L;

	// Optional text; null is a legal value and prints as null.
	@versionClass(version0.class)
	private String reason;

	// Leaves reason null.
	public InternalError() {
	}

	// Stores the reference unchanged; no trimming or validation.
	public InternalError(final String reason) {
		this.reason = reason;
	}

    @versionClass(version0.class)
	/**
	 * Gets the reason
	 */
	public String getReason() {
		// Accessor used by toString for the reason line.
		return reason;
	}

	@versionClass(version0.class)
	/**
	 * Sets the reason to 
	 * @param reason reason to set
	 */
	public void setReason(final String reason) {
		// Overwrites the current reason, including with null.
		this.reason = reason;
	}

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // 120 characters as the initial size, enough for the header and three short property
        // lines.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(drConfig.fault.InternalError) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The comma closes the faultMessage entry since reason is printed after it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        objString.append(getReason());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
