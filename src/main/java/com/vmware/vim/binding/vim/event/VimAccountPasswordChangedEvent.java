/*
 * Field-less HostEvent subtype used to flag a password change on the host's management account. It
 * stores nothing of its own: both constructors forward to HostEvent, and toString puts this class
 * name above HostEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records the password change of the vpxuser account
 * used by vCenter to manage this host.
**/
@versionClass(version2.class)
@wsdlName("VimAccountPasswordChangedEvent")
@data
public class VimAccountPasswordChangedEvent extends HostEvent {
	   /**
	    * Fixed serial version: changing it makes older serialized instances fail to deserialize
	    * with an InvalidClassException.
	    */
	   private static final long serialVersionUID = 1L;
   
   
	public VimAccountPasswordChangedEvent() {
		super();
	}

	/**
	 * Each of the thirteen arguments goes to HostEvent in the same order.
	 */
	public VimAccountPasswordChangedEvent(int key,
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
      // Starts with zero capacity and grows as the lines are appended.
      StringBuilder objString = new StringBuilder(0x0);      
      objString.append("com.vmware.vim.binding.vim.event.VimAccountPasswordChangedEvent");
      objString.append(":\n");
      // Because the class has no fields, a blank line separates the header from the inherited
      // output.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VimAccountPasswordChangedEvent
