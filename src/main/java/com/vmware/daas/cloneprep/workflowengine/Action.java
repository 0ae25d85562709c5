package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.computer.common.profiling.Profileable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;

/**
 * An action executed within a task.
 *
 */
public abstract class Action implements Profileable {

    private static final CPLogger logger = new CPLogger(Action.class);

    /**
     * The parent task this action is part of.
     */
    private final Task mParentTask;

    /**
     * The "size" of the action.
     * This value represents the duration of the action relative to other actions and shall be specified by the inherited class.
     * For example if you have two actions and one of them is 4 times longer than the other, you should set mSharesNum to 1 and 4 respectively.<br/>
     * <b>DEFAULT</b> 0.
     */
    protected int mSharesNum;

    /**
     * Represents how far, in mSharesNum, the action is now
     */
    private int mSharesDone = 0;

    /**
     * The result of the action.
     */
    private TaskStateDo.CompletionResult mActionResult = TaskStateDo.CompletionResult.Incomplete;

    /**
     * Sync object to synchronize access to member variables of this class.
     */
    protected Object mActionLock;

    /**
     * The service end point the action will be executed on.
     */
    protected ServiceEndPoint mSrvEndPoint;

    /**
     * Captured exception if any.
     */
    private CPException mException;

    /**
     * ProfileEntry for this action.
     */
    private final ProfileEntry profile;

    /**
     * String used as the log prefix for every logger statement in this action.
     * Should contain text identifying action as well as ancestral parent task and workflow
     */
    private String logString;

    /**
     * @param parentTask The parent task this is part of.  Must not be null.
     */
    protected Action(final Task parentTask) {
        // createProfileEntry reads the parent during construction, so it must be present.
        Assert.notNull(parentTask, "ParentTask is null");

        mParentTask = parentTask;
        mSharesNum = 0;
        mActionLock = new Object();
        mSrvEndPoint = null;
        mActionResult = TaskStateDo.CompletionResult.Incomplete;
        // Must run after mParentTask is assigned, since createProfileEntry reads the parent's
        // profile entry. getClass() already reports the concrete subclass here, so ACTION_NAME
        // holds the subclass name.
        profile = createProfileEntry();
    }

    /**
     * @param parentTask The parent task this action is part of.  Must not be null.
     * @param srvEndPoint The service end point the action will be executed on.
     */
    protected Action(final Task parentTask, final ServiceEndPoint srvEndPoint) {
        this(parentTask);
        mSrvEndPoint = srvEndPoint;
    }

    /**
     * Creates new ProfileEntry and populates it with default behavior and fields
     * @return ProfileEntry
     */
    private ProfileEntry createProfileEntry() {
        ProfileEntry pe = new ProfileEntry(ProfileEntry.ProfileLevel.ACTION, ProfileEntry.ProfileBehavior.NO_OP_ON_CREATE);
        pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID, getParentTask().getProfileEntry().getProfileDetail(ProfileEntry.ProfileField.REQUEST_ID));
        pe.addProfileDetail(ProfileEntry.ProfileField.TASK_ID, getParentTask().getProfileEntry().getProfileDetail(ProfileEntry.ProfileField.TASK_ID));
        pe.addProfileDetail(ProfileEntry.ProfileField.ACTION_NAME, getClass().getSimpleName());
        return pe;
    }

    /**
     * @return parent task for this action.
     */
    protected Task getParentTask() {
        return mParentTask;
    }

    /**
     * Executes the action.
     * The execute method is responsible for setting the action result to failed or successful, if execution didn't fail.
     * @param actionInParam InParam for the action.
     */
    public abstract void execute(ActionInParam actionInParam) throws CPException;

    /**
     * @return The action execution result.
     */
    public TaskStateDo.CompletionResult getResult() {
        return mActionResult;
    }

    /**
     * @return the result of the parent task.
     */
    public TaskStateDo.CompletionResult getTaskResult() {
        Assert.notNull(mParentTask, "Parent task is null.");
        return mParentTask.getResult();
    }

    /**
     * @return A string that should be used to log messages about / related to this action.
     */
    public String getLogString() {
        // Built once on first call and cached, so it keeps the parent's log string as it was at
        // that moment.
        if (logString == null) {
            StringBuilder msg = new StringBuilder();
            msg.append(this.getClass().getSimpleName()).append(" of ").append(mParentTask.getLogString());
            logString = msg.toString();
        }
        return logString;
    }

    /**
     * Getter for cleanup failure message.
     * @param vmName The VM name.
     * @return The message.
     */
    public String getCleanupFailureMessage(final String vmName)
    {
        final String retval;
        // The message is built either way. Without an exception it ends in "null".
        if (logger.isDebugEnabled() && (null == this.getException()))
        {
            logger.debug("Failed action doesn't have an exception details.");
        }
        retval = "Action failed with exception: " + this.getException();
        return retval;
    }

    // Allows derived classes to set the action's result
    protected void setResult(final TaskStateDo.CompletionResult result, final CPException exc) {
        // A result may be set only once, while still Incomplete, and Failed must come with an
        // exception. These are Java asserts, so they apply only when assertions are enabled.
        assert TaskStateDo.CompletionResult.Incomplete == mActionResult : "Result can only be set on a not completed action.";
        assert (result != TaskStateDo.CompletionResult.Failed) || (exc != null) : "Action failed, but didn't provide an exception.";

        mActionResult = result;
        mException = exc;
    }

    // Set the result of the action as Successful
    protected void setSuccessResult() {
        setResult(TaskStateDo.CompletionResult.Success, null);
    }

    // Set the result of the action as Failed
    protected void setFailedResult(final CPException exception) {
        setResult(TaskStateDo.CompletionResult.Failed, exception);
    }

    // Enables to set the progress of the action during the execution in terms of shares
    public void setSharesDone(int sharesDone) {
        // getSharesLeft is mSharesNum minus this value. With 4 shares and 1 done, 3 are left.
        Assert.that(sharesDone <= mSharesNum, "sharesDone is bigger than mSharesNum!");
        mSharesDone = sharesDone;
    }

    public int getShares() {
        return mSharesNum;
    }

    public int getSharesLeft() {
        return mSharesNum - mSharesDone;
    }

    public void cancel() {
        // Goes around setResult, so it overwrites any earlier result, even Success or Failed, and
        // leaves the stored exception as it was.
        mActionResult = TaskStateDo.CompletionResult.Canceled;

        notifyTaskReady();
    }

    // Signals the WorkflowEngine that the parent Task is ready to be moved to the next state (or to be removed from the task queue)
    protected void notifyTaskReady() {
        // end the profile and emit the profile entry through logger
        profile.end();
        // The profile is ended before the engine is told, so its duration stops here and not after
        // the task moves on.
        if (ProfileEntry.isEnabled() && logger.isDebugEnabled()) {
            logger.debug(profile.getProfile());
        }
        // Notification errors are logged and swallowed. Callers of notifyTaskReady and cancel
        // never see them.
        try {
            WorkflowEngine.getInstance().notifyTaskReady(getParentTask());
        } catch (CPException e) {
            logger.error("Error notifying that task is ready for " + getLogString() + ". " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug(e);
            }
        }
    }

    /**
     * @return The service end point the action will be executed on.
     */
    public ServiceEndPoint getServiceEndPoint() {
        // Only the two-argument constructor or a subclass sets the end point.
        Assert.notNull(mSrvEndPoint, "Service end point not initialized");
        return mSrvEndPoint;
    }

    /**
     * Getter for internal exception. This getter should be used only for logging.
     * @return CPException
     */
    public CPException getException() {
        return mException;
    }

    /**
     * Implements Profileable interface
     * @return ProfileEntry for this action
     */
    @Override
    public ProfileEntry getProfileEntry() {
        return profile;
    }

    /**
     * @param inheritAction A parallel action that can substitute the current being executed action of a workflow
     * @return the effective action that should be used in the current state
     */
    public Action getEffectiveAction(final Action inheritAction) {
        Action actionToUse;
        // If this action is of the inherited action's class or a subclass of it, the inherited
        // action is used. If the inherited action is a subclass of ours, or unrelated, this action
        // is used.
        if (inheritAction == null) {
            // don't bother finding actual effective action if there is none
            actionToUse = this;
        } else if (inheritAction.getClass().isAssignableFrom(this.getClass())) {
            // if we are of the inherited action's type, the inherited action is the effective action
            actionToUse = inheritAction;
        } else {
            // otherwise we are the effective action
            actionToUse = this;
        }
        return actionToUse;
    }
}
