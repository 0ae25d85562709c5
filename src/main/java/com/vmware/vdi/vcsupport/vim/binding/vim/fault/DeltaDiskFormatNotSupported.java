/*
 * Carries a fault holding a delta disk format string and an optional array of references to
 * datastores, in addition to the state of VmConfigFault. Values arrive through the two-argument
 * constructor or through the setters after the no-argument constructor. Nothing is checked or
 * copied, so the caller's array is shared as is. toString prints both fields and then appends the
 * superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("DeltaDiskFormatNotSupported")
@propertyOrder({"datastore", "deltaDiskFormat"})
public class DeltaDiskFormatNotSupported extends VmConfigFault {
    private static final long serialVersionUID = 1L;
    // Marked optional, so it may stay null. The getter and setter carry the same annotations, so
    // both accessors describe the field identically.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version7.class)
    private ManagedObjectReference[] datastore;
    @versionClass(version7.class)
    private String deltaDiskFormat;

    public DeltaDiskFormatNotSupported() {
    }

    public DeltaDiskFormatNotSupported(
            ManagedObjectReference[] datastore,
            String deltaDiskFormat) {
        // Keeps the caller's array reference, so later changes to that array show through
        // getDatastore.
        this.datastore = datastore;
        this.deltaDiskFormat = deltaDiskFormat;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference[] getDatastore() {
        return this.datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version7.class)
    public void setDatastore(ManagedObjectReference[] datastore) {
        this.datastore = datastore;
    }

    @versionClass(version7.class)
    public String getDeltaDiskFormat() {
        return this.deltaDiskFormat;
    }

    @versionClass(version7.class)
    public void setDeltaDiskFormat(String deltaDiskFormat) {
        this.deltaDiskFormat = deltaDiskFormat;
    }

    @Override
    public String toString() {
        // 80 is only a starting capacity, and the builder grows when the text is longer.
        StringBuilder sb = new StringBuilder(80);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeltaDiskFormatNotSupported")
            .append(":\n"); //$NON-NLS-1$
        sb.append("datastore = "); //$NON-NLS-1$
        // The array is appended in its Object form, which gives its type and identity hash rather
        // than its elements, and a null field prints as null.
        sb.append(this.datastore).append(",\n");
        sb.append("deltaDiskFormat = "); //$NON-NLS-1$
        sb.append(this.deltaDiskFormat).append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
