package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsEnteringStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Marker subclass of EnteringStandbyModeEventImpl. It adds no fields, so all state lives in the
 * superclass and this type only tells the event kind apart.
 */
public class DrsEnteringStandbyModeEventImpl extends DrsEnteringStandbyModeEvent {
	/**
	 * Keep this at 1L; a different value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a default DrsEnteringStandbyModeEventImpl instance.
	 */
	public DrsEnteringStandbyModeEventImpl() {
	}
	
	/**
	 * Constructs a DrsEnteringStandbyModeEventImpl instance.
	 */
	public DrsEnteringStandbyModeEventImpl(int key, int chainId, Calendar createdTime,
			String userName, DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
		
		// All arguments pass through unchanged, in the superclass's order.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag);
	}

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        // Uses the class literal rather than getClass(), so a subclass would still print this name
        // at this level.
        sb.append(DrsEnteringStandbyModeEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
