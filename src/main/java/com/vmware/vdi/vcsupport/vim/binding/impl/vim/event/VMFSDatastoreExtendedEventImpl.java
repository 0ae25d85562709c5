package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VMFSDatastoreExtendedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * VMFSDatastoreExtendedEvent data object implementation
 *
 */
@SuppressWarnings("all")
public class VMFSDatastoreExtendedEventImpl extends VMFSDatastoreExtendedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * This field is held apart from the datastoreArg given to HostEventImpl. The class never copies
    * one into the other.
    */
   private DatastoreEventArgument datastore;

   /**
    * Default constructor
    *
    */
   public VMFSDatastoreExtendedEventImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public VMFSDatastoreExtendedEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                         DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg,
                                         DatastoreEventArgument datastoreArg, NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag,
                                         DatastoreEventArgument datastore) {
      // datastoreArg goes to the parent while the final datastore argument stays here. Both are
      // DatastoreEventArgument, so only their position tells them apart.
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
      // 40 matches the one-field sizing used across these classes. It is a hint the builder
      // outgrows freely.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VMFSDatastoreExtendedEventImpl").append(":\n");

      // datastore
      sb.append("datastore = ");
      // This guards the getClass() and hashCode() calls below, which would throw on null.
      if (this.datastore == null) {
         sb.append("null");
      } else {
         // This prints identity-style text, e.g. "<class name>@ff" for a hash of 255, instead of
         // expanding the datastore's fields.
         sb.append(this.datastore.getClass().getName()).append("@");
         sb.append(Integer.toHexString(this.datastore.hashCode()));
      }

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
