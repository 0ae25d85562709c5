package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An error during remediation which prevented the successful completion of remediation.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeComponentFailure")
public class HostUpgradeComponentFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing instances stored earlier.
     */
    private static final long serialVersionUID = 1L;
	
	/**
     * Default constructor for {@link HostUpgradeComponentFailure}
     */
    public HostUpgradeComponentFailure() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeComponentFailure}
	 * 
     * @param reason Default reason string.
     */
    public HostUpgradeComponentFailure(String reason) {
        // The reason is forwarded to RemediateFailure. This class adds no state of its own.
        super(reason);
    }
	
	/**
     * toString for HostUpgradeComponentFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeComponentFailure");
        objString.append(":\n");
        // The leading newline produces an empty line, since this class has no fields to print.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
