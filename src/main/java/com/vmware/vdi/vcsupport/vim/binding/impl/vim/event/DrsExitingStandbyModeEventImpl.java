package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsExitingStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Marker subclass of ExitingStandbyModeEventImpl with no extra fields.
 */
public class DrsExitingStandbyModeEventImpl extends DrsExitingStandbyModeEvent {
	/**
	 * Must stay 1L for existing serialized instances to remain readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a default DrsExitingStandbyModeEventImpl instance
	 */
	public DrsExitingStandbyModeEventImpl() {
	}

	/**
	 * Constructs a DrsExitingStandbyModeEventImpl instance
	 */
	public DrsExitingStandbyModeEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {

		// All thirteen values are stored by the superclass; nothing is kept here.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag);
	}

    @Override
    public String toString() {
        // Output shape: "<class name>:\n\ninherited from <superclass text>". The super call comes
        // last, so the most specific type always heads the string.
        final StringBuilder sb = new StringBuilder(0);
        sb.append(DrsExitingStandbyModeEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
