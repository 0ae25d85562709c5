package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsVmMigratedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Subclass of VmMigratedEventImpl with no state of its own; the class marks the migration as a DRS
 * one.
 */
public class DrsVmMigratedEventImpl extends DrsVmMigratedEvent {
	/**
	 * Keep at 1L; a change breaks reading earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a default DrsVmMigratedEventImpl instance
	 */
	public DrsVmMigratedEventImpl() {
	}
	
	/**
	 * Constructs a DrsVmMigratedEventImpl instance
	 */
	public DrsVmMigratedEventImpl(int key, int chainId, Calendar createdTime,
			String userName, DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage,
			String changeTag, boolean template, HostEventArgument sourceHost,
			DatacenterEventArgument sourceDatacenter,
			DatastoreEventArgument sourceDatastore) {
		
		// sourceHost, sourceDatacenter and sourceDatastore follow template in that order.
		// host/sourceHost, datacenter/sourceDatacenter and datastore/sourceDatastore share types,
		// so swapping them compiles but mixes up the two sets.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag, template, sourceHost, sourceDatacenter,
				sourceDatastore);
	}

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        // The class literal keeps this name fixed regardless of the runtime subclass.
        sb.append(DrsVmMigratedEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
