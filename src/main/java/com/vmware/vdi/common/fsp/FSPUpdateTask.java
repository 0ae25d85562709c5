/*
 * Runs one process-wide background task whose handler owns a thread pool that executes FSP update
 * requests. runTask builds the handler and submits it to the "Immediate" executor through the task
 * controller; the handler's run then blocks on its own monitor until cancel clears the running
 * flag and notifies it, after which the pool is shut down. The public requestFSPUpdate overloads
 * forward to the handler, wrapping user data in request runnables and queuing them. They return
 * false before runTask has built a handler or when queuing fails.
 */
package com.vmware.vdi.common.fsp;

import com.vmware.vdi.common.taskframework.LocalTaskImpl;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.logger.Logger;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FSPUpdateTask {

   private class FSPUpdateTaskHandler implements LocalTaskImpl {

      private final Logger LOG = Logger.getLogger(FSPUpdateTaskHandler.class);

      private ThreadPoolExecutor pool;

      /**
       * Cleared only inside cancel while holding the handler's monitor; run keeps waiting as long
       * as it is true.
       */
      private volatile boolean running = true;

      private TaskManager manager = null;

      private static final long IDLE_THREAD_TIMEOUT_SECS = 600;
      private static final int MAX_QUEUE_SIZE = 1000;
      private static final int MAX_THREADS = 5;

      public FSPUpdateTaskHandler() {}

      @Override
      public Map<String, String> initialize(Map<String, String> initialParams) throws TaskCreationException {
         return null;
      }

      @Override
      public void setTaskManager(TaskManager manager) {
         this.manager  = manager;
         // The pool exists only after this call, so the request and cancel paths depend on it
         // having been made first.
         pool = ThreadUtils.namedThreadPoolExecutor("FspUpdateReceiveThread",
               IDLE_THREAD_TIMEOUT_SECS, MAX_THREADS, MAX_QUEUE_SIZE);
      }

      @Override
      public void cancel() {
         synchronized (this) {
            // A repeated cancel only reports the cancellation to the manager and returns, so the
            // pool is not shut down a second time.
            if (!running) {
               manager.hasCancelled();
               return;
            }
            running = false;
            // Wakes the thread blocked in run so it rechecks the flag and returns.
            this.notify();
         }

         LOG.trace("Shutting down the FSP update thread pool");
         // After shutdown, new execute calls are rejected, so requestFSPUpdate returns false;
         // requests already queued may still run.
         pool.shutdown();

         try {
            // Waits at most 5 seconds; cancel returns whether or not the queued work has finished.
            pool.awaitTermination(5, TimeUnit.SECONDS);
         } catch (InterruptedException e) {
            LOG.debug("Cancel FSP update task was interrupted during shutdown", e);
         }

         LOG.debug("FSP update thread pool shutdown complete");
      }

      @Override
      public void run() {
         synchronized (this) {
            // Waiting in a loop sends interrupts and spurious wakeups back to waiting, so run ends
            // only once cancel has cleared the flag.
            while(running) {
               try {
                  this.wait();
               } catch(InterruptedException e) {
                  LOG.warn("Interrupted while waiting for FSPUpdateTask to be stopped: " + e.getMessage());
                  if(LOG.isDebugEnabled()) {
                     LOG.debug(e);
                  }
               }
            }
         }
      }

      @Override
      public int getTaskLoad() {
         return 1;
      }

      @Override
      public void requestFinish() {
      }


      /**
       * Returns false on any exception from execute, logging a warning for a rejection such as a
       * full queue or a shut-down pool, and an error otherwise.
       */
      private boolean requestFSPUpdate(Runnable r) {
         boolean ret = true;

         try {
            pool.execute(r);
         } catch(Exception e) {
            ret = false;
            if(e instanceof RejectedExecutionException) {
               LOG.warn("Unable to queue FSP update request, queue is full: " + e);
            } else {
               LOG.error("Unable to queue FSP update request: " + e);
            }
         }
         return ret;
      }

      private boolean requestFSPUpdate(RefCount<UserContext> refCountedUserContext) {
         Runnable r = new UpdateUserCtxFSPRequest(refCountedUserContext);
         boolean ok = requestFSPUpdate(r);
         if(!ok) {
            // the queued request would have released the reference; since it never runs, release it here
            RefCount.decRef(refCountedUserContext);
         }
         return ok;
      }

      /**
       * Plain values hold no reference, so nothing needs releasing on failure.
       */
      private boolean requestFSPUpdate(String username, String domain, String userSid, Set<String> sids) {
         Runnable r = new UpdateUserFSPRequest(username, domain, userSid, sids);
         return requestFSPUpdate(r);
      }
   }

   private final Logger LOG = Logger.getLogger(FSPUpdateTask.class);
   private static FSPUpdateTask instance = new FSPUpdateTask();
   private FSPUpdateTaskHandler handler = null;
   private Task task = null;

   private FSPUpdateTask() {
   }

   public static FSPUpdateTask getInstance() {
      return instance;
   }

   /**
    * Returns true at once if the task is already on its executor; an unreadable state returns
    * false, while TaskNotFoundException falls through to create a new task.
    */
   public boolean runTask() {
      // check if already created and still running
      try {
         if((task != null) && (task.getState() == Task.State.ON_EXECUTOR)) {
            return true;
         }
      } catch(TaskValueNotSetException e) {
         return false;
      } catch(TaskNotFoundException e) {
         // we'll try to create task now
      }

      String executorName = "Immediate";
      TaskSpecifier spec = new TaskSpecifier(-1, -1);

      // The handler is replaced before creation is attempted, so later requests go to this new
      // handler even if creation or submission fails.
      handler = new FSPUpdateTaskHandler();

      try {
         task = TaskAccess.getTaskController().create(handler, spec);
      } catch(TaskCreationException e) {
         return false;
      }

      try {
         task.submit(executorName);
         return true;
      } catch(Exception e) {
         try {
            // Deletes the task that failed to submit; any error from the delete is ignored and
            // false is still returned.
            TaskAccess.getTaskController().delete(task);
         } catch(Exception e1) {
            // do nothing
         }
         return false;
      }
   }

   public void cancelTask() {
      // Does nothing if runTask never created a task; failures are logged rather than thrown.
      if(task != null) {
         try {
            LOG.debug("Cancel FSPUpdateTask");
            task.cancel();
         } catch(Exception e) {
            LOG.error("Failed to cancel FSPUpdateTask", e);
         }
      }
   }

   public boolean requestFSPUpdate(RefCount<UserContext> refCountedUserContext) {
      if(handler == null) {
         // FSPUpdate task failed to start for some reason
         return false;
      }
      return handler.requestFSPUpdate(refCountedUserContext);
   }

   public boolean requestFSPUpdate(String username, String domain, String userSid, Set<String> sids) {
      if(handler == null) {
         // FSPUpdate task failed to start for some reason
         return false;
      }
      return handler.requestFSPUpdate(username, domain, userSid, sids);
   }

   /**
    * The runnable is queued unchanged.
    */
   public boolean requestFSPUpdate(Runnable runnable) {
      if(handler == null) {
         // FSPUpdate task failed to start for some reason
         return false;
      }
      return handler.requestFSPUpdate(runnable);
   }
}
