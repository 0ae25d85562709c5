/*
 * Host event data object for a failed agent uninstall, adding a free-text reason to the fields
 * HostEvent holds. Instances are created empty and filled through setReason, or built by a
 * constructor that forwards the thirteen common event fields to HostEvent. toString writes the
 * reason text directly, then HostEvent's text.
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
 * This event records a failed attempt to uninstall the agent.
**/
@versionClass(version5.class)
@wsdlName("VcAgentUninstallFailedEvent")
@data
@propertyOrder({"reason", })
public class VcAgentUninstallFailedEvent extends HostEvent {
	   // Fixed serial version: changing it makes previously serialized instances fail to load with
	   // an InvalidClassException.
	   private static final long serialVersionUID = 1L;
   
   // May be null; nothing in this class checks or requires a value.
   public String reason;
   
   
	// reason stays null until setReason is called.
	public VcAgentUninstallFailedEvent() {
		super();
	}

	// Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
	public VcAgentUninstallFailedEvent(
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
	   // Sets only the inherited fields; reason remains null.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag);
	}

	public VcAgentUninstallFailedEvent(int key,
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
		// The common fields are handed to HostEvent first, then reason is stored.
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

	// The accessors carry the optional marker, which the accessors of the datastore-typed fields
	// in the other event classes do not.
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
      objString.append("com.vmware.vim.binding.vim.event.VcAgentUninstallFailedEvent");
      objString.append(":\n");
      objString.append("reason");
      objString.append(" = ");
      // No null check is needed: StringBuilder.append(String) writes the text "null" for a null
      // reason.
      objString.append(reason);
      // HostEvent's text follows on a new line.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VcAgentUninstallFailedEvent
