package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationResourceErrorEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Migration event that names a destination resource pool and a destination host along with the
 * fault.
 */
public class MigrationResourceErrorEventImpl extends MigrationResourceErrorEvent {
    private static final long serialVersionUID = 1L;

    public MigrationResourceErrorEventImpl() {
        super();
    }

    /**
     * After fault, the order is dstPool then dstHost. The base arguments go to MigrationEventImpl
     * unchanged, and both new fields may be null.
     */
    public MigrationResourceErrorEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, boolean template, Exception fault, ResourcePoolEventArgument dstPool, HostEventArgument dstHost) {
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
        // Stores the reference as given; no copy is made.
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
        // 80 is a starting size of about 40 per own field; longer output simply grows the builder.
        StringBuilder buildResult = new StringBuilder(80);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.MigrationResourceErrorEventImpl").append(":\n");
        buildResult.append("dstPool = "); //$NON-NLS-1$
        if (this.dstPool == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            buildResult.append(this.dstPool.getClass().getName()).append("@").append(Integer.toHexString(this.dstPool.hashCode())); //$NON-NLS-1$
        }
        // Comma separator between dstPool and dstHost. None follows dstHost because the inherited
        // block comes next.
        buildResult.append(",\n"); //$NON-NLS-1$
        buildResult.append("dstHost = "); //$NON-NLS-1$
        if (this.dstHost == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // As for dstPool, prints the class name and hex hash rather than the argument's
            // contents.
            buildResult.append(this.dstHost.getClass().getName()).append("@").append(Integer.toHexString(this.dstHost.hashCode())); //$NON-NLS-1$
        }
        // Superclass text, including the fault, follows both destination fields.
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private ResourcePoolEventArgument dstPool;
    private HostEventArgument dstHost;
}
