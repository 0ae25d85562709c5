/*
 * Runs a fork clone like its parent class, but passes a fixed set of network moids to
 * handleNetwork so the replica's NICs are handled against those networks. Extra configs, the VC
 * call and the completion callback are the same as in the parent, so UUID reservation and the
 * error rollback still apply.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.OptionValue;

import java.util.List;

/**
 * Fork clone action that handles the network with the given network moids.
 */
public class CreateForkCloneAction65 extends CreateForkCloneAction {

   private static final Logger log = Logger.getLogger(CreateForkCloneAction65.class);

   /**
    * Held from construction and passed unchanged to every handleNetwork call; may be null if the
    * caller supplies null.
    */
   private final String[] networkMoIds;

   public CreateForkCloneAction65(final Task parentTask,
                                  final IVcSubsystem vcSubsystem,
                                  final String cloneUuid,
                                  final String vmName,
                                  final String vmGuestName,
                                  final String folderMoId,
                                  final VcConstants.VMForkChildType childType,
                                  final boolean resync,
                                  final String rpMoid,
                                  final String[] networkMoIds) {
      super(parentTask, vcSubsystem, cloneUuid, vmName, vmGuestName,
            folderMoId, childType, resync, rpMoid);
      this.networkMoIds = networkMoIds;
   }

   @Override
   public void execute(final ActionInParam actionParams)
            throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(
                  actionParams instanceof CreateForkCloneAction.ExecuteParam,
                  "ActionInParam is of " + "the wrong type: "
                           + actionParams.getClass().getName());
      if (log.isDebugEnabled()) {
         log.debug("Executing action " + this);
      }

      CreateForkCloneAction.ExecuteParam param =
               (CreateForkCloneAction.ExecuteParam) actionParams;
      // Called before handleNetwork so the UUID is reserved and selectedHost and selectedParentVm
      // are set before the VC task can complete.
      List<OptionValue> extraConfigs = constructExtraConfigs(param);
      // Network cards of the replica VM are handled with the given network moids.
      instruction = handleNetwork(param.getReplicaVm(), networkMoIds, null, null);
      callVcSubsystem(mVcSubsystem, param, extraConfigs, instruction == null ? null : instruction.vdc);
   }
}
