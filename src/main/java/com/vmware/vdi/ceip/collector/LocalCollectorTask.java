/*
 * Runs the connection-server CEIP collector as a local task, through an eagerly built singleton
 * that holds the current Task and its impl. runTask returns early while that task is executing,
 * otherwise removes any old one, creates a task from a fresh LocalCollectorTaskImpl and submits it
 * in Immediate mode. The impl's run loop rebuilds its BaseCollector before every pump, so the CEIP
 * setting is re-read each pass. deleteTask cancels, waits up to ten seconds, force-deletes and
 * clears the stored task.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.LocalTaskImpl;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalCollectorTask {

    private static Logger logger = Logger.getLogger(LocalCollectorTask.class);

    /**
     * Created during class initialization, so getInstance needs no locking; task and taskImpl
     * below are shared by all callers of runTask and deleteTask.
     */
    private static LocalCollectorTask instance = new LocalCollectorTask();

    private LocalCollectorTaskImpl taskImpl = null;
    private Task task = null;

    private static class LocalCollectorTaskImpl implements LocalTaskImpl {

        /**
         * Set only by cancel and read by run; no interrupt is sent, so a stop waits for the
         * current pump to return.
         */
        private volatile boolean cancelRequested = false;
        private volatile boolean running = false;

        private BaseCollector collector = null;

        private TaskManager taskManager = null;

        @Override
        public Map<String, String> initialize(Map<String, String> taskSpecificAttributes) throws TaskCreationException {
            return null;
        }

        @Override
        public void setTaskManager(TaskManager taskManager) {
            this.taskManager = taskManager;
        }

        @Override
        public void run() {

            running = true;

            // Rebuilding each pass means turning CEIP on or off changes the next pump; with CEIP
            // off the collector gets an empty array.
            while (!cancelRequested) {

                // Re-evaluate CEIP configuration
                List<ICollector> collectors = new ArrayList<ICollector>();
                if (CEIP.isEnabled()) {
                    collectors.add(new VACConnectionServerCollector());
                }
                collector = new BaseCollector(collectors.toArray(new ICollector[collectors.size()]));
                collector.pump();
            }

            // Notify the task manager as appropriate
            if (cancelRequested) {
                taskManager.hasCancelled();
                cancelRequested = false;
            }

            running = false;
        }

        @Override
        public void cancel() {

            // If run is not executing, nothing would ever read the flag, so cancellation is
            // reported at once.
            if (!running) {
                taskManager.hasCancelled();
            }
            else {
                cancelRequested = true;
            }
        }

        @Override
        public int getTaskLoad() {
            return 0;
        }

        @Override
        public void requestFinish() {
        }
    }

    private LocalCollectorTask() {
    }

    public static LocalCollectorTask getInstance() {
        return instance;
    }

    public boolean runTask() {

        // Check if already running
        try {
            // A task still on the executor is reused; any other state leads to a new task below.
            if (task != null && task.getState() == Task.State.ON_EXECUTOR) {
                return true;
            }
        }
        catch (TaskValueNotSetException e) {
            // With the state unreadable the reference is dropped without deleting, so deleteTask
            // below is skipped.
            task = null;
        }
        catch (TaskNotFoundException e) {
        }

        if (task != null) {
            deleteTask();
        }

        String mode = "Immediate";

        // Create and configure task
        TaskSpecifier taskSpecifier = new TaskSpecifier(60000L, -1L);
        // A new impl per task, so a cancel flag from an earlier task never carries over.
        taskImpl = new LocalCollectorTaskImpl();

        try {
            task = TaskAccess.getTaskController().create(taskImpl, taskSpecifier);
        }
        catch (TaskCreationException e) {
            return false;
        }

        // Submit the new task.
        try {
            // Any exception from submit counts as failure; the created task is then deleted, its
            // own delete failure ignored, and task still refers to it.
            task.submit(mode);
            return true;
        }
        catch (Exception e) {
            // Submission failed so try to delete the dead task
            // and report failure.
            try {
                TaskAccess.getTaskController().delete(task);
            }
            catch (Exception e2) {
                // Ignored.
            }
            return false;
        }
    }

    /**
     * A null task counts as already deleted; otherwise this is cancel, poll every SLEEP_TIME up to
     * MAX_WAIT, then force-delete.
     */
    public boolean deleteTask() {
        final long MAX_WAIT = 10000;
        final long SLEEP_TIME = 100;
        long totalWait = 0;

        try {
            if (task == null) {
                logger.debug("Could not find task.");
                return true;
            }

            if (task.getState() == Task.State.ON_EXECUTOR) {
                task.cancel();
                do {
                    if (task.getState() == Task.State.CANCELLED) {
                        break;
                    }
                    if (totalWait >= MAX_WAIT) {
                        break;
                    }
                    try {
                        Thread.sleep(SLEEP_TIME);
                    }
                    catch (java.lang.InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                    totalWait += SLEEP_TIME;
                }
                while (true);

                // A timed-out cancel is only logged; finally still force-deletes.
                if (task.getState() != Task.State.CANCELLED) {
                    logger.debug("Failed to cancel task.");
                }
            }

        }
        catch (TaskNotFoundException e) {
            // Returns true, but finally still force-deletes and clears the stored reference first.
            return true;
        }
        catch (InvalidTaskStateException ise) {
            logger.debug("Task has a state that cannot be determined, delete will proceed");
        }
        catch (TaskValueNotSetException tvnse) {
            logger.debug("Task has a state that cannot be determined, delete will proceed");
        }
        finally {
            if (task != null) {
                try {
                    // Force the task to be deleted.
                    TaskAccess.getTaskController().deleteForce(task);
                    // Cleared only after a successful delete, so a failed delete leaves the
                    // reference for the next runTask to find.
                    task = null;
                }
                catch (TaskNotFoundException e) {
                    logger.error("Failed to delete task.");
                }
            }
        }

        return true;
    }

}
