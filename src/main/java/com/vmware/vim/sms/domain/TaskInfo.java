package com.vmware.vim.sms.domain;

import java.util.Calendar;

/**
 * The TaskInfo data object class.
 *
 */
public class TaskInfo {

   /**
    * Unset fields keep Java defaults: null for references, false for the flags and 0 for progress.
    * A task never filled in therefore reads as not cancelable, not cancelled and 0 percent done.
    */
   private String name;

   private boolean cancelable;

   private boolean cancelled;

   private boolean progressUpdateAvailable;

   private Calendar startTime;

   /**
    * taskState is a plain String. The listed states are not enforced here, so comparisons must
    * match the exact spelling and case the producer used.
    */
   private String taskState;

   private Calendar estimatedTimeToComplete;

   /**
    * error and result are typed Object. Readers must cast to whatever the producer stored, and
    * toString shows them only through their own toString.
    */
   private Object error;

   private String taskId;

   private Object result;

   /**
    * Nothing here bounds progress to 0..100 or ties it to progressUpdateAvailable. A 0 read back
    * cannot be told apart from a value never set.
    */
   private int progress;

   private String arrayId;

   /**
    * Gets the name of the task, e.g., createProfile.
    *
    * @return
    *    the name of the task
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the name of the task, e.g., createProfile.
    *
    * @param name
    *    the name of the task
    */
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Gets the flag indicating if the task is cancelable.
    *
    * @return
    *    the cancelable flag of the task
    */
   public boolean getCancelable() {
      return cancelable;
   }

   /**
    * Sets the flag indicating if the task is cancelable.
    *
    * @param cancelable
    *    the cancelable flag of the task
    */
   public void setCancelable(final boolean cancelable) {
      this.cancelable = cancelable;
   }

   /**
    * Gets the flag indicating if the task is cancelled.
    *
    * @return
    *    the cancelled flag of the task
    */
   public boolean getCancelled() {
      return cancelled;
   }

   /**
    * Sets the flag indicating if the task is cancelled.
    *
    * @param cancelled
    *    the cancelled flag of the task
    */
   public void setCancelled(final boolean cancelled) {
      this.cancelled = cancelled;
   }

   /**
    * Gets the flag indicating if progress update is available for the task.
    *
    * @return
    *    the progressUpdateAvailable flag of the task
    */
   public boolean getProgressUpdateAvailable() {
      return progressUpdateAvailable;
   }

   /**
    * Sets the flag indicating if progress update is available for the task.
    *
    * @param progressUpdateAvailable
    *    the progressUpdateAvailable flag of the task
    */
   public void setProgressUpdateAvailable(final boolean progressUpdateAvailable) {
      this.progressUpdateAvailable = progressUpdateAvailable;
   }

   /**
    * Gets the start time of the task.
    *
    * @return
    *    the start time of the task.
    */
   public Calendar getStartTime() {
      return startTime;
   }

   /**
    * Sets the start time of the task.
    *
    * @param startTime
    *    the start time of the task.
    */
   public void setStartTime(final Calendar startTime) {
      // The caller's Calendar is kept as is, not copied. Changing that Calendar later changes this
      // task's start time too.
      this.startTime = startTime;
   }

   /**
    * Gets the task state. Possible values are:
    * <ul>
    * <li>INITIALIZED</li>
    * <li>RUNNING</li>
    * <li>SUCCESS</li>
    * <li>FAILED</li>
    * <li>CANCELED</li>
    * <li>CANCELING</li>
    * </ul>
    *
    * @return
    *    the state of the task
    */
   public String getTaskState() {
      return taskState;
   }

   /**
    * Sets the task state. Possible values are:
    * <ul>
    * <li>INITIALIZED</li>
    * <li>RUNNING</li>
    * <li>SUCCESS</li>
    * <li>FAILED</li>
    * <li>CANCELED</li>
    * <li>CANCELING</li>
    * </ul>
    *
    * @param   taskState
    *    the state of the task
    */
   public void setTaskState(final String taskState) {
      this.taskState = taskState;
   }

   /**
    * Gets an estimated time when the task is going to finish. It's only valid
    * if the progressUpdateAvailable flag is set to true.
    *
    * @return
    *    the estimated time to complete the task
    */
   public Calendar getEstimatedTimeToComplete() {
      return estimatedTimeToComplete;
   }

   /**
    * Sets an estimated time when the task is going to finish. It's only valid
    * if the progressUpdateAvailable flag is set to true.
    *
    * @param   estimatedTimeToComplete
    *    the estimated time to complete the task
    */
   public void setEstimatedTimeToComplete(final Calendar estimatedTimeToComplete) {
      // Like startTime, the Calendar is shared with the caller rather than copied.
      this.estimatedTimeToComplete = estimatedTimeToComplete;
   }

   /**
    * Gets the error that happened on the task, otherwise null.
    *
    * @return
    *    the error if the task has failed; otherwise, null
    */
   public Object getError() {
      return error;
   }

   /**
    * Sets the error that happened on the task, otherwise null.
    *
    * @param    error
    *    the error if the task has failed; otherwise, null
    */
   public void setError(final Object error) {
      this.error = error;
   }

   /**
    * Gets the task Id.
    *
    * @return
    *    the task ID
    */
   public String getTaskId() {
      return taskId;
   }

   /**
    * Sets the task Id.
    *
    * @param taskId
    *    the task ID
    */
   public void setTaskId(final String taskId) {
      this.taskId = taskId;
   }

   /**
    * Gets the result of the task if the task is finished successfully,
    * otherwise null.
    *
    * @return
    *    the result if the task has finished successfully; otherwise, null
    */
   public Object getResult() {
      return result;
   }

   /**
    * Sets the result of the task if the task is finished successfully,
    * otherwise null.
    *
    * @param result
    *    the result if the task has finished successfully; otherwise, null
    */
   public void setResult(final Object result) {
      this.result = result;
   }

   /**
    * Gets the percentage of the work done to complete the task. It's only
    * valid if the progressUpdateAvailable flag is set to true.
    *
    * @return
    *    the percentage of work done on the task
    */
   public int getProgress() {
      return progress;
   }

   /**
    * Sets the percentage of the work done to complete the task. It's only
    * valid if the progressUpdateAvailable flag is set to true.
    *
    * @param progress
    *    the percentage of work done on the task
    */
   public void setProgress(final int progress) {
      this.progress = progress;
   }

   /**
    * Gets the arrayId that is resource id of array or VASA Provider.
    *
    * @return
    *    the array ID
    */
   public String getArrayId() {
      return arrayId;
   }

   /**
    * Sets the arrayId that is resource id of array or VASA Provider.
    *
    * @param arrayId
    *    the array ID
    */
   public void setArrayId(final String arrayId) {
      this.arrayId = arrayId;
   }

   /**
    * Retrieves String type of the TaskInfo object.
    *
    * @return
    *    String type of the TaskInfo object
    */
   @Override
   public String toString() {
      // Fields print in declaration order and null references print as "null". The Calendars print
      // their full internal state rather than a formatted date, so expect long output.
      StringBuilder builder = new StringBuilder();
      builder.append("TaskInfo [name=");
      builder.append(name);
      builder.append(", cancelable=");
      builder.append(cancelable);
      builder.append(", cancelled=");
      builder.append(cancelled);
      builder.append(", progressUpdateAvailable=");
      builder.append(progressUpdateAvailable);
      builder.append(", startTime=");
      builder.append(startTime);
      builder.append(", taskState=");
      builder.append(taskState);
      builder.append(", estimatedTimeToComplete=");
      builder.append(estimatedTimeToComplete);
      builder.append(", error=");
      builder.append(error);
      builder.append(", taskId=");
      builder.append(taskId);
      builder.append(", result=");
      builder.append(result);
      builder.append(", progress=");
      builder.append(progress);
      builder.append(", arrayId=");
      builder.append(arrayId);
      builder.append("]");
      return builder.toString();
   }
}
