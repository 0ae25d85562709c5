package com.vmware.daas.cloneprep.backgroundjob;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

/**
 * BackgroundJob is an abstract java runnable that executes the basic
 * work flow of a background job.
 */
public abstract class BackgroundJob implements Runnable {
   private static final Logger logger = Logger.getLogger(BackgroundJob.class);

   protected abstract void execute() throws Throwable;
   protected abstract TimeSpan getWakeupInterval();

   /**
    * Timeout to wait for a cloneprep background request to finish
    */
   protected abstract TimeSpan getRequestTimeout();

   /**
    * Every Throwable is caught and logged. An exception escaping a task scheduled with fixed delay
    * would stop all later runs of the job.
    */
   @Override
   public final void run() {
      Thread currentThread = Thread.currentThread();
      try {
         // Pool threads are reused, so the name is set for log readability and reset in finally.
         currentThread.setName(String.format("BackgroundJob %s(%d)",
                 this.getClass().getSimpleName(), currentThread.getId()));
         logger.info("Background job " + this.getClass().getSimpleName() + " commencing");
         execute();
      } catch (Throwable t) {
         logger.error("Background job " + this.getClass().getSimpleName() + " encountered error", t);
      } finally {
         logger.info("Background job " + this.getClass().getSimpleName() + " finished");
         currentThread.setName("BackgroundJob idle thread " + currentThread.getId());
      }
   }

   /**
    * Blocks for at most getRequestTimeout(). On timeout the request is only logged, not cancelled.
    * An interrupt is logged and the thread's interrupt status is restored for the caller.
    */
   protected void submitRequest(Request request, Task task, String requestDesc) throws CPException {
      MaintenanceRequestListener progressListener = new MaintenanceRequestListener(requestDesc);
      RequestManager.getInstance().runRequest(request, task, progressListener);

      TimeSpan requestTimeout = getRequestTimeout();
      try {
         boolean finished = progressListener.waitForCompletion(requestTimeout);
         // Read whether or not the request finished, so after a timeout this is the state at that
         // moment.
         TaskStateDo.CompletionResult taskResult = task.getResult();
         if (finished) {
            logger.info(String.format("%s finished, result=%s", requestDesc, taskResult.name()));
         } else {
            logger.info(String.format("%s timedout, result=%s", requestDesc, taskResult.name()));
         }
      } catch (InterruptedException e) {
         logger.error(requestDesc + " interrupted", e);
         Thread.currentThread().interrupt();
      }
   }
}
