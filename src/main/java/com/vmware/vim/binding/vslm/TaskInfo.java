package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;

import java.util.Calendar;

@versionClass(version14.class)
@wsdlName("VslmTaskInfo")
@propertyOrder({
    "key", "task", "description", "name", "descriptionId", "entity", "entityName", "locked", "state", "cancelled",
    "cancelable", "error", "result", "progress", "reason", "queueTime", "startTime", "completeTime", "eventChainId",
    "changeTag", "parentTaskKey", "rootTaskKey", "activationId"
})
@data
public interface TaskInfo extends DynamicData {

   /**
    * Task state
    */
   @wsdlName("VslmTaskInfoState")
   @versionClass(version14.class)
   public static enum State {
      /**
       * Waiting to run. startTime and completeTime are both still unset, so queueTime is the only
       * timestamp that carries a value in this state.
       */
      queued,

      /**
       * Started but not yet finished. startTime is set, completeTime stays unset, and progress,
       * when present, gives the percentage completed so far.
       */
      running,

      /**
       * Finished without failure. completeTime is set and result holds any method-specific output,
       * which may be absent for methods that return nothing.
       */
      success,

      /**
       * Finished with a failure. completeTime is set and error holds the reason. The cancelled and
       * cancelable flags are kept apart from this enum, and no state value implies either one.
       */
      error,
   }


   /**
    * Get task key
    */
   @versionClass(version14.class)
   String getKey();

   /**
    * @see #getKey()
    */
   @versionClass(version14.class)
   void setKey(
      String value);


   /**
    * Returns task MO reference
    */
   @managedObjectType("com.vmware.vim.binding.vslm.Task")
   @versionClass(version14.class)
   ManagedObjectReference getTask();

   /**
    * @see #getTask()
    */
   @managedObjectType("com.vmware.vim.binding.vslm.Task")
   @versionClass(version14.class)
   void setTask(
      ManagedObjectReference value);


   /**
    * A description of the task
    */
   @optional
   @versionClass(version14.class)
   LocalizableMessage getDescription();

   /**
    * @see #getDescription()
    */
   @optional
   @versionClass(version14.class)
   void setDescription(
      LocalizableMessage value);


   /**
    * Returns the name of the task
    */
   @optional
   @versionClass(version14.class)
   MethodName getName();

   /**
    * @see #getName()
    */
   @optional
   @versionClass(version14.class)
   void setName(
      MethodName value);


   /**
    * Unique ID for the operation
    */
   @versionClass(version14.class)
   String getDescriptionId();

   /**
    * @see #getDescriptionId()
    */
   @versionClass(version14.class)
   void setDescriptionId(
      String value);


   /**
    * The primary managed entity targeted by the task
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version14.class)
   ManagedObjectReference getEntity();

   /**
    * @see #getEntity()
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version14.class)
   void setEntity(
      ManagedObjectReference value);


   /**
    * Name of the entity targeted by the task
    */
   @optional
   @versionClass(version14.class)
   String getEntityName();

   /**
    * @see #getEntityName()
    */
   @optional
   @versionClass(version14.class)
   void setEntityName(
      String value);


   /**
    * Represents the managed entities that this task has locked.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version14.class)
   ManagedObjectReference[] getLocked();

   /**
    * @see #getLocked()
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version14.class)
   void setLocked(
      ManagedObjectReference[] value);


   /**
    * Represents the current execution state.
    */
   @versionClass(version14.class)
   TaskInfo.State getState();

   /**
    * @see #getState()
    */
   @versionClass(version14.class)
   void setState(
      TaskInfo.State value);


   /**
    * Whether the task has been cancelled.
    */
   @versionClass(version14.class)
   boolean isCancelled();

   /**
    * @see #isCancelled()
    */
   @versionClass(version14.class)
   void setCancelled(
      boolean value);


   /**
    * Returns true if the task can be cancelled.
    */
   @versionClass(version14.class)
   boolean isCancelable();

   /**
    * @see #isCancelable()
    */
   @versionClass(version14.class)
   void setCancelable(
      boolean value);


   /**
    * If the task did not complete successfully, then this property contains the error
    * that describes why the task did not complete successfully.
    */
   @optional
   @versionClass(version14.class)
   Exception getError();

   /**
    * @see #getError()
    */
   @optional
   @versionClass(version14.class)
   void setError(
      Exception value);


   /**
    * If the task finishes successfully, this contains the method-specific results of the
    * task, if any.
    */
   @optional
   @versionClass(version14.class)
   Object getResult();

   /**
    * @see #getResult()
    */
   @optional
   @versionClass(version14.class)
   void setResult(
      Object value);


   /**
    * The percentage completion of the task.
    */
   @optional
   @versionClass(version14.class)
   Integer getProgress();

   /**
    * @see #getProgress()
    */
   @optional
   @versionClass(version14.class)
   void setProgress(
      Integer value);


   /**
    * Indicates the cause of task initiation
    */
   @versionClass(version14.class)
   TaskReason getReason();

   /**
    * @see #getReason()
    */
   @versionClass(version14.class)
   void setReason(
      TaskReason value);


   /**
    * Time at which task was queued.
    */
   @versionClass(version14.class)
   Calendar getQueueTime();

   /**
    * @see #getQueueTime()
    */
   @versionClass(version14.class)
   void setQueueTime(
      Calendar value);


   /**
    * Time at which task started running. Unset if task has not started running yet.
    */
   @optional
   @versionClass(version14.class)
   Calendar getStartTime();

   /**
    * @see #getStartTime()
    */
   @optional
   @versionClass(version14.class)
   void setStartTime(
      Calendar value);


   /**
    * Time at which task completed (whether successfully or with a failure). Unset if
    * task is still running.
    */
   @optional
   @versionClass(version14.class)
   Calendar getCompleteTime();

   /**
    * @see #getCompleteTime()
    */
   @optional
   @versionClass(version14.class)
   void setCompleteTime(
      Calendar value);


   /**
    * Event chain ID associated with the task.
    */
   @versionClass(version14.class)
   int getEventChainId();

   /**
    * @see #getEventChainId()
    */
   @versionClass(version14.class)
   void setEventChainId(
      int value);


   /**
    * If set, this is the client token associated with this task.
    */
   @optional
   @versionClass(version14.class)
   String getChangeTag();

   /**
    * @see #getChangeTag()
    */
   @optional
   @versionClass(version14.class)
   void setChangeTag(
      String value);


   /**
    * Task key of the parent task (if any).
    */
   @optional
   @versionClass(version14.class)
   String getParentTaskKey();

   /**
    * @see #getParentTaskKey()
    */
   @optional
   @versionClass(version14.class)
   void setParentTaskKey(
      String value);


   /**
    * Task key of the root/ultimate parent task (if any).
    */
   @optional
   @versionClass(version14.class)
   String getRootTaskKey();

   /**
    * @see #getRootTaskKey()
    */
   @optional
   @versionClass(version14.class)
   void setRootTaskKey(
      String value);


   /**
    * The activation-id (if any) under which the task is executing.
    */
   @optional
   @versionClass(version14.class)
   String getActivationId();

   /**
    * @see #getActivationId()
    */
   @optional
   @versionClass(version14.class)
   void setActivationId(
      String value);

}
