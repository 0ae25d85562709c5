package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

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

/**
 * Implementor for {@link ScheduledTaskFailedEvent}.
 */
public class ScheduledTaskFailedEventImpl extends ScheduledTaskFailedEvent {
   //----------------------------------------------------------------------
   // Constructor.
   //----------------------------------------------------------------------

   public ScheduledTaskFailedEventImpl() {
      // scheduledTask, entity and reason all start as null.
      super();
   }

   /**
    * reason is the only field added here. The first fifteen arguments go to ScheduledTaskEventImpl
    * unchanged and in the same order, and a misplaced String argument among them would still
    * compile.
    */
   public ScheduledTaskFailedEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument datastore,
         NetworkEventArgument network,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         ScheduledTaskEventArgument scheduledTask,
         ManagedEntityEventArgument entity,
         Exception reason) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, scheduledTask, entity, reason);
      // Stored as given; null is allowed and prints as "null".
      this.reason = reason;
   }

   //----------------------------------------------------------------------
   // Fields
   //----------------------------------------------------------------------

   //-- property: reason Reason why the scheduled task hasn't successfully
   // completed.
   private Exception reason;

   //----------------------------------------------------------------------
   // Properties
   //----------------------------------------------------------------------

   @Override
   public Exception getReason() {
      return reason;
   }

   /**
    * Keeps the exception object as it is. It is never thrown here, and its message is not copied
    * out.
    */
   @Override
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 40 is only a starting capacity; the builder grows as needed.
      final StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ScheduledTaskFailedEventImpl").append(":\n");

      buf.append("reason = ");
      if (this.reason == null) {
         buf.append("null");
      } else {
         // Prints the class name and hex hashCode only, for example
         // "java.lang.IllegalStateException@1b6d3586". The exception's message and stack trace are
         // left out.
         buf.append(this.reason.getClass().getName())
            .append('@')
            .append(Integer.toHexString(this.reason.hashCode()));
      }

      // Output nests: this header and reason, then the ScheduledTaskEventImpl block, which in turn
      // ends with EventImpl's output.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   //----------------------------------------------------------------------
   // Private static fields (serialization related if necessary)
   //----------------------------------------------------------------------

   private static final long serialVersionUID = 1L;
}
