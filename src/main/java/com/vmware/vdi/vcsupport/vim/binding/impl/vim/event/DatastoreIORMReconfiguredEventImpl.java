package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreIORMReconfiguredEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Has no fields of its own; all state lives in DatastoreEventImpl. Only the type marks the event
 * kind, so code can tell it apart with instanceof.
 */
@SuppressWarnings("all")
public class DatastoreIORMReconfiguredEventImpl extends DatastoreIORMReconfiguredEvent {
    public DatastoreIORMReconfiguredEventImpl() {
    }

    /**
     * All fourteen values go straight to the superclass and nothing is stored here.
     */
    public DatastoreIORMReconfiguredEventImpl(final int key, final int chainId,
            final Calendar createdTime, final java.lang.String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final DatastoreEventArgument datastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm,
                eventDatastore, network, dvs, fullFormattedMessage, changeTag, datastore);
    }

    private static final long serialVersionUID = 1L;

    public String toString() {
        // A capacity of 0 is only a starting size; each append grows the builder as needed.
        final StringBuilder sb = new StringBuilder(0);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreIORMReconfiguredEventImpl:\n");

        // This class prints no fields, so the leading newline leaves a blank line between the
        // class name and the inherited text.
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }

}
