package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Snapshot of one task's state. Every field can be null: both references, the exception, the
 * result and both times. progress is an Integer, so null (not reported) stays distinct from 0.
 */
public class TaskInfoImpl extends DynamicDataImpl implements TaskInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Task Key
    */
   private String key;

   /**
    * Full Task Path
    */
   private ManagedObjectReference task;

   /**
    * Managed object that will be changed by the task.
    */
   private ManagedObjectReference object;

   /**
    * Error description if the task was not succesful. An invalid state Fault is
    * returned for any failed request to retrieve the task and reference it's
    * reason for failure.
    */
   private Exception error;

   /**
    * Result of the task. TaskInfo.result is optional, but its type is any data object
    * type (or list of objects) 
    * associated with the task on task completion/failure which specifies the 
    * SMS specific information that can be used for further processing or just informing
    * about the state. For example output of some of the job tracker related tasks.
    */
   private Object result;

   /**
    * Date and time when this task first started running. This value might get un-set when
    * required by the Task Manager. The list of pre-existing tasks returned
    * as TaskInfo[] will not have startTime set. This value will be set only when queried
    * with a TaskId. A flag would be set by the manager private to it to indicate
    * that startTime cannot be set.
    */
   private Calendar startTime;

   /**
    * Date and time when this task completed. Present if state is in "success" or "error".
    */
   private Calendar completionTime;

   /**
    * Current state of the task.
    */
   private String state;

   /**
    * Optional value to report the current progress of the task. The value is measured as
    * percentage points (0 - 100). <code>TaskInfo.progress</code> is set before the
    * task goes into "success" or "error" state.
    */
   private Integer progress;

   /**
    * Default constructor.
    */
   public TaskInfoImpl() {
   }

   /**
    * All-args constructor
    */
   public TaskInfoImpl(
      String key,
      ManagedObjectReference task,
      ManagedObjectReference object,
      Exception error,
      Object result,
      Calendar startTime,
      Calendar completionTime,
      String state,
      Integer progress
   ) {
      // Stored as passed. Nothing here ties state to completionTime or to error. Progress is not
      // limited to 0..100, so values such as 150 or -1 are kept as given.
      this.key = key;
      this.task = task;
      this.object = object;
      this.error = error;
      this.result = result;
      this.startTime = startTime;
      this.completionTime = completionTime;
      this.state = state;
      this.progress = progress;
   }

   /**
    * @return Task Key
    */
   @Override
   public String getKey() {
      return key;
   }

   /**
    * @param key Task Key
    */
   @Override
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * @return Full Task Path
    */
   @Override
   public ManagedObjectReference getTask() {
      return task;
   }

   /**
    * @param task Full Task Path
    */
   @Override
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   /**
    * @return Managed object that will be changed by the task.
    */
   @Override
   public ManagedObjectReference getObject() {
      return object;
   }

   /**
    * @param object Managed object that will be changed by the task.
    */
   @Override
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   /**
    * @return Error description if the task was not succesful. An invalid state Fault is
    * returned for any failed request to retrieve the task and reference it's
    * reason for failure.
    */
   @Override
   public Exception getError() {
      return error;
   }

   /**
    * @param error Error description if the task was not succesful. An invalid state Fault is
    * returned for any failed request to retrieve the task and reference it's
    * reason for failure.
    */
   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * @return Result of the task. TaskInfo.result is optional, but its type is any data object
    * type (or list of objects) 
    * associated with the task on task completion/failure which specifies the 
    * SMS specific information that can be used for further processing or just informing
    * about the state. For example output of some of the job tracker related tasks.
    */
   @Override
   public Object getResult() {
      return result;
   }

   /**
    * @param result Result of the task. TaskInfo.result is optional, but its type is any data object
    * type (or list of objects) 
    * associated with the task on task completion/failure which specifies the 
    * SMS specific information that can be used for further processing or just informing
    * about the state. For example output of some of the job tracker related tasks.
    */
   @Override
   public void setResult(Object result) {
      this.result = result;
   }

   /**
    * @return Date and time when this task first started running. This value might get un-set when
    * required by the Task Manager. The list of pre-existing tasks returned
    * as TaskInfo[] will not have startTime set. This value will be set only when queried
    * with a TaskId. A flag would be set by the manager private to it to indicate
    * that startTime cannot be set.
    */
   @Override
   public Calendar getStartTime() {
      // Returns the stored Calendar itself, not a copy. Changing the returned Calendar changes
      // this task's start time; the same holds for completionTime.
      return startTime;
   }

   /**
    * @param startTime Date and time when this task first started running. This value might get un-set when
    * required by the Task Manager. The list of pre-existing tasks returned
    * as TaskInfo[] will not have startTime set. This value will be set only when queried
    * with a TaskId. A flag would be set by the manager private to it to indicate
    * that startTime cannot be set.
    */
   @Override
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   /**
    * @return Date and time when this task completed. Present if state is in "success" or "error".
    */
   @Override
   public Calendar getCompletionTime() {
      return completionTime;
   }

   /**
    * @param completionTime Date and time when this task completed. Present if state is in "success" or "error".
    */
   @Override
   public void setCompletionTime(Calendar completionTime) {
      this.completionTime = completionTime;
   }

   /**
    * @return Current state of the task.
    */
   @Override
   public String getState() {
      return state;
   }

   /**
    * @param state Current state of the task.
    */
   @Override
   public void setState(String state) {
      this.state = state;
   }

   /**
    * @return Optional value to report the current progress of the task. The value is measured as
    * percentage points (0 - 100). <code>TaskInfo.progress</code> is set before the
    * task goes into "success" or "error" state.
    */
   @Override
   public Integer getProgress() {
      return progress;
   }

   /**
    * @param progress Optional value to report the current progress of the task. The value is measured as
    * percentage points (0 - 100). <code>TaskInfo.progress</code> is set before the
    * task goes into "success" or "error" state.
    */
   @Override
   public void setProgress(Integer progress) {
      // No range check is made: setProgress(150) stores 150, and null clears the value.
      this.progress = progress;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.impl.sms.TaskInfoImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("task = ");
      // task, object, error and result are printed only as class name, "@" and hashCode in hex.
      // For example, a hash of 255 prints as ff. Their own toString is never called, so nested
      // contents stay out of the text. A null prints as null.
      if (this.task == null) {
         objString.append("null");
      } else {
         objString.append(this.task.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.task.hashCode()));
      }
      objString.append(",\n");
      objString.append("object = ");
      if (this.object == null) {
         objString.append("null");
      } else {
         objString.append(this.object.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.object.hashCode()));
      }
      objString.append(",\n");
      objString.append("error = ");
      if (this.error == null) {
         objString.append("null");
      } else {
         objString.append(this.error.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.error.hashCode()));
      }
      objString.append(",\n");
      objString.append("result = ");
      if (this.result == null) {
         objString.append("null");
      } else {
         objString.append(this.result.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.result.hashCode()));
      }
      objString.append(",\n");
      objString.append("startTime = ");
      // Calendar values are appended through Calendar.toString, which lists every calendar field.
      // These two lines make up much of the output.
      objString.append(this.startTime);
      objString.append(",\n");
      objString.append("completionTime = ");
      objString.append(this.completionTime);
      objString.append(",\n");
      objString.append("state = ");
      objString.append(this.state);
      objString.append(",\n");
      objString.append("progress = ");
      // A null progress prints as null; a set value prints in decimal.
      objString.append(this.progress);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
