package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The upgrade package for the indicated host is missing.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeMissingPackage")
@propertyOrder({"host", "version", })
public class HostUpgradeMissingPackage extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeMissingPackage() {
    }

    // Neither argument is checked. The superclass is built with its no-argument constructor, so no
    // reason is passed up, unlike the RemediateFailure subclasses.
    public HostUpgradeMissingPackage(
            final String host,
            final String version) {
        this.host= host;
        this.version= version;
    }

    /**
     * Get the host. 
     * 
     * @return String
     */
    @optional
    @versionClass(version1.class)
    public String getHost() {
        // Null unless set, since both properties here are @optional.
        return this.host;
    }
    /**
     * Set the host. 
     * <p>
     * See {@link #getHost} 
     * @see #getHost
     * @optional
     * @param host The new value of attribute
     */
    @optional
    @versionClass(version1.class)
    public void setHost(final String host) {
        this.host = host;
    }

    /**
     * The host.
     * 
     */
    @optional
    @versionClass(version1.class)
    private String host;

    /**
     * Get the version. 
     * 
     * @return String
     */
    @optional
    @versionClass(version1.class)
    public String getVersion() {
        // Null unless set. The value is kept as a plain string and is never parsed.
        return this.version;
    }
    /**
     * Set the version. 
     * <p>
     * See {@link #getVersion} 
     * @see #getVersion
     * @optional
     * @param version The new value of attribute
     */
    @optional
    @versionClass(version1.class)
    public void setVersion(final String version) {
        this.version = version;
    }

    /**
     * The version.
     * 
     */
    @optional
    @versionClass(version1.class)
    private String version;



    @Override
    public String toString() {
        // Example: host "h1" with no version gives "host = h1,\nversion = null\ninherited from "
        // plus the superclass text.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeMissingPackage");
        objString.append(":\n");
        objString.append("host = ");
        objString.append(this.host);
        // The comma and newline separate properties. The last property runs directly into the
        // inherited section.
        objString.append(",\n");
        objString.append("version = ");
        objString.append(this.version);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
