package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * A complex action that includes other tasks inside it.
 * Use this class to divide a complex task into smaller tasks.
 */
public abstract class ComplexAction extends Action {

    /**
     * The list of tasks to be executed inside the action.
     */
    protected final List<Task> mTasksToExecute = new ArrayList<>();

    /**
     * Indicates whether CancelPending was requested to be set for this action.
     */
    protected boolean mCancelPending;

    /**
     * A log instance for this class.
     */
    private static final CPLogger mLog = new CPLogger(ComplexAction.class);
    private Object mTaskListLock;

    /**
     * Create a complex action that groups other tasks.
     * @param parentTask The direct parent task.
     * @param tasksToExecute The tasks to be executed inside the action.
     */
    protected ComplexAction(final Task parentTask, Task[] tasksToExecute) {
        super(parentTask);

        // Only the array itself is checked. Its elements are copied into the list in array order.
        Assert.notNull(tasksToExecute, "Invalid tasks to execute array: null");

        for (Task task : tasksToExecute) {
            mTasksToExecute.add(task);
        }

        mTaskListLock = new Object();
    }

    /**
     * Getter for all tasks to be executed inside this action.
     * @return Task[].
     */
    protected Task[] getTasks() {
        return mTasksToExecute.toArray(new Task[mTasksToExecute.size()]);
    }

    /**
     * Add another task to the tasks chain that should be executed.
     * @param task The task to add.
     */
    public void addTask(final Task task) {
        synchronized (mTaskListLock) {
            mTasksToExecute.add(task);
        }
        // Recomputes the total so progress accounts for the new task.
        mSharesNum = getShares();
    }

    /**
     * Shares are the sum of every child task's total shares, recomputed on each call and stored in
     * mSharesNum. Tasks with 3 and 5 shares give 8.
     */
    @Override
    public int getShares() {
        int shares = 0;
        synchronized (mTaskListLock) {
            for (Task task : mTasksToExecute) {
                shares += task.getTotalShares();
            }
        }

        mSharesNum = shares;

        return mSharesNum;
    }

    /**
     * Getter for mCancelPending.
     *
     * @return true if cancel was requested and false otherwise.
     */
    public boolean getIsCancelPending() {
        synchronized (mActionLock) {
            return this.mCancelPending;
        }
    }

    public boolean requestCancel() {
        boolean prev;

        synchronized (mActionLock) {
            // Returns the earlier flag, so only the first call returns false. Every call still
            // forwards the cancel to all child tasks.
            prev = mCancelPending;
            mCancelPending = true;

            // Requires at least one task. The flag is already set when this check runs.
            synchronized (mTaskListLock) {
                Assert.that((null != mTasksToExecute) && (mTasksToExecute.size() > 0), "Invalid tasksToExecute when Cancel was called.");

                for (Task task : mTasksToExecute) {
                    task.requestCancel();
                }
            }
        }

        return prev;
    }
}
