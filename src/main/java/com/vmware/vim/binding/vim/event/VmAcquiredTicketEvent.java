/*
 * VmEvent data object recording a ticket acquisition, adding a ticketType string to the VmEvent
 * fields, including the template flag. It is created empty and filled by setTicketType, or built
 * by a constructor that forwards the fourteen VmEvent fields, with ticketType stored last.
 * toString prints ticketType as text, then VmEvent's output.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when a ticket has been acquired for an entity
 * or host.
**/
@versionClass(version6.class)
@wsdlName("VmAcquiredTicketEvent")
@data
@propertyOrder({"ticketType", })
public class VmAcquiredTicketEvent extends VmEvent {
	   // Fixed serial version: changing it makes older serialized instances fail to load with an
	   // InvalidClassException.
	   private static final long serialVersionUID = 1L;
   
   /**
    * The type of ticket that has been acquired.
    */
   public String ticketType;
   
   
	// ticketType stays null until set.
	public VmAcquiredTicketEvent() {
		super();
	}

	// Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
	public VmAcquiredTicketEvent(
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
	      boolean template) {
	   // Forwards the fourteen VmEvent fields, including template, and leaves ticketType null.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag, template);
	}

	public VmAcquiredTicketEvent(int key,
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
			boolean template,
			String ticketType) {
		// VmEvent is initialized first; ticketType is assigned after the super call returns.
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
		this.ticketType = ticketType;
	}

	// The accessors share the class's version6 marker.
	@versionClass(version6.class)
	public String getTicketType() {
		return this.ticketType;
	}

	@versionClass(version6.class)
	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

   public String toString() {
      StringBuilder objString = new StringBuilder(0x28);      
      objString.append("com.vmware.vim.binding.vim.event.VmAcquiredTicketEvent");
      objString.append(":\n");
      objString.append("ticketType");
      objString.append(" = ");
      // A null ticketType prints as the text "null" through StringBuilder.append(String).
      objString.append(ticketType);
      // VmEvent's text follows after a line break.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VmAcquiredTicketEvent
