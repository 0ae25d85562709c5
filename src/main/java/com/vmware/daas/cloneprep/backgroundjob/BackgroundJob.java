/*
 * Base class for periodic maintenance jobs that BackgroundJobExecutor schedules. run wraps each
 * execute call with an NDC tag and start and finish logging. Subclasses supply the work, the
 * wakeup interval and a request timeout. submitRequest starts a request through RequestManager and
 * blocks until it completes or the timeout passes.
 */
package com.vmware.daas.cloneprep.backgroundjob;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

public abstract class BackgroundJob implements Runnable {
   private static final Logger logger = Logger.getLogger(BackgroundJob.class);

   /**
    * @throws Throwable May throw an exception. Exception will be logged and the current run of the job ends.
    */
   protected abstract void execute() throws Throwable;

   /**
    * BackgroundJobExecutor uses this as both the initial delay and the delay between runs.
    */
   protected abstract TimeSpan getWakeupInterval();

   protected abstract TimeSpan getRequestTimeout();

   @Override
   public final void run() {
      try {
         NDC.push(this.getClass().getSimpleName());
         logger.info("Background job " + this.getClass().getSimpleName() + " commencing");
         execute();
      } catch (Throwable t) {
         logger.error("Background job " + this.getClass().getSimpleName() + " encountered error", t);
      } finally {
         logger.info("Background job " + this.getClass().getSimpleName() + " finished");
         NDC.pop();
      }
   }

   protected void submitRequest(Request request, Task task, String requestDesc) throws CPException {
      MaintenanceRequestListener progressListener = new MaintenanceRequestListener(requestDesc);

      // The request runs with the listener attached, and the wait below relies on that listener to
      // learn when it ends.
      RequestManager.getInstance().runRequest(request, task, progressListener);

      TimeSpan requestTimeout = getRequestTimeout();
      try {
         // A false result means the timeout passed first; either way the task's current result is
         // logged and no exception is thrown.
         boolean finished = progressListener.waitForCompletion(requestTimeout);
         TaskStateDo.CompletionResult taskResult = task.getResult();
         if (finished) {
            logger.info(String.format("%s finished, result=%s", requestDesc, taskResult.name()));
         } else {
            logger.info(String.format("%s timedout, result=%s", requestDesc, taskResult.name()));
         }
      } catch (InterruptedException e) {
         logger.error(requestDesc + " interrupted", e);
         // The interrupt flag is restored so the code running this job can still see the
         // interruption.
         Thread.currentThread().interrupt();
      }
   }
}
