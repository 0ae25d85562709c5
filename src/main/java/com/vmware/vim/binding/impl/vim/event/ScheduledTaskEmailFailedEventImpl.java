/*
 * Records a recipient string and an exception alongside a scheduled-task event. The full
 * constructor forwards fifteen values to the superclass: the thirteen shared event fields, then
 * the scheduled task and the entity. It keeps the recipient and the exception. Both fields can
 * also be set later through setters. toString prints both fields before the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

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

@SuppressWarnings("all")
public class ScheduledTaskEmailFailedEventImpl extends ScheduledTaskEmailFailedEvent {
   private static final long serialVersionUID = 1L;
   
   /**
    * Recipient string, kept exactly as passed; null is allowed.
    */
   private String to;
   /**
    * Any Exception subtype can be held here, and the reference is stored as given.
    */
   private Exception reason;
   
   public ScheduledTaskEmailFailedEventImpl() {
   }
   
   public ScheduledTaskEmailFailedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ScheduledTaskEventArgument scheduledTask, ManagedEntityEventArgument entity, String to, Exception reason) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, scheduledTask, entity);
      
      this.to = to;
      this.reason = reason;
   }

   public String getTo() {
      return to;
   }

   public void setTo(String to) {
      this.to = to;
   }

   public Exception getReason() {
      return reason;
   }

   public void setReason(Exception reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 80 is a starting capacity only.
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskEmailFailedEventImpl");
      buf.append(":\n");
      buf.append("to = ");
      buf.append(to);
      buf.append(",\n");
      buf.append("reason = ");
      // The exception appears only as its class name and hex hashCode. Its message and stack trace
      // do not enter the text, for example "reason = java.io.IOException@1f" rather than the
      // message.
      if (null == reason) {
         buf.append("null");
      } else {
         buf.append(reason.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(reason.hashCode()));
      }
      // The inherited description is appended last, after a newline.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
