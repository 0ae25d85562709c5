/*
 * Sets up the daily max-session federated task. register installs this factory with the task
 * controller under a fixed name, asks the controller to create the named task from that factory,
 * and submits the task at once. The controller later calls createTaskImpl to get a handler. Any
 * failure is logged and ends the sequence; a failed submit also force-deletes the task that was
 * just created.
 */
package com.vmware.vdi.broker.events.loggers.maxsessiontracking;

import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskAlreadyExistsException;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskmanager.TaskAccess;

import org.apache.log4j.Logger;

/**
 * Class responsible for registering the federated task. Contains
 * the main entry point into creating this task.
 */
public class MaxSessionTaskFactory implements TaskImplFactory {
    
    private static Logger logger = Logger.getLogger(MaxSessionTaskFactory.class);

    /**
     * Static routine used to register this factory to the Task Controller, and create
     * and run the BrokerMaxSessions-federatedtask federated task that tracks
     * user session counts once a day.
     */
    public static void register() {
        TaskController taskController = TaskAccess.getTaskController();
        String factoryName = "BrokerMaxSessionsTask-factory";
        MaxSessionTaskFactory factory = new MaxSessionTaskFactory();
        String taskName = "BrokerMaxSessions-federatedtask";
        Task task = null;

        try {
            // This has to come first because create() below refers to the factory by this name.
            taskController.registerTaskImplFactory(factoryName, factory);
        } catch (TaskImplException e) {
            logger.debug("Failed to register task handler factory with the name "
                    + factoryName + ", will be unable to create the task "
                    + taskName, e);
            logger.error("Failed to register task handler factory with the name "
                    + factoryName
                    + ", will be unable to create the task "
                    + taskName);
            return;
        }

        TaskSpecifier ts = new TaskSpecifier();
        ts.setTaskTimeToLive(-1L);

        try {
            task = taskController.create(factoryName, taskName, ts, null);
            logger.info("MaxSessionTaskFactory was created for the first time on this cluster.");
        } catch (TaskAlreadyExistsException e) {
            logger.debug("The task "+taskName+" is already present.");
            return;
        } catch (TaskException e) {
            logger.debug("Failed to create the "+taskName+" task." , e );
            logger.error("Failed to create the "+taskName+" task." );
            return;
        }

        try {
            // Reached only when create() succeeded, so task is not null here.
            task.submit("Immediate");
            logger.debug("Have submitted "+task.getId()+" to the executor");
        } catch (InvalidTaskStateException e) {
            logger.debug("Task "+task.getId()+" cannot be submitted because it is in the wrong state.", e);
            logger.error("Task "+task.getId()+" cannot be submitted because it is in the wrong state." );

            try {
                taskController.deleteForce(task);
            } catch (TaskNotFoundException e1) {
                logger.debug("Could not find task "+task.getId()+" when trying to forcefully delete it", e1);
            }

        } catch (Exception e) {
            logger.debug("Failed to submit task "+task.getId(), e );
            logger.error("Failed to submit task "+task.getId() );

            try {
                taskController.deleteForce(task);
            } catch (TaskNotFoundException e1) {
                logger.debug("Could not find task "+task.getId()+" when trying to forcefully delete it", e1);
            }
        }
    }

    /**
     * Both names are ignored, and every call returns a new handler with its own Timer.
     */
    public TaskImpl createTaskImpl(String factoryName, String taskName) {
        return new MaxSessionTaskHandler();
    }

}
