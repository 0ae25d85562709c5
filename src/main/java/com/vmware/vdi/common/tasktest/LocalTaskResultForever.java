package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

/**
 * A string of results are set.
 *
 */
public class LocalTaskResultForever extends TaskTestsBase {
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    private final static String taskImplFactoryName = "LocalTaskResultForeverFactory";
    /**
     * Built when the class loads, which registers the factory before start() can create a task.
     */
    private static LocalTaskResultForever localTaskResultForever = new LocalTaskResultForever();

    /*
     * Task which sets an error result carrying a series of result values.
     */
    class MyHandler implements TaskImpl, Quiesceable {
        TaskManager manager;
        int counter = 0;
        String date;
        WorkingSet workingSet = null;

        /**
         * Nothing to restore, since run() keeps no state between calls.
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

            // ERROR is the code this test expects, so the result is a deliberate value, not a
            // failure of the task.
            Result.ResultCode expectedCode = Result.ResultCode.ERROR;
            Result result = new Result(expectedCode, "An error");
            // i runs 0, 10, ..., 90, giving ten values from result_0="0" to result_90="90".
            for (int i = 0; i < 100; i+=10) {
                result.addResultValue("result_" + i, "" + i);
            }
            try {
                // run() ends right after this, so the task finishes once the result is set. A
                // failure is logged with the exception.
                manager.setResult(result);
            } catch (Exception tvnse) {
                log.error("Could not set result information", tvnse);
            }
        }

        /*
         * Called when the task is no longer wanted so can be expected to terminate
         * at some point in the near future.  It *must* return quickly.
         */
        public void cancel() {
        }

        /**
         * Called to tell the task to quiesce. The task should save working state, and then
         * call manager.hasQuiesced(). Once it has returned the task should no longer use any CPU etc
         * so that a different instance of the JVM can run the task instead.
         *
         * @return true if the task supports being quiesced, false if it does not.
         */
        public boolean quiesce() {
            // Returns true without calling hasQuiesced(); run() is short and ends on its own.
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

    class MyFactory implements TaskImplFactory {
        @Override
        public TaskImpl createTaskImpl(String factoryName, String taskName) throws TaskCreationException {
            // A new handler for every create.
            return new MyHandler();
        }
    }

    /**
     * Creates and submits one task on the "Immediate" executor with no timeout. A create or submit
     * failure is logged and not retried.
     */
    public void start() {
        String executorName = "Immediate";

        TaskSpecifier myTaskSpecifer = new TaskSpecifier(-1); // No timeout
        Task myTask;
        try {
            myTask = theController.create(taskImplFactoryName, myTaskSpecifer);
        } catch (Exception e) {
            log.error("Failed to create task", e);
            return;
        }
        String id = myTask.getId();
        log.debug("The id for the task is " + id);
        log.debug("Submitting " + myTask.getId() + " with an excutor:" + executorName);
        try {
            myTask.submit(executorName);
        } catch (Exception e) {
            log.error("Failed to submit task " + id, e);
            return;
        }
        log.debug("Submit has returned for task " + myTask.getId());
    }

    public static LocalTaskResultForever getInstance() {
        return localTaskResultForever;
    }

    private LocalTaskResultForever() {
        try {
            // A registration failure is only logged; start() still attempts to create the task.
            theController.registerTaskImplFactory(taskImplFactoryName, new MyFactory());
        } catch (Exception e) {
            log.error("Failed to register task handler factory", e);
        }
    }
}
