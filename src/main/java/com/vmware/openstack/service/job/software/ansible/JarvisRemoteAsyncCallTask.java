/*
 * Runs a remote operation that the Jarvis REST service accepts asynchronously, and blocks until
 * that operation ends. Subclasses supply jarvisAsyncCall, which sends the request. call() invokes
 * it and, for a 202 Accepted reply, passes the Location URL to a ProgressMonitor running on its
 * own daemon thread, then waits for that thread. Errors from the request and from monitoring are
 * caught and recorded in the result map, which holds a Boolean under "succeed" and a String under
 * "errorMessage". The status updater and the locked cluster entity manager are only passed through
 * to the monitor.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ISoftwareManagementTask;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.service.job.software.ProgressMonitor;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;

public abstract class JarvisRemoteAsyncCallTask
      implements ISoftwareManagementTask {

   private static final Logger logger =
         Logger.getLogger(JarvisRemoteAsyncCallTask.class);
   private final ManagementOperation clusterOperation;
   private final String targetName;
   private final StatusUpdater statusUpdater;
   private final ILockedClusterEntityManager clusterEntityMgr;

   public JarvisRemoteAsyncCallTask(
         ManagementOperation clusterOperation,
         String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr) {
      this.clusterOperation = clusterOperation;
      this.targetName = targetName;
      this.statusUpdater = statusUpdater;
      this.clusterEntityMgr = lockClusterEntityMgr;
   }

   /**
    * Only a 202 Accepted response with a Location header is monitored. Any other status ends the
    * task as failed, with the response status in its error message.
    */
   public abstract ResponseEntity<Void> jarvisAsyncCall();

   @Override
   public synchronized Map<String, Object> call() throws Exception {
      logger.info(" operation: " + clusterOperation);

      Map<String, Object> result = new HashMap<String, Object>();
      // Both keys are seeded first, so every failure path below only has to overwrite errorMessage
      // while "succeed" stays false.
      result.put("succeed", false);
      result.put("errorMessage", "");

      Thread progressThread = null;
      ProgressMonitor monitor = null;
      try {
         ResponseEntity<Void> response = jarvisAsyncCall();

         logger.info(" response : " + response);

         if (HttpStatus.ACCEPTED == response.getStatusCode()) {
            String taskQueryUrl =
                  response.getHeaders().getLocation().toString();
            logger.info("Task for configurating cluster [" + targetName
                  + "] is " + taskQueryUrl);

            // Monitor the task status until it's done.
            monitor =
                  new ProgressMonitor(
                        targetName,
                        statusUpdater,
                        clusterEntityMgr);
            // For MANAGE_SERVICE the monitor is told not to track per-node status; every other
            // operation keeps the monitor's default.
            if (clusterOperation == ManagementOperation.MANAGE_SERVICE) {
               monitor.setTrackNodeStatus(false);
            }

            monitor.setTaskQueryUrl(taskQueryUrl);
            progressThread =
                  new Thread(monitor, "ProgressMonitor-" + targetName);
            // The thread is a daemon, so a stuck monitor does not keep the JVM alive. join makes
            // this call block until the monitor's run method returns.
            progressThread.setDaemon(true);
            progressThread.start();
            progressThread.join();

            // Check result status.
            result.put("succeed", monitor.isSucceed());
            result.put("errorMessage", monitor.getLastErrorMsg());
         } else {
            result.put("errorMessage", "Unexpected response status: "
                  + response.getStatusCode());
         }

         return result;
      } catch (Throwable t) {
         logger.error(" operation : " + clusterOperation + " failed on cluster: "
               + targetName, t);
         if (t instanceof HttpServerErrorException) {
            HttpServerErrorException ex = (HttpServerErrorException) t;
            result.put("errorMessage", ex.getResponseBodyAsString());
            return result;
         } else {
            result.put("errorMessage", t.getMessage());
            return result;
         }
      } finally {
         // Runs on every exit once a monitor thread has started: it stops and interrupts the
         // monitor, then waits, so no monitor outlives the call. After a normal join the thread
         // has already ended and these steps return at once.
         if (progressThread != null && monitor != null) {
            monitor.setStop(true);
            progressThread.interrupt();
            progressThread.join();
         }
      }
   }
}
