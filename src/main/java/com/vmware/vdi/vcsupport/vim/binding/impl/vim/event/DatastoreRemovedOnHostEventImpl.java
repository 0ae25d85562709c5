package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreRemovedOnHostEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A host event that keeps its own datastore field. This field is separate from eventDatastore,
 * which goes to the superclass.
 */
@SuppressWarnings("all")
public class DatastoreRemovedOnHostEventImpl extends DatastoreRemovedOnHostEvent {
    private DatastoreEventArgument datastore;

    public DatastoreRemovedOnHostEventImpl() {
    }

    /**
     * Two parameters share the type DatastoreEventArgument. eventDatastore (ninth) goes to the
     * superclass and datastore (last) is stored here, so swapping them still compiles.
     */
    public DatastoreRemovedOnHostEventImpl(final int key, final int chainId,
            final Calendar createdTime, final java.lang.String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final DatastoreEventArgument datastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, eventDatastore, network, dvs, fullFormattedMessage, changeTag, datastore);
        this.datastore = datastore;
    }

    public DatastoreEventArgument getDatastore() {
        return datastore;
    }

    public void setDatastore(DatastoreEventArgument newDatastore) {
        datastore = newDatastore;
    }

    /**
     * Fixed at 1L; keep it when fields change so that stored forms still read back.
     */
    private static final long serialVersionUID = 1L;

    public String toString() {
        final StringBuilder sb = new StringBuilder(40);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreRemovedOnHostEventImpl:\n");

        // The argument is printed as its class name plus its hashCode in hex, not its fields. A
        // null value prints as "null".
        sb.append("datastore = ")
                .append(datastore == null ? "null"
                        : (datastore.getClass().getName() + "@"
                                + Integer.toHexString(datastore.hashCode())))
                .append("\n");

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
