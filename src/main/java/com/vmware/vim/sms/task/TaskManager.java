package com.vmware.vim.sms.task;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/*
 * This interface provides methods realted to scheduling, monitoring and updating a new
 * SMS Task
 */
public interface TaskManager
{      
   /**
    * Creates the SMS Task and schedules its execution.
    * @param obj - Managed Object on which the task is submitted
    * @param methodName - Method being scheduled
    * @param params - Parameter of this method
    * @return Object that represents the schedule Task
    */
   public TaskImpl scheduleTask(ManagedObject obj, String methodName, Object[] params);

   /**
    * Creates the SMS Task and schedules a method that takes no parameter besides the task.
    */
   public default TaskImpl scheduleTask(ManagedObject obj, String methodName) {
      return scheduleTask(obj, methodName, new Object[0]);
   }
   
   /**
    * Creates the SMS Task and schedules its execution for a VASA
    * Provider
    * @param obj - Managed Object on which the task is submitted
    * @param methodName - Method being scheduled
    * @param params - Parameter of this method
    * @param providerUid - VASA provider UID
    * @return Object that represents the schedule Task
    */
   public TaskImpl scheduleTask(ManagedObject obj, String methodName,
         Object[] params, String providerUid) throws Exception;
   
   /**
    * Schedules a mapping task between SMS task and VASA task of a 
    * VASA provider
    * @param obj - Managed Object on which the task is submitted
    * @param methodName - Method being scheduled
    * @param vasaTaskId - VASA task ID
    * @param providerUid - VASA provider UID
    * @return Object that represents the schedule Task
    */
   public TaskImpl scheduleMappingTask(ManagedObject obj, 
         String methodName, String vasaTaskId, String providerUid) throws Exception;
   
   /**
    * List of recently executed or currently executing tasks (active/completed tasks)
    * @return List of recently executed or currently executing tasks 
    */
   public ManagedObjectReference[] queryRecentTasks();
   
   /**
    * Marks the given task as completed
    * @param task - Recently completed task
    */
   public void markTaskCompleted(ManagedObjectReference task);
   
   /**
    * Handler for provider-backed tasks. TaskImpl reads it once in its constructor to detect and
    * refresh those tasks, so it must be set before tasks are created.
    */
   public ProviderTaskHandler getProviderTaskHandler();
}
