package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;

/**
 * Mutable holder for a scheduled task definition. Every field may be null except enabled, which is
 * false after the no-arg constructor.
 */
public class ScheduledTaskSpecImpl extends ScheduledTaskSpec {
   public ScheduledTaskSpecImpl()
   {
      super();
   }

   public ScheduledTaskSpecImpl(String name, String description,
                                boolean enabled, TaskScheduler scheduler,
                                Action action, String notification)
   {
      super();
      this.name = name;
      this.description = description;
      this.enabled = enabled;
      this.scheduler = scheduler;
      this.action = action;
      this.notification = notification;
   }

   /**
    * Keep this value fixed unless the serialized form is meant to change. A different value makes
    * previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public boolean isEnabled()
   {
      return enabled;
   }

   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   public TaskScheduler getScheduler()
   {
      return scheduler;
   }

   public void setScheduler(TaskScheduler scheduler)
   {
      this.scheduler = scheduler;
   }

   public Action getAction()
   {
      return action;
   }

   public void setAction(Action action)
   {
      this.action = action;
   }

   public String getNotification()
   {
      return notification;
   }

   public void setNotification(String notification)
   {
      this.notification = notification;
   }

   /**
    * The constructor and setters store references as given, so the caller still shares the same
    * scheduler and action objects.
    */
   private String name;
   private String description;
   private boolean enabled;
   private TaskScheduler scheduler;
   private Action action;
   private String notification;

   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(240);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler.ScheduledTaskSpecImpl:\n");
      buffer.append("name = "); buffer.append(name); buffer.append(",\n");
      buffer.append("description = "); buffer.append(description); buffer.append(",\n");
      buffer.append("enabled = "); buffer.append(enabled); buffer.append(",\n");
      // The scheduler and action are printed as class name plus hex hash code, not through their
      // own toString. Their fields therefore never appear in this output.
      buffer.append("scheduler = ");
      if (scheduler == null)
         buffer.append("null");
      else
      {
         buffer.append(scheduler.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(scheduler.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("action = ");
      if (action == null)
         buffer.append("null");
      else
      {
         buffer.append(action.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(action.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("notification = "); buffer.append(notification); buffer.append("\n");
      // Superclass output always comes last, after this class's fields.
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
