/*
 * Checks that a task made by a named factory reaches FINISHED after requestFinish(), and uses the
 * base class to create the task without submitting it. The task is polled every five seconds for
 * about twenty seconds, its state is read once more afterwards to decide the result, and it is
 * then force-deleted with any error ignored.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.logger.Logger;

public class TestFinished extends TaskTestsBase {
    private static final Logger log = Logger.getLogger(TaskTestsBase.class);

    private String taskImplFactoryName;
    private String taskName;
    private String typeOfFactory;

    public void doTests(TrackedResults testResults)
    {
        testResults.push(doTest());
    }

    public TrackedResult doTest()
    {
        // Example: typeOfFactory "Persistent" gives "test_persistent_requestfinish".
        String testName = ("test_" + typeOfFactory + "_requestFinish").toLowerCase();
        TrackedResult tr = new TrackedResult(testName, "Test a " + typeOfFactory + " task can handle requestFinish()");
        Task task = taskCreateBasic(taskImplFactoryName, taskName, tr);
        // taskCreateBasic has already marked tr failed when it returns null, so the result is
        // returned as is.
        if (task == null) {
            return(tr);
        }
        log.debug("Testing requestFinish() on " + task.getId());
        try {
            task.requestFinish();
        } catch (Exception excFinish) {
            tr.failed("Could not requestFinish on task",excFinish);
            return(tr);
        }
        log.debug("Waiting for task " + task.getId() + " to finish");
        long startTime = System.currentTimeMillis();
        while (true) {
            try {
                Thread.sleep(5 * 1000L);
            } catch (Exception excSleep) {
                log.debug("Interrupted sleep",excSleep);
            }

            long newTime = System.currentTimeMillis();
            long monitorRunTime = (newTime - startTime) / 1000L;
            // The time check comes before the state read. With 5-second sleeps, state is read at
            // about 5, 10, 15 and 20 seconds, and the loop leaves on the pass near 25 seconds.
            if (monitorRunTime > 20) {
                break;
            }

            Task.State state;
            try {
                state = task.getState();
            } catch (Exception excGetState) {
                log.debug("Cannot get state for task " + task.getId() + " - will assume terminated");
                tr.failed("Could not get state of task");
                // A failed read is recorded, but polling goes on until FINISHED is seen or the
                // time limit passes.
                continue;
            }

            if (state == Task.State.FINISHED) {
                break;
            }
        }

        // This last read, not the polling loop, decides whether ok or failed is recorded for the
        // final state.
        try {
            Task.State state = task.getState();
            if (state == Task.State.FINISHED) {
                tr.ok();
            } else {
                tr.failed("Task had state of " + state + ", should have been " + Task.State.FINISHED);
            }
        } catch (Exception excGetState) {
            log.debug("Cannot get state for task " + task.getId() + " - will assume terminated");
            tr.failed("Could not get state of task");
        }
        try {
            // Cleanup is reached on every path that obtained a task, and its errors are ignored so
            // they don't alter the recorded result.
            theController.deleteForce(task);
        } catch (Exception excDelete) {
            // Ignore!
        }
        return(tr);
    }

    public TestFinished(String factoryName,String factoryType)
    {
        taskImplFactoryName = factoryName;
        typeOfFactory = factoryType;
    }

    public TestFinished(String factoryName,String name,String factoryType)
    {
        taskImplFactoryName = factoryName;
        typeOfFactory = factoryType;
        taskName = name;
    }

}
