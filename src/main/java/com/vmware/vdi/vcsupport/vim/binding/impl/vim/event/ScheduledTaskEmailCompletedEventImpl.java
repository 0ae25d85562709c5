package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEmailCompletedEvent;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Scheduled task event that also records the recipient string "to". No format check is made on it.
 */
public class ScheduledTaskEmailCompletedEventImpl extends ScheduledTaskEmailCompletedEvent {
   private static final long serialVersionUID = 1L;
   private String to;


   /**
    * to stays null until setTo is called.
    */
   public ScheduledTaskEmailCompletedEventImpl() {
   }

   public ScheduledTaskEmailCompletedEventImpl(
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
         final String to) {
      // Forwarded by position with scheduledTask and entity last. The order must match
      // ScheduledTaskEventImpl, and neighbouring Strings can be swapped without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity, to);
      // Stored as given, and it may be null or empty.
      this.to = to;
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
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ScheduledTaskEmailCompletedEventImpl");
      sb.append(":\n");
      sb.append("to = ");
      // A null recipient prints as "null", because StringBuilder.append(String) writes that text
      // for null.
      sb.append(this.to);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
