package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries two arrays, host and hostName. Nothing here makes their lengths or order agree, so code
 * reading them must not assume matching indexes.
 */
@versionClass(version6.class)
@wsdlName("EVCUnsupportedByHostSoftware")
@propertyOrder({"host", "hostName"})
public class EVCUnsupportedByHostSoftware extends EVCConfigFault {
    // Keep this value fixed. Changing it makes instances serialized under the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    @map
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version6.class)
    private ManagedObjectReference[] host;

    @map
    @versionClass(version6.class)
    private String[] hostName;

    /**
     * Default constructor for class EVCUnsupportedByHostSoftware
     */
    public EVCUnsupportedByHostSoftware() {
    }

    /**
     * Constructor for class EVCUnsupportedByHostSoftware
     * 
     * @param host
     *            the host
     * @param hostName
     *            the hostName
     */
    public EVCUnsupportedByHostSoftware(ManagedObjectReference[] host,
            String[] hostName) {
        // Both arrays are stored as given, not copied. Later changes the caller makes to them show
        // up in this fault, and the getters return these same arrays.
        this.host = host;
        this.hostName = hostName;
    }

    /**
     * @return the host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(version6.class)
    public ManagedObjectReference[] getHost() {
        return host;
    }

    /**
     * @param host
     *            the new host to assign
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(version6.class)
    public void setHost(ManagedObjectReference[] host) {
        this.host = host;
    }

    /**
     * @return the hostName
     */
    @map
    @versionClass(version6.class)
    public String[] getHostName() {
        return hostName;
    }

    /**
     * @param hostName
     *            the new hostName to assign
     */
    @map
    @versionClass(version6.class)
    public void setHostName(String[] hostName) {
        this.hostName = hostName;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(80);
        result.append(EVCUnsupportedByHostSoftware.class.getName());
        result.append(":\n");
        result.append("host = ");
        // Appending an array goes through String.valueOf. This prints the array's type and hash
        // code, not its elements, or "null" when unset.
        result.append(this.host);
        result.append(",\n");
        result.append("hostName = ");
        result.append(this.hostName);
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
