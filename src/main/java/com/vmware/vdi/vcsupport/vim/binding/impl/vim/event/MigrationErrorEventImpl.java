package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationErrorEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Adds no fields. The fault and template flag are held by MigrationEventImpl and its superclasses.
 */
public class MigrationErrorEventImpl extends MigrationErrorEvent {
    private static final long serialVersionUID = 1L;

    public MigrationErrorEventImpl() {
        super();
    }

    /**
     * Every argument, including template and fault, is passed straight to MigrationEventImpl;
     * nothing is stored here.
     */
    public MigrationErrorEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, boolean template, Exception fault) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, fault);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Capacity 0 because this class has no fields of its own; the builder grows as text is
        // appended.
        StringBuilder buildResult = new StringBuilder(0);
        buildResult.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.MigrationErrorEventImpl").append(":\n");
        // With no field lines between them, the ":\n" header and this "\n" leave an empty line in
        // the output.
        buildResult.append("\ninherited from ").append(super.toString()); //$NON-NLS-1$
        return buildResult.toString();
    }

}
