package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryEnabledEvent;

import java.util.Calendar;

/**
 * Adds no fields; every value lives in VmEventImpl.
 */
@SuppressWarnings("all")
public
class VmSecondaryEnabledEventImpl extends VmSecondaryEnabledEvent {
    /**
     * Kept fixed so that stored serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    public
    VmSecondaryEnabledEventImpl(
    ) {
    }

    public
    VmSecondaryEnabledEventImpl(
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
        // The fourteen arguments reach VmEventImpl unchanged and in its declared order.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public
    java.lang.String toString() {
        // Zero is only an initial capacity; appending grows the builder.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.event.VmSecondaryEnabledEventImpl");
        objString.append(":\n");
        // With nothing of its own to print, the leading newline leaves an empty line before the
        // inherited text.
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
