/*
 * Collects tasks and runs them as one batch. scheduleTask only creates and queues a job.
 * processQueuedTasks submits every queued job, then blocks until completion notifications have
 * counted a latch, sized to the batch, down to zero. The latch field also acts as a busy flag:
 * while it is set, no task can be queued, and markTaskCompleted is valid only then. Scheduling,
 * draining and completion share the instance monitor, but the wait runs outside it.
 */
package com.vmware.vim.sms.task;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BatchTaskManagerImpl extends TaskManagerImpl {
   private static final Log log = LogFactory.getLog(BatchTaskManagerImpl.class);

   private Queue<JobHandler> jobQueue = new ConcurrentLinkedQueue<JobHandler>();
   /**
    * Non-null from the start of processQueuedTasks until its wait ends. Its count is the number of
    * batch jobs not yet reported complete.
    */
   private CountDownLatch taskLatch;
   public BatchTaskManagerImpl(AdapterServer adapterServerInstance) {
      super(adapterServerInstance);
   }
   @Override
   public synchronized TaskImpl scheduleTask(ManagedObject obj, String methodName, Object[] params) {
      if (taskLatch != null) {
         throw new IllegalStateException("A batch of tasks is currently being processed. " +
               "Suggest creation of a new instance of BatchTaskManager");
      }

      JobHandler job = createJob(obj, methodName, params);
      jobQueue.add(job);
      return job.getTask();
   }

   public void processQueuedTasks() {
      synchronized(this) {
         // The latch is sized before the queue is drained, and scheduleTask cannot add jobs
         // meanwhile because it needs the same monitor. With three queued jobs the count is 3, so
         // three markTaskCompleted calls release the wait; an empty queue gives 0, and await
         // returns at once.
         taskLatch = new CountDownLatch(jobQueue.size());
         if (log.isDebugEnabled()) {
            log.debug("BatchTask Latch initialized to " + taskLatch.getCount());
         }

         while (jobQueue.peek() != null) {
            JobHandler job = jobQueue.poll();
            scheduleJob(job);
            if (log.isDebugEnabled()) {
               log.debug("Submitted task: " + job.getTaskReference());
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("Waiting for spawned tasks to complete");
         }
      }

      // The wait must happen outside the synchronized block, because markTaskCompleted is
      // synchronized. Holding the monitor here would block every completion, and the count would
      // never reach zero.
      try {
         taskLatch.await();
         synchronized (this) {
            taskLatch = null;
         }
      } catch (InterruptedException e) {
         log.error("BatchTaskManager thread interrupted ", e);
         Thread.currentThread().interrupt();
         return;
      }

      if (log.isDebugEnabled()) {
         log.debug("All spawned tasks completed");
      }
   }

   @Override
   public synchronized void markTaskCompleted(ManagedObjectReference taskRef) {
      if (taskLatch == null) {
         throw new IllegalStateException("Task latch should not be null");
      }

      if (log.isDebugEnabled()) {
         log.debug("Received notifcation for completed task " + taskRef);
      }

      if (log.isDebugEnabled()) {
         long latchVal = taskLatch.getCount() - 1;
         log.debug("Task latch will be reduced to " + latchVal);
      }

      // The base completion handling runs before the count drops, so the waiting thread resumes
      // only after it has run for every task in the batch.
      super.markTaskCompleted(taskRef);
      taskLatch.countDown();
   }
}
