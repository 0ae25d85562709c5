/*
 * Declares a connection fault that adds no state to ConnectionError. Its constructor forwards
 * address, port and errorDescription to the parent. toString prints the inherited fault
 * properties, then those three connection fields in the order the constructor takes them.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version0, like FailedToRetrieveUpdateFault and InternalError.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultHostUnreachableFault")
@fullyQualifiedEvdatixName("drConfig.fault.HostUnreachableFault")
public class HostUnreachableFault extends ConnectionError {
	/**
	 * Fixed serialization version; the parent's fields are serialized by the parent class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves all inherited connection fields unset.
	 */
	public HostUnreachableFault() {
	}

	/**
	 * All three values are stored by the ConnectionError constructor; this class keeps no copy of
	 * its own.
	 */
	public HostUnreachableFault(final String address, final String port, final String errorDescription) {
		super(address, port, errorDescription);
	}


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // 200 reflects the three extra connection lines; it is a starting capacity, not a limit.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drConfig.fault.HostUnreachableFault) {\n");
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
        // Each connection field is printed through its inherited getter, and a null shows as the
        // text null through StringBuilder.append.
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
        // errorDescription is last, so its line ends with a newline and no comma.
        objString.append(getErrorDescription());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
