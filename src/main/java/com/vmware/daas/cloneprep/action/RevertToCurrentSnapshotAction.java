/*
 * Reverts a fixed VM to its current snapshot as a workflow step. The VM moid is bound at
 * construction, so execute ignores its parameter and only starts the asynchronous revert, whose
 * completion reaches the inherited vcCallback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

public class RevertToCurrentSnapshotAction extends VcAction {
   private static final Logger logger = Logger.getLogger(RevertToCurrentSnapshotAction.class);

   private final String vmMoId;

   /**
    * Used to revert the given VM to its current snapshot.
    */
   public RevertToCurrentSnapshotAction(Task parentTask, IVcSubsystem vcSubsystem,
                           String vmMoId) {
     // No resource-pool moid is passed to the parent; the revert is addressed by the VM moid
     // alone.
     super(parentTask, vcSubsystem, null);
     Assert.notNull(vmMoId, "vmMoId is null");
     this.vmMoId = vmMoId;
     if (logger.isDebugEnabled()) {
        logger.debug("Creating a new RevertToCurrentSnapshotAction for task " + parentTask);
     }
     mSharesNum = 40;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(vmMoId, "vmMoId is null");
      mVcSubsystem.revertToCurrentSnapshot(vmMoId, vcCallback);
   }
}
