package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Entity argument that adds a reference to the scheduled task. The name is held by
 * EntityEventArgumentImpl.
 */
public class ScheduledTaskEventArgumentImpl extends ScheduledTaskEventArgument {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference scheduledTask;


   public ScheduledTaskEventArgumentImpl() {
   }

   public ScheduledTaskEventArgumentImpl(
         final String name,
         final ManagedObjectReference scheduledTask) {
      // The name goes to the superclass, and this class keeps only the reference, stored as given.
      super(name, scheduledTask);
      this.scheduledTask = scheduledTask;
   }

   @Override
   public ManagedObjectReference getScheduledTask() {
      return this.scheduledTask;
   }

   @Override
   public void setScheduledTask(final ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ScheduledTaskEventArgumentImpl");
      sb.append(":\n");
      sb.append("scheduledTask = ");
      // The reference is printed as class name, "@" and hex hash, so its own fields never appear
      // in this output.
      if (this.scheduledTask == null) {
         sb.append("null");
      } else {
         sb.append(this.scheduledTask.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.scheduledTask.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
