/*
 * Declares a runtime fault with a single reason text in addition to the inherited faultCause and
 * faultMessage. The reason is set by the constructor or setReason and read back by getReason,
 * which toString uses to print it as the last property.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version6 like its reason field; propertyOrder names reason as the only property this
 * class adds.
 */
@versionClass(version6.class)
@wsdlName("DrConfigFaultFileIntegrityCheckFault")
@propertyOrder({"reason"})
@fullyQualifiedEvdatixName("drConfig.fault.FileIntegrityCheckFault")
public class FileIntegrityCheckFault extends DrConfigRuntimeFault {
	// Serialization version held constant for compatibility of stored or transmitted instances.
	private static final long serialVersionUID = 1L;

	// Optional text; nothing here checks it for null or empty values.
	@versionClass(version6.class)
	private String reason;

	// A fault built this way prints reason = null until setReason is called.
	public FileIntegrityCheckFault() {
	}

	// Assigns the parameter directly, with no copying or checking.
	public FileIntegrityCheckFault(final String reason) {
		this.reason = reason;
	}

    @versionClass(version6.class)
	/**
	 * Gets the reason
	 */
	public String getReason() {
		// Plain accessor; toString relies on it, so any override changes the printed reason too.
		return reason;
	}

	@versionClass(version6.class)
	/**
	 * Sets the reason to 
	 * @param reason reason to set
	 */
	public void setReason(final String reason) {
		// Replaces the current reason unconditionally.
		this.reason = reason;
	}

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // 120 characters is the starting capacity only; longer output is still built in full.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(drConfig.fault.FileIntegrityCheckFault) {\n");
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
        // Separator between faultMessage and the reason entry that follows.
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        // When reason is null, append writes the four characters null.
        objString.append(getReason());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
