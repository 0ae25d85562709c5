package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonSchedule;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The Implementation for the 
 * <code>vim.TaskReasonSchedule</code> data object type.
 *
 */
public class TaskReasonScheduleImpl 
extends TaskReasonSchedule {

   /**
    * Changing this value makes instances serialized with the current value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String name;
   /**
    * Stored by reference exactly as passed in; both the constructor and the setter accept null.
    */
   private ManagedObjectReference scheduledTask;
   
   /**
    * The default constructor
    *
    */
   public TaskReasonScheduleImpl() {
      super();
   }
   
   /**
    * Fully parameterized constructor
    *
    * @param name -
    * @param scheduledTask -
    */
   public TaskReasonScheduleImpl(
      String name,
      ManagedObjectReference scheduledTask
   ) {
      super();
      this.name = name;
      this.scheduledTask = scheduledTask;
   }

   /**
    * @return the name
    */
   public String getName() {
      return this.name;
   }

   /**
    * @param name the name to set
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the scheduledTask
    */
   public ManagedObjectReference getScheduledTask() {
      return this.scheduledTask;
   }

   /**
    * @param scheduledTask the scheduledTask to set
    */
   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   /**
    *
    * @return a faithful string representation of
    *    this <code>TaskReasonScheduleImpl</code> object. 
    */
   public String toString() {
      final StringBuilder sb = new StringBuilder (80);
      sb.append("com.vmware.vim.binding.impl.vim.TaskReasonScheduleImpl");
      sb.append(":\n");
      sb.append("name = ");
      sb.append(name);
      sb.append(",\n");
      sb.append("scheduledTask = ");
      // The task reference prints as class name and hash code instead of its own toString, so its
      // contents never show here; null prints as "null".
      if (scheduledTask == null) {
         sb.append("null");
      } else {
         sb.append(scheduledTask.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(scheduledTask.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      // Superclass fields are appended after this class's own fields, behind the "inherited from"
      // marker.
      sb.append(super.toString());
      return sb.toString();
   }
}
