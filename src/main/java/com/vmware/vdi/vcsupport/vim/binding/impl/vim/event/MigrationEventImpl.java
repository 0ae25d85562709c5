package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Base for the migration events below: adds a fault to the VmEventImpl fields. The host and
 * resource error and warning events extend it.
 */
public class MigrationEventImpl extends MigrationEvent {
    private static final long serialVersionUID = 1L;

    public MigrationEventImpl() {
        super();
    }

    public MigrationEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, boolean template, Exception fault) {
        // fault is not passed up; VmEventImpl receives everything up to and including template.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault);
        // Any Exception subtype may be stored here, and so may null.
        this.fault = fault;
    }

    /** 
     * Returns property fault
     */
    public Exception getFault() {
        return this.fault;
    }

    /** 
     * Sets property fault
     */
    public void setFault(Exception value) {
        // Replaces the stored exception reference; the old one is dropped without being examined.
        this.fault = value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buildResult = new StringBuilder(40);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.MigrationEventImpl").append(":\n");
        buildResult.append("fault = "); //$NON-NLS-1$
        if (this.fault == null) {
            buildResult.append("null"); //$NON-NLS-1$
        } else {
            // Prints only the exception's class and hex hash. Its message and stack trace are not
            // included.
            buildResult.append(this.fault.getClass().getName()).append("@").append(Integer.toHexString(this.fault.hashCode())); //$NON-NLS-1$
        }
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

    private Exception fault;
}
