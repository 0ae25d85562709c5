/*
 * Sets up the background task that reports daily session maxima. registerAndSubmitTask registers
 * this class as a task factory under a fixed name, creates the task with a fixed id, and submits
 * it to run at once. Each step that fails is logged and ends the method, and a failed submit
 * force-deletes the task it has just created. createTaskImpl hands out a new MaxSessionTaskHandler
 * on every call.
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
import com.vmware.vdi.logger.Logger;

public class MaxSessionTaskFactory implements TaskImplFactory {
    private static Logger logger = Logger.getLogger(MaxSessionTaskFactory.class);

    /**
     * Registers and submits the task
     */
    public static void registerAndSubmitTask() {
        MaxSessionTaskFactory taskImplFactory = null;
        Task task = null;
        // Registration, creation, submission and forced deletion below all go through this one
        // controller.
        TaskController tc = TaskAccess.getTaskController();
        taskImplFactory = new MaxSessionTaskFactory();
        String factoryName = "BrokerMaxSessionsTask-factory";
        String taskId = "BrokerMaxSessions-federatedtask";
        try {
            tc.registerTaskImplFactory(factoryName, taskImplFactory);
        } catch (TaskImplException tie) {
            String em = "Failed to register task handler factory with the name " +
                    factoryName + ", will be unable to create the task " + taskId;
            // The stack trace is logged only at debug level while the bare message goes out at
            // error level; every failure in this method uses the same pairing.
            logger.debug(em, tie);
            logger.error(em);
            return;
        }
        TaskSpecifier ts = new TaskSpecifier();
        ts.setTaskTimeToLive(-1);
        try {
            // Creation is the step that detects an existing task: if it already exists, the method
            // returns before submitting, so only the caller that creates the task submits it.
            task = tc.create(factoryName, taskId, ts, null);
            logger.info("MaxSessionTaskFactory was created for the first time on this cluster.");
        } catch (TaskAlreadyExistsException taee) {
            // We get this error if this task is already there. That is okay.
            logger.debug("The task " + taskId + " is already present.");
            return;
        } catch (TaskException tex) {
            String em = "Failed to create the " + taskId + " task.";
            logger.debug(em, tex);
            logger.error(em);
            return;
        }

        try {
            // If submit throws, both catch paths force-delete the task just created; a
            // TaskNotFoundException from that delete is logged at debug only and not rethrown.
            task.submit("Immediate");
            logger.debug("Have submitted " + task.getId() + " to the executor");
        } catch (InvalidTaskStateException ise) {
            String em = "Task " + task.getId() +
                    " cannot be submitted because it is in the wrong state.";
            logger.debug(em, ise);
            logger.error(em);
            try {
                tc.deleteForce(task);
            } catch (TaskNotFoundException tnfe) {
                logger.debug("Could not find task " + task.getId() +
                        " when trying to forcefully delete it", tnfe);
            }
        } catch (Exception ex) {
            String em = "Failed to submit task " + task.getId();
            logger.debug(em, ex);
            logger.error(em);
            try {
                tc.deleteForce(task);
            } catch (TaskNotFoundException tnfe) {
                logger.debug("Could not find task " + task.getId() +
                        " when trying to forcefully delete it", tnfe);
            }
        }
    }

    @Override
    public TaskImpl createTaskImpl(String type, String id) {
        // Type and id are ignored, so every request gets a fresh handler with its own Timer and
        // flags rather than a shared instance.
        TaskImpl taskImpl = new MaxSessionTaskHandler();
        return taskImpl;
    }
}
