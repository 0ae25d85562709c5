package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreRenamedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Rename event on a datastore that records the name before and after, next to the inherited
 * datastore argument.
 */
@SuppressWarnings("all")
public class DatastoreRenamedEventImpl extends DatastoreRenamedEvent {
    private java.lang.String oldName;
    private java.lang.String newName;

    public DatastoreRenamedEventImpl() {
    }

    /**
     * oldName and newName are the last two parameters, in that order. Both are Strings, so
     * swapping them compiles but records the rename backwards.
     */
    public DatastoreRenamedEventImpl(final int key, final int chainId, final Calendar createdTime,
            final java.lang.String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final DatastoreEventArgument datastore, final java.lang.String oldName,
            final java.lang.String newName) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, eventDatastore, network, dvs, fullFormattedMessage, changeTag, datastore, oldName, newName);
        // Neither name is checked against the other or against the datastore argument. Either may
        // be null, and both may be equal.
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
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreRenamedEventImpl:\n");

        // Fields print in declaration order with a comma after each except the last, then the
        // superclass text follows.
        sb.append("oldName = ").append(oldName).append(",\n");
        sb.append("newName = ").append(newName).append("\n");

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
