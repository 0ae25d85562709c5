package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Failed to deploy software agent on host. 
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeDeployAgentFailure")
public class HostUpgradeDeployAgentFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing instances stored earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostUpgradeDeployAgentFailure}
     */
    public HostUpgradeDeployAgentFailure() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeDeployAgentFailure}
     * @param reason Reason for failure.
     */
    public HostUpgradeDeployAgentFailure(String reason) {
        // The reason is passed to RemediateFailure, and nothing is kept here.
        super(reason);
    }/**
     * toString for HostUpgradeDeployAgentFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeDeployAgentFailure");
        objString.append(":\n");
        // The leading newline leaves an empty line, since no fields are printed.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
