package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartingSecondaryEvent;

import java.util.Calendar;

/**
 * Adds no fields; all state is held by VmEventImpl.
 */
@SuppressWarnings("all")
public
class VmStartingSecondaryEventImpl extends VmStartingSecondaryEvent {
    /**
     * Kept fixed so that stored serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    public
    VmStartingSecondaryEventImpl(
    ) {
    }

    public
    VmStartingSecondaryEventImpl(
    final int key,
    final int chainId,
    final Calendar createdTime,
    final String userName,
    final DatacenterEventArgument datacenter,
    final ComputeResourceEventArgument computeResource,
    final HostEventArgument host,
    final VmEventArgument vm,
    final DatastoreEventArgument ds,
    final NetworkEventArgument net,
    final DvsEventArgument dvs,
    final String fullFormattedMessage,
    final String changeTag,
    final boolean template) {
        // Arguments pass through unchanged, in the order VmEventImpl declares them.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public
    java.lang.String toString() {
        // Zero is only the starting capacity; the builder grows as text is added.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmStartingSecondaryEventImpl");
        objString.append(":\n");
        // The leading newline yields an empty line after the header, because there are no own
        // fields to list.
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
