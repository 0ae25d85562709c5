package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsDisabledEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A cluster event with no fields of its own; only its type marks the event.
 */
@SuppressWarnings("all")
public class DrsDisabledEventImpl extends DrsDisabledEvent {
    public DrsDisabledEventImpl() {
    }

    /**
     * All thirteen values are forwarded unchanged to ClusterEventImpl.
     */
    public DrsDisabledEventImpl(final int key, final int chainId, final Calendar createdTime,
            final java.lang.String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm,
                eventDatastore, network, dvs, fullFormattedMessage, changeTag);
    }

    private static final long serialVersionUID = 1L;

    public String toString() {
        // A capacity of 0 is only a starting size; the builder grows on each append.
        final StringBuilder sb = new StringBuilder(0);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DrsDisabledEventImpl:\n");

        // No fields are printed here, so the leading newline leaves a blank line before the
        // inherited text.
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }

}
