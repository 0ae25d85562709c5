package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the timeout of a secondary fault tolerant virtual machine
 * start.
 */
@versionClass(version5.class)
@wsdlName("VmTimedoutStartingSecondaryEvent")
@data
@propertyOrder( { "timeout" })
public class VmTimedoutStartingSecondaryEvent extends VmEvent {
	// Fixed at 1; changing it breaks deserialization of instances stored under the current value.
	private static final long serialVersionUID = 1L;
	
	/**
	 * The amount of time before the operation (start of secondary virtual
	 * machine) timed-out.
	 */
	public Long                                 timeout;
	
	// Leaves timeout null and all inherited fields at their Java defaults.
	public VmTimedoutStartingSecondaryEvent() {
	}

	// Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
	public VmTimedoutStartingSecondaryEvent(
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
	
	public VmTimedoutStartingSecondaryEvent(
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
			Long timeout) {
		// Arguments pass to VmEvent in the same order; same-typed neighbours such as key and
		// chainId would swap silently if reordered.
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
		// Boxed Long, so null is a legal value for this optional property.
		this.timeout = timeout;
	}
	
	/**
	 * The amount of time before the operation (start of secondary virtual
	 * machine) timed-out.
	 */
	@optional
	@versionClass(version5.class)
	public Long getTimeout() {
		return timeout;
	}
	
	/**
	 * The amount of time before the operation (start of secondary virtual
	 * machine) timed-out.
	 */
	@optional
	@versionClass(version5.class)
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}
	
	/**
	 * @return a string representation of this object.
	 */
	public String toString() {
		final StringBuilder objString = new StringBuilder(40);
		objString.append("com.vmware.vim.binding.vim.event.VmTimedoutStartingSecondaryEvent").append(":\n");
		// A null timeout prints as "null". The trailing newline here stands in for the leading one
		// the other classes put before "inherited from", so the output has the same shape.
		objString.append("timeout = ").append(this.timeout).append("\n");
		objString.append("inherited from ").append(super.toString());
		return objString.toString();
	}
	
}
