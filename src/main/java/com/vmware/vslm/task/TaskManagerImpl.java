package com.vmware.vslm.task;

import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.fault.InvalidArgument;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.util.Properties;
import com.vmware.vslm.util.TypeConverter;

import java.util.Comparator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * The internal implementation of task manager to
 *     - maintain local VSLM tasks
 *     - and complex future task entries
 */
public class TaskManagerImpl implements TaskManager
{

   private static final Logger logger = SPSLoggerFactory.getLogger(TaskManagerImpl.class);
   private static final long TASK_RETRY_INTERVAL = 100;
   private static final int DEFAULT_MAX_COMPLETED_TASKS_TO_RETAIN= 1000;
   private static final int DEFAULT_TASK_RETENTION = 10; // minutes
   private static final long MAX_WAIT_TIME = 1000;

   private final TaskMonitor taskMonitor;
   private ExecutorService threadPool;
   private AdapterServer adapterServer;
   private PriorityBlockingQueue<CachedTaskImpl> completionQueue;
   private VpxdClientManager adminConnVpxdClientManager;
   private GlobalCatalogCache globalCatalogCache;

   private final int maxCompletedTasksToRetain;

   // How many ms to keep completed entries in completionQueue
   private final long taskRetention;

   private final PriorityBlockingQueue<FutureTask> futureTaskPriorityQueue;
   private boolean keepRunning = true;

   public TaskManagerImpl(final AdapterServer adapterServer)
   {
      maxCompletedTasksToRetain =
            Properties.getInstance().getIntProperty("vslm.maxCompletedTasksToRetain",
                  DEFAULT_MAX_COMPLETED_TASKS_TO_RETAIN);
      // Minutes converted to ms. The default 10 minutes gives 600000 ms.
      taskRetention = TimeUnit.MINUTES.toMillis(
            Properties.getInstance().getIntProperty("vslm.completedTaskRetentionInMins",
                  DEFAULT_TASK_RETENTION));
      this.adapterServer = adapterServer;
      // The size only sets initial capacity. PriorityBlockingQueue is unbounded, so the retention
      // limit is enforced in cacheCompletedTask.
      this.completionQueue = new PriorityBlockingQueue<CachedTaskImpl>(
            maxCompletedTasksToRetain);

      // Future task blocking q order by check time with least value first
      this.futureTaskPriorityQueue =
            new PriorityBlockingQueue<FutureTask>(100, new Comparator<FutureTask>()
            {
               // Order futureTask by comparing the check after time.
               // Item which has the earliest check after time
               // should be on the top.
               @Override
               public int compare(FutureTask f1, FutureTask f2)
               {
                  // Compares with explicit branches on the long values instead of returning a
                  // subtracted difference, which could overflow when cast to int. Tasks with equal
                  // check times come out in no fixed order.
                  if (f1.getCheckAfterTime() < f2.getCheckAfterTime())
                  {
                     return -1;
                  }
                  else if (f1.getCheckAfterTime() == f2.getCheckAfterTime())
                  {
                     return 0;
                  }
                  else
                  {
                     return 1;
                  }
               }
            });
      // Task monitor
      this.taskMonitor = new TaskMonitor(this);
      this.threadPool = Executors.newCachedThreadPool();
      logger.info("Task Manager initialized");
   }

   //
   // Local task cache to keep the last N items
   // Total size is limited to maxCompletedTasksToRetain:
   // If new item when added exceeds this size limit,
   // the tasks at the head of the priority queue are removed
   // and unregistered from adapterServer until the size is under the limit.
   // Item will also be removed if the cache time exceeds threshold
   // prior to being added into the queue.
   // If the size of the queue still grows beyond hard limit of twice
   // maxCompletedTasksToRetain, throw an exception.
   private void cacheCompletedTask(final TaskImpl vslmTask)
   {
      // Called from pool threads after the origin task has finished. The task must carry info with
      // a complete time.
      if (vslmTask == null)
      {
         throw new IllegalArgumentException("vslmTask cannot be null");
      }
      if (vslmTask.getInfo() == null)
      {
         throw new IllegalArgumentException(
               "vslmTask.getInfo() cannot be null");
      }
      if (vslmTask.getInfo().getCompleteTime() == null)
      {
         throw new IllegalArgumentException(
               "vslmTask.getInfo().getCompleteTime() cannot be null");
      }

      // Update queue and remove all elements older than threshold,
      // unregistering each of them from adapterServer.
      final long cutTime = System.currentTimeMillis() - taskRetention;
      CachedTaskImpl checkTask;
      // Peek and poll are separate steps, and several pool threads may run this method at once.
      // The polled element is therefore checked again below and may differ from the one peeked.
      while ((checkTask = completionQueue.peek()) != null
         && checkTask.getCachedTime() < cutTime)
      {
         final CachedTaskImpl removeTask = completionQueue.poll();

         // Queue was emptied in the meantime, done with this loop
         if (removeTask == null)
         {
            break;
         }

         // If the polled task is not old enough,
         // put it back on the list and stop
         if (removeTask.getCachedTime() >= cutTime)
         {
            // Another thread took the old head between peek and poll. This element is still within
            // retention, so it goes back and trimming stops.
            completionQueue.add(removeTask);
            break;
         }

         adapterServer.unregisterManagedObject(removeTask.getTaskImpl());
      }

      // Remove tasks from the head of the queue while over the limit
      while (completionQueue.size() > maxCompletedTasksToRetain)
      {
         // Unregisters each trimmed task so the adapter server no longer serves it.
         final CachedTaskImpl removeTask = completionQueue.poll();
         if (removeTask != null)
         {
            adapterServer.unregisterManagedObject(removeTask.getTaskImpl());
         }
      }

      // Start returning failure if the hard limit is exceeded.
      if (completionQueue.size() >= 2 * maxCompletedTasksToRetain)
      {
         logger.error("Too many tasks cached, currently " + completionQueue.size()
            + ", hard limit = " + 2 * maxCompletedTasksToRetain);
         throw new IllegalStateException("Too many tasks cached, currently "
            + completionQueue.size() + ", hard limit = " + 2 * maxCompletedTasksToRetain);
      }

      completionQueue.add(new CachedTaskImpl(vslmTask));
   }

   /**
    * Register the newly created vslmTask with the adapterServer,
    * so it is accessible for clients, and schedule a monitor
    * for the completion of its origin task.
    */
   @Override
   public CompletableFuture<TaskInfo> registerAndMonitorTaskForCompletion(
         final TaskImpl vslmTask) throws InvalidArgument
   {
      logger.debug("Scheduling vslmTask in task Manager: " + vslmTask);

      final Task monitoredTask = vslmTask.getOriginTask();
      // Registered before monitoring starts so clients can reach vslmTask while its origin task is
      // still running.
      adapterServer.registerManagedObject(vslmTask);
      final FutureTask futureTask = new FutureTask(monitoredTask, vslmTask);
      return monitorFutureTaskForCompletion(futureTask);
   }

   /**
    * The API to schedule a task in task manager and return a completable task.
    */
   @Override
   public CompletableFuture<TaskInfo> monitorTaskForCompletion(
         final ManagedObjectReference taskMoRef) throws InvalidArgument, VpxdException
   {
      final Task vpxdTask = buildTask(taskMoRef);
      return monitorTaskForCompletion(vpxdTask);
   }

   @Override
   public CompletableFuture<TaskInfo> monitorTaskForCompletion(final Task monitoredTask)
         throws InvalidArgument
   {
      logger.debug("Schedule a task in task Manager: " + monitoredTask);

      // No local task: the origin task is only polled and its future completed. Nothing is cached
      // or updated.
      final FutureTask futureTask = new FutureTask(monitoredTask, null);
      return monitorFutureTaskForCompletion(futureTask);
   }

   /**
    * Put the futureTask on the priority queue for monitoring
    */
   private CompletableFuture<TaskInfo> monitorFutureTaskForCompletion(final FutureTask futureTask)
   {
      // Offer and notifyAll under the same monitor the monitor thread waits on, so a wait on an
      // empty queue is woken by the new task.
      synchronized (taskMonitor)
      {
         futureTaskPriorityQueue.offer(futureTask);

         // signal the arrival of a new task in the queue
         taskMonitor.notifyAll();
      }

      CompletableFuture<TaskInfo> vslmCompletableFuture = futureTask.getCompletableFuture();
      return  vslmCompletableFuture;
   }

   // Implement a task monitor to poll for task status from vpxd
   class TaskMonitor implements Runnable
   {
      private final Thread runThread;
      private final TaskManagerImpl parent;

      private static final long DUMP_INTERVAL = 1000*60; // 1 minute

      public TaskMonitor(final TaskManagerImpl parent)
      {
         this.parent = parent;
         this.runThread = new Thread(this, "TaskMonitor_thread");
         // Non-daemon, so this thread keeps the JVM alive while its loop runs.
         runThread.setDaemon(false);
         runThread.start();
      }

      @Override
      public void run()
      {
         long lastDumpTime = System.currentTimeMillis();
         while (keepRunning)
         {
            long startingTime = System.currentTimeMillis();
            try {
               logger.trace("Scheduler thread is running");
               synchronized (taskMonitor)
               {
                  while (futureTaskPriorityQueue.isEmpty())
                  {
                     try
                     {
                        // Wait for a task to be scheduled on this thread
                        // Use timed wait to ensure the timeouts for checkAfterTime
                        // of tasks currently in futureTaskPriorityQueue are always reached.
                        taskMonitor.wait(MAX_WAIT_TIME);

                        // Dump every now and then
                        if (logger.isDebugEnabled()
                           && startingTime - lastDumpTime > DUMP_INTERVAL)
                        {
                           lastDumpTime = startingTime;
                           logger.debug("TaskManager dump");
                           logger.debug(parent.toString());
                        }
                     }

                     // No task is currently in futureTaskPriorityQueue, loop back to queue monitor
                     catch (InterruptedException e)
                     {
                        // Do nothing - keep looping back
                     }
                  }
               }

               // There is at least one task in futureTaskPriorityQueue,
               // take the one with the earliest check after time.

               final FutureTask futureTask = futureTaskPriorityQueue.poll();
               // The poll above returns non-null here because the only poll of
               // futureTaskPriorityQueue is on this thread. Other threads only offer.
               long now = System.currentTimeMillis();
               if (futureTask.getCheckAfterTime() > now )
               {
                  logger.trace("Task currently not needed running");
                  synchronized (taskMonitor)
                  {
                     try
                     {
                        // Re-queued before waiting so an earlier task offered meanwhile is still
                        // ordered ahead of it. The notifyAll from that offer ends this wait early.
                        futureTaskPriorityQueue.offer(futureTask);
                        long waitTime = futureTask.getCheckAfterTime() - now;

                        // Normalize from 1ms to 1sec
                        waitTime = Math.max(1, waitTime);
                        waitTime = Math.min(MAX_WAIT_TIME, waitTime);
                        taskMonitor.wait(waitTime);
                     } catch (final InterruptedException e)
                     {
                        logger.error("Thread sleep error", e);
                     }
                  }
               }
               else
               {
                  // Dispatch this taskMonitor task status to a TaskStatusMonitor pool

                  logger.trace("Dispatch task status check job");
                  TaskStatusMonitor monitor = new TaskStatusMonitor(futureTask);
                  // The future task is out of the queue while its status check runs, so it is not
                  // dispatched twice. The check re-queues it only while the task is queued or
                  // running.
                  threadPool.execute(monitor);
               }
            } catch (Throwable t)
            {
               logger.error("Error while running the task monitor", t);
            }

            if (logger.isDebugEnabled())
            {
               long endingTime = System.currentTimeMillis();
               if (endingTime - lastDumpTime > DUMP_INTERVAL)
               {
                  lastDumpTime = endingTime;
                  logger.debug("TaskManager dump");
                  logger.debug(parent.toString());
               }
            }
         }
      }

      // Pooled to check task status on vpxd and schedule it back to futureTaskPriorityQueue
      class TaskStatusMonitor implements Runnable
      {
         private FutureTask futureTask;

         public TaskStatusMonitor(final FutureTask futureTask)
         {
            this.futureTask = futureTask;
         }

         @Override
         public void run()
         {
            try
            {

               // Fetch the current task info from the monitored vpxd task
               final TaskInfo monitoredTaskInfo = futureTask.getMonitoredTask().getInfo();
               final TaskImpl localTask = futureTask.getLocalTask();

               switch (monitoredTaskInfo.getState())
               {
               case success:
                  logger.debug("Successfully executed: " + monitoredTaskInfo);
                  // The future is completed before caching the local task. If cacheCompletedTask
                  // throws, the catch below calls completeExceptionally, which has no effect on an
                  // already completed CompletableFuture.
                  futureTask.getCompletableFuture().complete(monitoredTaskInfo);
                  if (localTask != null)
                  {
                     cacheCompletedTask(localTask);
                  }
                  break;

               // An error state still completes the future normally with the TaskInfo. Callers
               // must inspect its state to tell failure from success.
               case error:
                     logger.debug("Task executed with an error: " + monitoredTaskInfo);
                     futureTask.getCompletableFuture().complete(monitoredTaskInfo);
                     if (localTask != null)
                     {
                        cacheCompletedTask(localTask);
                     }
                     break;

               case queued:
               case running:

                  // Task is still in progress, check it again after the retry interval
                  futureTask.setCheckAfterTime(
                        System.currentTimeMillis() + TASK_RETRY_INTERVAL);

                  // Set current progress and state on task in local cache, if present
                  if (localTask != null)
                  {
                     localTask.getInfo().setState(
                           TypeConverter.vslmTaskInfoStateConverter
                              .apply(monitoredTaskInfo.getState()));
                     localTask.getInfo().setProgress(monitoredTaskInfo.getProgress());
                  }

                  // Put the future task back to the queue.
                  synchronized (taskMonitor)
                  {
                     futureTaskPriorityQueue.offer(futureTask);

                     // Signal the change early on  in case TaskMonitor is waiting
                     taskMonitor.notifyAll();
                  }
                  break;
               }
            } catch (final Exception e)
            {
               logger.error("Error while checking the vpxd task state with future task"
                     + futureTask.toString(), e);
               // Failures fetching the remote info end monitoring of this task. It is not
               // re-queued.
               futureTask.getCompletableFuture().completeExceptionally(e);
            }
         }
      }
   }

   /**
    * setAdminConnVpxdClientManager must have been called before a task is monitored by reference.
    */
   private Task buildTask(final ManagedObjectReference taskMoRef) throws VpxdException
   {
      // For tracking task completion we use adminConnVpxdClientManager
      return adminConnVpxdClientManager.createVmomiStub(Task.class, taskMoRef);
   }

   public VpxdClientManager getAdminConnVpxdClientManager()
   {
      return adminConnVpxdClientManager;
   }

   public void setAdminConnVpxdClientManager(final VpxdClientManager adminConnVpxdClientManager)
   {
      this.adminConnVpxdClientManager = adminConnVpxdClientManager;
   }

   public GlobalCatalogCache getGlobalCatalogCache()
      {
         return globalCatalogCache;
      }

      public void setGlobalCatalogCache(final GlobalCatalogCache globalCatalogCache)
      {
         this.globalCatalogCache = globalCatalogCache;
      }

   @Override
   public String toString()
   {
      StringBuilder returnStringBuilder = new StringBuilder(super.toString());

      returnStringBuilder.append(" futureTaskPriorityQueue size = ");
      returnStringBuilder.append(futureTaskPriorityQueue.size());
      returnStringBuilder.append("\n");
      // The iterator of PriorityBlockingQueue does not follow priority order, so the dump is
      // unsorted.
      for (FutureTask printTask : futureTaskPriorityQueue)
      {
         returnStringBuilder.append(printTask.toString());
         returnStringBuilder.append("\n");
      }
      returnStringBuilder.append("==== End TaskManager futureTaskPriorityQueue ====" + "\n");
      returnStringBuilder.append("==== TaskManger CachedTasks ====" + "\n");

      // ignore old completed tasks > 5 minutes
      int numOldCompleted = 0;

      for (CachedTaskImpl printTask : completionQueue)
      {
         com.vmware.vim.binding.vslm.TaskInfo info = printTask.getTaskImpl().getInfo();
         boolean runningOrQueued = info.getState() == com.vmware.vim.binding.vslm.TaskInfo.State.queued ||
            info.getState() == com.vmware.vim.binding.vslm.TaskInfo.State.running;
         // 1000 * 60 * 5 = 300000 ms. Only finished tasks past this age are counted instead of
         // printed; queued or running ones always print.
         boolean stale = System.currentTimeMillis() - printTask.getCachedTime() > 1000 * 60 * 5;
         if (!runningOrQueued && stale)
         {
            numOldCompleted++;
            continue;
         }

         returnStringBuilder.append(printTask.getTaskImpl().toString());
         returnStringBuilder.append("\n");
      }
      returnStringBuilder.append("==== End TaskManager CachedTasks ==== "
         + numOldCompleted + " completed tasks older than 5 minutes not shown" + "\n");
      returnStringBuilder.append("==== GlobalCatalogCache ====" + "\n");
      returnStringBuilder.append(getGlobalCatalogCache().toString());
      returnStringBuilder.append("\n");
      returnStringBuilder.append("==== End GlobalCatalogCache ====" + "\n");
      return returnStringBuilder.toString();
   }

}
