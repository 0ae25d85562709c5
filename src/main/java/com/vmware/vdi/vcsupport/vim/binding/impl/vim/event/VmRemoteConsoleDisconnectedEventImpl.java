package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemoteConsoleDisconnectedEvent;

import java.util.Calendar;

/**
 * Adds no state to VmEventImpl. Its meaning comes entirely from the class and the interface it
 * implements.
 */
public class VmRemoteConsoleDisconnectedEventImpl extends VmRemoteConsoleDisconnectedEvent {
    private static final long serialVersionUID = 1L;

    // Constructors
    public VmRemoteConsoleDisconnectedEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * Passes every argument to the superclass unchanged and in declaration order.
     */
    public VmRemoteConsoleDisconnectedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet) {
        super (key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet);
    }

    // Object Overrides
    @Override
    public String toString() {
        // The builder starts empty and grows as needed. Since there are no own fields, the header
        // is followed directly by a blank line and the inherited text.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRemoteConsoleDisconnectedEventImpl");
        sb.append(":\n");

        sb.append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
