package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LockerReconfiguredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Event that records an old and a new datastore argument alongside the EventImpl fields.
 */
public class LockerReconfiguredEventImpl extends LockerReconfiguredEvent {
    private static final long serialVersionUID = 1L;

    public LockerReconfiguredEventImpl() {
        super();
    }

    /**
     * Base fields are forwarded to EventImpl in order. oldDatastore and newDatastore are stored
     * exactly as given, and null is accepted for either.
     */
    public LockerReconfiguredEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, DatastoreEventArgument oldDatastore, DatastoreEventArgument newDatastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, oldDatastore, newDatastore);
        this.oldDatastore = oldDatastore;
        this.newDatastore = newDatastore;
    }

    /** 
     * Returns property oldDatastore
     */
    public DatastoreEventArgument getOldDatastore() {
        return this.oldDatastore;
    }

    /** 
     * Sets property oldDatastore
     */
    public void setOldDatastore(DatastoreEventArgument value) {
        // Keeps the caller's reference, not a copy, so changes made to it later are visible here.
        this.oldDatastore = value;
    }

    /** 
     * Returns property newDatastore
     */
    public DatastoreEventArgument getNewDatastore() {
        return this.newDatastore;
    }

    /** 
     * Sets property newDatastore
     */
    public void setNewDatastore(DatastoreEventArgument value) {
        this.newDatastore = value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // 80 is only a starting capacity, roughly 40 per own field; the builder grows when the
        // text is longer.
        StringBuilder buildResult = new StringBuilder(80);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LockerReconfiguredEventImpl").append(":\n");
        buildResult.append("oldDatastore = "); //$NON-NLS-1$
        if (this.oldDatastore == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            buildResult.append(this.oldDatastore.getClass().getName()).append("@").append(Integer.toHexString(this.oldDatastore.hashCode())); //$NON-NLS-1$
        }
        // Separator between the two fields. The last field gets none because the "inherited from"
        // line follows it.
        buildResult.append(",\n"); //$NON-NLS-1$
        buildResult.append("newDatastore = "); //$NON-NLS-1$
        if (this.newDatastore == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // Same rule as for oldDatastore: class name and hex hash only, and null is printed as
            // the word null.
            buildResult.append(this.newDatastore.getClass().getName()).append("@").append(Integer.toHexString(this.newDatastore.hashCode())); //$NON-NLS-1$
        }
        // Superclass output is appended after both own fields, so a dump reads from the most
        // specific class outward.
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private DatastoreEventArgument oldDatastore;
    private DatastoreEventArgument newDatastore;
}
