package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResettingEvent;

import java.util.Calendar;

/**
 * Adds nothing to VmEventImpl. The event kind is carried only by the class and its interface.
 */
public class VmResettingEventImpl extends VmResettingEvent {
    private static final long serialVersionUID = 1L;

    // Constructors
    public VmResettingEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * All arguments are forwarded to the superclass unchanged and in order.
     */
    public VmResettingEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet) {
        super (key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet);
    }

    // Object Overrides
    @Override
    public String toString() {
        // Capacity 0 is merely the starting size. Output is the header, a blank line, then
        // "inherited from" and the VmEventImpl text.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmResettingEventImpl");
        sb.append(":\n");

        sb.append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
