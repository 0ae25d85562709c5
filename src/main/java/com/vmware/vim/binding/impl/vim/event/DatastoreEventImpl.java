/*
 * Holds one datastore event. The thirteen common event values go to the superclass constructor,
 * and a further datastore argument is kept in a field of this class, read and replaced through a
 * getter and setter. toString prints that field and then appends the superclass's toString text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DatastoreEventImpl extends DatastoreEvent {
   /**
    * Java serialization compares this value when it reads a stream, so changing it makes instances
    * written earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private DatastoreEventArgument datastore;

   /**
    * Leaves datastore null and implicitly runs the superclass no-argument constructor, so toString
    * then shows "datastore = null".
    */
   public DatastoreEventImpl() {
   }

   public DatastoreEventImpl(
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
      // The ds argument goes to the superclass, while datastore is kept only in this class, so the
      // two may hold different objects.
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

   public void setDatastore(DatastoreEventArgument datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      // 40 is only a starting capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastoreEventImpl");
      objString.append(":\n");

      objString.append("datastore");
      objString.append(" = ");

      if (this.datastore == null) {
         objString.append("null");
      } else {
         // Prints the argument's identity as class name, "@" and hex hash code rather than its
         // contents; for example, a hash code of 255 gives "@ff".
         objString.append(this.datastore.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.datastore.hashCode()));
      }

      // The literal begins with a newline that separates the parent's text, and no comma is
      // written before it.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
