/*
 * Starts broker background work on a new thread, picking cloud or local tasks from whether the
 * common configuration marks the broker as cloud managed. The two thread types share the volatile
 * started flag: the cloud thread sets it and reconciles the RCX server state, and the local thread
 * clears it and asks the RCX server to stop asynchronously. Local tasks run only after cloud tasks
 * have been marked started, and cloud tasks are skipped once the flag is set.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.rcx.ViewRcxServer;
import com.vmware.vdi.logger.Logger;

public class CloudBrokerTasksManager {

   static final Logger log = Logger.getLogger(CloudBrokerTasksManager.class);

   /**
    * Written only inside the worker threads' run methods, not by the code that launches them;
    * volatile so checks made on the calling thread see those writes.
    */
   static volatile boolean started = false;


   private static void startLocalTasksIfStarted() {
      // A local thread is launched only when cloud tasks were started, so a non-cloud broker that
      // never ran cloud tasks never asks the RCX server to stop.
      if (started) {
         (new LocalTasksThread()).start();
      }
   }

   private static void startTasks2() {
      CommonConfiguration config = CommonConfiguration.getCommonConfiguration();
      if (config.getCloudManaged()) {
         // The flag becomes true only once the cloud thread runs, not when it is created here.
         if (!started) {
            (new CloudTasksThread()).start();
         }
      } else {
         startLocalTasksIfStarted();
      }
   }

   public static void startTasks() {
      startTasks2();
   }

   public static void startRcxServer() {
      ViewRcxServer.getInstance().reconcileServerState();
   }

   /**
    * Performs the same configuration check as startTasks; there is no separate stop step.
    */
   public static void restartTasks() {
      startTasks2();
   }

   public static void startLocalTasks() {
      startLocalTasksIfStarted();
   }

   /** Cloud tasks: the RCX server runs as the configuration says; marks the cloud tasks started. */
   private static class CloudTasksThread extends Thread {
      CloudTasksThread() {
         super("CloudBrokerTasks");
      }

      @Override
      public void run() {
         started = true;
         ViewRcxServer.getInstance().reconcileServerState();
      }
   }

   /** Local tasks: the cloud tasks end, the RCX server stops. */
   private static class LocalTasksThread extends Thread {
      LocalTasksThread() {
         super("LocalBrokerTasks");
      }

      @Override
      public void run() {
         started = false;
         ViewRcxServer.getInstance().stopServerAsync();
      }
   }

}
