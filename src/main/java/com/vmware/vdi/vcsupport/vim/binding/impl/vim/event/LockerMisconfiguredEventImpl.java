package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LockerMisconfiguredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Event that carries one datastore argument on top of the fields EventImpl holds.
 */
public class LockerMisconfiguredEventImpl extends LockerMisconfiguredEvent {
    /**
     * Keep at 1L unless the serialized form is meant to change; a different value makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public LockerMisconfiguredEventImpl() {
        super();
    }

    /**
     * The first thirteen parameters go to EventImpl in the same order. datastore is a field
     * separate from the inherited ds, and either may be null.
     */
    public LockerMisconfiguredEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, DatastoreEventArgument datastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, datastore);
        this.datastore = datastore;
    }

    /** 
     * Returns property datastore
     */
    public DatastoreEventArgument getDatastore() {
        return this.datastore;
    }

    /** 
     * Sets property datastore
     */
    public void setDatastore(DatastoreEventArgument value) {
        // Stores the given reference as is, so later changes to that object show through this
        // event.
        this.datastore = value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buildResult = new StringBuilder(40);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LockerMisconfiguredEventImpl").append(":\n");
        buildResult.append("datastore = "); //$NON-NLS-1$
        if (this.datastore == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // Prints the class name and hex hash code, not the argument's own toString, so nested
            // arguments are not expanded.
            buildResult.append(this.datastore.getClass().getName()).append("@").append(Integer.toHexString(this.datastore.hashCode())); //$NON-NLS-1$
        }
        // Own fields come first, then the whole superclass text follows this marker.
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private DatastoreEventArgument datastore;
}
