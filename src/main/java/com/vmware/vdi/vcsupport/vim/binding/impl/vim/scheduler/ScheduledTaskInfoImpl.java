package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Full state of one scheduled task. It holds the spec fields passed to ScheduledTaskSpecImpl
 * (name, description, enabled flag, scheduler, action, notification) plus run times and current
 * task status. Every value is stored as given, with no validation and no copying.
 */
public class ScheduledTaskInfoImpl extends ScheduledTaskInfo {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference scheduledTask;
   private ManagedObjectReference entity;
   private Calendar lastModifiedTime;
   private String lastModifiedUser;
   private Calendar nextRunTime;
   private Calendar prevRunTime;
   private com.vmware.vim.binding.vim.TaskInfo.State state;
   private Exception error;
   private Object result;
   /**
    * Integer rather than int, so progress can be null as well as 0.
    */
   private Integer progress;
   private ManagedObjectReference activeTask;
   private ManagedObjectReference taskObject;

   /**
    * All fields start as null, including progress.
    */
   public ScheduledTaskInfoImpl() {
   }

   public ScheduledTaskInfoImpl(String name,
                                 String description,
                                 boolean enabled,
                                 TaskScheduler scheduler,
                                 Action action,
                                 String notification,
                                 ManagedObjectReference scheduledTask,
                                 ManagedObjectReference entity,
                                 Calendar lastModifiedTime,
                                 String lastModifiedUser,
                                 Calendar nextRunTime,
                                 Calendar prevRunTime,
                                 com.vmware.vim.binding.vim.TaskInfo.State state,
                                 Exception error,
                                 Object result,
                                 Integer progress,
                                 ManagedObjectReference activeTask,
                                 ManagedObjectReference taskObject) {
      // The six spec fields go to ScheduledTaskSpecImpl first. The other twelve are assigned after
      // it returns.
      super(name, description, enabled, scheduler, action, notification, scheduledTask, entity, lastModifiedTime, lastModifiedUser, nextRunTime, prevRunTime, state, error, result, progress, activeTask, taskObject);

      this.scheduledTask = scheduledTask;
      this.entity = entity;
      // Calendars are kept by reference, so later changes to the caller's Calendar show up here.
      this.lastModifiedTime = lastModifiedTime;
      this.lastModifiedUser = lastModifiedUser;
      this.nextRunTime = nextRunTime;
      this.prevRunTime = prevRunTime;
      this.state = state;
      this.error = error;
      this.result = result;
      this.progress = progress;
      this.activeTask = activeTask;
      this.taskObject = taskObject;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getScheduledTask
    */
   @Override
   public ManagedObjectReference getScheduledTask() {
      return scheduledTask;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setScheduledTask
    */
   @Override
   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getEntity
    */
   @Override
   public ManagedObjectReference getEntity() {
      return entity;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setEntity
    */
   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getLastModifiedTime
    */
   @Override
   public Calendar getLastModifiedTime() {
      return lastModifiedTime;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setLastModifiedTime
    */
   @Override
   public void setLastModifiedTime(Calendar lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getLastModifiedUser
    */
   @Override
   public String getLastModifiedUser() {
      return lastModifiedUser;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setLastModifiedUser
    */
   @Override
   public void setLastModifiedUser(String lastModifiedUser) {
      this.lastModifiedUser = lastModifiedUser;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getNextRunTime
    */
   @Override
   public Calendar getNextRunTime() {
      return nextRunTime;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setNextRunTime
    */
   @Override
   public void setNextRunTime(Calendar nextRunTime) {
      this.nextRunTime = nextRunTime;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getPrevRunTime
    */
   @Override
   public Calendar getPrevRunTime() {
      return prevRunTime;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setPrevRunTime
    */
   @Override
   public void setPrevRunTime(Calendar prevRunTime) {
      this.prevRunTime = prevRunTime;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getState
    */
   @Override
   public com.vmware.vim.binding.vim.TaskInfo.State getState() {
      return state;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setState
    */
   @Override
   public void setState(com.vmware.vim.binding.vim.TaskInfo.State state) {
      this.state = state;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getError
    */
   @Override
   public Exception getError() {
      return error;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setError
    */
   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getResult
    */
   @Override
   public Object getResult() {
      return result;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setResult
    */
   @Override
   public void setResult(Object result) {
      this.result = result;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getProgress
    */
   @Override
   public Integer getProgress() {
      return progress;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setProgress
    */
   @Override
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getActiveTask
    */
   @Override
   public ManagedObjectReference getActiveTask() {
      return activeTask;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setActiveTask
    */
   @Override
   public void setActiveTask(ManagedObjectReference activeTask) {
      this.activeTask = activeTask;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#getTaskObject
    */
   @Override
   public ManagedObjectReference getTaskObject() {
      return taskObject;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo#setTaskObject
    */
   @Override
   public void setTaskObject(ManagedObjectReference taskObject) {
      this.taskObject = taskObject;
   }

   @Override
   public String toString() {
      // 480 is only the starting capacity. Calendar text and the inherited output can push past
      // it, and the builder then grows.
      StringBuilder sb = new StringBuilder(480);

      sb.append(ScheduledTaskInfoImpl.class.getName()).append(":\n");

      // For references, the error and the result, only the runtime class name and the hash code in
      // hex are printed. Their own toString is never called, so nested output stays out of this
      // text.
      sb.append("scheduledTask = ");
      // This check is needed because getClass on null throws NullPointerException. Plain fields
      // print "null" through append without a check.
      if (scheduledTask == null) {
         sb.append("null");
      } else {
         sb.append(scheduledTask.getClass().getName()).append("@").append(Integer.toHexString(scheduledTask.hashCode()));
      }
      sb.append(",\n");

      sb.append("entity = ");
      if (entity == null) {
         sb.append("null");
      } else {
         sb.append(entity.getClass().getName()).append("@").append(Integer.toHexString(entity.hashCode()));
      }
      sb.append(",\n");

      sb.append("lastModifiedTime = ").append(lastModifiedTime).append(",\n");

      sb.append("lastModifiedUser = ").append(lastModifiedUser).append(",\n");

      sb.append("nextRunTime = ").append(nextRunTime).append(",\n");

      sb.append("prevRunTime = ").append(prevRunTime).append(",\n");

      sb.append("state = ").append(state).append(",\n");

      sb.append("error = ");
      if (error == null) {
         sb.append("null");
      } else {
         // The exception's message is not shown, only its class and hash.
         sb.append(error.getClass().getName()).append("@").append(Integer.toHexString(error.hashCode()));
      }
      sb.append(",\n");

      sb.append("result = ");
      if (result == null) {
         sb.append("null");
      } else {
         // result can hold any type. The same class@hash form is used whatever it holds.
         sb.append(result.getClass().getName()).append("@").append(Integer.toHexString(result.hashCode()));
      }
      sb.append(",\n");

      // A null progress prints "null" through append, so no check is needed.
      sb.append("progress = ").append(progress).append(",\n");

      sb.append("activeTask = ");
      if (activeTask == null) {
         sb.append("null");
      } else {
         sb.append(activeTask.getClass().getName()).append("@").append(Integer.toHexString(activeTask.hashCode()));
      }
      sb.append(",\n");

      sb.append("taskObject = ");
      if (taskObject == null) {
         sb.append("null");
      } else {
         sb.append(taskObject.getClass().getName()).append("@").append(Integer.toHexString(taskObject.hashCode()));
      }
      // The last field ends with a newline instead of ",\n", matching the other classes before the
      // inherited part.
      sb.append("\n");

      // The spec fields and the rest of the chain follow here, printed by the superclass toString.
      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
