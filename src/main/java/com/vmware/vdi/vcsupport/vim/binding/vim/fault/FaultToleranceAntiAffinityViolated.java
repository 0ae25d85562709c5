package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order lists hostName before host, matching the field declarations. The strings name
 * the fields, so renaming a field means updating this list too.
 */
@versionClass(version5.class)
@wsdlName("FaultToleranceAntiAffinityViolated")
@propertyOrder({"hostName", "host"})
public class FaultToleranceAntiAffinityViolated extends MigrationFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version5.class)
    private String hostName;

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    private ManagedObjectReference host;

    /**
     * Default constructor for class FaultToleranceAntiAffinityViolated
     */
    public FaultToleranceAntiAffinityViolated() {
    }

    /**
     * Constructor for class FaultToleranceAntiAffinityViolated
     * 
     * @param hostName
     *            Name of the host.
     * @param host
     *            managed object for <code>hostName</code>
     */
    public FaultToleranceAntiAffinityViolated(String hostName,
            ManagedObjectReference host) {
        // Both values are stored as given. The name and the reference are not checked against each
        // other, and either may be null.
        this.hostName = hostName;
        this.host = host;
    }

    /**
     * @return the hostName
     */
    @versionClass(version5.class)
    public String getHostName() {
        return hostName;
    }

    /**
     * @param hostName
     *            the new hostName to assign
     */
    @versionClass(version5.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * @return the host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * @param host
     *            the new host to assign
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows as needed.
        StringBuilder result = new StringBuilder(80);
        result.append(FaultToleranceAntiAffinityViolated.class.getName());
        result.append(":\n");
        result.append("hostName = ");
        result.append(this.hostName);
        result.append(",\n");
        result.append("host = ");
        // Guarded because getClass() on null would throw NullPointerException. Otherwise the
        // reference prints as class name plus hex hash, for example "@1f" for hash code 31.
        if (this.host == null) {
            result.append("null");
        } else {
            result.append(this.host.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.host.hashCode()));
        }
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
