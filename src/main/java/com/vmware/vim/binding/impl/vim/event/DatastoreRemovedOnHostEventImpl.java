/*
 * Holds a datastore-removed-on-host event. Thirteen common event values, including host and ds,
 * pass to the superclass constructor, and a separate datastore argument is kept in this class. A
 * getter and setter expose that field, and toString shows it by identity before appending the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreRemovedOnHostEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DatastoreRemovedOnHostEventImpl extends DatastoreRemovedOnHostEvent {
   private static final long serialVersionUID = 1L;
   /**
    * Kept apart from the ds value sent to the superclass, and the constructor neither compares nor
    * links the two.
    */
   private DatastoreEventArgument datastore;

   public DatastoreRemovedOnHostEventImpl() {
   }

   public DatastoreRemovedOnHostEventImpl(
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
            changeTag
      );
      this.datastore = datastore;
   }

   public DatastoreEventArgument getDatastore() {
      return this.datastore;
   }

   /**
    * Replaces the reference, so the object itself is shared with the caller rather than copied.
    */
   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastoreRemovedOnHostEventImpl");
      objString.append(":\n");

      objString.append("datastore");
      objString.append(" = ");

      // Guards the getClass and hashCode calls below against a null field.
      if (this.datastore == null) {
         objString.append("null");
      } else {
         objString.append(this.datastore.getClass().getName());
         objString.append("@");
         // The hash code is printed in hex; for example, 31 prints as "1f".
         objString.append(Integer.toHexString(this.datastore.hashCode()));
      }

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
