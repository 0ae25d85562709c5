/*
 * Builds a proposed internal-VM view from an existing view handed to execute, using the lookup
 * spec and priming behavior fixed at construction. execute asks InternalVmViewGenerator for the
 * view up to three times in a row and keeps the first successful result in proposedView. It
 * reports one outcome through vcCallback: Success after the first good attempt, or Error with the
 * CPException from the third failed attempt. Callers read the result through getProposedView once
 * the action has reported success.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

public class ProposeInternalVmsAction extends VcAction
{
    /**
     * Input for execute; a null view is rejected here, and execute checks it again after the cast.
     */
    public static class ExecuteParam
        implements ActionInParam
    {
        private final InternalVmViewGenerator.ExistingInternalVmView existingView;

        public ExecuteParam(final InternalVmViewGenerator.ExistingInternalVmView view)
        {
            Assert.notNull(view, "ExistingInternalVmView is null");
            this.existingView = view;
        }

        public InternalVmViewGenerator.ExistingInternalVmView getExistingInternalVmView()
        {
            return existingView;
        }
    }

    private static final Logger logger = Logger.getLogger(ProposeInternalVmsAction.class);

    private final InternalVmLookupSpec lookupSpec;
    private final InternalVmViewGenerator.PRIME_BEHAVIOR behavior;
    /**
     * Set only when an attempt succeeds, so it stays null until then and keeps its old value if
     * every attempt throws.
     */
    private InternalVmViewGenerator.ProposedInternalVmView proposedView;

    public ProposeInternalVmsAction(final Task parentTask, final IVcSubsystem vcSubsystem,
                                    final InternalVmLookupSpec lookupSpec,
                                    final InternalVmViewGenerator.PRIME_BEHAVIOR behavior,
                                    final String rpMoid)
    {
        super(parentTask, vcSubsystem, rpMoid);
        Assert.notNull(lookupSpec, "InternalVmLookupSpec is null");
        this.lookupSpec = lookupSpec;
        Assert.notNull(behavior, "Priming Behavior is required.");
        this.behavior = behavior;
        mSharesNum = 1;
    }

    public InternalVmViewGenerator.ProposedInternalVmView getProposedView()
    {
        return proposedView;
    }

    @Override
    public void execute(final ActionInParam actionParams)
        throws CPException
    {
        Assert.notNull(actionParams, "Null parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
            "actionParams is of the wrong type: " + actionParams.getClass().getName());
        final ExecuteParam param = (ExecuteParam) actionParams;
        Assert.notNull(param.getExistingInternalVmView(), "ExistingInternalVmView is not set");

        // Trace: i is 0, 1, 2 at the test and 1, 2, 3 inside the body, so there are exactly three
        // attempts and i equals retryMax only during the third.
        final int retryMax = 3;
        int i = 0;

        while (i++ < retryMax)
        {
            try
            {
                proposedView = InternalVmViewGenerator.generateProposedInternalVmView(mVcSubsystem,
                    param.getExistingInternalVmView(), lookupSpec, behavior);
                vcCallback.invoke(VcTaskStatus.Success, null);
                // Leaving the loop here keeps the callback to a single call; without the break a
                // success would be followed by another generation.
                break;
            }
            catch (final CPException e)
            {
                logger.error("Failed to generate proposed internal VMs", e);
                // Only the last failure reaches the callback; earlier ones are logged and retried
                // at once, with no delay. Exceptions other than CPException are not caught and
                // leave the loop.
                if (i == retryMax)
                {
                    vcCallback.invoke(VcTaskStatus.Error, e);
                }
                else
                {
                    logger.info("Retrying prposing internal Vm");
                }
            }
        }
    }
}
