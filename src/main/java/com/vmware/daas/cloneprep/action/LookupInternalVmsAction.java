/*
 * Looks up, in vCenter, the internal template and the existing internal-VM links that match the
 * lookup spec given at construction. execute ignores its parameter and makes up to three attempts;
 * each attempt looks up the template first and then the links. The first attempt in which both
 * lookups succeed reports Success through vcCallback, and after three failures Error is reported
 * with the last CPException. The two getters return the values stored by execute.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

public class LookupInternalVmsAction extends VcAction
{
    private static final Logger logger = Logger.getLogger(LookupInternalVmsAction.class);

    private final InternalVmLookupSpec lookupSpec;
    /**
     * Assigned as soon as the template lookup succeeds, so it can hold a value from an attempt
     * whose later link lookup threw.
     */
    private CPVirtualMachine existingInternalTemplate;
    /**
     * Null until a link lookup succeeds.
     */
    private InternalVmViewGenerator.ExistingInternalVmView existingView;

    public LookupInternalVmsAction(final Task parentTask, final IVcSubsystem vcSubsystem,
        final InternalVmLookupSpec lookupSpec, final String rpMoid)
    {
        super(parentTask, vcSubsystem, rpMoid);
        Assert.notNull(lookupSpec, "InternalVmLookupSpec is null");

        this.lookupSpec = lookupSpec;
        mSharesNum = 1;

        if (logger.isDebugEnabled())
        {
            logger.debug("Creating a new InternalVmsLookupAction for Task " + parentTask);
        }
    }

    public InternalVmViewGenerator.ExistingInternalVmView getExistingInternalVmView()
    {
        return existingView;
    }

    public CPVirtualMachine getExistingInternalTemplate()
    {
        return existingInternalTemplate;
    }

    @Override
    public void execute(final ActionInParam actionParams)
        throws CPException
    {
        // Three attempts in all: i is 1, 2, 3 inside the body, and only the third failure is
        // reported.
        final int retryMax = 3;
        int i = 0;

        while (i++ < retryMax)
        {
            try
            {
                // Both lookups run again on each retry, even when the template lookup succeeded in
                // an earlier attempt.
                existingInternalTemplate = InternalVmViewGenerator.lookupInternalTemplate(
                    mVcSubsystem, lookupSpec);
                existingView = InternalVmViewGenerator.lookupExistingLinks(mVcSubsystem, lookupSpec);

                vcCallback.invoke(VcTaskStatus.Success, null);
                break;
            }
            catch (final CPException e)
            {
                logger.error("Failed to look up internal VMs", e);
                // Earlier failures are retried at once; exceptions other than CPException are not
                // caught.
                if (i == retryMax)
                {
                    vcCallback.invoke(VcTaskStatus.Error, e);
                }
                else
                {
                    logger.info("Retrying internal Vm lookup");
                }
            }
        }
    }
}
