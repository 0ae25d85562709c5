package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPrimaryFailoverEvent;

import java.util.Calendar;

/**
 * Event for a VM primary failover. It adds a free-text reason to the base event fields.
 */
public class VmPrimaryFailoverEventImpl extends VmPrimaryFailoverEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The reason stays null until setReason is called.
    */
   public VmPrimaryFailoverEventImpl() {
      super();
   }
   
	public VmPrimaryFailoverEventImpl(
		int key,
		int chainId,
		Calendar createdTime,
		String userName,
		DatacenterEventArgument datacenter,
		ComputeResourceEventArgument computeResource,
		HostEventArgument host,
		VmEventArgument vm,
		DatastoreEventArgument ds,
		NetworkEventArgument net,
		DvsEventArgument dvs,
		String fullFormattedMessage,
		String changeTag,
		boolean changeTagSpecified,
		String reason ) {
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, changeTagSpecified, reason);
		// Stored exactly as given. Null and empty strings are both accepted.
		this.reason = reason;
	}
	
	private String 
   reason;

	/**
    * @return the reason
    */
   @Override
   public String getReason() {
   	return reason;
   }

	/**
    * @param reason the reason to set
    */
   @Override
   public void setReason(String reason) {
   	this.reason = reason;
   }
	
	@Override
	public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmPrimaryFailoverEventImpl");
      sb.append(":\n");
       	
   	sb.append("reason = ");
   	// A null reason prints as the text "null", which reads the same as a reason whose value is
   	// literally "null".
   	sb.append(reason);	   
   	sb.append("\ninherited from ");
   	// The event's own field comes first, and the base event's text follows after "inherited from".
   	sb.append(super.toString());
   	return sb.toString();
   }
}
