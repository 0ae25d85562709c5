package com.vmware.vim.sms.task;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Keeps each task reference in activeTasks until markTaskCompleted moves it into the completed
 * cache. Both structures are only touched under taskLock.
 */
public class TaskManagerImpl
   implements TaskManager
{
   private final static Logger log = LoggerFactory.getLogger(TaskManagerImpl.class);

   private AdapterServer                     adapterServer;
   private ThreadPoolExecutor                threadPool;

   // Data structure to keep track of all active tasks
   private final List< ManagedObjectReference > activeTasks = new ArrayList<>();
   
   // Cache to keep track of most recently completed tasks
   private TaskCache completedTasks;

   // Object for synchronization
   private final Object taskLock = new Object();
   
   private ProviderTaskHandler                            providerTaskHandler;
   
   /**
    * TaskImpl reads this handler when it is built, so it must be injected before any task is
    * scheduled.
    */
   @Required
   public void setProviderTaskHandler(ProviderTaskHandler providerTaskHandler) {
      this.providerTaskHandler = providerTaskHandler;
   }

   public TaskManagerImpl(AdapterServer adapterServerInstance)
   {
      this.adapterServer = adapterServerInstance;
      this.completedTasks = new TaskCache(ServiceConfig.getMaxCompletedTasks(), this.adapterServer);

      // Initialize the Thread Pool
      threadPool = ThreadPoolProvider.getThreadPool();
      // ThreadPoolProvider must have its pool set before any manager is constructed, or
      // construction fails here.
      if(threadPool == null)
      {
         throw new IllegalStateException ("Backing threadpool instance not valid!");
      }
   }

   /**
    * List of recently executed or currently executing tasks (active/completed tasks)
    * @return List of recently executed or currently executing tasks
    */
   @Override
   public ManagedObjectReference[] queryRecentTasks()
   {
      List< ManagedObjectReference> recentTasks = new ArrayList<>();
      int activeSize = 0;
      int completedSize = 0;
      
      // Prevent dirty reads by locking the entire blocK
      synchronized(taskLock)
      {
         // Counts and contents are read under one lock so the logged sizes match the returned
         // snapshot.
         activeSize = activeTasks.size();
         completedSize = completedTasks.size();

         // Return the active and recently completed tasks
         recentTasks.addAll(activeTasks);
         recentTasks.addAll(completedTasks.values());
      }
      
      log.debug("#Active tasks - {}", activeSize);
      log.debug("#Completed tasks - {}", completedSize);

      
      // Dump the recent tasks
      StringBuffer recentTasksStr = new StringBuffer();
      // Items are joined with ", " and the last is ended with ".". For example, SmsTask-1 and
      // SmsTask-2 give "SmsTask-1, SmsTask-2.".
      for(int i = 0; i < recentTasks.size(); i++) {
         recentTasksStr.append(recentTasks.get(i).getValue());
         recentTasksStr.append(i < recentTasks.size() - 1 ? ", " : ".");
      }
      log.debug("recentTasks(active/completed) - {}", recentTasksStr.toString());
      
      // Returns a new array, which is empty when no tasks are known.
      return recentTasks.toArray(new ManagedObjectReference[0]);
   }

   /**
    * Creates the SMS Task and returns associated job
    * @param obj - Managed Object on which the task is submitted
    * @param methodName - Method being scheduled
    * @param params - Parameters of this method
    * @return Object that represents the job
    */
   protected JobHandler createJob(ManagedObject obj, String methodName, Object[] params)
   {
      /*
       * Create the SMS Task and job
       */
      TaskImpl smsTask = new TaskImpl(this, obj._getRef(), methodName);
      // Register the task with the adapter server
      this.adapterServer.registerManagedObject(smsTask);
      // The job holds the task. It only runs after scheduleJob submits it.
      JobHandler job = new JobHandler(smsTask, obj, methodName, params);
      return job;
   }

   /*
    * Submits a job to the thread pool for execution
    * 
    * @return Object that represents the schedule Task
    */
   protected TaskImpl scheduleJob(JobHandler job)
   {
      // Add it to the active tasks
      synchronized(taskLock)
      {
         activeTasks.add(job.getTaskReference());
      }

      // The job runs on the pool, and this method returns without waiting for it.
      try {
         threadPool.submit(job);
      } catch (RuntimeException e) {
         synchronized(taskLock)
         {
            activeTasks.remove(job.getTaskReference());
         }
         throw e;
      }

      return job.getTask();
   }

   /**
    * Creates the SMS Task and schedules its execution.
    * @param obj - Managed Object on which the task is submitted
    * @param methodName - Method being scheduled
    * @param params - Parameters of this method
    * @return Object that represents the schedule Task
    */
   @Override
   public TaskImpl scheduleTask(ManagedObject obj, String methodName, Object[] params)
   {
      return scheduleJob(createJob(obj, methodName, params));
   }

   /**
    * Creates the SMS Task and schedules its execution for a particular
    * provider.
    *
    * @param obj
    *           - Managed Object on which the task is submitted.
    * @param methodName
    *           - Method being scheduled.
    * @param params
    *           - Parameter of this method.
    * @param providerUid
    *           - Provider UID.
    * @return Object that represents the schedule Task.
    */
   @Override
   public TaskImpl scheduleTask(ManagedObject obj, String methodName,
         Object[] params, String providerUid) throws Exception {
      TaskImpl smsTask = new TaskImpl(this, obj._getRef(), methodName);
      // Register the task with the adapter server
      adapterServer.registerManagedObject(smsTask);
      // Add it to the active tasks
      synchronized (taskLock) {
         activeTasks.add(smsTask._getRef());
      }
      // No JobHandler is made on this path. The provider handler drives the task, and cancel()
      // refuses it.
      try {
         providerTaskHandler.addTask(smsTask, methodName, params, providerUid);
      } catch (Exception e) {
         synchronized (taskLock) {
            activeTasks.remove(smsTask._getRef());
         }
         adapterServer.unregisterManagedObject(smsTask);
         throw e;
      }

      return smsTask;
   }

   /**
    * Schedules a mapping task between SMS task and VASA task of a
    * particular provider.
    *
    * @param obj
    *           - Managed Object on which the task is submitted
    * @param methodName
    *           - Method being scheduled
    * @param vasaTaskId
    *           - VASA task ID
    * @param providerUid
    *           - Provider UID
    * @return Object that represents the schedule Task
    */
   @Override
   public TaskImpl scheduleMappingTask(ManagedObject obj, String methodName,
         String vasaTaskId, String providerUid) throws Exception {
      TaskImpl smsTask = new TaskImpl(this, obj._getRef(), methodName);
      // Attaches the new task to an existing VASA task id instead of starting new work.
      providerTaskHandler.mapTask(smsTask, vasaTaskId, providerUid);
      // Register the task with the adapter server
      adapterServer.registerManagedObject(smsTask);
      // Add it to the active tasks
      synchronized (taskLock) {
         activeTasks.add(smsTask._getRef());
      }

      return smsTask;
   }

   /**
    * Marks the given task as completed
    * @param taskRef - Recently completed task
    */
   @Override
   public void markTaskCompleted(ManagedObjectReference taskRef)
   {
      // Called by TaskImpl on success or error. The cache key is the reference value, which equals
      // the task key.
      log.debug("[markTaskCompleted] Marked {} as completed", taskRef.getValue());

      // Make any Task completed, prevent dirty reads/writes
      synchronized (taskLock)
      {
         // Remove the task from active tasks
         activeTasks.remove(taskRef);

         // Add it to the most recent tasks after its removed from active tasks
         completedTasks.put(taskRef.getValue(), taskRef);
      }
   }

   @Override
   public ProviderTaskHandler getProviderTaskHandler() {
      return providerTaskHandler;
   }
}
