/*
 * Marks a VM as a fork parent through the VC subsystem. The VM name comes from the constructor and
 * the moid from each execute call, and both go to enableForkParent with the inherited callback.
 * Completion never asks for a retry.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EnableForkParentAction extends VcAction
{
   private static final Logger logger = Logger.getLogger(EnableForkParentAction.class);
   /**
    * Used in the debug log and passed to enableForkParent together with the moid.
    */
   private String vmName;

   public static class ExecuteParam implements ActionInParam
   {
      private String vmMoId;

      public String getVmMoId()
      {
         return vmMoId;
      }

      /**
       * Rejects both null and empty moids.
       */
      public ExecuteParam(String vmMoId)
      {
         Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId is required.");
         this.vmMoId = vmMoId;
      }
   }

   public EnableForkParentAction(Task parentTask, IVcSubsystem vcSubsystem, String vmName,
         String rpMoid)
   {
      super(parentTask, vcSubsystem, rpMoid);

      Assert.notNull(vcSubsystem, "VC subsystem is null.");
      Assert.that(StringUtils.isNotEmpty(vmName), "Null param: vmName");
      if (logger.isDebugEnabled())
         logger.debug("Creating a new EnableForkParentAction for Task " + parentTask);
      // Sets the share count for this action to 50.
      this.mSharesNum = 50;
      this.vmName = vmName;
   }

   /**
    * Checks the moid again and refuses a canceled action before issuing the asynchronous request.
    */
   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      Assert.notNull(actionParams, "Null parameter passed");
      Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;
      Assert.that(StringUtils.isNotEmpty(param.getVmMoId()), "Need a source moId for the clone.");
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled,
            "Executing a canceled action.");

      if (logger.isDebugEnabled())
         logger.debug("Enabling forkParent for " + this.vmName);

      this.mVcSubsystem.enableForkParent(this.vmName, param.getVmMoId(), vcCallback);
   }

   @Override
   protected void handleVcResult(VcTaskStatus status, Object result, RetryOperation retryOperation)
   {
      // Retry is always off; the status and result are not looked at.
      retryOperation.retry = false;
   }
}
