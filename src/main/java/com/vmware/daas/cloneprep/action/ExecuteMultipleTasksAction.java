/*
 * Runs an array of child tasks through the WorkflowEngine and completes only when every child has
 * reported completion. Each child gets a completion handler that, under mActionLock, counts it as
 * done, canceled or failed, then calls setResultOnceAllCompleted. When the count reaches the
 * number of children, the combined result is set and the parent is notified. execute may first
 * pass the children to a delegate so it can set their parameters. execute and cancel share the
 * tasksQueued flag, so the children are started at most once between them.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.workflowengine.ComplexAction;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.daas.cloneprep.workflowengine.WorkflowEngine;

import org.apache.log4j.Logger;

public class ExecuteMultipleTasksAction extends ComplexAction
{
    /**
     * Carries a delegate that execute calls with the child tasks before starting them, so their
     * parameters can be set first.
     */
    public static class ExecuteParam
        implements ActionInParam
    {
        public interface SetTasksParams
        {
            void invoke(Task[] tasks)
                throws CPException;
        }

        private final SetTasksParams setTasksParams;

        public ExecuteParam(SetTasksParams setTasksParams)
            throws CPException
        {
            Assert.notNull(setTasksParams, "Delegate is null");
            this.setTasksParams = setTasksParams;
        }

        public SetTasksParams getTasksParamsDelegate()
            throws CPException
        {
            Assert.notNull(setTasksParams, "Task params delegate is null.");
            return setTasksParams;
        }
    }

    /**
     * One instance per child; the child it handles is read back from callbackParam and cast to
     * Task.
     */
    public class MultiTasksActionCompletionEventHandler
        extends Task.TaskCompletionEventHandler
    {
        private MultiTasksActionCompletionEventHandler(final Task taskThis)
        {
            super(taskThis);
        }

        @Override
        public void invoke()
            throws CPException
        {
            try
            {
                synchronized (mActionLock)
                {
                    // Before this increment the counter must still be below the task count; a
                    // completion past that count is rejected instead of being counted.
                    Assert.that(completedTasksCounter < getTasks().length,
                            "Completed tasks counter is equal or greater to the number of tasks to be executed.");

                    if ( completedTasksCounter < getTasks().length)
                    {
                        completedTasksCounter++;
                    }
                    else
                    {
                        throw new CPException("Number of completed tasks " + completedTasksCounter +
                                " greater than total tasks: " + getTasks().length);
                    }

                    // A child whose result is neither Canceled nor Failed changes only
                    // completedTasksCounter, so it counts toward Success.
                    Task taskCompleted = (Task) callbackParam;

                    if (TaskStateDo.CompletionResult.Canceled == taskCompleted.getResult())
                    {
                        canceledTasksCounter++;
                    }
                    else if (TaskStateDo.CompletionResult.Failed == taskCompleted.getResult())
                    {
                        taskFailedFlag = true;
                        // save the first fault
                        Assert.notNull(taskCompleted.getFault(),
                                "Task failed but Fault Object in task is null");
                        // Only the first failed child's fault is kept; faults of later failures
                        // are dropped.
                        if (firstFault == null)
                        {
                            firstFault = taskCompleted.getFault();
                        }
                    }

                    setResultOnceAllCompleted();
                }
            }
            catch (Exception e)
            {
                logger.error("Failed invoke() for task ID: " + ((Task) callbackParam).getTaskId() + ", Task class: " +
                        ((Task) callbackParam).getClass().getName() + ". Exception: " + e.getMessage());
                throw new CPException(e);
            }
        }
    }

    /**
     * Sets the action's result and notifies the parent once every child has been counted. Called
     * under mActionLock.
     */
    private void setResultOnceAllCompleted()
    {
        // Does nothing until the last child is counted, so the result is set and the parent
        // notified once. Example with 3 children: one failed and two canceled gives Failed with
        // that fault; three canceled gives Canceled; one canceled and two succeeded gives Success.
        if (completedTasksCounter == getTasks().length)
        {
            if (taskFailedFlag)
            {
                setResult(TaskStateDo.CompletionResult.Failed, firstFault);
            }
            else if (canceledTasksCounter == getTasks().length)
            {
                setResult(TaskStateDo.CompletionResult.Canceled, null);
            }
            else
            {
                setResult(TaskStateDo.CompletionResult.Success, null);
            }

            notifyTaskReady();
        }
    }

    private static final Logger logger =
            Logger.getLogger(ExecuteMultipleTasksAction.class);

    /**
     * Counts children that have completed, including those whose start failed during cancel.
     */
    private int completedTasksCounter;
    private int canceledTasksCounter;
    private boolean taskFailedFlag;
    /**
     * Set once the children have been started by execute or cancel, so neither starts them a
     * second time.
     */
    private boolean tasksQueued;
    private CPException firstFault;

    public ExecuteMultipleTasksAction(final Task parentTask,
                                      final Task[] tasksToExecute,
                                      final ServiceEndPoint srvEndPoint)
    throws CPException
    {
        super(parentTask, tasksToExecute);

        Assert.notNull(srvEndPoint, "Service endpoint is null.");

        if (logger.isDebugEnabled())
        {
            logger.debug("ExecuteMultipleTasksAction - called to execute " +
                    tasksToExecute.length + " tasks. ");
        }

        // The action's shares are the total that Util.getTotalShares computes over the children.
        mSharesNum = Util.getTotalShares(tasksToExecute);

        // Builds its own ServiceEndPoint from the given one's type and URL instead of keeping the
        // caller's object.
        mSrvEndPoint = new ServiceEndPoint(srvEndPoint.getType(), srvEndPoint.getUrl());
    }

    @Override
    public void execute(final ActionInParam actionParams)
            throws CPException
    {
        Assert.that(getTasks().length > 0, "Invalid tasks array.");
        Assert.that(!getIsCancelPending(), "Execute is called but action has been canceled.");

        // A null parameter skips the delegate; any non-null value that is not an ExecuteParam
        // fails at the cast.
        if (null != actionParams)
        {
            ExecuteParam executeParam = (ExecuteParam) actionParams;
            executeParam.getTasksParamsDelegate().invoke(this.getTasks());
        }

        synchronized (mActionLock)
        {
            // If cancel has already started the children, execute only runs the delegate and
            // returns.
            if (!tasksQueued)
            {
                for (Task task : getTasks())
                {
                    // The handler is registered before the start, so it is in place even if the
                    // child completes right away.
                    task.registerCompletionCallback(new MultiTasksActionCompletionEventHandler(task));
                    WorkflowEngine.getInstance().startNewTask(task);
                }
                tasksQueued = true;
            }
        }
    }

    /**
     * Requests cancel on every child. If the children were never started, they are started now, so
     * each one is still counted as complete and the counter can reach the task count.
     */
    @Override
    public void cancel()
    {
        Task[] tasks = getTasks();

        Assert.notNull(tasks, "Tasks are null.");

        if (logger.isDebugEnabled())
        {
            logger.debug("ExecuteMultipleTasksAction - called to cancel " + tasks.length
                    + " tasks. ");
        }

        synchronized (mActionLock)
        {
            for (Task task : tasks)
            {
                // Cancel is requested on every child, whether or not it has been started.
                task.requestCancel();

                // need to start orphan task in queue in order to get a callback
                if (!tasksQueued)
                {
                    // register completion handler
                    task.registerCompletionCallback(new MultiTasksActionCompletionEventHandler(task));

                    // A start failure is logged and counted as a canceled child, and the loop goes
                    // on with the remaining children.
                    try
                    {
                        WorkflowEngine.getInstance().startNewTask(task);
                    }
                    catch (CPException e)
                    {
                        logger.error("Error starting new " + getLogString() + ". " +
                                e.getMessage());

                        if (logger.isDebugEnabled())
                        {
                            logger.debug(e);
                        }

                        completedTasksCounter++;
                        canceledTasksCounter++;
                        // This may finish the whole action if the failed child was the last one
                        // still to be counted.
                        setResultOnceAllCompleted();
                    }
                }
            }

            // Set after the loop so all children in this call are handled; once it is set, later
            // execute or cancel calls start nothing.
            tasksQueued = true;
        }
    }
}
