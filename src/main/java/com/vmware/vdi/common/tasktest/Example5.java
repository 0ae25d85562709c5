package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.PersistentTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Provides example of recovery with a long lived and persistent task.
 * The recover() routine fetches the working set and restores the counter,
 * task load and creation date from it. Several of these tasks are launched,
 * meaning that recover will be invoked on them.
 * The results that are set are OK if every test passes.
 *
 */
public class Example5 extends TaskTestsBase {
    /**
     * Declared before the singleton below, so it is already set when that constructor logs a
     * registration failure.
     */
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    private final static String taskImplFactoryName = "Example5-TaskImplFactory";
    private static Example5 taskTests5 = new Example5();
    /**
     * Shared by every handler this instance creates, since MyHandler is an inner class, and never
     * reset. One failure in any task or recovery turns every later result into ERROR.
     */
    private int errors = 0;

    /**
     * Static and raised by each handler construction, recovered handlers included. Handlers get
     * loads 0, 1, 2 and so on in creation order.
     */
    static int loading = 0;
    
    /*
     * Core long task.
     */
    class MyHandler implements PersistentTaskImpl, Quiesceable {
        TaskManager manager;
        int counter = 0;
        /**
         * For a recovered handler recover() replaces this with the stored load, so the task keeps
         * the load it had on its first run.
         */
        int taskLoad = loading++;
        String date;
        WorkingSet workingSet = null;
        volatile boolean needToQuiesce = false;

        /**
         * Restores counter, taskload and date in that order. Any missing or non-numeric value
         * counts an error and fails recovery, and the later fields are then left unread.
         */
        public void recover() throws TaskNotRecoveredException {
            try {
                // Keeping the working set here makes run() skip its first-run branch and reuse the
                // stored date and load.
                workingSet = manager.getWorkingSet();
            } catch (Exception tvnse) {
                log.debug("Failed to get working set and should have been able to", tvnse);
                errors++;
                throw new TaskNotRecoveredException("Request to get working state failed");
            }

            try {
                String result = workingSet.getValue("counter");
                try {
                    // A null or non-numeric value throws here and becomes a recovery failure.
                    counter = Integer.parseInt(result);
                } catch (Exception e) {
                    log.error("The 'counter'=\"" + result + "\" is not a valid integer");
                    errors++;
                    throw new TaskNotRecoveredException("Request to get working state failed");
                }
            } catch (TaskValueNotSetException e) {
                log.error("Could not get 'counter' from WorkingSet");
                errors++;
                throw new TaskNotRecoveredException("Request to get working state failed",e);
            }

            try {
                String result = workingSet.getValue("taskload");
                try {
                    taskLoad = Integer.parseInt(result);
                } catch (Exception e) {
                    log.error("The 'taskLoad'=\"" + result + "\" is not a valid integer");
                    errors++;
                    throw new TaskNotRecoveredException("Request to get working state failed");
                }
            } catch (TaskValueNotSetException e) {
                log.error("Could not get 'taskload' from WorkingSet");
                errors++;
                throw new TaskNotRecoveredException("Request to get working state failed",e);
            }

            try{
                // Kept as stored text and only used in log lines, so any value is accepted.
                date = workingSet.getValue("date");
            } catch (TaskValueNotSetException e) {
                log.error("Could not get 'date' from WorkingSet");
                errors++;
                throw new TaskNotRecoveredException("Request to get working state failed",e);
            }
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
            // A missing task is only logged; the run carries on.
            Task task = TaskAccess.getTask();

            if (task == null) {
                log.error("Could not get task instance");
            } else {
                log.debug("Task class reports id = " + task.getId());
            }
            // A null working set means this handler was not recovered, and only then are date and
            // taskload written. They reach the manager only with the first setWorkingSet call in
            // the loop below.
            if (workingSet == null) {
                log.info("Have no working set");

                try {
                    workingSet = manager.getWorkingSet();
                } catch (Exception tvnse) {
                    log.error("Failed to get working set and should have been able to", tvnse);
                    errors++;
                    return;
                }


                Date myDate = new Date();
                date = DateFormat.getDateTimeInstance().format(myDate);
                workingSet.addValue("date", "" + date);
                workingSet.addValue("taskload", "" + taskLoad);
                log.info("Task " + manager.getId() + " has set a working set - task loading=" + taskLoad);
            } else {
                log.info("Task " + manager.getId() + " has a loading of " + taskLoad);
            }
            // Each pass sleeps five seconds, then either quiesces or advances and saves the
            // counter. A run that starts at 0 and is never quiesced makes 1000 passes, about 5000
            // seconds. After recovery it carries on from the restored counter.
            do {
                try {
                    // Interruptions are ignored, so a quiesce request is only seen at the next
                    // wake-up, up to five seconds later.
                    Thread.currentThread().sleep(5 * 1000);
                } catch (Exception ex) {
                }
                if (needToQuiesce) {
                    log.info("The task " + manager.getId() + " is handling the quiesce request");
                    // Returning here skips the result below, so a quiesced run sets no result. A
                    // failure to set the completion type is ignored.
                    workingSet.addValue("counter", "" + counter);
                    try {
                        manager.setWorkingSet(workingSet);
                    } catch (Exception tvnse) {
                        log.error("Failed to save working set before quiescing", tvnse);
                    }
                    manager.hasQuiesced();
                    try {
                        manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
                    } catch (Exception dontcare) {
                    }
                    return;
                } else {
                    // The log shows the counter before the increment and the working set stores it
                    // after. A pass that logs counter=4 saves "5", and a recovery resumes at 5.
                    log.info("The task " + manager.getId() + " is still running! created at " + date + ", counter=" + counter++);

                    /*
                     * Store the current value of the task as the working set.
                     */
                    workingSet.addValue("counter", "" + counter);

                    try {
                        log.debug("Attempting to save working state");
                        // The whole working set is saved on every pass. A failed save counts an
                        // error and leaves the loop, so the result below is ERROR.
                        manager.setWorkingSet(workingSet);
                        log.debug("Have saved working state");
                    } catch (Exception tvnse) {
                        log.debug("Failed to set working set and should have been able to", tvnse);
                        errors++;
                        break;
                    }
                }
            } while (counter < 1000);
            try {
                // OK only while no handler of this Example5 has counted an error, failed
                // recoveries included.
                if (errors == 0) {
                    manager.setResult(new Result(Result.ResultCode.OK, "All passed!"));
                } else {
                    manager.setResult(new Result(Result.ResultCode.ERROR, "Errors: " + errors));
                }
            } catch (Exception tvsne) {
                log.error("Failed to set result for task", tvsne);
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
            log.debug("The task " + manager.getId() + " has had quiesce() called");
            // Only raises the flag. The run loop notices it at its next wake-up and calls
            // hasQuiesced() there.
            needToQuiesce = true;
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
            // The value taken at construction, or the stored one after recover().
            return taskLoad;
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
            // Every new handler takes the next loading value, even one that is then recovered.
            return new MyHandler();
        }
    }

    /**
     * Creates and submits 20 tasks on the "Immediate" executor. The first create or submit failure
     * ends the loop, and the remaining tasks are never created.
     */
    public void test() {
        String executorName = "Immediate";
        for (int i = 0; i < 20; i++) {
            // 60 * 1000 = 60000, the same one-minute running time LocalTaskForever gives its task.
            TaskSpecifier myTaskSpecifer = new TaskSpecifier(60 * 1000);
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
    }

    public static Example5 getInstance() {
        return taskTests5;
    }

    private Example5() {
        try {
            // A registration failure is only logged; getInstance() still returns this instance.
            theController.registerTaskImplFactory(taskImplFactoryName, new MyFactory());
        } catch (Exception e) {
            log.error("Failed to register task handler factory", e);
        }
    }
}
