package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEmailFailedEvent;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Scheduled task event that records both the recipient and the exception that was given as the
 * reason.
 */
public class ScheduledTaskEmailFailedEventImpl extends ScheduledTaskEmailFailedEvent {
   private static final long serialVersionUID = 1L;
   private String to;
   private Exception reason;


   /**
    * to and reason stay null until their setters are called.
    */
   public ScheduledTaskEmailFailedEventImpl() {
   }

   public ScheduledTaskEmailFailedEventImpl(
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
         final String to,
         final Exception reason) {
      // Forwarded by position with scheduledTask and entity last. The order must match
      // ScheduledTaskEventImpl, and neighbouring Strings can be swapped without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity, to, reason);
      this.to = to;
      // The exception object itself is kept, so its message, cause and stack trace stay reachable
      // through getReason.
      this.reason = reason;
   }

   @Override
   public String getTo() {
      return this.to;
   }

   @Override
   public void setTo(final String to) {
      this.to = to;
   }

   @Override
   public Exception getReason() {
      return this.reason;
   }

   @Override
   public void setReason(final Exception reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ScheduledTaskEmailFailedEventImpl");
      sb.append(":\n");
      sb.append("to = ");
      sb.append(this.to);
      sb.append(",\n");
      sb.append("reason = ");
      // The reason is printed as class name, "@" and hex hash. getMessage and the exception's
      // toString are never called, so the message text does not appear.
      if (this.reason == null) {
         sb.append("null");
      } else {
         sb.append(this.reason.getClass().getName());
         sb.append("@");
         // The hash is written as unsigned hex: 255 gives "ff" and -1 gives "ffffffff".
         sb.append(Integer.toHexString(this.reason.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
