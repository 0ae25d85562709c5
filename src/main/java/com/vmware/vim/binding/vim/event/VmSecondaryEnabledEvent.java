/*
 * Records a virtual machine event that stores nothing beyond what VmEvent holds; its constructors
 * only forward to the superclass, and toString prefixes the parent's text with this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the enabling of fault tolerance for a virtual
 * machine.
 */
@versionClass(version5.class)
@wsdlName("VmSecondaryEnabledEvent")
@data
public class VmSecondaryEnabledEvent extends VmEvent {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every inherited field at its default, for code that fills the event after
	 * construction.
	 */
	public VmSecondaryEnabledEvent() {
	}
	
	public VmSecondaryEnabledEvent(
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
		// Arguments keep their declared order; key and chainId are both int, so swapping them
		// would compile and go unnoticed.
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
	}
	
	/**
	 * @return a string representation of this object.
	 */
	public String toString() {
		// Capacity 0 is only a starting size; the builder grows on the first append.
		final StringBuilder objString = new StringBuilder(0);
		objString.append("com.vmware.vim.binding.vim.event.VmSecondaryEnabledEvent").append(":\n");
		// With no own fields listed, the two newlines leave an empty line between the header and
		// inherited from.
		objString.append("\ninherited from ").append(super.toString());
		return objString.toString();
	}
	
}
