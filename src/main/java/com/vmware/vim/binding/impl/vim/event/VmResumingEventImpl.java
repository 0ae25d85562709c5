package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResumingEvent;

import java.util.Calendar;

/**
 * Adds no fields of its own; all state is held by VmEventImpl.
 */
@SuppressWarnings("all")
public
class VmResumingEventImpl extends VmResumingEvent {
    /**
     * Kept fixed so that already serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    public
    VmResumingEventImpl(
    ) {
    }

    public
    VmResumingEventImpl(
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
        // Arguments pass straight through in the order VmEventImpl declares them.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public
    java.lang.String toString() {
        // Zero is only the starting capacity; the builder grows as text is appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmResumingEventImpl");
        objString.append(":\n");
        // With no own fields to list, the extra newline after ":\n" leaves one empty line before
        // the inherited part.
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
