/*
 * Field-less HostEvent subtype marking a successful agent uninstall. It adds no state: both
 * constructors only pass through to HostEvent. toString labels the output with this class name
 * before the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a successful uninstall of the agent on the
 * host.
**/
@versionClass(version5.class)
@wsdlName("VcAgentUninstalledEvent")
@data
public class VcAgentUninstalledEvent extends HostEvent {
	   /**
	    * Fixed serial version: changing it breaks deserialization of older streams with an
	    * InvalidClassException.
	    */
	   private static final long serialVersionUID = 1L;
   
   
	public VcAgentUninstalledEvent() {
		super();
	}

	/**
	 * Every argument goes straight to HostEvent in the same order.
	 */
	public VcAgentUninstalledEvent(int key,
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
	}


   public String toString() {
      // Zero starting capacity; the builder enlarges on the first append.
      StringBuilder objString = new StringBuilder(0x0);      
      objString.append("com.vmware.vim.binding.vim.event.VcAgentUninstalledEvent");
      objString.append(":\n");
      // With no fields of its own, the ":\n" header is followed by a blank line and then
      // HostEvent's output.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VcAgentUninstalledEvent
