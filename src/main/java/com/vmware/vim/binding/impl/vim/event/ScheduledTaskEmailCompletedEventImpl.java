/*
 * Adds a recipient string to a scheduled-task event. The full constructor forwards fifteen values
 * to the superclass: the thirteen shared event fields, then the scheduled task and the entity. It
 * keeps only the recipient. toString shows the recipient and then the inherited description.
 */
package com.vmware.vim.binding.impl.vim.event;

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

@SuppressWarnings("all")
public class ScheduledTaskEmailCompletedEventImpl extends ScheduledTaskEmailCompletedEvent {
   private static final long serialVersionUID = 1L;
   
   /**
    * Plain string with no format check. It stays null after the no-argument constructor until
    * setTo is called.
    */
   private String to;
   
   public ScheduledTaskEmailCompletedEventImpl() {
   }
   
   public ScheduledTaskEmailCompletedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ScheduledTaskEventArgument scheduledTask, ManagedEntityEventArgument entity, String to) {
      // Argument order must match the superclass constructor exactly, because adjacent parameters
      // of the same type would swap silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
      
      this.to = to;
   }

   public String getTo() {
      return to;
   }

   public void setTo(String to) {
      this.to = to;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskEmailCompletedEventImpl");
      buf.append(":\n");
      // For to "ops" the result starts "...ScheduledTaskEmailCompletedEventImpl:\nto =
      // ops\ninherited from ", and a null recipient prints "to = null".
      buf.append("to = ");
      buf.append(to);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
