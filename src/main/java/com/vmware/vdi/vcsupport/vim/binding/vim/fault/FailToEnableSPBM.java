package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Holds one compute resource reference, its name and an array of per-host license states. Nothing
 * here checks that csName matches cs.
 */
@versionClass(version7.class)
@wsdlName("FailToEnableSPBM")
@propertyOrder({"cs", "csName", "hostLicenseStates"})
public class FailToEnableSPBM extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version7.class)
    private ManagedObjectReference cs;

    @versionClass(version7.class)
    private String csName;

    @list
    @versionClass(version7.class)
    private ComputeResource.HostSPBMLicenseInfo[] hostLicenseStates;

    /**
     * Default constructor for class FailToEnableSPBM
     */
    public FailToEnableSPBM() {
    }

    /**
     * Constructor for class FailToEnableSPBM
     * 
     * @param cs
     *            the compute resource
     * @param csName
     *            name of cs
     * @param hostLicenseStates
     *            license states of hosts in cs
     */
    public FailToEnableSPBM(ManagedObjectReference cs, String csName,
            ComputeResource.HostSPBMLicenseInfo[] hostLicenseStates) {
        // The array is stored as given, not copied. getHostLicenseStates returns that same array.
        this.cs = cs;
        this.csName = csName;
        this.hostLicenseStates = hostLicenseStates;
    }

    /**
     * @return the cs
     */
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version7.class)
    public ManagedObjectReference getCs() {
        return cs;
    }

    /**
     * @param cs
     *            the new cs to assign
     */
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version7.class)
    public void setCs(ManagedObjectReference cs) {
        this.cs = cs;
    }

    /**
     * @return the csName
     */
    @versionClass(version7.class)
    public String getCsName() {
        return csName;
    }

    /**
     * @param csName
     *            the new csName to assign
     */
    @versionClass(version7.class)
    public void setCsName(String csName) {
        this.csName = csName;
    }

    /**
     * @return the hostLicenseStates
     */
    @list
    @versionClass(version7.class)
    public ComputeResource.HostSPBMLicenseInfo[] getHostLicenseStates() {
        return hostLicenseStates;
    }

    /**
     * @param hostLicenseStates
     *            the new hostLicenseStates to assign
     */
    @list
    @versionClass(version7.class)
    public void setHostLicenseStates(
            ComputeResource.HostSPBMLicenseInfo[] hostLicenseStates) {
        this.hostLicenseStates = hostLicenseStates;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(120);
        result.append(FailToEnableSPBM.class.getName());
        result.append(":\n");
        result.append("cs = ");
        // The null check is needed because getClass() on a null reference would throw
        // NullPointerException.
        if (this.cs == null) {
            result.append("null");
        } else {
            // This prints the Object.toString form, class name plus hex hash, bypassing any
            // toString override. A hash code of 305441741 prints as "@1234abcd".
            result.append(this.cs.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.cs.hashCode()));
        }
        result.append(",\n");
        result.append("csName = ");
        result.append(this.csName);
        result.append(",\n");
        result.append("hostLicenseStates = ");
        // Appending an array prints its type and hash code, not the license entries.
        result.append(this.hostLicenseStates);
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
