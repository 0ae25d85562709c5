/*
 * Host event data object for a failed agent upgrade, adding a free-text reason to the HostEvent
 * fields. It is created empty and filled by setReason, or built by a constructor that forwards the
 * thirteen common event fields to HostEvent. toString writes the reason as plain text, then
 * HostEvent's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a failed attempt to upgrade the agent on the
 * host.
**/
@versionClass(version2.class)
@wsdlName("VcAgentUpgradeFailedEvent")
@data
@propertyOrder({"reason", })
public class VcAgentUpgradeFailedEvent extends HostEvent {
	   // Fixed serial version: changing it makes older serialized instances fail to load with an
	   // InvalidClassException.
	   private static final long serialVersionUID = 1L;
   
   // May hold null; no constructor or setter validates it.
   public String reason;
   
   
	// reason starts null.
	public VcAgentUpgradeFailedEvent() {
		super();
	}

	// Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
	public VcAgentUpgradeFailedEvent(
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
	      String changeTag) {
	   // Only the inherited fields are set; reason is left null.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag);
	}

	public VcAgentUpgradeFailedEvent(int key,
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
			String reason) {
		// HostEvent receives the common fields first; reason is stored after that call.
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
			changeTag);
		this.reason = reason;
	}

	// These accessors are marked version5 while the class itself is marked version2.
	@optional
	@versionClass(version5.class)
	public String getReason() {
		return this.reason;
	}

	@optional
	@versionClass(version5.class)
	public void setReason(String reason) {
		this.reason = reason;
	}

   public String toString() {
      StringBuilder objString = new StringBuilder(0x28);      
      objString.append("com.vmware.vim.binding.vim.event.VcAgentUpgradeFailedEvent");
      objString.append(":\n");
      objString.append("reason");
      objString.append(" = ");
      // A null reason prints as "null" via StringBuilder.append(String), so no null check is
      // needed.
      objString.append(reason);
      // The inherited text is appended after a line break.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VcAgentUpgradeFailedEvent
