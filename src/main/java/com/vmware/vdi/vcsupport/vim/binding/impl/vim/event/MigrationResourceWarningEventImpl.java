package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationResourceWarningEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Has the same fields and layout as MigrationResourceErrorEventImpl. Only the implemented
 * interface and the class name printed differ.
 */
public class MigrationResourceWarningEventImpl extends MigrationResourceWarningEvent {
    private static final long serialVersionUID = 1L;

    public MigrationResourceWarningEventImpl() {
        super();
    }

    /**
     * After fault, the order is dstPool then dstHost. Everything before them is forwarded to
     * MigrationEventImpl in order, and null is accepted for both.
     */
    public MigrationResourceWarningEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, boolean template, Exception fault, ResourcePoolEventArgument dstPool, HostEventArgument dstHost) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault, dstPool, dstHost);
        this.dstPool = dstPool;
        this.dstHost = dstHost;
    }

    /** 
     * Returns property dstPool
     */
    public ResourcePoolEventArgument getDstPool() {
        return this.dstPool;
    }

    /** 
     * Sets property dstPool
     */
    public void setDstPool(ResourcePoolEventArgument value) {
        // Keeps the caller's reference, so changes to that object show through this event.
        this.dstPool = value;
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
        this.dstHost = value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buildResult = new StringBuilder(80);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.MigrationResourceWarningEventImpl").append(":\n");
        buildResult.append("dstPool = "); //$NON-NLS-1$
        if (this.dstPool == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // Class name and hex hash only; null is written as the word null.
            buildResult.append(this.dstPool.getClass().getName()).append("@").append(Integer.toHexString(this.dstPool.hashCode())); //$NON-NLS-1$
        }
        // Comma separator between dstPool and dstHost. None is added after dstHost because the
        // inherited block follows.
        buildResult.append(",\n"); //$NON-NLS-1$
        buildResult.append("dstHost = "); //$NON-NLS-1$
        if (this.dstHost == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            buildResult.append(this.dstHost.getClass().getName()).append("@").append(Integer.toHexString(this.dstHost.hashCode())); //$NON-NLS-1$
        }
        // Superclass text, including the fault and VmEventImpl fields, is appended after both
        // destination fields.
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private ResourcePoolEventArgument dstPool;
    private HostEventArgument dstHost;
}
