/*
 * Pairs a ManagedObjectReference to a scheduled task with a name that goes to the superclass
 * constructor. Instances built with the no-argument constructor hold a null reference until
 * setScheduledTask is called. toString shows the reference and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class ScheduledTaskEventArgumentImpl extends ScheduledTaskEventArgument {
   private static final long serialVersionUID = 1L;
   
   private ManagedObjectReference scheduledTask;
   
   public ScheduledTaskEventArgumentImpl() {
   }
   
   public ScheduledTaskEventArgumentImpl(String name, ManagedObjectReference scheduledTask) {
      // The name is kept by the superclass; only the reference is stored here.
      super(name);
      
      this.scheduledTask = scheduledTask;
   }

   public ManagedObjectReference getScheduledTask() {
      return scheduledTask;
   }

   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.event.ScheduledTaskEventArgumentImpl");
      buf.append(":\n");
      buf.append("scheduledTask = ");
      // The reference prints as its class name and hex hashCode rather than its contents, or
      // "null" when unset.
      if (null == scheduledTask) {
         buf.append("null");
      } else {
         buf.append(scheduledTask.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(scheduledTask.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
