package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartRecordingEvent;

import java.util.Calendar;

/**
 * Adds no fields; every value is held by VmEventImpl.
 */
@SuppressWarnings("all")
public
class VmStartRecordingEventImpl extends VmStartRecordingEvent {
    /**
     * Kept fixed so that earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    public
    VmStartRecordingEventImpl(
    ) {
    }

    public
    VmStartRecordingEventImpl(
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
        // The fourteen arguments go to VmEventImpl unchanged and in its declared order.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public
    java.lang.String toString() {
        // Zero is only an initial capacity; the builder grows as text is added.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmStartRecordingEventImpl");
        objString.append(":\n");
        // The extra newline leaves an empty line after the header, as there are no own fields to
        // list.
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
