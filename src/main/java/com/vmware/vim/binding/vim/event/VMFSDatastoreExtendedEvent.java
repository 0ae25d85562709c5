/*
 * Host event data object for a VMFS datastore extension, adding one field, datastore, to the
 * HostEvent fields. It is either created empty and filled through setDatastore, or built by a
 * constructor that forwards the thirteen common event fields to HostEvent. toString prints the
 * datastore by class name and hash only, followed by HostEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when a Vmfs datatore has been extended.
**/
@versionClass(version5.class)
@wsdlName("VMFSDatastoreExtendedEvent")
@data
@propertyOrder({"datastore", })
public class VMFSDatastoreExtendedEvent extends HostEvent {
	   // Fixed serial version: altering it breaks deserialization of instances written before the
	   // change, with an InvalidClassException.
	   private static final long serialVersionUID = 1L;
   
   /**
    * The datastore that was extended.
    */
   public DatastoreEventArgument datastore;
   
   
	// datastore starts null; only the setter or the fourteen-argument constructor fill it.
	public VMFSDatastoreExtendedEvent() {
		super();
	}

	// Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
	public VMFSDatastoreExtendedEvent(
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
	   // Passes the common fields through unchanged and leaves datastore null.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag);
	}

	public VMFSDatastoreExtendedEvent(int key,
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
			DatastoreEventArgument datastore) {
		// ds here is HostEvent's general datastore argument; the extended datastore is the
		// separate last parameter, stored after the super call.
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
		this.datastore = datastore;
	}

	@versionClass(version5.class)
	public DatastoreEventArgument getDatastore() {
		return this.datastore;
	}

	@versionClass(version5.class)
	public void setDatastore(DatastoreEventArgument datastore) {
		this.datastore = datastore;
	}

   public String toString() {
      // Initial capacity of 40 characters is a sizing hint only, not a limit.
      StringBuilder objString = new StringBuilder(0x28);      
      objString.append("com.vmware.vim.binding.vim.event.VMFSDatastoreExtendedEvent");
      objString.append(":\n");
      objString.append("datastore");
      objString.append(" = ");
     // Guards the getClass call below, which would throw a NullPointerException on a null
     // datastore.
     if (datastore == null) {
        objString.append("null");
     }
     else {
        // Shows class name, "@" and hex hash, e.g. a hash of 4096 prints as "1000"; the
        // datastore's own fields are not printed.
        objString.append(datastore.getClass().getName());            
        objString.append("@");
        objString.append(Integer.toHexString(datastore.hashCode()));
     }
      // HostEvent's toString output is appended last, after a line break.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VMFSDatastoreExtendedEvent
