package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileMovedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds a source datastore and a source file next to the targetFile inherited from
 * DatastoreFileEventImpl.
 */
@SuppressWarnings("all")
public class DatastoreFileMovedEventImpl extends DatastoreFileMovedEvent {
    private DatastoreEventArgument sourceDatastore;
    private java.lang.String sourceFile;

    public DatastoreFileMovedEventImpl() {
    }

    /**
     * The parameters follow DatastoreFileEventImpl's order, with targetFile fifteenth and the two
     * source fields after it. targetFile and sourceFile are both Strings, so swapping them still
     * compiles but stores them reversed.
     */
    public DatastoreFileMovedEventImpl(final int key, final int chainId, final Calendar createdTime,
            final java.lang.String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final DatastoreEventArgument datastore, final java.lang.String targetFile,
            final DatastoreEventArgument sourceDatastore, final java.lang.String sourceFile) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, eventDatastore, network, dvs, fullFormattedMessage, changeTag, datastore, targetFile, null, null, sourceDatastore, sourceFile);
        this.sourceDatastore = sourceDatastore;
        this.sourceFile = sourceFile;
    }

    public DatastoreEventArgument getSourceDatastore() {
        return sourceDatastore;
    }

    public void setSourceDatastore(DatastoreEventArgument newSourceDatastore) {
        sourceDatastore = newSourceDatastore;
    }

    public java.lang.String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(java.lang.String newSourceFile) {
        sourceFile = newSourceFile;
    }

    private static final long serialVersionUID = 1L;

    public String toString() {
        // The capacity is only a starting size; the builder grows as fields are appended.
        final StringBuilder sb = new StringBuilder(80);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreFileMovedEventImpl:\n");

        // sourceDatastore is printed as its class name plus its hashCode in hex, not its contents.
        // A null value prints literally as "null".
        sb.append("sourceDatastore = ")
                .append(sourceDatastore == null ? "null"
                        : (sourceDatastore.getClass().getName() + "@"
                                + Integer.toHexString(sourceDatastore.hashCode())))
                .append(",\n");
        // A String field is appended directly, so null shows as "null" here too.
        sb.append("sourceFile = ").append(sourceFile).append("\n");

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
