package com.vmware.daas.cloneprep.dataobject;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vdi.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Holds a task's persisted progress: the next action index, shares done out of total shares, and a
 * completion result whose transitions setResult restricts.
 */
public abstract class TaskStateDo extends DataObject implements Cloneable {
    private static final int MAX_FAULT_MESSAGE_LENGTH = 2048;
    private static final Logger logger = Logger.getLogger(TaskStateDo.class);

    /**
     * Gets the lock ordinal.
     */
    @Override
    public DataObjectLockOrdinal getLockOrdinal() {
        // Every subclass shares this one lock ordinal.
        return DataObjectLockOrdinal.TaskStateDo;
    }

    public static final int MAX_ACTION_INDEX = Integer.MAX_VALUE;
    public static final int MAX_SHARES = Integer.MAX_VALUE;
    public static final int MIN_SHARES = 0;

    public enum CompletionResult {
        Incomplete, Success, Canceled, Failed, CleanupFailed, CleanupSucceeded
    }

    /**
     * This uniquely identifies the request object that performed this task.
     */
    private final String taskId;

    /**
     * The name which identifies the specific task for engineering
     */
    private String taskName;

    /**
     * The current state of the task.  This is the 0 based index, of the task action which will be run.  For example,
     * if this value is 1, this means it has completed the 0th index and is now ready to run the 1th index.
     */
    private int nextActionIndex = 0;

    /**
     * The total share count of work which the task must perform.  This value can change over the
     * runtime of the task.  {@link TaskStateDo#getSharesDone} represents the progress of the task starting
     * as 0 and moving up until it reaches the {@link TaskStateDo#getTotalShares}
     */
    private volatile int totalShares = 0;

    /**
     * The actual shares value holder
     */
    private int mSharesDone = 0;


    /**
     * The completion result of this task.
     */
    private CompletionResult completionResult = CompletionResult.Incomplete;


    /**
     * The last time this task was in a non-terminated state.
     */
    private Date lastUpdateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();

    /**
     * The fault reported by the failing progress action
     */
    private CPException fault;

    /**
     * The failed action index
     */
    protected int failedActionIndex;

    /**
     * Initializes a new instance of the {@link TaskStateDo} class
     *
     * @param taskId The id for the request which is performing the task this entity represents.
     */
    protected TaskStateDo(String taskId) {
        // Both share counters are still 0 here, so the checks in setSharesDone (0 >= 0, 0 <= 0)
        // pass.
        this.taskId = taskId;
        setSharesDone(0);
    }


    /**
     * Initializes a new instance of the {@link TaskStateDo} class
     *
     * @param taskId The id for the request which is performing the task this entity represents.
     */
    protected TaskStateDo(String taskId, String taskName) {
        this.taskId = taskId;
        this.taskName = taskName;
        setSharesDone(0);
    }


    /**
     * Gets the id for the request which is performing the task represented by this entity
     *
     * @return id for the request which is performing the task represented by this entity
     */
    public String getTaskId() {
        return this.taskId;
    }

    /**
     * Gets the name which identifies this task for engineering.  This name is optional and may be null.
     */
    public String getTaskName() {
        return this.taskName;
    }


    /**
     * Gets the current state of the task.  This is the 0 based index, of the task action which will be run.  For
     * example, if this value is 1, this means it has completed the 0th index and is now ready to run the 1th index.
     *
     * @return The current state of the task.  This is the 0 based index, of the task action which will be run.  For
     * example, if this value is 1, this means it has completed the 0th index and is now ready to run the 1th index.
     */
    public int getNextActionIndex() {
        return this.nextActionIndex;
    }

    /**
     * Sets the current state of the task.  This is the 0 based index, of the task action which will be run.  For
     * example if this value is 1, this means it has completed the 0th index and is now ready to run the 1th index.
     *
     * @param value The current state of the task.  This is the 0 based index, of the task action which will be run.
     */
    public void setNextActionIndex(int value) {
        // Unlike the share setters, this accepts any value, including negatives.
        this.nextActionIndex = value;
    }


    /**
     * Increments the state of the task.
     */
    public void incrementActionIndex() {
        // There is no bound check; incrementing at Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        this.nextActionIndex++;
    }


    /**
     * Gets the total share count of work which the task must perform.  This value can change over the runtime of the
     * task.  {@link TaskStateDo#getSharesDone} represents the progress of the task starting as 0 and moving up until it
     * reaches the {@link TaskStateDo#getTotalShares}
     */
    public int getTotalShares() {
        return this.totalShares;
    }

    /**
     * Sets the total share count of work which the task must perform.  This value can change over the runtime of the
     * task.  {@link TaskStateDo#getSharesDone} represents the progress of the task starting as 0 and moving up until it
     * reaches the {@link TaskStateDo#getTotalShares}
     *
     * @param value The total share count of work which the task must perform.  This value can change over the runtime
     *              of the task.
     */
    public void setTotalShares(int value) {
        // Nothing compares this with the shares done. Lowering the total below it makes every
        // later setSharesDone call fail, because no value can be both >= the done count and <= the
        // total.
        Assert.that(value >= 0, "Invalid shares specified.");
        Assert.that(value <= Integer.MAX_VALUE, "Invalid total shares value.");
        this.totalShares = value;
    }


    /**
     * Gets the number of shares completed from the work which the task must perform.  This value only moves up
     * and can change over the runtime of the task.
     * {@link TaskStateDo#getTotalShares} is the total share count of work which the task must perform.
     */
    public int getSharesDone() {
        return this.mSharesDone;
    }

    /**
     * Sets the number of shares completed from the work which the task must perform.  This value only moves up
     * and can change over the runtime of the task.
     * {@link TaskStateDo#getTotalShares} is the total share count of work which the task must perform.
     *
     * @param value The number of shares completed from the work which the task must perform. This value can change
     * over the runtime of the task.
     */
    public void setSharesDone(int value) {
        //
        // Never allow going backwards in progress from what had been previously reported.
        //

        Assert.that(value >= this.mSharesDone, "Invalid shares specified.");

        // Raise the total before the shares done, since this bound reads the current total.
        Assert.that(value <= this.getTotalShares(), "SharesDone cannot be more than the TotalShares");

        Assert.that(value >= 0, "Invalid shares specified.");
        Assert.that(value <= Integer.MAX_VALUE, "Invalid shares specified.");

        if (logger.isDebugEnabled()) {
            // The first number is the increment. Moving from 3 to 7 shares of 10 logs "Completed 4
            // shares ... Total completed: 7, Total Shares: 10".
            String msg = String.format("Completed %d shares for task %s. Total completed: %d, Total Shares: %d",
                    value - this.mSharesDone, this.taskId, value, this.totalShares);
            logger.debug(msg);
        }
        this.mSharesDone = value;
    }

    /**
     * Gets a value indicating whether the shares done equal the total shares.
     */

    public boolean getAllSharesCompleted() {
        // A task with no shares set (0 of 0) counts as all completed.
        return this.getSharesDone() == this.getTotalShares();
    }

    /**
     * Gets the last time this task was in a non-terminated state.
     *
     * @return the last time this task was in a non-terminated state.
     */
    public Date getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * Sets the last time this task was in a non-terminated state.
     *
     * @param value An instance of the Date class representing the last time this task was in a
     *              non-terminated state.
     */
    public void setLastUpdateTime(Date value) {

        // Null is accepted; there is no check here.
        this.lastUpdateTime = value;
    }

    /**
     * Gets the result of the task.
     *
     * @return the result of the task.
     */
    public CompletionResult getResult() {
        return this.completionResult;
    }

    /**
     * Sets the result of the task.  This function will assert that the transition from the current result to the new
     * one is a valid transition.
     *
     * @param value The result of the task.
     */
    public void setResult(CompletionResult value) {
        // The only legal state changes are as follows
        // Incomplete->any result
        // Failed->CleanupFailed
        // Failed->CleanupSucceeded
        // CleanupFailed->CleanupSucceeded
        // CleanupFailed->CleanupFailed
        Assert.that(this.getIncomplete() ||
                        (this.getFailed() &&
                                (value == CompletionResult.CleanupFailed ||
                                        value == CompletionResult.CleanupSucceeded)) ||
                        (this.getCleanupFailed() && value == CompletionResult.CleanupSucceeded) ||
                        (this.getCleanupFailed() && value == CompletionResult.CleanupFailed),
                "Invalid task state change attempted.");


        // Incomplete may move to any result, including Incomplete again. Success, Canceled and
        // CleanupSucceeded accept no further change, and Failed->Failed is rejected.
        this.completionResult = value;
        // This tests the new result, so the index is captured only on entering Failed, which is
        // legal only from Incomplete. Later cleanup results keep the captured index.
        if (this.getFailed()) {
            // Record the action index that was next to run when the task failed.
            this.setFailedActionIndex(this.getNextActionIndex());
        }
    }

    /**
     * Gets a value indicating whether the task result is failed.
     *
     * @return true if the result is failed otherwise false.
     */
    public boolean getFailed() {
        return this.getResult() == CompletionResult.Failed;
    }

    /**
     * Gets a value indicating whether the task result is canceled.
     *
     * @return true if the result is canceled otherwise false.
     */
    public boolean getCanceled() {
        return this.getResult() == CompletionResult.Canceled;
    }

    /**
     * Gets a value indicating whether the task result is completed.
     *
     * @return true if the result is completed otherwise false.
     */
    public boolean getCompleted() {
        // Only Success counts here; CleanupSucceeded does not.
        return this.getResult() == CompletionResult.Success;
    }

    /**
     * Gets a value indicating whether the task result is cleanupFailed.
     *
     * @return true if the result is cleanupFailed otherwise false.
     */
    public boolean getCleanupFailed() {
        return this.getResult() == CompletionResult.CleanupFailed;
    }


    /**
     * Gets a value indicating whether the task result is incomplete.
     *
     * @return true if the result is incomplete otherwise false.
     */
    public boolean getIncomplete() {
        return this.getResult() == CompletionResult.Incomplete;
    }


    /**
     * Gets the failed action index.
     *
     * @return the failed action index.
     */
    public int getFailedActionIndex() {
        return failedActionIndex;
    }

    /**
     * Sets the failed action index.
     *
     * @param value the failed action index to set.
     */
    public void setFailedActionIndex(int value) {
        // setResult also writes this when the task enters Failed.
        this.failedActionIndex = value;
    }

    /**
     * Clones a task state object.
     *
     * @return the cloned object.
     */
    @Override
    public abstract TaskStateDo clone();

    /**
     * Gets the fault reported by the failing action
     */
    public CPException getFault() {
        return fault;
    }

    /**
     * Marks the task as failed and sets the fault to the given CPException
     */
    public void setFault(CPException fault) {

        // The transition runs first, so the fault is stored only after the Incomplete->Failed
        // check. Calling this on an already failed task is an illegal Failed->Failed change.
        this.setResult(CompletionResult.Failed);
        this.fault = fault;

    }
}
