package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonSchedule;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Task reason for a schedule-triggered task. It holds the schedule name and a reference to the
 * scheduled task. Both stay null after the no-arg constructor until set.
 */
public class TaskReasonScheduleImpl extends TaskReasonSchedule {
   private static final long serialVersionUID = 1L;

   private String name;
   private ManagedObjectReference scheduledTask;
   public TaskReasonScheduleImpl()
   {
   }
   public TaskReasonScheduleImpl(
      String name, 
      ManagedObjectReference scheduledTask)
   {
      this.name = name;
      this.scheduledTask = scheduledTask;
   }
   /**
    * @see com.vmware.vim.binding.vim.TaskReasonSchedule#getName()
    */
   public String getName()
   {
      return name;
   }
   /**
    * @see com.vmware.vim.binding.vim.TaskReasonSchedule#setName(String)
    */
   public void setName(String name)
   {
      this.name = name;
   }
   /**
    * @see com.vmware.vim.binding.vim.TaskReasonSchedule#getScheduledTask()
    */
   public ManagedObjectReference getScheduledTask()
   {
      return scheduledTask;
   }
   /**
    * @see com.vmware.vim.binding.vim.TaskReasonSchedule#setScheduledTask(ManagedObjectReference)
    */
   public void setScheduledTask(ManagedObjectReference scheduledTask)
   {
      this.scheduledTask = scheduledTask;
   }
   public String toString()
   {
      StringBuilder sb = new StringBuilder( 80 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskReasonScheduleImpl" ).append( ":\n" );
      sb.append( "name" ).append( " = " ).append( this.name ).append( ",\n" );
      sb.append( "scheduledTask" ).append( " = " );
      // The reference is shown only as class name and identity hash, so its own toString is never
      // called. The null branch keeps getClass() from running on null.
      if (this.scheduledTask == null) {
         sb.append( "null" );
      } else {
         sb.append( this.scheduledTask.getClass().getName() )
            .append( "@" )
            .append( Integer.toHexString( this.scheduledTask.hashCode() ) );
      }
      // The newline goes before "inherited from" here because the line above ends without one.
      sb.append( "\ninherited from " ).append( super.toString() );
      return sb.toString();
   }
}
