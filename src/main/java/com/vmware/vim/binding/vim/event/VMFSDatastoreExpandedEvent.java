/*
 * Host event data object for a VMFS datastore expansion, adding one field, datastore, to what
 * HostEvent carries. Callers either create it empty and fill datastore through the setter, or use
 * a constructor that hands the thirteen common event fields to HostEvent. toString prints the
 * datastore only by class name and hash, then adds HostEvent's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when a Vmfs datatore has been expanded.
**/
@versionClass(version5.class)
@wsdlName("VMFSDatastoreExpandedEvent")
@data
@propertyOrder({"datastore", })
public class VMFSDatastoreExpandedEvent extends HostEvent {
	   // Fixed serial version: changing it makes streams written with the old value fail to
	   // deserialize with an InvalidClassException.
	   private static final long serialVersionUID = 1L;
   
   /**
    * The datastore that was expanded.
    */
   public DatastoreEventArgument datastore;
   
   
	// Leaves datastore null until setDatastore is called.
	public VMFSDatastoreExpandedEvent() {
		super();
	}

	// Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
	public VMFSDatastoreExpandedEvent(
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
	   // datastore is left null here; among the constructors, only the fourteen-argument one below
	   // sets it.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag);
	}

	public VMFSDatastoreExpandedEvent(int key,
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
		// The common fields go to HostEvent in its own parameter order. The final argument,
		// datastore, is separate from ds, which HostEvent receives.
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
      // 0x28 (40 characters) is only the starting capacity; the builder grows past it as text is
      // appended.
      StringBuilder objString = new StringBuilder(0x28);      
      objString.append("com.vmware.vim.binding.vim.event.VMFSDatastoreExpandedEvent");
      objString.append(":\n");
      objString.append("datastore");
      objString.append(" = ");
     // Checked first because calling getClass on a null datastore would throw a
     // NullPointerException.
     if (datastore == null) {
        objString.append("null");
     }
     else {
        // Prints identity-style text rather than the datastore's contents: the class name, "@",
        // then the hash in hex, so a hash of 255 prints as "ff".
        objString.append(datastore.getClass().getName());            
        objString.append("@");
        objString.append(Integer.toHexString(datastore.hashCode()));
     }
      // The superclass text follows on a new line, so the output stacks one block per class level.
      objString.append("\n").append("inherited").append(" from ");
      objString.append(super.toString());

      return objString.toString();
   } // toString()
} // VMFSDatastoreExpandedEvent
