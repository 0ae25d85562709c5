package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsEnteredStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends EnteredStandbyModeEventImpl without adding fields. An instanceof test for the parent
 * type therefore also matches this event.
 */
@SuppressWarnings("all")
public class DrsEnteredStandbyModeEventImpl extends DrsEnteredStandbyModeEvent {
    public DrsEnteredStandbyModeEventImpl() {
    }

    /**
     * All thirteen values are forwarded to the superclass and nothing is stored here.
     */
    public DrsEnteredStandbyModeEventImpl(final int key, final int chainId,
            final Calendar createdTime, final java.lang.String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm,
                eventDatastore, network, dvs, fullFormattedMessage, changeTag);
    }

    private static final long serialVersionUID = 1L;

    public String toString() {
        // A capacity of 0 is only a starting size; append grows the builder.
        final StringBuilder sb = new StringBuilder(0);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DrsEnteredStandbyModeEventImpl:\n");

        // No fields are printed here, so the leading newline leaves a blank line between the class
        // name and the inherited text.
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }

}
