package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VMFSDatastoreExpandedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * VMFSDatastoreExpandedEvent data object implementation
 *
 */
@SuppressWarnings("all")
public class VMFSDatastoreExpandedEventImpl extends VMFSDatastoreExpandedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * This datastore is independent of the parent's datastoreArg. Either may be null without
    * affecting the other.
    */
   private DatastoreEventArgument datastore;

   /**
    * Default constructor
    *
    */
   public VMFSDatastoreExpandedEventImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public VMFSDatastoreExpandedEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                         DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg,
                                         DatastoreEventArgument datastoreArg, NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag,
                                         DatastoreEventArgument datastore) {
      // datastore and datastoreArg share a type, so swapping them in a call compiles yet stores
      // each in the wrong place.
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, datastore);
      this.datastore = datastore;
   }

   /**
    * Get the datastore property value.
    *
    * @return DatastoreEventArgument
    */
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   /**
    * Set the datastore property value.
    *
    * @param datastore DatastoreEventArgument value to set
    */
   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   /**
    * {@inheritDoc}
    *
    */
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VMFSDatastoreExpandedEventImpl").append(":\n");

      // datastore
      sb.append("datastore = ");
      // Without this check, getClass() on a null datastore would throw NullPointerException inside
      // toString.
      if (this.datastore == null) {
         sb.append("null");
      } else {
         // This prints the type name, "@" and the hex hash, the same shape Object.toString uses.
         // The argument's own toString is never called.
         sb.append(this.datastore.getClass().getName()).append("@");
         // Integer.toHexString treats the hash as unsigned: 4096 gives "1000" and -16 gives
         // "fffffff0".
         sb.append(Integer.toHexString(this.datastore.hashCode()));
      }

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
