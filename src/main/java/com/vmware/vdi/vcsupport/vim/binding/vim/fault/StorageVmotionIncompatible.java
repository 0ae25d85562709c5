/*
 * Defines a VirtualHardwareCompatibilityIssue subtype under the wire name
 * StorageVmotionIncompatible, tagged with version7, that can name one datastore through a
 * ManagedObjectReference. The field, getter and setter all carry the same three annotations: the
 * referenced Datastore type, optional, and version7. Any change to one should be matched on the
 * other two. toString shows the reference by class and hash rather than by content.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The current configuration of a virtual machine is not supported for
 * storage vMotion.
 */
@versionClass(version7.class)
@wsdlName("StorageVmotionIncompatible")
@propertyOrder("datastore")
public class StorageVmotionIncompatible extends VirtualHardwareCompatibilityIssue {

    private static final long serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version7.class)
    private ManagedObjectReference datastore;

    public StorageVmotionIncompatible() {
    }

    /**
     * Stores the given reference as is, with no null check.
     */
    public StorageVmotionIncompatible(final ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version7.class)
    public void setDatastore(final ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @Override
    public String toString() {
        // A null datastore prints "null". Otherwise it prints the reference's class name, "@" and
        // its hashCode in hex, so a hashCode of 4096 gives "@1000". The parent's text follows
        // after "inherited from ".
        final StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.StorageVmotionIncompatible");
        sb.append(":\n");
        sb.append("datastore = ");
        if (this.datastore == null) {
            sb.append("null");
        } else {
            sb.append(this.datastore.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.datastore.hashCode()));
        }
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
