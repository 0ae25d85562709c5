package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsExitStandbyModeFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Subclass of ExitStandbyModeFailedEventImpl with no state of its own; it exists so the event type
 * can be told apart by class.
 */
public class DrsExitStandbyModeFailedEventImpl extends DrsExitStandbyModeFailedEvent {
	/**
	 * Fixed at 1L; a different value would reject streams written with this one.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a default DrsExitStandbyModeFailedEventImpl instance
	 */
	public DrsExitStandbyModeFailedEventImpl() {
	}

	/**
	 * Constructs a DrsExitStandbyModeFailedEventImpl instance
	 */
	public DrsExitStandbyModeFailedEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {

		// The argument order must match the superclass constructor exactly. Several parameters
		// share a type, so a swap would compile silently.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag);
	}

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        sb.append(DrsExitStandbyModeFailedEventImpl.class.getName());
        // With no own fields, the header is followed directly by a blank line before the inherited
        // text.
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
