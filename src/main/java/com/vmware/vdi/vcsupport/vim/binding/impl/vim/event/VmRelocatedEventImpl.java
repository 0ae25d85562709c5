package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocatedEvent;

import java.util.Calendar;

/**
 * Event for a completed relocation. It records a source host, datacenter and datastore alongside
 * the fields inherited from VmRelocateSpecEventImpl.
 */
public class VmRelocatedEventImpl extends VmRelocatedEvent {
    /**
     * Fixed at 1L. Altering it breaks deserialization of instances written earlier.
     */
    private static final long serialVersionUID = 1L;

    // Instance Fields
    private HostEventArgument sourceHost;
    private DatacenterEventArgument sourceDatacenter;
    private DatastoreEventArgument sourceDatastore;

    // Constructors
    public VmRelocatedEventImpl() {
        // Zero Argument Constructor
    }

    /**
     * The inherited fourteen arguments come first and go to the superclass in order. The three
     * source arguments are appended last and stored as given, null included.
     */
    public VmRelocatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument datastore, NetworkEventArgument network, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean changeTagSet, HostEventArgument sourceHost, DatacenterEventArgument sourceDatacenter, DatastoreEventArgument sourceDatastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet, null, null, null);
        this.sourceHost = sourceHost;
        this.sourceDatacenter = sourceDatacenter;
        this.sourceDatastore = sourceDatastore;
    }

    // Instance Accessors

    @Override
	public HostEventArgument getSourceHost() {
        return this.sourceHost;
    }

    @Override
	public void setSourceHost(HostEventArgument sourceHost) {
        this.sourceHost = sourceHost;
    }

    @Override
	public DatacenterEventArgument getSourceDatacenter() {
        return this.sourceDatacenter;
    }

    @Override
	public void setSourceDatacenter(DatacenterEventArgument sourceDatacenter) {
        this.sourceDatacenter = sourceDatacenter;
    }

    @Override
	public DatastoreEventArgument getSourceDatastore() {
        return this.sourceDatastore;
    }

    @Override
	public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
        this.sourceDatastore = sourceDatastore;
    }

    // Object Overrides
    @Override
    public String toString() {
        // Each source field prints as class name plus hex hash, or "null", rather than its
        // contents. For example, a hash of 4096 prints as "1000".
        StringBuilder sb = new StringBuilder(120);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRelocatedEventImpl");
        sb.append(":\n");

        sb.append("sourceHost = ");
        if (this.sourceHost == null) {
            sb.append("null");
        }
        else {
            sb.append(this.sourceHost.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(this.sourceHost.hashCode()));
        }
        sb.append(',');
        sb.append('\n');

        sb.append("sourceDatacenter = ");
        if (this.sourceDatacenter == null) {
            sb.append("null");
        }
        else {
            sb.append(this.sourceDatacenter.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(this.sourceDatacenter.hashCode()));
        }
        sb.append(',');
        sb.append('\n');

        // No comma follows the final field. The newline before "inherited from" separates it.
        sb.append("sourceDatastore = ");
        if (this.sourceDatastore == null) {
            sb.append("null");
        }
        else {
            sb.append(this.sourceDatastore.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(this.sourceDatastore.hashCode()));
        }

        sb.append('\n');
        // This pulls in VmRelocateSpecEventImpl's text, which itself nests VmEventImpl's, so three
        // headers appear in the result.
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
