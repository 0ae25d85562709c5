/*
 * Registers this class as a task factory, then creates and submits the task that logs unrecognized
 * requests, all in one try block whose catches tell the failures apart. A failure at any step
 * lands in those catches instead of an early return, and the catch-all force-deletes a task only
 * if one was created. createTaskImpl gives a new UnrecognizedRequestEventLogger for every call.
 */
package com.vmware.vdi.broker.events.loggers.unrecognizedrequestlogger;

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
import com.vmware.vdi.logger.Logger;

public class UnrecognizedRequestLoggerTaskFactory implements TaskImplFactory {

    private static Logger logger = Logger.getLogger(UnrecognizedRequestLoggerTaskFactory.class);
    /**
     * Fixed names, so every call registers the same factory and targets the same task.
     */
    private static final String FACTORY_NAME = "UnrecognizedRequestLoggerTask-factory";
    private static final String TASK_ID = "UnrecognizedRequestLogger-federatedtask";


    public static void registerAndSubmitTask() {
        UnrecognizedRequestLoggerTaskFactory taskImplFactory = null;
        Task task = null;
        TaskController tc = TaskAccess.getTaskController();
        taskImplFactory = new UnrecognizedRequestLoggerTaskFactory();
        TaskSpecifier ts = new TaskSpecifier();
        ts.setTaskTimeToLive(-1);

        try {
            tc.registerTaskImplFactory(FACTORY_NAME, taskImplFactory);
            // If the task already exists, creation throws and the submit below is skipped, so only
            // the caller that creates it submits it.
            task = tc.create(FACTORY_NAME, TASK_ID, ts, null);

            task.submit("Immediate");
            logger.debug("Have submitted {} to the executor", task.getId());
        } catch (InvalidTaskStateException itse) {
            String msg = String.format("Task %s cannot be submitted because it is in the wrong state.", task.getId());
            logger.error(msg);
            // Message at error level, stack trace only at debug; every catch here follows this
            // pattern.
            logger.debug(msg, itse);
            try {
                tc.deleteForce(task);
            } catch (TaskNotFoundException ex1) {
                logger.debug("Task not found", ex1);
            }
        } catch (TaskImplException tiex) {
            String msg = String.format("Failed to register task handler factory with the name %s, unable to create the task %s",
                    FACTORY_NAME,
                    TASK_ID);
            logger.error(msg);
            logger.debug(msg, tiex);
        } catch (TaskAlreadyExistsException taex) {
            // We get this error if this task is already there. That is okay.
            logger.debug("The task {} is already present.", TASK_ID);
        } catch (TaskException tex) {
            String msg = String.format("Failed to create the %s task.", TASK_ID);
            logger.error(msg);
            logger.debug(msg, tex);
        } catch (Exception ex) {
            String msg = "Failed to submit the task.";
            try {
                // task is still null when the failure came before creation finished, so both the
                // id and the forced delete are guarded.
                if (task != null) {
                    msg += ", Task ID: " + task.getId();
                }
                logger.error(msg);
                logger.debug(msg, ex);
                if (task != null) {
                    tc.deleteForce(task);
                }
            } catch (TaskNotFoundException ex1) {
                logger.debug("Task not found ", ex1);
            }
        }
    }


    @Override
    public TaskImpl createTaskImpl(final String type, final String Id) {
        // Type and Id are ignored; each call returns a new handler with its own Timer.
        TaskImpl taskImpl = new UnrecognizedRequestEventLogger();
        return taskImpl;
    }

}
