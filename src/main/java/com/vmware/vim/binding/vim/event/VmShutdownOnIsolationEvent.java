package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a virtual machine being shut down or powered off because
 * its host was isolated.
 */
@versionClass(version5.class)
@wsdlName("VmShutdownOnIsolationEvent")
@data
@propertyOrder( { "isolatedHost", "shutdownResult" })
public class VmShutdownOnIsolationEvent extends VmPoweredOffEvent {
	/**
	 * Defines the supported isolation response policy.
	 */
	@versionClass(version5.class)
	@wsdlName("VmShutdownOnIsolationEventOperation")
	public enum Operation {
		/**
		 * Java serializes enum constants by name, so renaming either constant breaks reading
		 * values stored under the old name.
		 */
		shutdown,
		poweredOff
	}
	
	// Fixed at 1; changing it breaks deserialization of instances stored under the current value.
	private static final long serialVersionUID = 1L;
	
	/**
	 * host that has been isolated/partitioned from the network.
	 */
	public HostEventArgument                   isolatedHost;
	
	/**
	 * Result of the shutdown.
	 */
	public String                              shutdownResult;
	
	// Leaves isolatedHost, shutdownResult and all inherited fields at their Java defaults.
	public VmShutdownOnIsolationEvent() {
	}

	// Takes only the fields that VmPoweredOffEvent holds: the form the Impl subclasses pass on.
	public VmShutdownOnIsolationEvent(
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
	
	public VmShutdownOnIsolationEvent(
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
			HostEventArgument isolatedHost,
			String shutdownResult) {
		// This goes to VmPoweredOffEvent, not straight to VmEvent, with the same fourteen
		// arguments in the same order.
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
		// Both values are stored as passed; null is accepted for either, and nothing checks that
		// isolatedHost matches host.
		this.isolatedHost = isolatedHost;
		this.shutdownResult = shutdownResult;
	}
	
	/**
	 * host that has been isolated/partitioned from the network.
	 */
	@versionClass(version5.class)
	public HostEventArgument getIsolatedHost() {
		return isolatedHost;
	}
	
	/**
	 * host that has been isolated/partitioned from the network.
	 */
	@versionClass(version5.class)
	public void setIsolatedHost(HostEventArgument isolatedHost) {
		this.isolatedHost = isolatedHost;
	}
	
	/**
	 * Result of the shutdown.
	 */
	@optional
	@versionClass(version5.class)
	public String getShutdownResult() {
		return shutdownResult;
	}
	
	/**
	 * Result of the shutdown.
	 */
	@optional
	@versionClass(version5.class)
	public void setShutdownResult(String shutdownResult) {
		this.shutdownResult = shutdownResult;
	}
	
	/**
	 * @return a string representation of this object.
	 */
	public String toString() {
		final StringBuilder objString = new StringBuilder(80);
		objString.append("com.vmware.vim.binding.vim.event.VmShutdownOnIsolationEvent").append(":\n");
		objString.append("isolatedHost = ");
		if (this.isolatedHost == null) {
			objString.append("null");
		} else {
			// Prints only the class name and hex hash of the argument, not the host it describes.
			objString.append(this.isolatedHost.getClass().getName()).append("@").append(Integer.toHexString(this.isolatedHost.hashCode()));
		}
		objString.append(",\n");
		// A null shutdownResult is written as the text "null" by StringBuilder.append.
		objString.append("shutdownResult = ").append(this.shutdownResult);
		objString.append("\ninherited from ").append(super.toString());
		return objString.toString();
	}
	
}
