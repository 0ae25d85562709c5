package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskmanager.TaskAccess;

import org.apache.log4j.Logger;

/**
 * Registers the federated task that reaps stale RDS licenses.
 *
 */
public class RdsLicenseReaper
{
   /**
    * Logger
    */
   protected static final Logger logger = Logger.getLogger(RdsLicenseReaper.class);
   private static TaskController taskController = TaskAccess.getTaskController();

   /**
    * Register the federated RDS license reaper task.
    */
   public static void registerReaperTask()
   {
      // Registers the task under these factory and task names with the shared task controller.
      taskController.createFederatedTask("RdsLicenseReaper-taskfactory", new RdsLicenseReaperTaskFactory(), "RdsLicenseReaper-federatedtask");
   }

   static long reaperIntervalMillis;
   static {
      // 86,400,000 ms, i.e. one day, which still fits in an int.
      final int DEFAULTREAPERINTERVAL = 24 * 3600 * 1000;
      reaperIntervalMillis = DEFAULTREAPERINTERVAL;
   }

}
