package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("RDMNotSupportedOnDatastore")
@propertyOrder({"device", "datastore", "datastoreName"})
public class RDMNotSupportedOnDatastore extends VmConfigFault {

    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private String device;
    // A plain ManagedObjectReference. The Datastore type appears only in the annotation, so any
    // reference can be stored.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version2.class)
    private ManagedObjectReference datastore;
    @versionClass(version2.class)
    private String datastoreName;

    public RDMNotSupportedOnDatastore() {
    }

    // The implicit super() call leaves the VmConfigFault fields unset. Only the three fields
    // declared here are assigned.
    public RDMNotSupportedOnDatastore(String device, ManagedObjectReference datastore, String datastoreName) {
        this.device = device;
        this.datastore = datastore;
        this.datastoreName = datastoreName;
    }

    @versionClass(version2.class)
    public String getDevice() {
        return this.device;
    }

    @versionClass(version2.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version2.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version2.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @versionClass(version2.class)
    public String getDatastoreName() {
        return this.datastoreName;
    }

    @versionClass(version2.class)
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(120);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RDMNotSupportedOnDatastore").append(":\n");
        out.append("device = ").append(this.device).append(",\n");
        out.append("datastore = ");
        if (this.datastore == null) {
            out.append("null");
        } else {
            // The reference shows as class name and hex hash; for example, a hash of 4096 prints
            // as "@1000". datastoreName supplies the readable name.
            out.append(this.datastore.getClass().getName()).append("@").append(Integer.toHexString(this.datastore.hashCode()));
        }
        out.append(",\n");
        out.append("datastoreName = ").append(this.datastoreName).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
