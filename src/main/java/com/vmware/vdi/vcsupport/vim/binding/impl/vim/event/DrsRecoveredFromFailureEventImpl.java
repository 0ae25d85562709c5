package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRecoveredFromFailureEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Cluster event subclass with no fields of its own; only its type distinguishes it from
 * ClusterEventImpl.
 */
public class DrsRecoveredFromFailureEventImpl extends DrsRecoveredFromFailureEvent {
	/**
	 * Changing this value breaks deserialization of instances written with 1L.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a default DrsRecoveredFromFailureEventImpl instance
	 */
	public DrsRecoveredFromFailureEventImpl() {
	}

	/**
	 * Constructs a DrsRecoveredFromFailureEventImpl instance
	 */
	public DrsRecoveredFromFailureEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {

		// Every argument goes to ClusterEventImpl unchanged and in the same order. Swapping
		// same-typed ones, such as key and chainId, would compile.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag);
	}

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        // The class literal fixes the printed name to this class even when called on a subclass.
        sb.append(DrsRecoveredFromFailureEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
