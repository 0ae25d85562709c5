package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Found that hardware is not compatible for this ESX product.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeIncompatibleHardware")
@propertyOrder({ "hostName" })
public class HostUpgradeIncompatibleHardware extends RemediateFailure
{
    // Fixed serialization id; changing it breaks deserializing instances written under the old
    // value.
    private static final long serialVersionUID = 1L;
    /**
     * Host name where the incompatible hardware check failed.
     */
    @optional
    @versionClass(version1.class)
    private String hostName;

    /**
     * Default constructor for {@link HostUpgradeIncompatibleHardware}
     */
    public HostUpgradeIncompatibleHardware() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeIncompatibleHardware}
     * @param reason Reason for failure.
     * @param hostName Host name on which the hardware compatibility check failed.
     */
    public HostUpgradeIncompatibleHardware(String reason, String hostName) {
        // The superclass call must come first. The reason goes to RemediateFailure, while the host
        // name is kept in this class.
        super(reason);
        // Null is allowed and leaves the optional host name unset.
        this.hostName = hostName;
    }

    /**
     * Retrieve the value of property {@link HostUpgradeIncompatibleHardware#hostName}.
     * @return Value of {@link HostUpgradeIncompatibleHardware#hostName}
     */
    @optional
    @versionClass(version1.class)
    public String getHostName() {
        return this.hostName;
    }
    /**
     * Set the value of property {@link HostUpgradeIncompatibleHardware#hostName}.
     * @param hostName Value for {@link HostUpgradeIncompatibleHardware#hostName}
     * 
     * Accepts null value if the caller wants to treat it as optional
     */
    @optional
    @versionClass(version1.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }/**
     * toString for HostUpgradeIncompatibleHardware.
     */
    @Override
    public String toString() {
        // The capacity is a starting size. The 70-character class name exceeds 40, so the buffer
        // grows on the first append.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeIncompatibleHardware");
        objString.append(":\n");
        objString.append("hostName = ");
        // A null host name prints as "null". The reason is not printed by this method, since it is
        // held in RemediateFailure.
        objString.append(this.hostName);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
