package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationHostErrorEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Migration event that names a destination host in addition to the inherited fault.
 */
public class MigrationHostErrorEventImpl extends MigrationHostErrorEvent {
    private static final long serialVersionUID = 1L;

    public MigrationHostErrorEventImpl() {
        super();
    }

    /**
     * Arguments up to fault go to MigrationEventImpl. dstHost is separate from the inherited host,
     * and either may be null.
     */
    public MigrationHostErrorEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, boolean template, Exception fault, HostEventArgument dstHost) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault, dstHost);
        this.dstHost = dstHost;
    }

    /** 
     * Returns property dstHost
     */
    public HostEventArgument getDstHost() {
        return this.dstHost;
    }

    /** 
     * Sets property dstHost
     */
    public void setDstHost(HostEventArgument value) {
        // Stores the given reference unchanged, so later changes to that object are visible
        // through this event.
        this.dstHost = value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buildResult = new StringBuilder(40);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.MigrationHostErrorEventImpl").append(":\n");
        buildResult.append("dstHost = "); //$NON-NLS-1$
        if (this.dstHost == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // Class name and hex hash only; the destination host's own details are not expanded.
            buildResult.append(this.dstHost.getClass().getName()).append("@").append(Integer.toHexString(this.dstHost.hashCode())); //$NON-NLS-1$
        }
        // Own field first, then MigrationEventImpl's text, which in turn appends its own
        // superclass chain.
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private HostEventArgument dstHost;
}
