/*
 * Registers the RDS license reaper as a federated task with the task controller.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

/**
 * Creates the federated task that reaps RDS license data.
 */
public class RdsLicenseReaper {
    protected static final Logger log = Logger.getLogger(RdsLicenseReaper.class);
    private static TaskController taskController = TaskAccess.getTaskController();
    
    /**
     * One day in milliseconds, 24*60*60*1000 = 86,400,000, which fits in int arithmetic without
     * overflow.
     */
    static long reaperIntervalMillis = 24 * 60 * 60 * 1000;

    /**
     * Start the RDS task.
     */
    public static void createReaperTask() {
        // The reaping is done by RdsLicenseTaskFactory; this call only registers it.
        taskController.createFederatedTask("RdsLicenseReaper-taskfactory", 
                                           new RdsLicenseTaskFactory(),
                                           "RdsLicenseReaper-federatedtask");
    }

}
