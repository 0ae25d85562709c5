/*
 * Registers a task factory with the task controller and manages a single federated task named
 * taskName. When that task runs, it pumps a BaseCollector built from ten collectors in a loop.
 * runTask submits a fresh task unless one is already on an executor, and deleteTask cancels a
 * running one, waits up to ten seconds for it, then force-deletes it. getInstance must succeed
 * first, because creating the task relies on the factory being registered under
 * taskImplFactoryName. Cancel and quiesce requests reach the running loop through volatile flags
 * and a thread interrupt.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;

import java.util.Map;

import org.apache.log4j.Logger;

public class FedCollectorTask {
   private final static Logger log = Logger.getLogger(FedCollectorTask.class);

   public static final String taskName = "Federated.CollectorTask";
   public static final String taskImplFactoryName = "Federated.CollectorTaskFactory";

   private static FedCollectorTask instance = null;

   /**
    * Lazily created under the class lock. If factory registration fails, instance is reset to null
    * and the exception is rethrown, so a later call retries the registration.
    */
   public static synchronized FedCollectorTask getInstance() throws TaskImplException {
      if (instance == null) {
         try {
            instance = new FedCollectorTask();
            TaskImplFactory factory = new FedCollectorTask.CollectorTaskFactory();
            TaskAccess.getTaskController().registerTaskImplFactory(taskImplFactoryName, factory);
         } catch (TaskImplException e) {
            log.error("Failed to register task handler factory.");
            if (log.isDebugEnabled()) {
               log.debug("Failed to register task handler factory.", e);
            }
            instance = null;
            throw e;
         }
      }
      return instance;
   }

   private FedCollectorTask() {
   }

   private static class CollectorTaskFactory implements TaskImplFactory {
       @Override
       public TaskImpl createTaskImpl(String taskId, String taskType)
               throws TaskCreationException {
           // Returns a new CollectorTask on each call; the task id and type are ignored.
           return new CollectorTask();
       }
   }

   private static class CollectorTask implements FederatedTaskImpl, Quiesceable {
      private TaskManager taskManager = null;
      private Thread runThread = null;
      /**
       * These flags are written by cancel/quiesce on other threads and read by the run loop, hence
       * volatile. idle is true only before run starts; after run finishes, idle and running are
       * both false.
       */
      private volatile boolean idle = true;
      private volatile boolean running = false;
      private volatile boolean quiesceRequested = false;
      private volatile boolean cancelRequested = false;

      private BaseCollector collector = null;

      @Override
      public void setTaskManager(TaskManager taskManager) {
          this.taskManager = taskManager;
      }

      @Override
      public Map<String, String> initialize(Map<String, String> params)
              throws TaskCreationException {
         // No parameters are used and no values are returned.
         return null;
      }

      @Override
      public void run() {
         log.info("CEIP Collector Task starting.");

         // Enable this task to be interrupted
         this.runThread = Thread.currentThread();

         // Set state
         this.running = true;
         this.idle = false;

         // A new BaseCollector is built on each run, so no collector state carries over between
         // runs.
         collector = new BaseCollector(
            new CustomerInfoCollector(),
            new SecurityCollector(),
            new ConfigCollector(),
            new TrackerCollector(),
            new LMVConfigCollector(),
            new CommonConfigurationCollector(),
            new CascadiaAppCollector(),
            new GlobalCountCollector(),
            new VCCacheCollector(),
            new CertSSOCollector()
         );

         // The loop ends only when a cancel or quiesce is requested; pump is called again and
         // again until then.
         while(!cancelRequested && !quiesceRequested) {
            collector.pump();
         }

         log.info("CEIP Collector Task complete.");

         // Let gc do its thing
         collector = null;

         // Set state
         this.running = false;

         // Respond to cancellation/quiesce
         if (quiesceRequested) {
            // The manager is told about the quiesce before the flag is cleared, so a later run
            // starts without a stale request.
            taskManager.hasQuiesced();
            quiesceRequested = false;
         }

         if (cancelRequested) {
            taskManager.hasCancelled();
            cancelRequested = false;
         }

         this.runThread = null;
      }

      @Override
      public void cancel() {
         log.debug("CEIP Collector Task cancel request.");

         // Can't quiesce/interrupt if the thread isn't running
         if (idle) {
            // Before run has started, only the flag is set; run then skips the loop and reports
            // hasCancelled at its end.
            this.cancelRequested = true;
         } else if (running) {
            // The interrupt can wake pump if it is blocked, letting the loop see the flag.
            this.cancelRequested = true;
            try {
               // Read into a local because run sets runThread to null when it finishes, which can
               // happen between the null check and the interrupt.
               Thread t = this.runThread;
               if (t != null) {
                  t.interrupt();
               }
            } catch (SecurityException t) {
               log.error("Failed to interrupt task: " + taskName, t);
            }
         } else {
            // run has already finished, so cancellation is reported at once instead of waiting for
            // a loop that will not check the flag.
            this.taskManager.hasCancelled();
         }
      }

      @Override
      public boolean quiesce() {
         log.debug("CEIP Collector Task quiesce request.");
         
         // Can't quiesce/interrupt if the thread isn't running
         if (idle) {
            this.quiesceRequested = true;
         } else if (running) {
            this.quiesceRequested = true;
            try {
               Thread t = this.runThread;
               if (t != null) {
                  t.interrupt();
               }
            } catch (SecurityException t) {
               log.error("Failed to interrupt task: " + taskName, t);
            }
         } else {
            // As in cancel, a finished run cannot respond, so the quiesce is acknowledged
            // directly.
            this.taskManager.hasQuiesced();
         }

         // Always accepts the quiesce request.
         return true;
      }
      
      @Override
      public void recover() throws TaskNotRecoveredException {
      }
      
      @Override
      public int getTaskLoad() {
         return 1;
      }

      @Override
      public void requestFinish() {
      }
  }

  /**
   * Returns true without resubmitting if the task is already on an executor. Any other existing
   * instance is force-deleted before a new one is created, and a TaskNotFoundException simply
   * falls through to creation.
   */
  public boolean runTask() {
    Task subTask = null;

    try {
       subTask = TaskAccess.getTaskController().lookup(taskName);
       if (subTask.getState() == Task.State.ON_EXECUTOR) {
          log.debug("Task:"+ taskName +"is already executing.");
          return true;
       } else {
          TaskAccess.getTaskController().deleteForce(subTask);
       }
    } catch (TaskNotFoundException e) {
       //nop
    } catch (TaskValueNotSetException e) {
       log.error("Error while obtaining Task state information. " + taskName + ": " +  e);
       if (log.isDebugEnabled()) {
          log.debug("Error while obtaining Task state information. " + taskName, e);
       }
       return false;
    }

    TaskSpecifier taskSpecifier = new TaskSpecifier();
    // Passes -1 as the time to live for the submitted task.
    taskSpecifier.setTaskTimeToLive(-1L);
    return TaskAccess.getTaskController().createAndSubmit(taskImplFactoryName, taskName, null, taskSpecifier);
  }

  public boolean deleteTask() {
     // Polling budget: 10000 ms in 100 ms steps, so at most 100 state checks.
     long MAX_TIME_MS = 10 * 1000L;
     long INTERVAL_MS = 100L;
     long elapsed = 0;
     
     Task subTask = null;
     try {
        subTask = TaskAccess.getTaskController().lookup(taskName);
        if (subTask.getState() == Task.State.ON_EXECUTOR) {
           // Cancel the task.
           log.debug("trying to cancel the task" + taskName);
           subTask.cancel();
           // Wait for task to be cancelled.
           while (subTask.getState() != Task.State.CANCELLED &&
                  elapsed < MAX_TIME_MS) {
              try {
                 Thread.sleep(INTERVAL_MS);
              } catch (InterruptedException e) {
                 // Restores the interrupt status and stops waiting; the finally block still
                 // deletes the task.
                 Thread.currentThread().interrupt();
                 break;
              }
              elapsed += INTERVAL_MS;
           }

           // log that the task could not be cancelled for 
           // our reference.
           if (subTask.getState() != Task.State.CANCELLED){
              log.debug("Failed to cancel task: " + taskName);
           }
        }
     } catch (TaskNotFoundException e) {
        log.debug("Could not find task: " + taskName);
        // subTask is still null here, so the finally block skips deletion.
        return true;
     } catch (InvalidTaskStateException e) {
        log.debug("Task: " + taskName + " has a state that cannot be determined, delete will proceed");
     } catch (TaskValueNotSetException e) {
        log.debug("Task: " + taskName + " has a state that cannot be determined, delete will proceed");
     } finally {
        // Runs whenever lookup succeeded, whether the task was cancelled, timed out, or its state
        // could not be read.
        if (subTask != null) {
           try {
              // Delete the task.
              log.debug("trying to delete the task: " + taskName);
              TaskAccess.getTaskController().deleteForce(subTask);
           } catch (TaskNotFoundException e) {
              log.error("Failed to delete task:" + taskName);
           }
        }
     }
     // Returns true on every path shown, including failed deletion.
     return true;
  }
}
