/*
 * Runs one submit check per executor type for tasks made by a named factory, and records each as a
 * TrackedResult pushed onto the caller's TrackedResults. For each of Immediate, Limited and
 * Current, a fresh task is created through the inherited controller, submitted, then force-deleted
 * with tryToDeleteTask. Whether submission is expected to succeed depends on typeOfFactory:
 * Federated and Persistent tasks are expected to be rejected by Current. The factory name, the
 * optional task name and the factory type are set only by the constructors and are read by
 * testSubmit.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

public class TestExecutor extends TaskTestsBase {
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");

    /**
     * The order here is the order in which results are pushed. Each name is passed to submit as
     * given, and "Limited" is also matched by name below to add a pool size.
     */
    private String[] executorTypes = { "Immediate","Limited","Current" };
    String taskImplFactoryName;
    String taskName;
    String typeOfFactory;

    /* Test that the task can be submitted to all executor types
     */
    public void testSubmit(TrackedResults results)
    {
        // Matching is case-sensitive, so a type of "persistent" is not treated as persisted.
        boolean isPersisted = "Federated".equals(typeOfFactory) || "Persistent".equals(typeOfFactory);
        for (int i = 0; i < executorTypes.length; i++) {
            boolean shouldFail = false;
            String executorName = executorTypes[i];
            // Example: typeOfFactory "Persistent" with "Current" gives
            // "test_persistent_submit_current", and "_fails" is appended just below.
            String testId = ("test_" + typeOfFactory + "_submit_" + executorName).toLowerCase();
            TrackedResult tr;
            if (isPersisted && "Current".equals(executorName)) {
                testId += "_fails";
                tr = new TrackedResult(testId,"Test a " + typeOfFactory + " task cannot be submitted to " + executorName);
                shouldFail = true;
            } else {
                tr = new TrackedResult(testId,"Test a " + typeOfFactory + " task can be submitted to " + executorName);
            }
            // Pushed before the try so the finally block always pops it, which keeps the
            // diagnostic context scoped to this one executor's test.
            NDC.push(testId);
            try {
                Task myTask = null;
                TaskSpecifier myTaskSpecifer = new TaskSpecifier();
                ExecutorParameters ep;
                try {
                    myTask = theController.create(taskImplFactoryName, taskName, myTaskSpecifer);
                } catch (Exception excCreate) {
                    // A create failure leaves myTask null, so the submit and delete steps are
                    // skipped and the already-failed result is still pushed.
                    tr.failed("Failed to create task", excCreate);
                }
                if (myTask != null) {
                    String id = myTask.getId();
                    log.debug("The id for the task is " + id);
                    log.debug("Submitting " + myTask.getId() + " with an executor:" + executorName);
                    try {
                        // The Limited executor gets a poolSize parameter of 10 through the
                        // three-argument submit, while the other executors use the plain form.
                        if ("Limited".equals(executorName)) {
                            ep = new ExecutorParameters();
                            ep.addParameter("poolSize", "10");
                            myTask.submit(executorName, null, ep);
                        } else {
                            myTask.submit(executorName);
                        }
                        // Reached only when submit returned normally, which counts as a failure
                        // for a persisted task on Current.
                        if (shouldFail) {
                            tr.failed("Managed to submit " + typeOfFactory + " task to " + executorName);
                        }
                        log.debug("Submit has returned for task " + myTask.getId());
                    } catch (InvalidTaskStateException excSub) {
                        log.debug("Submit threw exeception for task " + myTask.getId(),excSub);
                        if (!shouldFail) {
                            tr.failed("Failed to submit task " + id, excSub);
                        }
                    } catch (TaskValueNotSetException excNo) {
                        log.debug("Submit threw exeception for task " + myTask.getId(),excNo);
                        if (!shouldFail) {
                            tr.failed("Failed to submit task " + id, excNo);
                        }
                    } catch (NoSuchExecutorException excNoEx) {
                        // An unknown executor is recorded as a failure whether or not shouldFail
                        // is set, so an expected rejection has to arrive as one of the other three
                        // exceptions.
                        log.debug("Submit threw exeception for task " + myTask.getId(),excNoEx);
                        tr.failed("Failed to submit task " + id + " to executor " + executorName,excNoEx);
                    } catch (TaskNotFoundException excNF) {
                        log.debug("Submit threw exeception for task " + myTask.getId(),excNF);
                        if (!shouldFail) {
                            tr.failed("Failed to submit task " + id, excNF);
                        }
                    }
                    // Runs whether or not submit threw, so the task is removed before the next
                    // executor is tried; delete errors are only logged.
                    tryToDeleteTask(myTask);
                    tr.ok();
                }
            } finally {
                NDC.pop();
            }
            // Pushed after the context is popped: one result per executor type, including when
            // creation failed.
            results.push(tr);

        }
    }

    /**
     * Leaves taskName null, and that null is passed straight to create.
     */
    public TestExecutor(String factoryName,String factoryType)
    {
        taskImplFactoryName = factoryName;
        typeOfFactory = factoryType;
    }

    /**
     * Sets the task name that is passed to create along with the factory name.
     */
    public TestExecutor(String factoryName,String name,String factoryType)
    {
        taskImplFactoryName = factoryName;
        typeOfFactory = factoryType;
        taskName = name;
    }
}
