package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskCreatedEvent;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Scheduled task event that adds no state; scheduledTask and entity are stored by
 * ScheduledTaskEventImpl.
 */
@SuppressWarnings("all")
public class ScheduledTaskCreatedEventImpl extends ScheduledTaskCreatedEvent {
   private static final long serialVersionUID = 1L;
   
   public ScheduledTaskCreatedEventImpl() {
   }
   
   public ScheduledTaskCreatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ScheduledTaskEventArgument scheduledTask, ManagedEntityEventArgument entity) {
      // The arguments pass through unchanged. Their order must match the parent constructor,
      // because fullFormattedMessage and changeTag are both Strings and a swap would still
      // compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
   }
   
   @Override
   public String toString() {
      // Starting capacity 0 is just a hint; the builder enlarges itself as the class name and
      // parent text are added.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskCreatedEventImpl");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
