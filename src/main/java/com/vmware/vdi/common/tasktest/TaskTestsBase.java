package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

/**
 * The create helpers record failures in the TrackedResult and return null rather than throwing, so
 * callers must check for null.
 */
public abstract class TaskTestsBase {
    // This is the time in seconds the monitor will run for
    private static final int TIME_MONITOR_RUNS_FOR = 200;
    // This is the time in seconds to wait for a task to be deleted if it cannot be done immediately.
    private static final int MAX_TIME_TO_WAIT_FOR_TASK_DELETE = 100;

    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    protected TaskController theController = TaskAccess.getTaskController();

    /*
     * A utility method to monitor a task, until it finishes or times out.
     */
    protected void taskMonitor(Task myTask)
    {
        // The first state check comes after one 5 s sleep, so this always takes at least 5 s. An
        // unreadable state is treated as terminated, and a timeout after 200 s is only logged, not
        // recorded as a failure.
        log.debug("Starting monitor");
        long startTime = System.currentTimeMillis();
        while (true) {
            try {
                Thread.sleep(5 * 1000L);
            } catch (Exception excSleep) {
                log.debug("Interrupted sleep", excSleep);
            }

            long newTime = System.currentTimeMillis();
            // Whole seconds, truncated: 12900 ms gives 12.
            long monitorRunTime = (newTime - startTime)/1000L;

            Task.State state;
            // Get the state of the task.
            try {
                state = myTask.getState();
            } catch (Exception excState) {
                log.debug("Cannot get state for task " + myTask.getId() + " - will assume terminated");
                break;
            }
            log.debug("The monitor has run for " + monitorRunTime + ", task  " + myTask.getId() +
                    " has state " + state);
            if (state != Task.State.ON_EXECUTOR) {
                log.debug("The task is no longer on the executor");
                break;
            }
            // Explicitly exit if the monitor has run for too long.  The test did not work in this case.
            if (monitorRunTime > TIME_MONITOR_RUNS_FOR) {
                log.error("The task  " + myTask.getId() + " appears to have run for at least " +
                        monitorRunTime + " seconds, should have finished!");
                break;
            }
        }
        log.debug("Stopping monitor");
    }

    /*
     * A utility method to encapsulate the standard create task and submit it
     */
    protected Task taskCreateSubmitBasic(String taskImplFactoryName, String taskName, String executorName,TrackedResult tr)
    {
        // Default specifier: unlike PersistentForever, no time to live is set here.
        TaskSpecifier myTaskSpecifer = new TaskSpecifier();
        Task myTask;
        try {
            myTask = theController.create(taskImplFactoryName, taskName, myTaskSpecifer);
        } catch (Exception excCreate) {
            tr.failed("Failed to create task", excCreate);
            return(null);
        }
        String id = myTask.getId();
        log.debug("The id for the task is " + id);

        log.debug("Submitting " + myTask.getId() + " with an excutor:" + executorName);
        try {
            myTask.submit(executorName);
        } catch (Exception excSubmit) {
            tr.failed("Failed to submit task " + id, excSubmit);
            return(null);
        }
        log.debug("Submit has returned for task " + myTask.getId());
        return(myTask);
    }

    /*
     * A utility method to encapsulate the standard create task and submit it
     */
    protected Task taskCreateSubmitBasic(String taskImplFactoryName, String executorName,TrackedResult tr)
    {
        // A null task name is passed straight through to create().
        return(taskCreateSubmitBasic(taskImplFactoryName,null,executorName,tr));
    }

    protected Task taskCreateBasic(String taskImplFactoryName,String taskName,TrackedResult tr)
    {
        TaskSpecifier myTaskSpecifer = new TaskSpecifier();
        Task myTask;
        try {
            myTask = theController.create(taskImplFactoryName,taskName,myTaskSpecifer);
        } catch (Exception excCreate) {
            tr.failed("Failed to create task",excCreate);
            return(null);
        }
        log.debug("Created task " + myTask.getId());
        return(myTask);
    }

    protected Task taskCreateBasic(String taskImplFactoryName,TrackedResult tr)
    {
        return(taskCreateBasic(taskImplFactoryName,null,tr));
    }

    /*
     * A utility method to display the standard result for a test.
     */
    void displayTestSummary(Task myTask)
    {
        // A null task counts as a failure to obtain one. Otherwise "Test passed" is logged
        // whenever a result can be read, whatever its code.
        if (myTask != null) {
            try {
                Result result = myTask.getResult();
                log.info("Test passed, result=" + result.getResultCode() + ", result message=" + result.getResultMessage());
            } catch (Exception excRes) {
                log.error("Failed to get result for task", excRes);
            }
        } else {
            log.error("Failed as no task was obtained");
        }
    }

    /* Forcefully delete a task; failures are only logged.
     * Note: the task deletion may fail because the task is in use.
     */
    protected void tryToDeleteTask(Task myTask)
    {
        try {
            // Failure, for example because the task is in use, is logged at debug only and the
            // caller carries on.
            theController.deleteForce(myTask);
        } catch (Exception excFail) {
            log.debug("Exception when attempting to delete forcefully " + myTask.getId(),excFail);
        }
    }

}
