/*
 * Field-less HostEvent subtype marking a successful agent upgrade. Both constructors only forward
 * to HostEvent, and toString prefixes HostEvent's text with this class name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a successful upgrade of the agent on the host.
**/
@versionClass(version2.class)
@wsdlName("VcAgentUpgradedEvent")
@data
public class VcAgentUpgradedEvent extends HostEvent {
	   /**
	    * Fixed serial version: changing it prevents reading instances serialized earlier, raising
	    * an InvalidClassException.
	    */
	   private static final long serialVersionUID = 1L;
   
   
	public VcAgentUpgradedEvent() {
		super();
	}

	/**
	 * All arguments are passed to HostEvent unchanged and in order.
	 */
	public VcAgentUpgradedEvent(int key,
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
      // Zero initial capacity; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0x0);      
      objString.append("com.vmware.vim.binding.vim.event.VcAgentUpgradedEvent");
      objString.append(":\n");
      // No own fields, so the header is followed by a blank line and then the inherited text.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VcAgentUpgradedEvent
