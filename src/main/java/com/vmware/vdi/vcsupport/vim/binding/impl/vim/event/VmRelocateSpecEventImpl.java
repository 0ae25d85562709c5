package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocateSpecEvent;

import java.util.Calendar;

/**
 * Shared base for the relocation events. It declares no fields of its own and only passes
 * construction through to VmEventImpl.
 */
public class VmRelocateSpecEventImpl extends VmRelocateSpecEvent {
    private static final long serialVersionUID = 1L;

    // Constructors
    public VmRelocateSpecEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * Arguments are forwarded in exactly the order VmEventImpl expects.
     */
    public VmRelocateSpecEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet) {
        super (key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet);
    }

    // Object Overrides
    @Override
    public String toString() {
        // Capacity 0 is only a starting size, and the builder grows as text is appended. The
        // output is the header line, a blank line, then the VmEventImpl text.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRelocateSpecEventImpl");
        sb.append(":\n");

        sb.append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
