/*
 * Extends the scheduled-task event with the exception that made the scheduled task fail. The full
 * constructor forwards fifteen values, including the scheduled task and entity, to the superclass
 * and keeps only the reason here. toString prints the reason by class and hash, then appends the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all") public class ScheduledTaskFailedEventImpl extends ScheduledTaskFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as a plain reference; nothing in this class copies it, throws it or reads its message.
    */
   private Exception reason;

   /**
    * Default constructor
    */
   public ScheduledTaskFailedEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public ScheduledTaskFailedEventImpl(
      final int key,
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
      final ScheduledTaskEventArgument scheduledTask,
      final ManagedEntityEventArgument entity,
      final Exception reason) {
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
         changeTag,
         scheduledTask,
         entity);
      // Assigned only after super(...) returns, because Java requires the superclass constructor
      // call to come first.
      this.reason = reason;
   }

   /**
    * Get reason, exception describing error that occurred.
    */
   @Override public Exception getReason() {
      return this.reason;
   }

   /**
    * Set reason, exception describing error that occurred.
    */
   @Override public void setReason(final Exception reason) {
      this.reason = reason;
   }

   /**
    * Return the string representation of this object
    */
   @Override public String toString() {
      // A capacity of 40 is a hint only; the class name alone is longer, so the builder expands on
      // the first appends.
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskFailedEventImpl");
      objString.append(":\n");

      // The reason is printed by class name and hash code, not by its message, so the output shows
      // which exception type occurred but not its details; a null reason prints as the word null.
      objString.append("reason = ");
      if (this.reason == null) {
         objString.append("null");
      } else {
         objString.append(this.reason.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.reason.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
