package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationHostWarningEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Has the same fields as MigrationHostErrorEventImpl. Only the implemented interface and the class
 * name in toString differ.
 */
public class MigrationHostWarningEventImpl extends MigrationHostWarningEvent {
    private static final long serialVersionUID = 1L;

    public MigrationHostWarningEventImpl() {
        super();
    }

    /**
     * Arguments up to fault go to MigrationEventImpl. dstHost is kept apart from the inherited
     * host, and null is accepted.
     */
    public MigrationHostWarningEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, boolean template, Exception fault, HostEventArgument dstHost) {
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
        // Keeps the caller's reference, not a copy.
        this.dstHost = value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buildResult = new StringBuilder(40);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.MigrationHostWarningEventImpl").append(":\n");
        buildResult.append("dstHost = "); //$NON-NLS-1$
        if (this.dstHost == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // Class name and hex hash only; null is printed as the word null.
            buildResult.append(this.dstHost.getClass().getName()).append("@").append(Integer.toHexString(this.dstHost.hashCode())); //$NON-NLS-1$
        }
        // Own field first, then the MigrationEventImpl text with its fault and the rest of the
        // chain.
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private HostEventArgument dstHost;
}
