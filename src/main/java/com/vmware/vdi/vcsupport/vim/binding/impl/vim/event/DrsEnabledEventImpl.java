package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsEnabledEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A cluster event that adds a behavior string. The value is stored as given, with no check against
 * a fixed set.
 */
@SuppressWarnings("all")
public class DrsEnabledEventImpl extends DrsEnabledEvent {
    private java.lang.String behavior;

    public DrsEnabledEventImpl() {
    }

    /**
     * Thirteen values go to ClusterEventImpl, and behavior comes last.
     */
    public DrsEnabledEventImpl(final int key, final int chainId, final Calendar createdTime,
            final java.lang.String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final java.lang.String behavior) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, eventDatastore, network, dvs, fullFormattedMessage, changeTag, behavior);
        this.behavior = behavior;
    }

    public java.lang.String getBehavior() {
        return behavior;
    }

    public void setBehavior(java.lang.String newBehavior) {
        behavior = newBehavior;
    }

    /**
     * Fixed at 1L; keep it when fields change so that stored forms still read back.
     */
    private static final long serialVersionUID = 1L;

    public String toString() {
        final StringBuilder sb = new StringBuilder(40);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DrsEnabledEventImpl:\n");

        // Appended as is, so a null behavior prints as "null".
        sb.append("behavior = ").append(behavior).append("\n");

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
