/*
 * Records runtime details of a scheduled task on top of the name, description, enabled flag,
 * scheduler, action and notification passed to ScheduledTaskInfo. These are references to the
 * scheduled task and entity, last-modified time and user, next and previous run times, state,
 * error, result, progress, and references to the active task and task object. Every value is
 * stored by reference with no checks, and each getter and setter reads or replaces exactly one
 * field. toString prints plain values directly but shows each ManagedObjectReference, the error
 * and the result only as class name, @ and hex hash code, then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class ScheduledTaskInfoImpl extends ScheduledTaskInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Together with entity, activeTask, taskObject, error and result, this is one of the six fields
    * that toString shortens to class name and hash code.
    */
   private ManagedObjectReference scheduledTask;

   private ManagedObjectReference entity;

   private Calendar lastModifiedTime;

   private String lastModifiedUser;

   private Calendar nextRunTime;

   private Calendar prevRunTime;

   /**
    * Null after the empty constructor; toString prints it through its own toString, or as null.
    */
   private TaskInfo.State state;

   /**
    * Held as a value and never thrown here; toString does not call its toString, so the exception
    * message does not appear in the output.
    */
   private Exception error;

   /**
    * Typed as Object, so any value can be stored; toString reports its runtime class name rather
    * than its contents.
    */
   private Object result;

   /**
    * Boxed, so it may be null, which toString prints as null; a value such as 45 prints as 45.
    */
   private Integer progress;

   private ManagedObjectReference activeTask;

   private ManagedObjectReference taskObject;

   /**
    * Leaves every field declared here null; the parent's fields are left to ScheduledTaskInfo's
    * no-argument constructor.
    */
   public ScheduledTaskInfoImpl()
   {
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
                                TaskInfo.State state,
                                Exception error,
                                Object result,
                                Integer progress,
                                ManagedObjectReference activeTask,
                                ManagedObjectReference taskObject)
   {
      // The first six arguments go to ScheduledTaskInfo before the remaining twelve are stored
      // here, since Java requires the super call to come first.
      super(name,
            description,
            enabled,
            scheduler,
            action,
            notification);

      this.scheduledTask = scheduledTask;
      this.entity = entity;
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

   public ManagedObjectReference getScheduledTask()
   {
      return scheduledTask;
   }

   public void setScheduledTask(ManagedObjectReference scheduledTask)
   {
      this.scheduledTask = scheduledTask;
   }

   public ManagedObjectReference getEntity()
   {
      return entity;
   }

   public void setEntity(ManagedObjectReference entity)
   {
      this.entity = entity;
   }

   public Calendar getLastModifiedTime()
   {
      return lastModifiedTime;
   }

   public void setLastModifiedTime(Calendar lastModifiedTime)
   {
      this.lastModifiedTime = lastModifiedTime;
   }

   public String getLastModifiedUser()
   {
      return lastModifiedUser;
   }

   public void setLastModifiedUser(String lastModifiedUser)
   {
      this.lastModifiedUser = lastModifiedUser;
   }

   public Calendar getNextRunTime()
   {
      return nextRunTime;
   }

   public void setNextRunTime(Calendar nextRunTime)
   {
      this.nextRunTime = nextRunTime;
   }

   public Calendar getPrevRunTime()
   {
      return prevRunTime;
   }

   public void setPrevRunTime(Calendar prevRunTime)
   {
      this.prevRunTime = prevRunTime;
   }

   public TaskInfo.State getState()
   {
      return state;
   }

   public void setState(TaskInfo.State state)
   {
      this.state = state;
   }

   public Exception getError()
   {
      return error;
   }

   public void setError(Exception error)
   {
      this.error = error;
   }

   public Object getResult()
   {
      return result;
   }

   public void setResult(Object result)
   {
      this.result = result;
   }

   public Integer getProgress()
   {
      return progress;
   }

   public void setProgress(Integer progress)
   {
      this.progress = progress;
   }

   public ManagedObjectReference getActiveTask()
   {
      return activeTask;
   }

   public void setActiveTask(ManagedObjectReference activeTask)
   {
      this.activeTask = activeTask;
   }

   public ManagedObjectReference getTaskObject()
   {
      return taskObject;
   }

   public void setTaskObject(ManagedObjectReference taskObject)
   {
      this.taskObject = taskObject;
   }

   public String toString() {
      // Capacity 480 is a starting size for the twelve labelled fields; longer output simply grows
      // the buffer.
      StringBuilder objString = new StringBuilder(480);
      
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.ScheduledTaskInfoImpl");
      objString.append(":\n");

      objString.append("scheduledTask = ");
      // The null check is needed because getClass and hashCode would throw NullPointerException on
      // a null reference; a null field prints the word null instead.
      if (scheduledTask == null) {
         objString.append("null");
      } else {
         objString.append(scheduledTask.getClass().getName());
         objString.append("@");
         // Example: a reference whose hashCode is 255 prints as its class name followed by @ff;
         // the object's own toString is never called.
         objString.append(Integer.toHexString(scheduledTask.hashCode()));
      }
      objString.append(",\n");
      objString.append("entity = ");
      if (entity == null) {
         objString.append("null");
      } else {
         objString.append(entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("lastModifiedTime = ");
      // Calendar, String, state and progress values go through String.valueOf, so each prints
      // through its own toString, or as null.
      objString.append(lastModifiedTime);
      objString.append(",\n");
      objString.append("lastModifiedUser = ");
      objString.append(lastModifiedUser);
      objString.append(",\n");
      objString.append("nextRunTime = ");
      objString.append(nextRunTime);
      objString.append(",\n");
      objString.append("prevRunTime = ");
      objString.append(prevRunTime);
      objString.append(",\n");
      objString.append("state = ");
      objString.append(state);
      objString.append(",\n");
      objString.append("error = ");
      // Unlike the Calendar fields, error is shortened the same way as the references, so its
      // output contains no exception message.
      if (error == null) {
         objString.append("null");
      } else {
         objString.append(error.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(error.hashCode()));
      }
      objString.append(",\n");
      objString.append("result = ");
      // Result follows the same pattern, so a String result, for example, shows as
      // java.lang.String@ and a hex hash code rather than its text.
      if (result == null) {
         objString.append("null");
      } else {
         objString.append(result.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(result.hashCode()));
      }
      objString.append(",\n");
      objString.append("progress = ");
      objString.append(progress);
      objString.append(",\n");
      objString.append("activeTask = ");
      if (activeTask == null) {
         objString.append("null");
      } else {
         objString.append(activeTask.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(activeTask.hashCode()));
      }
      objString.append(",\n");
      objString.append("taskObject = ");
      // The last field gets no trailing comma; the newline before the inherited-from line closes
      // the list.
      if (taskObject == null) {
         objString.append("null");
      } else {
         objString.append(taskObject.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(taskObject.hashCode()));
      }

      objString.append("\ninherited from ");
      // The parent's text comes last, after an inherited-from line, so the fields set through the
      // super constructor follow these twelve.
      objString.append(super.toString());

      return objString.toString();
   }
}
