/*
 * Holds a virtual machine event that adds one Exception field, reason, to the values it hands up
 * to VmEvent. The no-argument and fourteen-argument constructors leave reason null, while the
 * fifteen-argument one sets it; setReason or the public field can change it later. toString lists
 * reason first and then appends the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the disabling of fault tolerance for a virtual machine by
 * the system.
 */
@versionClass(version5.class)
@wsdlName("VmSecondaryDisabledBySystemEvent")
@data
@propertyOrder( { "reason" })
public class VmSecondaryDisabledBySystemEvent extends VmEvent {
	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Reason why fault tolerance was disabled.
	 */
	public Exception                           reason;
	
	public VmSecondaryDisabledBySystemEvent() {
	}

	// Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
	public VmSecondaryDisabledBySystemEvent(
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
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag, template);
	}
	
	public VmSecondaryDisabledBySystemEvent(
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
			boolean template,
			Exception reason) {
		// The first fourteen arguments go to VmEvent in declared order; key and chainId are both
		// int, so swapping them would still compile and go unnoticed.
		super(
			key,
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
		// Stored as given, with no null check; toString prints a null reason as null.
		this.reason = reason;
	}
	
	/**
	 * Reason why fault tolerance was disabled.
	 */
	@optional
	@versionClass(version5.class)
	public Exception getReason() {
		// Returns the stored reference itself, not a copy, so changes to the exception show
		// through this event.
		return reason;
	}
	
	/**
	 * Reason why fault tolerance was disabled.
	 */
	@optional
	@versionClass(version5.class)
	public void setReason(Exception reason) {
		this.reason = reason;
	}
	
	/**
	 * @return a string representation of this object.
	 */
	public String toString() {
		final StringBuilder objString = new StringBuilder(40);
		objString.append("com.vmware.vim.binding.vim.event.VmSecondaryDisabledBySystemEvent").append(":\n");
		objString.append("reason = ");
		if (this.reason == null) {
			objString.append("null");
		} else {
			// Prints the exception's class and hash, not its message: an IllegalStateException
			// whose hashCode is 255 shows as java.lang.IllegalStateException@ff.
			objString.append(this.reason.getClass().getName()).append("@").append(Integer.toHexString(this.reason.hashCode()));
		}
		// The parent's text follows on a new line after this label.
		objString.append("\ninherited from ").append(super.toString());
		return objString.toString();
	}
	
}
