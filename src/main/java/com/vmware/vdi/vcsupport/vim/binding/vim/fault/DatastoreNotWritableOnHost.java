package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault that adds the host to the datastore reference and name kept by InvalidDatastore.
 */
@versionClass(version2.class)
@wsdlName("DatastoreNotWritableOnHost")
@propertyOrder("host")
public class DatastoreNotWritableOnHost extends InvalidDatastore {
    private static final long serialVersionUID = 1L;
    /**
     * Holds a reference, not the host object itself. The annotation names the managed type the
     * reference is expected to point at.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    private ManagedObjectReference host;

    public DatastoreNotWritableOnHost() {
    }

    public DatastoreNotWritableOnHost(
            ManagedObjectReference datastore,
            String datastoreName,
            ManagedObjectReference host) {
        super(
            datastore,
            datastoreName);
        this.host = host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DatastoreNotWritableOnHost")
            .append(":\n"); //$NON-NLS-1$
        sb.append("host = ") //$NON-NLS-1$
                .append(this.host == null ? "null" : ("" + this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode()))) //$NON-NLS-1$
                .append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
