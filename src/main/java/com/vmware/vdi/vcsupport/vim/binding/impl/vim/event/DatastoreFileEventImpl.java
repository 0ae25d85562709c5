package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event carrying the file path an event on a datastore acted on, added to the datastore fields
 * kept by DatastoreEventImpl.
 */
@SuppressWarnings("all")
public class DatastoreFileEventImpl extends DatastoreFileEvent {
    private java.lang.String targetFile;

    public DatastoreFileEventImpl() {
    }

    /**
     * The first fourteen parameters must stay in the superclass constructor's order because they
     * are passed up unchanged. targetFile, the only field added here, comes last.
     */
    public DatastoreFileEventImpl(final int key, final int chainId, final Calendar createdTime,
            final java.lang.String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final DatastoreEventArgument datastore, final java.lang.String targetFile) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, eventDatastore, network, dvs, fullFormattedMessage, changeTag, datastore, targetFile, null, null);
        this.targetFile = targetFile;
    }

    public java.lang.String getTargetFile() {
        return targetFile;
    }

    public void setTargetFile(java.lang.String newTargetFile) {
        targetFile = newTargetFile;
    }

    /**
     * The id is fixed at 1L, so serialized instances still read back after compatible field
     * changes, as long as this value is left alone.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Prints this class's field first and then the superclass text, so the output runs from the
     * most specific type down to the base. A null targetFile prints as "null".
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder(40);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreFileEventImpl:\n");

        sb.append("targetFile = ").append(targetFile).append("\n");

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
