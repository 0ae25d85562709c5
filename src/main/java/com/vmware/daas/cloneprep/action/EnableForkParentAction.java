package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * Class that enables forkParent on a source vm.
 * <p>
 */
public class EnableForkParentAction extends VcAction
{
    /**
     * Parameters for enabling forkParent on a source vm.
     */
    public static class ExecuteParam implements ActionInParam
    {
        /**
         * Never null or empty, because the constructor asserts isNotEmpty.
         */
        private String vmMoId;


        public String getVmMoId()
        {
            return this.vmMoId;
        }


        public ExecuteParam(final String vmMoId)
        {
         Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId is required.");

            this.vmMoId = vmMoId;
        }
    };

    private static final Logger logger = Logger.getLogger(EnableForkParentAction.class);

    /**
     * Required non-empty. It is passed to enableForkParent together with the moid and used in log
     * messages.
     */
    private String vmName;


    public EnableForkParentAction(final Task parentTask, final IVcSubsystem vcSubsystem,
            final String vmName, final String rpMoid)
    {
         super(parentTask, vcSubsystem, rpMoid);
         Assert.notNull(vcSubsystem, "VC subsystem is null.");
         Assert.that(StringUtils.isNotEmpty(vmName), "Null param: vmName");

         if (logger.isDebugEnabled())
         {
            logger.debug("Creating a new EnableForkParentAction for Task " + parentTask);
         }
         // Assigned after super() so it replaces any value the VcAction constructor set.
         mSharesNum = 50;
         this.vmName = vmName;
    }

    /**
     * Method to kick off the enable forkparent task operation.
     *
     * @param actionParams the action parameters. Need instance of
     *           ExecuteParam.
     */
    @Override
    public void execute(final ActionInParam actionParams) throws CPException
    {
         Assert.notNull(actionParams, "Null parameter passed");
         Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
            + actionParams.getClass().getName());

         // Get the input parameters.
         ExecuteParam param = (ExecuteParam) actionParams;

         // Get the source moId.
         Assert.that(StringUtils.isNotEmpty(param.getVmMoId()), "Need a source moId for the clone.");
         // Checked before enableForkParent so that a canceled action never starts a VC task.
         Assert.that(this.getResult() != TaskStateDo.CompletionResult.Canceled,
            "Executing a canceled action.");

         if(logger.isDebugEnabled())
         {
            logger.debug("Enabling forkParent for " + this.vmName);
         }

        // This class installs no callback of its own, so completion goes through the vcCallback
        // left by the VcAction constructor. Any failure is final, because handleVcResult never
        // requests a retry.
        mVcSubsystem.enableForkParent(this.vmName, param.getVmMoId(), vcCallback);
    }


    /**
     * This method is responsible for determining if the VC task can be retried
     * based on the task status and error result.
     * <p>
     *
     * @param vcStatus the completion status of the VC task.
     * @param vcResult the error result of the VC task if failed.
     * @param retryOperation set to whether the task should be retried.
     */
    @Override
    protected void handleVcResult(final VcTaskStatus vcStatus, final Object vcResult,
            final RetryOperation retryOperation)
    {
         // Enable forkParent is not retried here.
         retryOperation.retry = false;
    }
}
