package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An incompatible software configuration.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeIncompatibleSoftwareConfig")
@propertyOrder({"hostName", })
public class HostUpgradeIncompatibleSoftwareConfig extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeIncompatibleSoftwareConfig() {
    }

    // Hands reason to RemediateFailure first, as a Java constructor must, then stores hostName.
    // Either argument may be null.
    public HostUpgradeIncompatibleSoftwareConfig(
            final String reason,
            final String hostName) {
        super(reason);
        this.hostName= hostName;
    }

    /**
     * Get the name of the host targeted by the upgrade. 
     * 
     * @return String
     */
    @optional
    @versionClass(version1.class)
    public String getHostName() {
        // Null when the no-argument constructor was used and no setter call followed, since the
        // property is @optional.
        return this.hostName;
    }
    /**
     * Set the name of the host targeted by the upgrade. 
     * <p>
     * See {@link #getHostName} 
     * @see #getHostName
     * @optional
     * @param hostName The new value of attribute
     */
    @optional
    @versionClass(version1.class)
    public void setHostName(final String hostName) {
        // No validation is done, so null or an empty string is stored as given.
        this.hostName = hostName;
    }

    /**
     * Name of the host targeted by the upgrade. 
     * 
     */
    @optional
    @versionClass(version1.class)
    private String hostName;



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeIncompatibleSoftwareConfig");
        objString.append(":\n");
        objString.append("hostName = ");
        // A null hostName prints as the text null rather than throwing.
        objString.append(this.hostName);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
