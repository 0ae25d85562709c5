package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsInvocationFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends ClusterEventImpl directly and adds no fields; the type itself is the only extra
 * information.
 */
public class DrsInvocationFailedEventImpl extends DrsInvocationFailedEvent {
	/**
	 * Kept at 1L so serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a default DrsInvocationFailedEventImpl instance
	 */
	public DrsInvocationFailedEventImpl() {
	}
		
	/**
	 * Constructs a DrsInvocationFailedEventImpl instance
	 */
	public DrsInvocationFailedEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {

		// Pure pass-through; int and String parameters repeat, so the compiler will not catch
		// reordered arguments.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag);
	}

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(0);
        sb.append(DrsInvocationFailedEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        // super.toString() supplies every field value, since this class holds none; dropping the
        // call leaves only the name.
        sb.append(super.toString());
        return sb.toString();
    }
}
