package com.vmware.daas.cloneprep.dataobject;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Tracks the state of completion of a task.
 */
public abstract class TaskStateDo extends DataObject implements Cloneable {
    /**
     * The overall outcome of a task.
     */
    public enum CompletionResult {
        Incomplete,

        /**
         * The task completed successfully.
         */
        Success,

        /**
         * The task was canceled.
         */
        Canceled,

        /**
         * The task failed.
         */
        Failed,

        /**
         * Cleanup after a failure did not succeed.
         */
        CleanupFailed,

        /*
         * Cleanup after a failure completed successfully.
         */
        CleanupSucceeded
    }

    private static final Logger logger = Logger.getLogger(TaskStateDo.class);

    // Minimum value for SharesDone and TotalShares.
    public static final int MIN_SHARES = 0;

    // Maximum value for TotalShares.
    public static final int MAX_SHARES = Integer.MAX_VALUE; // 2147483647

    // Maximum value for ActionIndex.
    public static final int MAX_ACTION_INDEX = Integer.MAX_VALUE; // 2147483647

    private static final int MAX_FAULT_MESSAGE_LENGTH = 2 * 1024;

    private final String taskId;

    private String taskName;

    private int nextActionIndex = 0;

    private volatile int totalShares;

    private int mSharesDone;

    private CompletionResult completionResult = CompletionResult.Incomplete;

    /**
     * Calendar.getTime() yields an instant, so the UTC zone does not change the stored value. It
     * starts as the construction time.
     */
    private Date lastUpdateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();

    // Set to the next action index when the result becomes Failed.
    protected int failedActionIndex;

    private CPException fault;
    
    protected TaskStateDo(String taskId) {
        this.totalShares = 0;
        this.taskId = taskId;
        // Runs after totalShares is set, because setSharesDone checks the value against
        // getTotalShares. Here 0 against 0 passes.
        this.setSharesDone (0);
    }

    protected TaskStateDo(String taskId, String taskName) {
        this.totalShares = 0;
        this.taskId = taskId;
        this.taskName = taskName;
        this.setSharesDone (0);
    }

    @Override
    public DataObjectLockOrdinal getLockOrdinal() {
        return DataObjectLockOrdinal.TaskStateDo;
    }

    public String getTaskId() {
        return this.taskId;
    }

    /**
     * Used to show a user friendly name for the task status.
     */
    public String getTaskName() {
        return this.taskName;
    }

    /**
     * Get the index of the next action to be performed by the task.
     *
     * Note: When a task begins execution from scratch, NextActionIndex will be 0.
     */
    public int getNextActionIndex() {
        return this.nextActionIndex;
    }

    public void setNextActionIndex(int index) {
        this.nextActionIndex = index;
    }

    public void incrementActionIndex() {
        this.nextActionIndex++;
    }

    public int getTotalShares() {
        return this.totalShares;
    }

    /**
     * Accepts 0 through Integer.MAX_VALUE. Negative values fail the first assertion.
     */
    public void setTotalShares(int value) {
        Assert.that(value >= TaskStateDo.MIN_SHARES, "Invalid shares specified.");
        Assert.that(value <= TaskStateDo.MAX_SHARES, "Invalid total shares value.");
        this.totalShares = value;
    }

    /**
     * Get the number of 'shares' (progress units) of the task that have
     * already been completed.
     */
    public int getSharesDone() {
        return this.mSharesDone;
    }

    /**
     * Set the number of 'shares' of the task that have already been completed.
     *
     * @param value Completed progress units; may not decrease and may not
     *              exceed TotalShares.
     */
    public void setSharesDone(int value) {
        // SharesDone may only grow and may not pass TotalShares. With 3 done of 10, setting 5
        // passes, while 2 or 11 fails.
        Assert.that(value >= this.mSharesDone, "Invalid shares specified.");
        Assert.that(value <= getTotalShares(), "SharesDone cannot be more than the TotalShares");
        Assert.that(value >= TaskStateDo.MIN_SHARES, "Invalid shares specified.");
        Assert.that(value <= TaskStateDo.MAX_SHARES, "Invalid shares specified.");
        if (logger.isDebugEnabled()) {
            // The delta is computed before the field is updated. Moving from 3 to 5 logs
            // "Completed 2 shares".
            String msg = String.format("Completed %d shares for task %s. Total completed: %d, Total Shares: %d",
                value - this.mSharesDone, this.taskId, value, this.totalShares);
            logger.debug(msg);
        }
        this.mSharesDone = value;
    }

    /**
     * Also true when no shares were ever defined, since 0 equals 0.
     */
    public boolean getAllSharesCompleted() {
        return getSharesDone() == getTotalShares();
    }

    public Date getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(Date value) {
        this.lastUpdateTime = value;
    }

    /**
     * Get the overall completion status of all the shares for this task.
     */
    public CompletionResult getResult() {
        return this.completionResult;
    }

    /**
     * Set the updated completion status of all the shares for this task.
     *
     * @param value The new overall result; only transitions from Incomplete,
     *              from Failed to a cleanup result, or from CleanupFailed to a
     *              cleanup result are allowed.
     */
    public void setResult(CompletionResult value) {
        // Incomplete may move to any result. Failed may move only to a cleanup result.
        // CleanupFailed may move to either cleanup result. Success, Canceled and CleanupSucceeded
        // accept no further change.
        Assert.that(getIncomplete() ||
            (getFailed() && (value == CompletionResult.CleanupFailed || value == CompletionResult.CleanupSucceeded)) ||
            (getCleanupFailed() && value == CompletionResult.CleanupSucceeded) ||
            (getCleanupFailed() && value == CompletionResult.CleanupFailed),
            "Invalid task state change attempted.");
        this.completionResult = value;
        // Checked after the assignment, so failedActionIndex captures nextActionIndex at the
        // moment the result becomes Failed.
        if (getFailed()) {
            this.setFailedActionIndex(getNextActionIndex());
        }
    }

    public boolean getFailed() {
        return getResult() == CompletionResult.Failed;
    }

    public boolean getCanceled() {
        return getResult() == CompletionResult.Canceled;
    }

    public boolean getCompleted() {
        return getResult() == CompletionResult.Success;
    }

    public boolean getCleanupFailed() {
        return getResult() == CompletionResult.CleanupFailed;
    }

    public boolean getIncomplete() {
        return getResult() == CompletionResult.Incomplete;
    }

    public int getFailedActionIndex() {
        return this.failedActionIndex;
    }

    public void setFailedActionIndex(int value) {
        this.failedActionIndex = value;
    }

    @Override
    public abstract TaskStateDo clone();

    public CPException getFault() {
        return this.fault;
    }

    public void setFault(CPException fault) {
        // The result is set before the fault is stored, so a rejected transition leaves the fault
        // unchanged. This succeeds only while the task is Incomplete.
        setResult(CompletionResult.Failed);
        this.fault = fault;
    }
    

    @Override
    public boolean equals(Object obj) {
        // Identity equality: two task states are equal only when they are the same instance.
        return obj == this;
    }

    @Override
    public int getHashCode() {
        return hashCode();
    }
}
