/*
 * Stores a free-text message on top of the common event fields that the superclass keeps. The
 * message is the only field held here. The getter and setter read and replace it directly, and
 * toString lists it before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/** 
 * GeneralEvent is the base event type for all events where there is a 
 * string message. 
 */
@SuppressWarnings("all")
public class GeneralEventImpl extends GeneralEvent {
   private static final long serialVersionUID = 1L;

   private String message;

   /**
    * Leaves message null until setMessage is called.
    */
   public GeneralEventImpl() {
   }

   public GeneralEventImpl(final int key,
                           final int chainId,
                           final Calendar createdTime,
                           final String userName,
                           final DatacenterEventArgument datacenter,
                           final ComputeResourceEventArgument computeResource,
                           final HostEventArgument host,
                           final VmEventArgument vm,
                           final DatastoreEventArgument ds,
                           final NetworkEventArgument net,
                           final DvsEventArgument dvs,
                           final String fullFormattedMessage,
                           final String changeTag,
                           final String message) {
      // Thirteen of the fourteen arguments go to the superclass in order; message, the last, is
      // not passed up but is kept in this class's own field.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.message = message;
   }

   @Override
   public String getMessage() {
      return message;
   }

   @Override
   public void setMessage(final String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.GeneralEventImpl");
      objString.append(":\n");

      objString.append("message");
      objString.append(" = ");
      // A null message appears as the text null, since StringBuilder.append writes a null String
      // as those four letters.
      objString.append(this.message);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
