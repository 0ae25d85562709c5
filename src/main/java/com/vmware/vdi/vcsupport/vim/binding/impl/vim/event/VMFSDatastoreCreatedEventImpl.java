package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VMFSDatastoreCreatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * VMFSDatastoreCreatedEvent data object implementation
 *
 */
@SuppressWarnings("all")
public class VMFSDatastoreCreatedEventImpl extends VMFSDatastoreCreatedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * This field is separate from the datastoreArg passed to the parent. The constructor does not
    * tie the two, so they can differ.
    */
   private DatastoreEventArgument datastore;

   /**
    * Default constructor
    *
    */
   public VMFSDatastoreCreatedEventImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public VMFSDatastoreCreatedEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                        DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg,
                                        DatastoreEventArgument datastoreArg, NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag,
                                        DatastoreEventArgument datastore) {
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, datastore, null);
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
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VMFSDatastoreCreatedEventImpl").append(":\n");

      // datastore
      sb.append("datastore = ");
      // The null branch is needed because getClass() and hashCode() on null would throw
      // NullPointerException.
      if (this.datastore == null) {
         sb.append("null");
      } else {
         // Only the type name and hash are printed, not the argument's own toString, so nested
         // datastore details never appear here.
         sb.append(this.datastore.getClass().getName()).append("@");
         // hashCode() is shown in hex, e.g. 255 becomes "ff". A negative hash prints as unsigned,
         // so -1 becomes "ffffffff".
         sb.append(Integer.toHexString(this.datastore.hashCode()));
      }

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
