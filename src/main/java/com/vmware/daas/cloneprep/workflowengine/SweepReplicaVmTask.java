package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

import java.util.UUID;

/** Task responsible for replica deletion.
 *
 * This Task will be responsible for deleting
 * an existing fully prepared replica VM.
 */
public class SweepReplicaVmTask extends SweepInternalVmTask {

  private final String    replicaMoId;

  /**
   * Constructor
   *
   * @param request
   *           - base Request that triggered this task
   * @param vcSubsystem
   *           - the vcSubsystem where the vm resides
   * @param replicaMoId
   *           - the moid of the replica to be deleted
   * @throws CPException
   *           - base exception
   */
  public SweepReplicaVmTask(final Request request, final IVcSubsystem vcSubsystem, final String replicaMoId)
        throws CPException {
    super(request, vcSubsystem);
    Assert.notNull(replicaMoId, "replicaMoId is null");
    this.replicaMoId = replicaMoId;
    // Links are built before the task state, so the share count below includes them. Only check,
    // unprotect and delete are added here; there is no power-off step.
    this.createActionLinksForReplicaVmDeletion(this.replicaMoId);
    LockManager.InterTaskLock sweeperLock = LockManager.createImageLinkLockForSweeping(
          vcSubsystem.getVirtualMachineByMoid(replicaMoId), this.getClass());
    // The lock may be null, and the task then runs without an inter-task lock.
    if (sweeperLock != null) {
      this.setInterTaskLock(sweeperLock);
    }
    TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass()
          .getSimpleName());
    // Shares come from the three actions added above.
    taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
    this.setTaskState(taskDo);
  }

  /**
   * Initialises the actions required to delete the vm in vcSubsystem
   * @param vmMoId - moid of the replica vm to be deleted
   */
  private void createActionLinksForReplicaVmDeletion(String vmMoId) {
    // First we need to make sure that we can in fact delete this internal vm
    this.addActionLink(createActionLinkForCheckingVmSweepable(vmMoId, InternalVmType.REPLICA));
    // Next we unprotect the vm
    this.addActionLink(createActionLinkForUnprotectVm(InternalVmType.REPLICA, vmMoId));
    // Then we destroy the vm
    this.addActionLink(createActionLinkForDeleteVm(vmMoId));
  }

}
