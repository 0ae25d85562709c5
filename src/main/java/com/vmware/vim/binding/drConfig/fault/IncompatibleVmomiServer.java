/*
 * Declares a connection fault that records two version strings, foundVersion and requiredVersion,
 * on top of the address, port and errorDescription kept by ConnectionError. The full constructor
 * passes the connection values to the parent and then stores the two versions, while the getters
 * and setters read and replace them one at a time. IncompatibleVcFault extends this class and
 * relies on its fields and constructor. toString prints the inherited properties first, then the
 * two versions.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists foundVersion before requiredVersion, the same order the fields are declared
 * and printed in toString.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultIncompatibleVmomiServer")
@propertyOrder({"foundVersion","requiredVersion"})
@fullyQualifiedEvdatixName("drConfig.fault.IncompatibleVmomiServer")
public class IncompatibleVmomiServer extends ConnectionError {
	// Serialization version held fixed; the two version fields are part of this class's serialized
	// state.
	private static final long serialVersionUID = 1L;

	// Plain text with no format check; it is compared with nothing here.
	@versionClass(version4.class)
	private String foundVersion;

	// Stored independently of foundVersion; the class does not check that the two differ.
	@versionClass(version4.class)
	private String requiredVersion;

	// Leaves both version fields and the inherited connection fields unset.
	public IncompatibleVmomiServer() {
	}

	// The first three parameters belong to ConnectionError and the last two to this class;
	// subclasses forward all five in this order.
	public IncompatibleVmomiServer(final String address,
			final String port,
			final String errorDescription,
			final String foundVersion,
			final String requiredVersion) {
		// The super call must come first in a Java constructor, so the parent fields are set
		// before the version fields are assigned.
		super(address, port, errorDescription);
		// Both assignments accept null without complaint.
		this.foundVersion = foundVersion;
		this.requiredVersion = requiredVersion;
	}

    @versionClass(version4.class)
	/**
	 * Gets the foundVersion
	 */
	public String getFoundVersion() {
		// Returns the stored string; toString reads the value through this getter.
		return foundVersion;
	}

	@versionClass(version4.class)
	/**
	 * Sets the foundVersion to 
	 * @param foundVersion foundVersion to set
	 */
	public void setFoundVersion(final String foundVersion) {
		// Replaces the value independently of requiredVersion.
		this.foundVersion = foundVersion;
	}

    @versionClass(version4.class)
	/**
	 * Gets the requiredVersion
	 */
	public String getRequiredVersion() {
		// Read through this getter by toString, here and in IncompatibleVcFault.
		return requiredVersion;
	}

	@versionClass(version4.class)
	/**
	 * Sets the requiredVersion to 
	 * @param requiredVersion requiredVersion to set
	 */
	public void setRequiredVersion(final String requiredVersion) {
		// Unconditional overwrite; null clears the value.
		this.requiredVersion = requiredVersion;
	}

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // 280 characters cover the header and seven property lines in typical cases; it is only an
        // initial size.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drConfig.fault.IncompatibleVmomiServer) {\n");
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
        // A comma is added after faultMessage because the connection fields follow it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("address = ");
        objString.append(getAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("port = ");
        objString.append(getPort());
        objString.append(",\n");
        objString.append("   ");
        objString.append("errorDescription = ");
        objString.append(getErrorDescription());
        // errorDescription ends with a comma here because the two version lines come after it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("foundVersion = ");
        objString.append(getFoundVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("requiredVersion = ");
        objString.append(getRequiredVersion());
        // Closing newline with no comma, since requiredVersion is the final property.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
