/*
 * Declares a runtime fault that carries one extra text property, reason, alongside the inherited
 * faultCause and faultMessage. Callers set reason through either the one-argument constructor or
 * setReason. toString prints all three properties in order, with reason last.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Both the class and its reason field are tagged version6, so the field is available from the same
 * version as the type.
 */
@versionClass(version6.class)
@wsdlName("DrConfigFaultFileIntegrityBaselineFault")
@propertyOrder({"reason"})
@fullyQualifiedEvdatixName("drConfig.fault.FileIntegrityBaselineFault")
public class FileIntegrityBaselineFault extends DrConfigRuntimeFault {
	// Fixed serialization version; adding or removing fields without changing it relies on Java's
	// default compatibility handling.
	private static final long serialVersionUID = 1L;

	// Holds free text and has no validation; null is allowed and stays null when the no-argument
	// constructor is used.
	@versionClass(version6.class)
	private String reason;

	// Leaves reason null until setReason is called.
	public FileIntegrityBaselineFault() {
	}

	// Stores the given text as is, including null.
	public FileIntegrityBaselineFault(final String reason) {
		this.reason = reason;
	}

    @versionClass(version6.class)
	/**
	 * Gets the reason
	 */
	public String getReason() {
		// Returns the stored reference; toString reads it through this getter rather than the
		// field.
		return reason;
	}

	@versionClass(version6.class)
	/**
	 * Sets the reason to 
	 * @param reason reason to set
	 */
	public void setReason(final String reason) {
		// Overwrites any earlier value; no check is made on the new text.
		this.reason = reason;
	}

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Starts at 120 rather than 80 to leave room for the extra reason line; it is only an
        // initial size.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(drConfig.fault.FileIntegrityBaselineFault) {\n");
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
        // The comma ends the faultMessage entry because reason follows it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        // A null reason needs no guard: StringBuilder.append(String) writes the text null for it.
        objString.append(getReason());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
