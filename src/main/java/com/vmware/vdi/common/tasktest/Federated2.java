package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

/**
 * Checks that a federated task does not persist across broker restarts.
 *
 */
public class Federated2 extends TaskTestsBase {
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    private final static String taskImplFactoryName = "Federated.TaskImplFactory2";
    private final static String federatedAlwaysTaskName = "federated.AlwaysPresentTask";

    /**
     * Built when the class loads, and its constructor registers the factory. getInstance() alone
     * does not run test().
     */
    private static Federated2 federated = new Federated2();
    private TrackedResults testResults = new TrackedResults();
    /**
     * Overwritten on every create, so only the most recent handler is kept.
     */
    private MyHandler lastHandler = null;

    static int taskCounter = 0;

    /*
     * Core task.
     */
    class MyHandler implements FederatedTaskImpl, Quiesceable {
        TaskManager manager;

        /**
         * A federated task here holds no state, so recovery has nothing to restore and never
         * fails.
         */
        public void recover() throws TaskNotRecoveredException {
        }

        /*
         * Called to handover a task manager instance to the task instance.
         *
         * @ param manager The TaskManager instance to use.
         */
        public void setTaskManager(TaskManager manager) {
            log.debug("The setTaskManager() method on TaskImpl has been invoked");
            this.manager = manager;
        }

        /**
         * Called to allow the task class to perform any per-instance initialization.
         *
         * If an error is thrown at this point the task will end up in the 'setupFailure' state.
         *
         * This interface is provided because tasks are recovered and the recover code
         * cannot be passed any per instance data.
         *
         * @param initialParams Any initialization parameters supplied at task creation.
         *
         * @return Any parameters that the implementation wants added. These will be added on top of initialParams or overwrite any parameters that exist.
         *         This is largely akin to a per-instance static initialization block.
         * @throws TaskCreationException Thrown if the task had an initialization failure.
         */
        @Override
        public Map<String, String> initialize(Map<String, String> initialParams) throws TaskCreationException {
            log.debug("The initialize() method on TaskImpl has been invoked");
            return null;
        }

        /*
         * Called when the task is to run.  When the run method returns, the task is assumed to have finished.
         */
        public void run() {

        }

        /*
         * Called when the task is no longer wanted so can be expected to terminate
         * at some point in the near future.  It *must* return quickly.
         */
        public void cancel() {
            // Reports cancellation at once, since run() has no work to stop.
            manager.hasCancelled();
        }

        /**
         * Called to tell the task to quiesce. The task should save working state, and then
         * call manager.hasQuiesced(). Once it has returned the task should no longer use any CPU etc
         * so that a different instance of the JVM can run the task instead.
         *
         * @return true if the task supports being quiesced, false if it does not.
         */
        public boolean quiesce() {
            // Acknowledges straight away because there is no working state to save first.
            manager.hasQuiesced();
            return true;
        }

        /*
         * The 'load' that the task represents. Used to signal the number of task instances
         * that this task provides. This number is used to determine if a particular task service has
         * excess capacity and if that capacity should be given out to other members of the
         * cluster.
         *
         * Note, this is only used for Runnable plug-ins.
         *
         * @return The task load.
         */
        @Override
        public int getTaskLoad() {
            // Fixed load of 1 for every instance.
            return 1;
        }

        /*
         * Called to request that the run thread for the task can be broken out of.  An example might
         * be somewhere sleeping for an unknown amount of interval that should be broken out of.  A cheap
         * way of doing this is to call Thread.interrupt, but other methods may also apply.
         */
        @Override
        public void requestFinish() {
        }
    }

    /**
     * Factory for instance of handler
     */
    class MyFactory implements TaskImplFactory {
        @Override
        public TaskImpl createTaskImpl(String factoryName, String taskName) throws TaskCreationException {
            MyHandler newHandler = new MyHandler();
            lastHandler = newHandler;
            return lastHandler;
        }
    }

    /**
     * Verifies the always present federated task is gone after a broker restart, then creates it
     * so that it can be checked on the next run.
     */
    public boolean test() {
        boolean notFound;
        TrackedResult tr = new TrackedResult("test_federated_longlived",
                "This verifies federated tasks cannot survive broker restarts");

        // First check known task is not present
        if (theController.exists(federatedAlwaysTaskName)) {
            // Only a successful lookup counts as failure. A name that exists() but whose lookup
            // throws TaskNotFoundException passes.
            try {
                theController.lookup(federatedAlwaysTaskName);
                // Records the result and returns; no new task is created.
                tr.failed("Found the federated task " + federatedAlwaysTaskName + ", which should not be present after a broker restart");
                testResults.push(tr);
                testResults.logResults();
                return false;
            }
            // Task not found is expected
            catch (TaskNotFoundException ntnfe) {
                log.debug("Did not find " + federatedAlwaysTaskName + " as expected");
            }
            notFound = true;
        } else {
            // Both branches set notFound, so the create below runs on every path that gets here.
            notFound = true;
        }

        // Having verified the task is not present, make sure it is, so can be checked on next test
        if (notFound) {
            log.debug("Creating federated task " + federatedAlwaysTaskName + " so that it can be checked that it does not exist next time");
            // Creating the task now is what lets the next run, after a broker restart, check that
            // it is gone.
            taskCreateBasic(taskImplFactoryName, federatedAlwaysTaskName, tr);
        }

        // tr is marked ok on every path that reaches this line.
        tr.ok();
        testResults.push(tr);
        testResults.logResults();
        return true;
    }

    public static Federated2 getInstance() {
        return federated;
    }

    private Federated2() {
        try {
            // A registration failure is only logged; the instance is still returned.
            theController.registerTaskImplFactory(taskImplFactoryName, new MyFactory());
        } catch (Exception e) {
            log.error("Failed to register task handler factory", e);
        }
    }
}
