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
 * Class that executes a createSnapshot operation asynchronously against VC and
 * waits for its completion.
 * <p>
 */
public class CreateSnapshotAction extends VcAction {

   private static final Logger logger = Logger.getLogger(CreateSnapshotAction.class);

   /**
    * Parameters for execute. The constructor rejects a null or empty vmMoId, so the null check in
    * execute always passes for params built here.
    */
   public static class ExecuteParam implements ActionInParam {
      private String vmMoId;

      public ExecuteParam(final String vmMoId) {
         Assert.that(!StringUtils.isEmpty(vmMoId), "vmMoId cannot be empty");
         this.vmMoId = vmMoId;
      }

      public String getVmMoId() {
         return vmMoId;
      }
   };

   /** MoId of the source VM to snapshot. */
   private String sourceVmMoId;

   /** The name of the snapshot. */
   private String snapshotName;

   /** The description of the snapshot. */
   private String description;

   /** The moID of the newly created snapshot. */
   private String resultSsMoId;

   /**
    * Constructor
    * <p>
    *
    * @param parentTask
    *           The task that started the snapshot action.
    * @param vcSubsystem
    *           The Vc Subsystem that performs the operation.
    * @param snapshotName
    *           The name of the snapshot.
    * @param snapshotDescription
    *           The description of the snapshot.
    * @param rpMoid
    *           The resource pool of the action.
    */
   public CreateSnapshotAction(final Task parentTask, final IVcSubsystem vcSubsystem,
         final String snapshotName, final String snapshotDescription, final String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);

      Assert.that(!StringUtils.isEmpty(snapshotName), "Must provide snapshotName");
      Assert.that(!StringUtils.isEmpty(snapshotDescription), "Must provide snapshotDescription");

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new CreateSnapshotAction for task " + parentTask);
      }
      this.snapshotName = snapshotName;
      this.description = snapshotDescription;
      // Assigned after super() so it replaces any value the VcAction constructor set.
      mSharesNum = 40;
   }

   /**
    * Method to retrieve the result snapshot MoId.
    * 
    * @return Result snapshot MoId.
    */
   public String getResultSnapshotMoId() {
      // Stays null until handleVcResult sees a Success status, so callers must not read it before
      // the task completes successfully.
      return this.resultSsMoId;
   }

   /**
    * Method to kick off the create snapshot task operation.
    * <p>
    *
    * @param actionParams
    *           the action parameters. Need instance of ExecuteParam.
    */
   @Override
   public void execute(final ActionInParam actionParams) throws CPException {

      // Verify param and types.
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
            + actionParams.getClass().getName());
      ExecuteParam param = (ExecuteParam) actionParams;

      // Get the parameters.
      Assert.notNull(param.getVmMoId(), "Vm MoId is null");
      this.sourceVmMoId = param.getVmMoId();
      // Checked before createSnapshot so that a canceled action never starts a VC task.
      Assert.that(this.getResult() != TaskStateDo.CompletionResult.Canceled,
            "Executing a canceled action.");

      if (logger.isDebugEnabled()) {
         logger.debug("Execute CreateSnapshotAction on VM: " + this.sourceVmMoId);
      }

      // This class installs no callback of its own, so completion goes through the vcCallback left
      // by the VcAction constructor.
      this.mVcSubsystem.createSnapshot(this.sourceVmMoId, snapshotName, description, this.vcCallback);
   }

   /**
    * This method is responsible for determining if the VC task can be retried
    * based on the task status and error result. On success it stores the
    * moid of the created snapshot.
    * <p>
    *
    * @param vcStatus
    *           the completion status of the VC task.
    * @param vcResult
    *           the result of the VC task.
    * @param retryOperation
    *           set to whether the task should be retried.
    */
   @Override
   protected void handleVcResult(final VcTaskStatus vcStatus, final Object vcResult,
         final RetryOperation retryOperation) {
      // Create snapshot currently doesn't retry
      retryOperation.retry = false;

      // Only a successful task stores the moid. On any other status resultSsMoId keeps its
      // previous value, and no retry is requested either way.
      if (vcStatus == VcTaskStatus.Success) {
         // Get the value of the snapshot moid.
         Assert.notNull(vcResult, "Snapshot MoId is null on success");
         Assert.that(vcResult instanceof String, "Unexpected VC result object, expecting String, got: "
               + vcResult.getClass().getName());
         // On success the VC result must be a non-empty String moid. A null, non-String or empty
         // result trips the assertions instead of being stored.
         resultSsMoId = (String) vcResult;
         Assert.that(!StringUtils.isEmpty(resultSsMoId), "Empty snapshot moid");

         logger.info("Snapshot created for vm moid: " + sourceVmMoId + ". Snapshot moid:" + resultSsMoId);
      }
   }
}
