/*
 * Carries a host event that also names one datastore. The full constructor passes the thirteen
 * shared event values to HostEventImpl and keeps the extra datastore argument in its own field,
 * which the getter and setter read and replace. This field is separate from the inherited ds
 * argument, because the two come from distinct constructor parameters. toString shows the
 * datastore only as a type-and-hash identity and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NASDatastoreCreatedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records the creation of a new NAS datastore.
 */
public class NASDatastoreCreatedEventImpl extends HostEventImpl
      implements NASDatastoreCreatedEvent
{

   private static final long
         serialVersionUID = 1L;

   // FIELDS
   private DatastoreEventArgument
      datastore;

   /**
    * Leaves datastore null until setDatastore is called.
    */
   public NASDatastoreCreatedEventImpl() {
   }

   public NASDatastoreCreatedEventImpl(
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
         String changeTag,
         DatastoreEventArgument datastore) {
      super(
         key,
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
      // Stored only after super returns, since Java requires the parent constructor to run first.
      this.datastore = datastore;
   }

   /**
    * The datastore.
    *
    */
   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   public void setDatastore(DatastoreEventArgument datastore) {
      // No null check, so null is accepted and later printed as "null".
      this.datastore = datastore;
   }

   public String toString() {
      // 40 is only a starting capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.NASDatastoreCreatedEventImpl");
      objString.append(":\n");

      objString.append("datastore = ");
      // The null branch is needed because the else branch calls getClass and hashCode on the
      // reference.
      if (this.datastore == null) {
         objString.append("null");
      } else {
         // Prints type name, "@", and hashCode in hex instead of the argument's own text; for
         // example, a hash of 255 prints as "@ff".
         objString.append(this.datastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.datastore.hashCode()));
      }

      // The parent's text comes after this class's fields, so the most specific data is printed
      // first.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
