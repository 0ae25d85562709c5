package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.progress.ProgressReportHandler;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * Runs tasks: takes a task's inter-task lock (a task whose lock is taken waits), then runs its
 * action links in order on a thread pool. An action that finishes within execute is taken up at
 * once; one that finishes later (a management-server task) calls notifyTaskReady, and the task
 * goes on from there. A failed or cancelled action ends the task with that result; when the task
 * ends its lock is released, waiting tasks are tried again and its completion handlers run.
 */
public final class WorkflowEngine {
   private static final Logger logger = Logger.getLogger(WorkflowEngine.class);
   private static final int POOL_SIZE = 16;

   private static volatile WorkflowEngine instance;

   private final ExecutorService executor;
   private final LockManager lockManager = new LockManager();
   private final List<Task> waitingForLock = new ArrayList<Task>();

   private WorkflowEngine() {
      final AtomicInteger count = new AtomicInteger();
      executor = Executors.newFixedThreadPool(POOL_SIZE, r -> {
         Thread t = new Thread(r, "workflow-engine-" + count.incrementAndGet());
         t.setDaemon(true);
         return t;
      });
   }

   public static synchronized void init() {
      if (instance == null) {
         instance = new WorkflowEngine();
      }
   }

   public static WorkflowEngine getInstance() throws CPException {
      WorkflowEngine engine = instance;
      if (engine == null) {
         throw new CPInternalErrorException("The workflow engine is not started.");
      }
      return engine;
   }

   static WorkflowEngine peekInstance() {
      return instance;
   }

   public void shutdown() {
      synchronized (WorkflowEngine.class) {
         if (instance == this) {
            instance = null;
         }
      }
      executor.shutdownNow();
      try {
         executor.awaitTermination(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   /** Queues the task; it runs once its inter-task lock is free. */
   public void startNewTask(final Task task) throws CPException {
      Assert.notNull(task, "Task is null");
      synchronized (task) {
         Assert.that(!task.started, "Task is already started: " + task.getLogString());
         task.started = true;
         if (task.getTaskState() == null) {
            task.setTaskState(new BaseTaskStateDo(task.getTaskId(), task.getClass().getSimpleName()));
         }
      }
      LockManager.InterTaskLock lock = task.getInterTaskLock();
      if (lock != null) {
         synchronized (waitingForLock) {
            if (!lockManager.tryAcquire(lock)) {
               logger.debug("Task " + task.getLogString() + " waits for " + lock);
               waitingForLock.add(task);
               return;
            }
         }
      }
      submitStep(task);
   }

   /** Told by an action that it has a result: the task goes on. */
   public void notifyTaskReady(final Task task) throws CPException {
      Assert.notNull(task, "Task is null");
      submitStep(task);
   }

   /** Executes the task's current action again, with the parameters it had. */
   public void retryCurrentAction(final Task task) throws CPException {
      Assert.notNull(task, "Task is null");
      submit(() -> {
         ActionLink link;
         synchronized (task) {
            link = task.runningLink;
         }
         if (link == null) {
            return;
         }
         try {
            link.execute();
         } catch (CPException | RuntimeException e) {
            failRunning(task, link, e);
            return;
         }
         step(task);
      });
   }

   void cancelRunningAction(final Task task) {
      ActionLink link;
      synchronized (task) {
         link = task.ended ? null : task.runningLink;
      }
      if (link != null) {
         link.cancel();
      }
   }

   private void submitStep(final Task task) throws CPException {
      submit(() -> {
         // the actions the step starts profile their calls under the task's request
         RequestId.set(task.getRequestId());
         try {
            step(task);
         } finally {
            RequestId.set(null);
         }
      });
   }

   private void submit(final Runnable work) throws CPException {
      try {
         executor.execute(work);
      } catch (RejectedExecutionException e) {
         throw new CPInternalErrorException("The workflow engine is shut down.", e);
      }
   }

   private void failRunning(final Task task, final ActionLink link, final Exception e) {
      synchronized (task) {
         if (task.runningLink == link) {
            task.runningLink = null;
            end(task, TaskStateDo.CompletionResult.Failed, toCPException(e));
         }
      }
   }

   /** Runs the task's links from where it stands until one is still running or the task ends. */
   private void step(final Task task) {
      synchronized (task) {
         if (task.ended) {
            return;
         }
         TaskStateDo state = task.getTaskState();
         try {
            while (true) {
               ActionLink[] links = task.getActionLinks();
               ActionLink running = task.runningLink;
               if (running != null) {
                  TaskStateDo.CompletionResult result = running.getActionResult();
                  if (result == TaskStateDo.CompletionResult.Incomplete) {
                     return;
                  }
                  task.runningLink = null;
                  if (result == TaskStateDo.CompletionResult.Success) {
                     running.executePostAction(null);
                     state.setSharesDone(Math.min(state.getTotalShares(),
                           state.getSharesDone() + running.getAction().getShares()));
                     state.incrementActionIndex();
                     state.setLastUpdateTime(new Date());
                     ProgressReportHandler.getInstance().taskProgressed(task);
                     continue;
                  }
                  if (result == TaskStateDo.CompletionResult.Failed) {
                     CPException fault = running.getAction().getException();
                     end(task, result, fault != null ? fault
                           : new CPException(running.getLogString() + " failed"));
                  } else {
                     end(task, TaskStateDo.CompletionResult.Canceled, null);
                  }
                  return;
               }
               if (task.isCancelRequested()) {
                  end(task, TaskStateDo.CompletionResult.Canceled, null);
                  return;
               }
               int index = state.getNextActionIndex();
               if (index >= links.length) {
                  end(task, TaskStateDo.CompletionResult.Success, null);
                  return;
               }
               ActionLink link = links[index];
               if (!link.hasAction()) {
                  link.executePreAction();
                  link.executePostAction(null);
                  state.incrementActionIndex();
                  continue;
               }
               if (!link.canExecuteAction()) {
                  state.incrementActionIndex();
                  continue;
               }
               link.executePreAction();
               task.runningLink = link;
               link.execute();
            }
         } catch (CPException | RuntimeException e) {
            logger.warn("Task " + task.getLogString() + " failed: " + e.getMessage(), e);
            task.runningLink = null;
            end(task, TaskStateDo.CompletionResult.Failed, toCPException(e));
         }
      }
   }

   private static CPException toCPException(final Exception e) {
      return e instanceof CPException ? (CPException) e : new CPException(e.getMessage(), e);
   }

   /** Records the result, frees the lock, retries tasks waiting for a lock and tells the handlers. */
   private void end(final Task task, final TaskStateDo.CompletionResult result, final CPException fault) {
      TaskStateDo state = task.getTaskState();
      task.ended = true;
      if (state.getIncomplete()) {
         if (result == TaskStateDo.CompletionResult.Failed) {
            state.setFault(fault);
         } else {
            state.setResult(result);
         }
      }
      if (result == TaskStateDo.CompletionResult.Success) {
         state.setSharesDone(state.getTotalShares());
      }
      state.setLastUpdateTime(new Date());
      task.getProfileEntry().end();
      logger.info("Task " + task.getLogString() + " ended: " + result);

      LockManager.InterTaskLock lock = task.getInterTaskLock();
      if (lock != null) {
         List<Task> ready = new ArrayList<Task>();
         synchronized (waitingForLock) {
            lockManager.release(lock);
            for (Task waiting : new ArrayList<Task>(waitingForLock)) {
               if (lockManager.tryAcquire(waiting.getInterTaskLock())) {
                  waitingForLock.remove(waiting);
                  ready.add(waiting);
               }
            }
         }
         for (Task waiting : ready) {
            try {
               submitStep(waiting);
            } catch (CPException e) {
               logger.error("Cannot run " + waiting.getLogString() + ": " + e.getMessage());
            }
         }
      }
      ProgressReportHandler.getInstance().taskProgressed(task);
      final List<Task.TaskCompletionEventHandler> handlers = task.getCompletionHandlers();
      if (!handlers.isEmpty()) {
         try {
            submit(() -> {
               for (Task.TaskCompletionEventHandler handler : handlers) {
                  try {
                     handler.invoke();
                  } catch (Exception e) {
                     logger.error("Completion handler of " + task.getLogString() + " failed: " + e.getMessage(), e);
                  }
               }
            });
         } catch (CPException e) {
            logger.error("Cannot tell the end of " + task.getLogString() + ": " + e.getMessage());
         }
      }
   }
}
