/*
 * Carries the new global message text for a change event, alongside the shared event fields of the
 * parent class. The long constructor forwards the shared fields to the parent constructor and
 * keeps the message. The empty constructor leaves it null until setMessage is called. toString
 * writes the message line first and then the parent's text after an "inherited from" label.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GlobalMessageChangedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class GlobalMessageChangedEventImpl extends GlobalMessageChangedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Null until the long constructor or setMessage sets it; nothing here rejects null or empty
    * text.
    */
   private String message;

   public GlobalMessageChangedEventImpl() {
   }

   public GlobalMessageChangedEventImpl(final int key, final int chainId, final Calendar createdTime,
            final String userName, final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net,
            final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final String message) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
      this.message = message;
   }

   @Override
   public String getMessage() {
      return this.message;
   }

   @Override
   public void setMessage(final String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      // The 40 is a starting capacity only; the builder grows as the class name, message and
      // parent text are appended.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.GlobalMessageChangedEventImpl").append(":\n");
      objString.append("message = ");
      // For a null message, StringBuilder.append(String) writes the four letters "null", so an
      // unset message and the literal text "null" print the same.
      objString.append(this.message);

      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
