package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemovedEvent;

import java.util.Calendar;

/**
 * Carries only the inherited VmEventImpl fields. The subclass exists so the event kind is known
 * from its type.
 */
public class VmRemovedEventImpl extends VmRemovedEvent {
    private static final long serialVersionUID = 1L;

    // Constructors
    public VmRemovedEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * Every argument is passed through to VmEventImpl in the given order.
     */
    public VmRemovedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet) {
        super (key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet);
    }

    // Object Overrides
    @Override
    public String toString() {
        // Starting capacity 0 only affects the first growth of the builder. Output is the header,
        // a blank line, then the superclass text.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRemovedEventImpl");
        sb.append(":\n");

        sb.append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
