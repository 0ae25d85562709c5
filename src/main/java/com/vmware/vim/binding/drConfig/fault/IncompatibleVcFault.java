/*
 * Declares a fault that adds nothing to IncompatibleVmomiServer except its own name and toString.
 * Its five-argument constructor passes every value upward: address, port and errorDescription end
 * up in ConnectionError, and foundVersion and requiredVersion in IncompatibleVmomiServer. toString
 * prints those five fields after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Same version4 tag as its parent IncompatibleVmomiServer; only the WSDL and qualified names
 * differ.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultIncompatibleVcFault")
@fullyQualifiedEvdatixName("drConfig.fault.IncompatibleVcFault")
public class IncompatibleVcFault extends IncompatibleVmomiServer {
	/**
	 * Explicit serialization version; the inherited version fields are serialized by the parent
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the fault with every inherited field left unset.
	 */
	public IncompatibleVcFault() {
	}

	/**
	 * Parameter order must match IncompatibleVmomiServer's constructor, because the arguments are
	 * forwarded by position and all five are Strings. Swapping two of them would still compile.
	 */
	public IncompatibleVcFault(final String address,
			final String port,
			final String errorDescription,
			final String foundVersion,
			final String requiredVersion) {
		// The parent stores foundVersion and requiredVersion and then hands the first three
		// arguments on to ConnectionError.
		super(address, port, errorDescription, foundVersion, requiredVersion);
	}


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // 280 leaves room for the five extra field lines; the builder still grows past it if
        // needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drConfig.fault.IncompatibleVcFault) {\n");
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
        // From here the output repeats the parent's field layout exactly; only the header name on
        // the first line differs.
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
        // The comma here, unlike the parent's errorDescription line in HostUnreachableFault, is
        // needed because the two version lines follow.
        objString.append(",\n");
        objString.append("   ");
        objString.append("foundVersion = ");
        objString.append(getFoundVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("requiredVersion = ");
        // requiredVersion is last, so it closes with a bare newline.
        objString.append(getRequiredVersion());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
