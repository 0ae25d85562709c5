package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemoteConsoleConnectedEvent;

import java.util.Calendar;

/**
 * Event type with no fields beyond those of VmEventImpl. It is distinguished only by its class and
 * interface.
 */
public class VmRemoteConsoleConnectedEventImpl extends VmRemoteConsoleConnectedEvent {
    private static final long serialVersionUID = 1L;

    // Constructors
    public VmRemoteConsoleConnectedEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * All fourteen arguments go straight to VmEventImpl in the same order.
     */
    public VmRemoteConsoleConnectedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet) {
        super (key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet);
    }

    // Object Overrides
    @Override
    public String toString() {
        // Capacity 0 is just an initial size. Output is this class name and ":", an empty line,
        // then "inherited from" and the VmEventImpl text.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRemoteConsoleConnectedEventImpl");
        sb.append(":\n");

        sb.append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
