package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsExitedStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to ExitedStandbyModeEventImpl; the class identity alone marks the event.
 */
public class DrsExitedStandbyModeEventImpl extends DrsExitedStandbyModeEvent {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a default DrsExitedStandbyModeEventImpl instance
	 */
	public DrsExitedStandbyModeEventImpl() {
	}

	/**
	 * Constructs a DrsExitedStandbyModeEventImpl instance
	 */
	public DrsExitedStandbyModeEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {

		// key and chainId are both int, and userName, fullFormattedMessage and changeTag are all
		// String, so a swapped argument would still compile. Keep the order as is.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag);
	}

    @Override
    public String toString() {
        // Capacity 0 is only a starting size; the builder grows as text is appended.
        final StringBuilder sb = new StringBuilder(0);
        sb.append(DrsExitedStandbyModeEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
