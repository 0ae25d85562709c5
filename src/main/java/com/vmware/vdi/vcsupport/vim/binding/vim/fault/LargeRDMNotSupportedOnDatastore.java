/*
 * Carries the details of a virtual machine configuration fault tied to a device and a datastore:
 * the device string, a reference to the datastore and the datastore's name. Callers fill the
 * fields either through the three-argument constructor or through the no-argument constructor
 * followed by the setters. Nothing checks the values, so any field may stay null. toString reads
 * all three fields and then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
@wsdlName("LargeRDMNotSupportedOnDatastore")
@propertyOrder({
        "device",
        "datastore",
        "datastoreName"})
public
class LargeRDMNotSupportedOnDatastore extends VmConfigFault {
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    private String device;
    // Holds a reference rather than the datastore object itself; @managedObjectType names the type
    // the reference points at, and the getter and setter carry the same annotation.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    private ManagedObjectReference datastore;
    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    private String datastoreName;

    public LargeRDMNotSupportedOnDatastore() {
    }

    public LargeRDMNotSupportedOnDatastore(String device, ManagedObjectReference datastore, String datastoreName) {
        this.device = device;
        this.datastore = datastore;
        this.datastoreName = datastoreName;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public String getDevice() {
        return this.device;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public String getDatastoreName() {
        return this.datastoreName;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity, and the builder grows if the text runs longer.
        StringBuilder builder = new StringBuilder(120);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LargeRDMNotSupportedOnDatastore");
        builder.append(":\n");
        builder.append("device = ").append(this.device).append(",\n");
        builder.append("datastore = ");
        // The datastore is printed as its class name plus its hashCode in hex, not through its own
        // toString; a hashCode of 255 ends the line in @ff, and a null reference prints null.
        if (this.datastore == null) {
            builder.append("null");
        } else {
            builder.append(this.datastore.getClass().getName()).append("@").append(Integer.toHexString(this.datastore.hashCode()));
        }
        builder.append(",\n");
        builder.append("datastoreName = ").append(this.datastoreName).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
