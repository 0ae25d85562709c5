package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskCompletedEvent;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Scheduled task event with no fields of its own; the task and entity arguments live in
 * ScheduledTaskEventImpl.
 */
@SuppressWarnings("all")
public class ScheduledTaskCompletedEventImpl extends ScheduledTaskCompletedEvent {
   private static final long serialVersionUID = 1L;
   
   public ScheduledTaskCompletedEventImpl() {
   }
   
   public ScheduledTaskCompletedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ScheduledTaskEventArgument scheduledTask, ManagedEntityEventArgument entity) {
      // All fifteen values go straight to the superclass in the same order; keep this list aligned
      // with the parent constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
   }
   
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskCompletedEventImpl");
      buf.append(":\n");
      // The extra newline leaves a blank line between the header and the inherited text.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
