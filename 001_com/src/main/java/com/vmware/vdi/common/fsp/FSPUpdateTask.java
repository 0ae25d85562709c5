package com.vmware.vdi.common.fsp;

import com.vmware.vdi.common.taskframework.LocalTaskImpl;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.logger.Logger;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A {@link Task} instance for updating the Foreign Security Principals (FSPs) of users. This task
 * is an instance of an {@link LocalTaskImpl} task. It is local to the node and at the creation, is
 * submitted for immediate execution.
 */
public class FSPUpdateTask {

    /**
     * A {@link LocalTaskImpl} instance managed by the {@link TaskManager} class for updating the
     * FSPs of users.
     */
    private class FSPUpdateTaskHandler implements LocalTaskImpl {
        /**
         * Class logger.
         */
        private final Logger LOG = Logger.getLogger(FSPUpdateTaskHandler.class);

        /** Thread pool used by this task to asynchronously process FSP updates */
        private ThreadPoolExecutor pool;

        /**
         * A flag indicating if the task is currently in running state.
         */
        private volatile boolean running = true;

        /**
         * Task manager instance associated with this task.
         */
        private TaskManager manager = null;

        /**
         * The idle update thread timeout value in seconds.
         */
        private static final long IDLE_THREAD_TIMEOUT_SECS = 600;

        /**
         * The max number of tasks to be queued at any time.
         */
        private static final int MAX_QUEUE_SIZE = 1000;

        /**
         * The max number of threads to submit tasks to.
         */
        private static final int MAX_THREADS = 5;

        @Override
        public Map<String, String> initialize(Map<String, String> initialParams)
                throws TaskCreationException {
            /*
             * this method is called before the task is started, anything else that needs to be
             * initialized before the task actually starts can be placed here.
             */
            return null;
        }

        @Override
        public void setTaskManager(TaskManager manager) {
            this.manager = manager;
            // Until this runs, pool is null. A request made before then throws inside
            // requestFSPUpdate(Runnable), which logs it and returns false. The arguments give a
            // 600 s idle timeout, at most 5 threads and a queue of 1000.
            pool =
                    ThreadUtils.namedThreadPoolExecutor("FspUpdateReceiveThread",
                            IDLE_THREAD_TIMEOUT_SECS, MAX_THREADS, MAX_QUEUE_SIZE);
        }

        @Override
        public void cancel() {
            /**
             * called when the task is cancelled.
             */
            synchronized (this) {
                // If running is already false, cancel() only reports the cancellation to the
                // manager. The pool is shut down only on the first call.
                if (!running) {
                    manager.hasCancelled();
                    return;
                }
                // The flag is cleared under the same lock run() waits on, so its loop sees false
                // after notify() and returns.
                running = false;
                // wake up any thread waiting on run() method of this task
                notify();
            }
            LOG.trace("Shutting down the FSP update thread pool");
            // After shutdown the pool rejects new work, so requestFSPUpdate returns false. Work
            // already queued may still run.
            pool.shutdown();
            try {
                // Waits at most 5 seconds. Requests still running after that are left to finish on
                // their own, and cancel() returns anyway.
                pool.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                LOG.debug("Cancel FSP update task was interrupted during shutdown", e);
            }
            LOG.debug("FSP update thread pool shutdown complete");
        }

        @Override
        public void run() {
            /**
             * Blocks until the task is cancelled; the actual work is done by the thread pool.
             */
            synchronized (this) {
                // The loop re-waits after interrupts and spurious wakeups. Only cancel() clearing
                // running lets run() return.
                while (running) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        LOG.warn("Interrupted while waiting for FSPUpdateTask to be stopped: "
                            + e.getMessage());
                        if (LOG.isDebugEnabled()) {
                            LOG.debug(e);
                        }
                    }
                }
            }
        }

        @Override
        public void requestFinish() {
            /**
             * called when the task should finish. This task never finishes unless it is cancelled
             * hence a blank implementation.
             */
        }

        @Override
        public int getTaskLoad() {
            // Reports a fixed load of 1, however many FSP updates are queued in the pool.
            return 1;
        }

        /**
         * Submits an update User FSP request to a thread pool for processing.
         *
         * @param r Runnable task to be executed
         * @return true if request successfully submitted for processing, false otherwise
         */
        private boolean requestFSPUpdate(Runnable r) {
            try {
                pool.execute(r);
                return true;
            } catch (Exception e) {
                // A rejection, from a full queue or a shut-down pool, is logged as a warning and
                // anything else as an error. In both cases the caller gets false.
                if (e instanceof RejectedExecutionException) {
                    LOG.warn("Unable to queue FSP update request, queue is full: " + e);
                } else {
                    LOG.error("Unable to queue FSP update request: " + e);
                }
                return false;
            }
        }

        /**
         * Processes reference counted user context FSP update requests.
         *
         * @param refCountedUserContext user context for which FSP should be updated
         * @return true if FSP update request was successfully queued for pending execution, false
         *         otherwise
         */
        private boolean requestFSPUpdate(RefCount<UserContext> refCountedUserContext) {
            Runnable r = new UpdateUserCtxFSPRequest(refCountedUserContext);
            boolean ok = requestFSPUpdate(r);
            if (!ok) {
                // The request's constructor took its own reference, which is normally released in
                // its run(). A request that was never queued will not run, so that reference is
                // released here.
                RefCount.decRef(refCountedUserContext);
            }
            return ok;
        }

        /**
         * Processes non ref counted user info for FSP update request
         *
         * @param username username of user for which FSP should be updated
         * @param domain domain name of user for which FSP should be updated
         * @param userSid SID of user for which FSP should be updated
         * @param sids set of user's SIDS
         * @return true if FSP update request was successfully queued for pending execution, false
         *         otherwise
         */
        private boolean requestFSPUpdate(String username, String domain, String userSid,
                Set<String> sids) {
            Runnable r = new UpdateUserFSPRequest(username, domain, userSid, sids);
            // Plain values carry no reference count, so nothing needs releasing on failure.
            return requestFSPUpdate(r);
        }
    }

    /**
     * Class logger.
     */
    private final Logger LOG = Logger.getLogger(FSPUpdateTask.class);

    /**
     * An instance of FSP Update task.
     */
    private static FSPUpdateTask instance = new FSPUpdateTask();

    /**
     * Handler for the task.
     */
    private FSPUpdateTaskHandler handler = null;

    /**
     * The task created for FSP updates.
     */
    private Task task = null;

    /**
     * Constructs a new FSPUpdateTask instance.
     */
    private FSPUpdateTask() {
    }

    /**
     * Gets the FSPUpdateTask instance.
     *
     * @return A FSPUpdateTask instance.
     */
    public static FSPUpdateTask getInstance() {
        return instance;
    }

    /**
     * Creates task for FSP update.
     *
     * @return True if the task was started successfully else false.
     */
    public boolean runTask() {
        try {
            // A task already on its executor is reused rather than created a second time. An
            // unknown state gives up, and a missing task falls through to create a new one.
            if (task != null && task.getState() == Task.State.ON_EXECUTOR) {
                return true;
            }
        } catch (TaskValueNotSetException e) {
            return false;
        } catch (TaskNotFoundException e) {
            // This is acceptable. Open the Task for submission.
        }
        // Use the Immediate executor for this local (node-specific) task.
        String executorName = "Immediate";
        // Task id and user id of -1 for this system task.
        TaskSpecifier spec = new TaskSpecifier(-1, -1);
        // The handler is replaced before creation, so requestFSPUpdate uses this handler from now
        // on. If creation fails, it returns false until the manager calls setTaskManager.
        handler = new FSPUpdateTaskHandler();
        // Makes a request to TaskManager to create a new Task.
        try {
            task = TaskAccess.getTaskController().create(handler, spec);
        } catch (TaskCreationException e) {
            return false;
        }

        try {
            // If submission fails, the created task is deleted so it is not left unsubmitted. A
            // failed delete is ignored, and a later runTask that gets TaskNotFoundException
            // creates a new task.
            task.submit(executorName);
        } catch (Exception e) {
            try {
                TaskAccess.getTaskController().delete(task);
            } catch (Exception e1) {
                // cannot log here yet.
            }
            return false;
        }

        return true;
    }

    /**
     * Cancels the FSP Update task.
     */
    public void cancelTask() {
        // Calling this before runTask has created a task does nothing.
        if (task != null) {
            try {
                LOG.debug("Cancel FSPUpdateTask");
                task.cancel();
            } catch (Exception e) {
                LOG.error("Failed to cancel FSPUpdateTask", e);
            }
        }
    }

    /**
     * Queue a user context for FSP update
     *
     * @param refCountedUserContext ref counted UserContext
     *
     */
    public boolean requestFSPUpdate(RefCount<UserContext> refCountedUserContext) {
        // Before runTask has created a handler, requests are refused rather than queued.
        if (handler == null) {
            return false;
        }
        return handler.requestFSPUpdate(refCountedUserContext);
    }

    /**
     * Queue a user for FSP update
     *
     */
    public boolean requestFSPUpdate(String username, String domain, String userSid, Set<String> sids) {
        if (handler == null) {
            return false;
        }
        return handler.requestFSPUpdate(username, domain, userSid, sids);
    }
}
