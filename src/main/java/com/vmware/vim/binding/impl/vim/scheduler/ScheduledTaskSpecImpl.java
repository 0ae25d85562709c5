package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;

/**
 * Mutable holder for a scheduled task. Every field may be null except enabled, which the
 * no-argument constructor leaves false.
 */
public class ScheduledTaskSpecImpl extends ScheduledTaskSpec {

/**
 * Changing this value makes previously serialized instances fail to deserialize.
 */
private static final long serialVersionUID = 1L;

   private String name ;
   private String description ;
   private boolean enabled ;
   private TaskScheduler scheduler ;
   private Action action ;
   private String notification ;

   public ScheduledTaskSpecImpl() {
   }

   /**
    * Each argument is stored as given; scheduler and action stay shared with the caller, so later
    * changes to them show through the getters.
    */
   public ScheduledTaskSpecImpl(
      String name,
      String description,
      boolean enabled,
      TaskScheduler scheduler,
      Action action,
      String notification
   ) {

      this.name = name;
      this.description = description;
      this.enabled = enabled;
      this.scheduler = scheduler;
      this.action = action;
      this.notification = notification;
   }

   public String getName() {
      return this.name;
   }
   public void setName(String name) {
      this.name = name;
   }


   public String getDescription() {
      return this.description;
   }
   public void setDescription(String description) {
      this.description = description;
   }


   public boolean isEnabled() {
      return this.enabled;
   }
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }


   public TaskScheduler getScheduler() {
      return this.scheduler;
   }
   public void setScheduler(TaskScheduler scheduler) {
      this.scheduler = scheduler;
   }


   public Action getAction() {
      return this.action;
   }
   public void setAction(Action action) {
      this.action = action;
   }


   public String getNotification() {
      return this.notification;
   }
   public void setNotification(String notification) {
      this.notification = notification;
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.ScheduledTaskSpecImpl");
      objString.append(":\n");
      objString.append("name");
      objString.append(" = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("description");
      objString.append(" = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("enabled");
      objString.append(" = ");
      objString.append(this.enabled);
      objString.append(",\n");
      objString.append("scheduler");
      objString.append(" = ");
      // Nested objects print as class name and hex hash code rather than their own text, which
      // keeps the output one level deep; null prints as "null".
      if (this.scheduler == null) {
         objString.append("null");
      }
      else {
         objString.append(this.scheduler.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.scheduler.hashCode()));
      }
      objString.append(",\n");
      objString.append("action");
      objString.append(" = ");
      if (this.action == null) {
         objString.append("null");
      }
      else {
         objString.append(this.action.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.action.hashCode()));
      }
      objString.append(",\n");
      objString.append("notification");
      objString.append(" = ");
      objString.append(this.notification);
      // The last field ends with a bare newline instead of ",\n", and the superclass text follows
      // after "inherited from ".
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
