package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRuleComplianceEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * VM event subclass with no extra fields; the type alone marks compliance with a rule.
 */
public class DrsRuleComplianceEventImpl extends DrsRuleComplianceEvent {
	/**
	 * Leave at 1L to keep serialized instances compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs a default DrsRuleComplianceEventImpl instance
	 */
	public DrsRuleComplianceEventImpl() {
	}
	
	/**
	 * Constructs a DrsRuleComplianceEventImpl instance
	 */
	public DrsRuleComplianceEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage,
			String changeTag, boolean template) {
		
		// template is the fourteenth argument and goes on to VmEventImpl; this class does nothing
		// else with it.
		super(key, chainId, createdTime, userName, datacenter, computeResource,
				host, vm, datastore, network, dvs, fullFormattedMessage,
				changeTag, template);
	}

    @Override
    public String toString() {
        // Capacity 0 is just the initial size; appends enlarge the buffer as needed.
        final StringBuilder sb = new StringBuilder(0);
        sb.append(DrsRuleComplianceEventImpl.class.getName());
        sb.append(":\n");
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
