/*
 * Field-less VmEvent subtype marking that a console ticket was acquired for a virtual machine. It
 * extends VmEvent rather than HostEvent, so its constructor takes the extra template flag and
 * passes it, along with the common event fields, to VmEvent. toString labels the inherited text
 * with this class name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when a mks ticket has been acquired to access the
 * virtual machine console.
**/
@versionClass(version2.class)
@wsdlName("VmAcquiredMksTicketEvent")
@data
public class VmAcquiredMksTicketEvent extends VmEvent {
	   /**
	    * Fixed serial version: changing it breaks deserialization of existing streams with an
	    * InvalidClassException.
	    */
	   private static final long serialVersionUID = 1L;
   
   
	public VmAcquiredMksTicketEvent() {
		super();
	}

	/**
	 * template is the fourteenth argument, after changeTag, matching VmEvent's constructor order.
	 */
	public VmAcquiredMksTicketEvent(int key,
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
			boolean template) {
		super(key,
			chainId,
			createdTime,
			userName,
			datacenter,
			computeResource,
			host,
			vm,
			ds,
			net,
			dvs,
			fullFormattedMessage,
			changeTag,
			template);
	}


   public String toString() {
      // Zero starting capacity; the builder enlarges on the first append.
      StringBuilder objString = new StringBuilder(0x0);      
      objString.append("com.vmware.vim.binding.vim.event.VmAcquiredMksTicketEvent");
      objString.append(":\n");
      // No own fields, so a blank line follows the header and VmEvent's text comes next.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VmAcquiredMksTicketEvent
