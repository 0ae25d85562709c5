package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Conflict detected including 3rd party vib.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeConflict")
@propertyOrder({ "host", "version" })
public class HostUpgradeConflict extends VcIntegrityFault
{
    // Fixed serialization id; changing it breaks deserializing instances written under the old
    // value.
    private static final long serialVersionUID = 1L;
    /**
     * Specific host.
     */
    @optional
    @versionClass(version1.class)
    private String host;
    /**
     * ESX version.
     */
    @optional
    @versionClass(version1.class)
    private String version;

    /**
     * Default constructor for {@link HostUpgradeConflict}
     */
    public HostUpgradeConflict() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeConflict}
     * @param host Specific host.
     * @param version ESX version.
     */
    public HostUpgradeConflict(String host, String version) {
        // Both values are optional. Either may be null, which matches what the default constructor
        // leaves.
        this.host = host;
        this.version = version;
    }

    /**
     * Retrieve the value of property {@link HostUpgradeConflict#host}.
     * @return Value of {@link HostUpgradeConflict#host}
     */
    @optional
    @versionClass(version1.class)
    public String getHost() {
        return this.host;
    }
    /**
     * Set the value of property {@link HostUpgradeConflict#host}.
     * @param host Value for {@link HostUpgradeConflict#host}
     * 
     * Accepts null value if the caller wants to treat it as optional
     */
    @optional
    @versionClass(version1.class)
    public void setHost(String host) {
        this.host = host;
    }
    /**
     * Retrieve the value of property {@link HostUpgradeConflict#version}.
     * @return Value of {@link HostUpgradeConflict#version}
     */
    @optional
    @versionClass(version1.class)
    public String getVersion() {
        return this.version;
    }
    /**
     * Set the value of property {@link HostUpgradeConflict#version}.
     * @param version Value for {@link HostUpgradeConflict#version}
     * 
     * Accepts null value if the caller wants to treat it as optional
     */
    @optional
    @versionClass(version1.class)
    public void setVersion(String version) {
        this.version = version;
    }/**
     * toString for HostUpgradeConflict.
     */
    @Override
    public String toString() {
        // The fixed text alone is 95 characters (a 58-character class name plus labels and
        // separators), so a capacity of 80 always grows.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeConflict");
        objString.append(":\n");
        objString.append("host = ");
        // A null host appends "null" rather than throwing.
        objString.append(this.host);
        // A comma separates the two fields. The last field ends with a bare newline before the
        // parent part.
        objString.append(",\n");
        objString.append("version = ");
        objString.append(this.version);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
