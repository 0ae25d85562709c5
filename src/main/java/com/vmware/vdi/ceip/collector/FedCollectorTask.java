/*
 * Keeps one federated collector task alive in the task framework and runs the CEIP collectors
 * inside it. getInstance registers a factory under taskImplFactoryName, and runTask asks the task
 * controller to build a task by that factory name, so a usable instance exists only after
 * registration succeeded. Each task gets its own CollectorTaskImpl, whose run method builds a
 * BaseCollector from the current CEIP settings and calls pump repeatedly on the executor thread.
 * cancel and quiesce arrive from other threads and reach run only through volatile flags and an
 * interrupt of the stored thread, while deleteTask cancels, waits, then force-deletes.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FedCollectorTask {

    private static final Logger logger = Logger.getLogger(FedCollectorTask.class);

    /**
     * Name under which the single task is looked up, created and deleted; runTask and deleteTask
     * both rely on it, so a task created under any other name is invisible to them.
     */
    public static final String taskName = "Federated.CollectorTask";
    /**
     * Must be the same in registerTaskImplFactory in getInstance and createAndSubmit in runTask,
     * since that is how the controller finds CollectorTaskFactory.
     */
    public static final String taskImplFactoryName = "Federated.CollectorTaskFactory";
    private static FedCollectorTask instance = null;

    private static class CollectorTaskFactory implements TaskImplFactory {
        /**
         * Returns a new CollectorTaskImpl on every call and ignores both arguments, so task
         * instances share no state.
         */
        public TaskImpl createTaskImpl(String mobName, String mobType) throws TaskCreationException {
            return new CollectorTaskImpl();
        }
    }

    /**
     * Lifecycle is tracked by two flags: notStarted is true until run begins, running is true only
     * while run executes, and both false means run has finished; cancel and quiesce branch on
     * these three states.
     */
    private static class CollectorTaskImpl implements FederatedTaskImpl, Quiesceable {

        private TaskManager taskManager = null;

        /**
         * Executor thread of run, kept so cancel and quiesce can interrupt it; null before run
         * starts and after it ends.
         */
        private Thread thread = null;
        private volatile boolean notStarted = true;
        private volatile boolean running = false;
        /**
         * Written by quiesce or cancel from another thread and read by the pump loop; volatile so
         * the loop sees the change without locking.
         */
        private volatile boolean quiesceRequested = false;
        private volatile boolean cancelRequested = false;

        private BaseCollector collector = null;

        /*
         * (non-Javadoc)
         * 
         * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#initialize(java.util.Map)
         */
        public Map<String, String> initialize(Map<String, String> taskSpecificAttributes) throws TaskCreationException {
            // Nothing
            return null;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#setTaskManager(com.vmware.vdi.common.taskframework. TaskManager)
         */
        public void setTaskManager(TaskManager taskManager) {
            this.taskManager = taskManager;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.vmware.vdi.common.taskframework.TaskImpl#cancel()
         */
        public void cancel() {

            logger.debug("CEIP Collector Task cancel request.");

            // Before run starts only the flag is set; run then skips the pump loop and reports
            // itself. Example: cancel then run gives a false loop condition at once, no pump call,
            // hasCancelled, and the flag reset.
            if (notStarted) {
                cancelRequested = true;
            }
            else if (running) {
                // If we're running, we need to cancel and interrupt.
                cancelRequested = true;
                // The interrupt reaches the executor thread while it is inside pump; a
                // SecurityException is only logged, and the flag still ends the loop once pump
                // returns.
                try {
                    // Copied to a local because run sets thread to null when it finishes, so the
                    // null check and the interrupt act on one read.
                    Thread t = thread;
                    if (t != null) {
                        t.interrupt();
                    }
                }
                catch (SecurityException e) {
                    logger.error("Failed to interrupt task: " + FedCollectorTask.taskName, e);
                }
            }
            else {
                // Neither started nor running means run has already ended and will not report, so
                // the manager is told directly.
                taskManager.hasCancelled();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.vmware.vdi.common.taskframework.Quiesceable#quiesce()
         */
        @Override
        public boolean quiesce() {

            logger.debug("CEIP Collector Task quiesce request.");

            // Mirrors cancel, but sets quiesceRequested and reports hasQuiesced, with the same
            // three states.
            if (notStarted) {
                quiesceRequested = true;
            }
            else if (running) {
                // If we're running, we need to quiesce and interrupt.
                quiesceRequested = true;
                try {
                    Thread t = thread;
                    if (t != null) {
                        t.interrupt();
                    }
                }
                catch (SecurityException e) {
                    logger.error("Failed to interrupt task: " + FedCollectorTask.taskName, e);
                }
            }
            else {
                taskManager.hasQuiesced();
            }

            // Every branch returns true, including the one where quiescing happens only later,
            // when run sees the flag.
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.vmware.vdi.common.taskframework.TaskImpl#getTaskLoad()
         */
        public int getTaskLoad() {
            return 1;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.vmware.vdi.common.taskframework.TaskImpl#recover()
         */
        public void recover() throws TaskNotRecoveredException {
            // Nothing to recover.
        }

        public void requestFinish() {
        }

        public void run() {

            logger.info("CEIP Collector Task starting.");

            // thread is written before the volatile write to running, so another thread that reads
            // running as true also sees this reference.
            thread = Thread.currentThread();
            running = true;
            // running is set before notStarted is cleared, so a concurrent cancel never sees both
            // false while run is alive.
            notStarted = false;

            // Start a new collector
            collector = createCollector(CEIP.isEnabled(), CEIP.isOperationalEnabled());

            // Call pump until quiesce or cancel is requested.
            while (!cancelRequested && !quiesceRequested) {
                // Flags are rechecked only between pump calls, so a stop request made during a
                // call takes effect after it returns.
                collector.pump();
            }

            logger.info("CEIP Collector Task complete.");

            // Clean up after pump finishes
            collector = null;
            // Cleared before notifying, so a cancel or quiesce arriving from here on takes the
            // finished branch and reports on its own.
            running = false;

            // Notify the task manager as appropriate
            if (quiesceRequested) {
                // Both branches fire when quiesce and cancel were both requested, quiesce first;
                // each flag is reset after its report.
                taskManager.hasQuiesced();
                quiesceRequested = false;
            }
            if (cancelRequested) {
                taskManager.hasCancelled();
                cancelRequested = false;
            }

            // Remove references
            thread = null;
        }

        /**
         * The two settings are read once at the start of run, so a change applies only to a later
         * run. Example: ceipEnabled true and operationalEnabled false gives three collectors; both
         * false gives BaseCollector an empty array.
         */
        private BaseCollector createCollector(boolean ceipEnabled, boolean operationalEnabled) {
            List<ICollector> collectors = new ArrayList<ICollector>();
            if (ceipEnabled) {
                collectors.add(new VACCommonReportsCollector());
                collectors.add(new VACGlobalCountCollector());
                collectors.add(new VACDesktopPoolCollector());
            }
            if (operationalEnabled) {
                collectors.add(new VACOperationalDataCollector());
            }
            return new BaseCollector(collectors.toArray(new ICollector[collectors.size()]));
        }
    }

    /**
     * Synchronized so registration runs once per successful instance; on failure the field is
     * reset to null and the exception rethrown, so the next call tries to register again.
     */
    public static synchronized FedCollectorTask getInstance() throws TaskImplException {
        if (instance == null) {
            try {
                instance = new FedCollectorTask();
                TaskAccess.getTaskController().registerTaskImplFactory(FedCollectorTask.taskImplFactoryName,
                                                                       new CollectorTaskFactory());
            }
            catch (TaskImplException e) {
                logger.error("Failed to register task handler factory.");
                if (logger.isDebugEnabled()) {
                    logger.debug("Failed to register task handler factory.", e);
                }
                instance = null;
                throw (e);
            }
        }
        return instance;
    }

    private FedCollectorTask() {

    }

    public boolean runTask() {

        Task existingTask = null;

        try {

            // Check if already running
            existingTask = TaskAccess.getTaskController().lookup(FedCollectorTask.taskName);

            // An executing task is left alone and counts as success; a task in any other state is
            // force-deleted so a new one can be created under the same name.
            if (existingTask.getState() == Task.State.ON_EXECUTOR) {
                logger.debug("Task:" + FedCollectorTask.taskName + "is already executing.");
                return true;
            }
            else {
                // Force-delete the existing task that is not executing.
                TaskAccess.getTaskController().deleteForce(existingTask);
            }
        }
        catch (TaskNotFoundException e) {
            // No existing task, create a new one below.
        }
        catch (TaskValueNotSetException e1) {
            logger.error("Error while obtaining Task state information. " + FedCollectorTask.taskName + ": " + e1);
            if (logger.isDebugEnabled()) {
                logger.debug("Error while obtaining Task state information. " + FedCollectorTask.taskName, e1);
            }
            // With the state unreadable, no new task is created and the caller gets false.
            return false;
        }

        TaskSpecifier taskSpecifier = new TaskSpecifier();
        taskSpecifier.setTaskTimeToLive(-1L);

        // Create and submit a new task.
        return TaskAccess.getTaskController().createAndSubmit(FedCollectorTask.taskImplFactoryName,
                                                              FedCollectorTask.taskName, null, taskSpecifier);
    }

    /**
     * Cancels an executing task, waits up to MAX_WAIT for CANCELLED, then force-deletes it in
     * finally whatever state it reached; every normal return is true, even when cancelling timed
     * out or deleting failed.
     */
    public boolean deleteTask() {

        final long MAX_WAIT = 10000;
        final long SLEEP_TIME = 100;
        long cgrTotal = 0;
        Task existingTask = null;

        try {

            // check if it is running
            existingTask = TaskAccess.getTaskController().lookup(FedCollectorTask.taskName);

            if (existingTask.getState() == Task.State.ON_EXECUTOR) {
                logger.debug("trying to cancel the task" + FedCollectorTask.taskName);
                existingTask.cancel();
                // Polls every 100 ms, so at most 100 sleeps before cgrTotal reaches 10000. An
                // interrupt ends the wait and keeps the thread's interrupt flag.
                do {
                    if (existingTask.getState() == Task.State.CANCELLED) {
                        break;
                    }
                    if (cgrTotal >= MAX_WAIT) {
                        break;
                    }
                    try {
                        Thread.sleep(SLEEP_TIME);
                    }
                    catch (java.lang.InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                    cgrTotal += SLEEP_TIME;
                }
                while (true);

                // Only logged; the delete in finally still goes ahead.
                if (existingTask.getState() != Task.State.CANCELLED) {
                    logger.debug("Failed to cancel task: " + FedCollectorTask.taskName);
                }
            }
        }
        catch (TaskNotFoundException e) {
            logger.debug("Could not find task: " + FedCollectorTask.taskName);
            // When lookup itself fails, existingTask is still null and finally deletes nothing.
            return true;
        }
        catch (InvalidTaskStateException e1) {
            logger.debug("Task: " + FedCollectorTask.taskName
                    + " has a state that cannot be determined, delete will proceed");
        }
        catch (TaskValueNotSetException e1) {
            logger.debug("Task: " + FedCollectorTask.taskName
                    + " has a state that cannot be determined, delete will proceed");
        }
        finally {
            // Runs on every path including the early return, so a found task is force-deleted even
            // when its state could not be read.
            if (existingTask != null) {
                try {
                    logger.debug("trying to delete the task: " + FedCollectorTask.taskName);
                    // delete it.
                    TaskAccess.getTaskController().deleteForce(existingTask);
                }
                catch (TaskNotFoundException e) {
                    logger.error("Failed to delete task:" + FedCollectorTask.taskName);
                }
            }
        }
        return true;
    }

}
