package com.vmware.vdi.common.taskframework;

import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

/**
 * A basic implementation of Federated Task which provides an environment for implementing tasks which do nothing but perform a loop under control of the
 * task framework.
 */
public abstract class SimpleLooperFederatedTask implements FederatedTaskImpl, Quiesceable, TaskImplFactory {
    /** Class logger */
    protected static final Logger log = Logger.getLogger(SimpleLooperFederatedTask.class);

    /**
     * Register the task with the task framework as a federated task.
     * <p> The task's name is derived from the class name, and the factory name is the task's name followed by "Factory".
     *
     * @param taskInstance
     *            task instance to execute
     */
    protected static void registerAndStart(SimpleLooperFederatedTask taskInstance) {
        TaskController contr = TaskAccess.getTaskController();

        // Names come from the simple class name. A subclass Foo registers task "Foo" with factory
        // "FooFactory".
        String taskId = taskInstance.getTaskName();
        String factoryName = taskId + "Factory";
        contr.createFederatedTask(factoryName, taskInstance, taskId);
    }

    /**
     * These flags record why the loop stopped. run() checks paused first, then cancel, then
     * finish, so a quiesced task that is also cancelled is reported as quiesced.
     */
    private volatile boolean cancel = false;
    private volatile boolean finish = false;
    TaskManager manager;
    private volatile boolean paused = false;

    private volatile boolean running = true;

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#cancel()
     */
    @Override
    public void cancel() {
        log.trace("cancel called");
        cancel = true;
        stopRunning();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.TaskImplFactory#createTaskImpl(java.lang.String, java.lang.String)
     */
    @Override
    public TaskImpl createTaskImpl(String factoryName, String taskName) throws TaskCreationException {
        try {
            // Builds a fresh instance of the runtime subclass, which therefore needs an accessible
            // no-argument constructor. Otherwise a TaskCreationException is thrown.
            return this.getClass().newInstance();
        } catch (InstantiationException e) {
            throw new TaskCreationException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new TaskCreationException(e.getMessage(), e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#getTaskLoad()
     */
    @Override
    public int getTaskLoad() {
        return 1;
    }

    /**
     * Return the Task's name, which is just the class name.
     *
     * @return task name
     */
    protected String getTaskName() {
        return this.getClass().getSimpleName();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#initialize(java.util.Map)
     */
    @Override
    public Map<String, String> initialize(Map<String, String> initialParams) throws TaskCreationException {
        return null;
    }

    /**
     * Notification to the subclass if the looper is running or needs to stop
     *
     * @return true if this looper should be running
     */
    protected boolean isRunning() {
        return running;
    }

    /**
     * Do all the work required for this task. This method will retest {@link #isRunning()} at the appropriate stages to ensure everything comes to a
     * graceful stop when the task is paused or cancelled.
     */
    protected abstract void looperContents();

    /**
     * Notify subclass that looper is starting. Typical use for this method is to establish connections, etc.
     */
    protected abstract void looperStartup();

    /**
     * Notify subclass that looper is stopping. Typical use for this method is to tear down connections, etc.
     */
    protected abstract void looperTeardown();

    /**
     * Wait for the specified amount of time before doing anything else in the loop. If the thread is interrupted, this will checked if the overall looper
     * is supposed to stop.
     *
     * @param milliseconds
     *            number of milliseconds to pause task for. If less than or equal to zero, the sleep will be up to indefinite.
     * @return true if this looper is allowed to continue
     */
    protected boolean looperWait(int milliseconds) {
        boolean running;
        synchronized (this) {
            if (this.running) {
                try {
                    // Zero or less waits until stopRunning() notifies. There is no loop, so a
                    // spurious wakeup or notify can end any wait early.
                    if (milliseconds <= 0) {
                        wait();
                    } else {
                        wait(milliseconds);
                    }
                } catch (InterruptedException e) {
                    // An interrupt while still running is only logged, and the method then reports
                    // true. The interrupt status stays cleared.
                    if (this.running) {
                        log.warn("Looper sleep interrupted, but task " + getTaskName() + " is still configured to run");
                    }
                }
            }
            // Read inside the lock so the result reflects the state after the wait.
            running = this.running;
        }

        return running;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#quiesce()
     */
    @Override
    public boolean quiesce() {
        log.trace("quiesce called");
        paused = true;
        stopRunning();
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#recover()
     */
    @Override
    public void recover() throws TaskNotRecoveredException {
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#requestFinish()
     */
    @Override
    public void requestFinish() {
        log.trace("requestFinish called");
        finish = true;
        stopRunning();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#run()
     */
    @Override
    public void run() {
        try {
            try {
                log.debug("Looper startup");
                looperStartup();

                log.debug("Looper contents");
                // running is checked only between iterations. looperContents must test isRunning()
                // or use looperWait to stop promptly.
                while (running) {
                    looperContents();
                }
            } finally {
                // Teardown runs even if startup or contents throw. An unchecked exception then
                // leaves run() without any completion report below.
                log.debug("Looper teardown");
                looperTeardown();
            }

            if (paused) {
                try {
                    // The completion type is set before hasQuiesced. If setting it fails, this is
                    // only logged and hasQuiesced is still called.
                    manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
                } catch (TaskException e) {
                    log.warn("Could not indicate task " + getTaskName() + " was quiesced");
                    if (log.isDebugEnabled()) {
                        log.debug("Could not indicate task " + getTaskName() + " was quiesced", e);
                    }
                }

                manager.hasQuiesced();

            } else if (cancel) {
                manager.hasCancelled();
            } else if (finish) {
                manager.hasFinished();
            } else {
                // Reached when running went false with no flag set, such as a subclass calling
                // stopRunning() on its own. The manager gets an ERROR result.
                Result r = new Result(Result.ResultCode.ERROR, "Looper task stopped without an explicit request");
                manager.setResult(r);
            }
        } catch (TaskNotFoundException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        } catch (TaskValueNotSetException e) {
            log.warn(e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#setTaskManager(com.vmware.vdi.common. taskframework.TaskManager)
     */
    @Override
    public void setTaskManager(TaskManager manager) {
        this.manager = manager;
    }

    /**
     * Notify this task that it is no longer being used. This can also be used by subclasses when they encounter an unrecoverable problem and they need to
     * ensure the looper stops.
     */
    protected void stopRunning() {
        synchronized (this) {
            // notifyAll wakes a looperWait in progress so the loop can see running is false.
            running = false;
            notifyAll();
        }
    }

}
