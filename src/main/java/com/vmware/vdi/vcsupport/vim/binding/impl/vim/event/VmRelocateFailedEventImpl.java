package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocateFailedEvent;

import java.util.Calendar;

/**
 * Event for a failed relocation. It adds a destination host, datacenter and datastore, plus the
 * failure reason, to the fields inherited from VmRelocateSpecEventImpl.
 */
public class VmRelocateFailedEventImpl extends VmRelocateFailedEvent {
    /**
     * Kept at 1L. Changing it stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    // Instance Fields
    private HostEventArgument destHost;
    private Exception reason;
    private DatacenterEventArgument destDatacenter;
    private DatastoreEventArgument destDatastore;

    // Constructors
    public VmRelocateFailedEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * The first fourteen arguments go to the superclass unchanged and in the same order. The last
     * four are stored as given, with no null check and no copy.
     */
    public VmRelocateFailedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet, HostEventArgument destHost, Exception reason, DatacenterEventArgument destDatacenter, DatastoreEventArgument destDatastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet, null, null, null, null);
        this.destHost = destHost;
        this.reason = reason;
        this.destDatacenter = destDatacenter;
        this.destDatastore = destDatastore;
    }

    // Instance Accessors

    @Override
	public HostEventArgument getDestHost() {
        return this.destHost;
    }

    @Override
	public void setDestHost(HostEventArgument destHost) {
        this.destHost = destHost;
    }

    @Override
	public Exception getReason() {
        return this.reason;
    }

    @Override
	public void setReason(Exception reason) {
        this.reason = reason;
    }

    @Override
	public DatacenterEventArgument getDestDatacenter() {
        return this.destDatacenter;
    }

    @Override
	public void setDestDatacenter(DatacenterEventArgument destDatacenter) {
        this.destDatacenter = destDatacenter;
    }

    @Override
	public DatastoreEventArgument getDestDatastore() {
        return this.destDatastore;
    }

    @Override
	public void setDestDatastore(DatastoreEventArgument destDatastore) {
        this.destDatastore = destDatastore;
    }

    // Object Overrides
    @Override
    public String toString() {
        // Reference fields print as class name, '@' and hex hash code, not their contents, so
        // toString never descends into the argument objects. A hash of 255 prints as "ff", and a
        // hash of -1 prints as "ffffffff".
        StringBuilder sb = new StringBuilder(160);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRelocateFailedEventImpl");
        sb.append(":\n");

        sb.append("destHost = ");
        if (this.destHost == null) {
            sb.append("null");
        }
        else {
            sb.append(this.destHost.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(this.destHost.hashCode()));
        }
        sb.append(',');
        sb.append('\n');

        // Because of that format, the exception's message and stack trace never appear here. Use
        // getReason() to read them.
        sb.append("reason = ");
        if (this.reason == null) {
            sb.append("null");
        }
        else {
            sb.append(this.reason.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(this.reason.hashCode()));
        }
        sb.append(',');
        sb.append('\n');

        sb.append("destDatacenter = ");
        if (this.destDatacenter == null) {
            sb.append("null");
        }
        else {
            sb.append(this.destDatacenter.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(this.destDatacenter.hashCode()));
        }
        sb.append(',');
        sb.append('\n');

        // The last field gets no trailing comma. The newline below ends its line instead.
        sb.append("destDatastore = ");
        if (this.destDatastore == null) {
            sb.append("null");
        }
        else {
            sb.append(this.destDatastore.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(this.destDatastore.hashCode()));
        }

        sb.append('\n');
        // The superclass text follows, so each level of the hierarchy contributes its own header
        // and block.
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
