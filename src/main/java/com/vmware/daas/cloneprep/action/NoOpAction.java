/*
 * An action that completes with success as soon as it runs, with a one-share cost and, by default,
 * the OTHER service endpoint.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.ActionLink;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * An action that does nothing and completes immediately with success.
 */
public class NoOpAction
    extends Action
{
    /**
     * Wraps a new NoOpAction for parentTask in an ActionLink, with null for the link's other three
     * arguments.
     */
    public static ActionLink constructSimpleNoOpAction(final Task parentTask)
    {
        Assert.notNull(parentTask, "ParentTask cannot be null");
        final NoOpAction noOpAction = new NoOpAction(parentTask);
        final ActionLink actionLink = new ActionLink(noOpAction, null, null, null);
        return actionLink;
    }

    public NoOpAction(final Task parentTask)
    {
        this(parentTask, ServiceEndPoint.OTHER);
    }

    public NoOpAction(final Task parentTask, final ServiceEndPoint srvEndPoint)
    {
        super(parentTask, srvEndPoint);
        mSharesNum = 1;
    }

    /**
     * Actual implementation for a No Op action
     */
    @Override
    public void execute(final ActionInParam actionParams)
        throws CPException
    {
        // The result is set before notifyTaskReady, so the task sees Success when it is notified.
        setSuccessResult();
        notifyTaskReady();
    }
}
