package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRuleViolationEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * VM event subclass with no extra fields; the type alone marks the rule violation.
 */
public class DrsRuleViolationEventImpl extends DrsRuleViolationEvent {
	/**
	 * Must remain 1L for existing serialized data to load.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a default DrsRuleViolationEventImpl instance
	 */
	public DrsRuleViolationEventImpl() {
	}
	
	/**
	 * Constructs a DrsRuleViolationEventImpl instance
	 */
	public DrsRuleViolationEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage,
			String changeTag, boolean template) {
		
		// Same signature as VmEventImpl's constructor, ending in template, with every value passed
		// through unchanged.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag, template);
	}

    @Override
    public String toString() {
        // Output is "<class name>:\n\ninherited from " followed by VmEventImpl's text.
        final StringBuilder sb = new StringBuilder(0);
        sb.append(DrsRuleViolationEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
