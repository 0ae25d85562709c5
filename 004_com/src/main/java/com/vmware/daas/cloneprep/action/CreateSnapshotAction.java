/*
 * Takes a snapshot of a VM through the VC subsystem and keeps the resulting snapshot moid. The
 * name and description are fixed at construction and the VM moid comes with each execute call;
 * handleVcResult stores the moid the finished task returns.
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

public class CreateSnapshotAction extends VcAction
{

   private static final Logger logger = Logger.getLogger(CreateSnapshotAction.class);

   /**
    * Set by execute and reused in the success log message.
    */
   private String sourceVmMoId;
   private String snapshotName;
   private String description;
   /**
    * Stays null until a successful completion; getResultSnapshotMoId returns it without any check.
    */
   private String resultSsMoId;

   public static class ExecuteParam implements ActionInParam
   {
      private String vmMoId;

      public ExecuteParam(String vmMoId)
      {
         Assert.that(!StringUtils.isEmpty(vmMoId), "vmMoId cannot be empty");
         this.vmMoId = vmMoId;
      }

      public String getVmMoId()
      {
         return this.vmMoId;
      }
   }

   /**
    * Both the name and the description must be non-empty; the inherited share count is set to 40.
    */
   public CreateSnapshotAction(Task parentTask, IVcSubsystem vcSubsystem, String snapshotName,
         String snapshotDescription, String rpMoid)
   {
      super(parentTask, vcSubsystem, rpMoid);

      Assert.that(!StringUtils.isEmpty(snapshotName), "Must provide snapshotName");
      Assert.that(!StringUtils.isEmpty(snapshotDescription), "Must provide snapshotDescription");

      if (logger.isDebugEnabled())
         logger.debug("Creating a new " + CreateSnapshotAction.class.getSimpleName()
               + " for task " + parentTask);

      this.snapshotName = snapshotName;
      this.description = snapshotDescription;
      this.mSharesNum = 40;
   }

   public String getResultSnapshotMoId()
   {
      return resultSsMoId;
   }

   /**
    * Records the VM moid before the cancel check, then sends the request with the inherited
    * vcCallback. The request is asynchronous, so the snapshot moid is not yet known when this
    * returns.
    */
   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;
      Assert.notNull(param.getVmMoId(), "Vm MoId is null");
      this.sourceVmMoId = param.getVmMoId();

      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled,
            "Executing a canceled action.");

      if (logger.isDebugEnabled())
         logger.debug("Execute " + CreateSnapshotAction.class.getSimpleName() + " on VM: "
               + this.sourceVmMoId);

      this.mVcSubsystem.createSnapshot(this.sourceVmMoId, snapshotName, this.description,
            this.vcCallback);
   }

   /**
    * Never asks for a retry. On success the result must be a non-empty String, which becomes
    * resultSsMoId; on any other status resultSsMoId keeps its earlier value.
    */
   @Override
   protected void handleVcResult(VcTaskStatus status, Object result, RetryOperation retryOperation)
   {
      retryOperation.retry = false;

      if (status == VcTaskStatus.Success)
      {
         Assert.notNull(result, "Snapshot MoId is null on success");
         Assert.that(result instanceof String, "Unexpected VC result object, expecting String, got: "
               + result.getClass().getName());
         this.resultSsMoId = (String) result;
         Assert.that(!StringUtils.isEmpty(this.resultSsMoId), "Empty snapshot moid");
         logger.info("Snapshot created for vm moid: " + this.sourceVmMoId + ". Snapshot moid:"
               + this.resultSsMoId);
      }
   }
}
