package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsResourceConfigureFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event that carries one extra value, the Exception in reason, which may be null.
 */
public class DrsResourceConfigureFailedEventImpl extends DrsResourceConfigureFailedEvent {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Not final: setReason can replace it after construction, and the no-arg constructor leaves it
	 * null.
	 */
	private Exception reason;

	/**
	 * Constructs a default DrsResourceConfigureFailedEventImpl instance
	 */
	public DrsResourceConfigureFailedEventImpl() {
	}
	
	/**
	 * Constructs a DrsResourceConfigureFailedEventImpl instance
	 */
	public DrsResourceConfigureFailedEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage,
			String changeTag, Exception reason) {
		
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, reason);
		
		// Set after super(...) because Java requires the superclass call first. The reference is
		// stored exactly as given.
		this.reason = reason;
	}

	@Override
	public Exception getReason() {
		return this.reason;
	}
	
	@Override
	public void setReason(Exception newReason) {
		this.reason = newReason;
	}

    @Override
    public String toString() {
        // 40 is only an initial capacity hint; the builder grows past it.
        final StringBuilder sb = new StringBuilder(40);
        sb.append(DrsResourceConfigureFailedEventImpl.class.getName());
        sb.append(":\n");
        sb.append("reason = ");
        if (this.reason == null) {
            sb.append("null");
        }
        else {
            // Prints the exception's class name and hex hash, e.g. "java.io.IOException@1b6d3586",
            // not its message or stack trace. A null reason prints "null".
            sb.append(this.reason.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.reason.hashCode()));
        }
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
