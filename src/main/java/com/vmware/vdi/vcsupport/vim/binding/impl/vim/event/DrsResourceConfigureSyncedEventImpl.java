package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsResourceConfigureSyncedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event subclass adding no fields; only the type differs from HostEventImpl.
 */
public class DrsResourceConfigureSyncedEventImpl extends DrsResourceConfigureSyncedEvent {
	/**
	 * Kept at 1L; altering it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a default DrsResourceConfigureSyncedEventImpl instance
	 */
	public DrsResourceConfigureSyncedEventImpl() {
	}
		
	/**
	 * Constructs a DrsResourceConfigureSyncedEventImpl instance
	 */
	public DrsResourceConfigureSyncedEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
		
		// Thirteen arguments are passed straight through. Since several share int or String types,
		// the order here must track the superclass signature by hand.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag);
	}

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        // Name line first, then the inherited text; there are no own fields to list between them.
        sb.append(DrsResourceConfigureSyncedEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
