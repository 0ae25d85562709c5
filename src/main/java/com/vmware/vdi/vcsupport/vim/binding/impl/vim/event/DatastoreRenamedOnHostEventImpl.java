package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreRenamedOnHostEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries the same two names as DatastoreRenamedEventImpl but is built on HostEventImpl. It takes
 * no datastore argument, and it does not extend DatastoreRenamedEventImpl.
 */
@SuppressWarnings("all")
public class DatastoreRenamedOnHostEventImpl extends DatastoreRenamedOnHostEvent {
    private java.lang.String oldName;
    private java.lang.String newName;

    public DatastoreRenamedOnHostEventImpl() {
    }

    /**
     * Thirteen values go to HostEventImpl, then oldName and newName are stored in that order. Both
     * are Strings, so swapping them compiles but records the rename backwards.
     */
    public DatastoreRenamedOnHostEventImpl(final int key, final int chainId,
            final Calendar createdTime, final java.lang.String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final java.lang.String oldName, final java.lang.String newName) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, eventDatastore, network, dvs, fullFormattedMessage, changeTag, oldName, newName);
        // Neither name is checked; both may be null or equal.
        this.oldName = oldName;
        this.newName = newName;
    }

    public java.lang.String getOldName() {
        return oldName;
    }

    public void setOldName(java.lang.String newOldName) {
        oldName = newOldName;
    }

    public java.lang.String getNewName() {
        return newName;
    }

    public void setNewName(java.lang.String newNewName) {
        newName = newNewName;
    }

    private static final long serialVersionUID = 1L;

    public String toString() {
        final StringBuilder sb = new StringBuilder(80);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreRenamedOnHostEventImpl:\n");

        // Same layout as the datastore rename event: oldName, newName, then the inherited text.
        sb.append("oldName = ").append(oldName).append(",\n");
        sb.append("newName = ").append(newName).append("\n");

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
