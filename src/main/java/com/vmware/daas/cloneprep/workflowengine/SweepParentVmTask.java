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

/** Task responsible for parent deletion.
 *
 * This Task will be responsible for powering OFF and deleting
 * an existing fully prepared parent VM.
 */
public class SweepParentVmTask extends SweepInternalVmTask {

  private final String parentMoId;
  private final String replicaMoId;

  /**
   * Constructor
   * @param request - base Request that triggered this task
   * @param vcSubsystem - the vcSubsystem where the vm resides
   * @param replicaMoId - the moid of the replica to be swept that has the parent depending on it
   * @param parentMoId - the moid of the parent to be deleted
   * @throws CPException - base exception
   */
  public SweepParentVmTask(final Request               request,
                           final IVcSubsystem          vcSubsystem,
                           final String                replicaMoId,
                           final String                parentMoId) throws CPException {
    super(request, vcSubsystem);
    Assert.notNull(parentMoId, "parentMoId is null");
    this.parentMoId = parentMoId;
    // replicaMoId must be set before the links are built, because
    // createActionLinksForParentVmDeletion reads this.replicaMoId; otherwise the check gets null.
    this.replicaMoId = replicaMoId;
    this.createActionLinksForParentVmDeletion(this.parentMoId);
    // The lock may be null, and the task then runs without an inter-task lock.
    LockManager.InterTaskLock sweeperLock = LockManager.createImageLinkLockForSweeping(vcSubsystem.getVirtualMachineByMoid(parentMoId), this.getClass());
    if (sweeperLock != null)
    {
      this.setInterTaskLock(sweeperLock);
    }
    TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
    // Shares are counted after all links are added, so progress covers every step.
    taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
    this.setTaskState(taskDo);
  }

  /**
   * Initialises the actions required to delete the vm in vcSubsystem
   * @param vmMoId - moid of the parent vm to be deleted
   */
  protected void createActionLinksForParentVmDeletion(String vmMoId) {
    // First we need to make sure that we can in fact delete this internal vm
    this.addActionLink(createActionLinkForCheckingVmSweepable(vmMoId, this.replicaMoId, InternalVmType.PARENT));
    // Next we unprotect the vm
    this.addActionLink(createActionLinkForUnprotectVm(InternalVmType.PARENT, vmMoId));
    // Then we power off the vm
    this.addActionLink(createActionLinkForPowerOffVm(vmMoId));
    // Finally we destroy the vm
    this.addActionLink(createActionLinkForDeleteVm(vmMoId));
  }
}
