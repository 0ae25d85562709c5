package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

import java.util.UUID;

/** Task responsible for internal template deletion.
 *
 * This Task will be responsible for powering OFF and deleting
 * an internal template.
 */
public class SweepInternalTemplateVmTask extends SweepInternalVmTask {

  private final String itMoId;

  /**
   * Constructor
   * @param request - base Request that triggered this task
   * @param vcSubsystem - the vcSubsystem where the internal vm resides
   * @param itMoId - the moid of the internal template to be deleted
   * @throws CPException - base exception
   */
  public SweepInternalTemplateVmTask(final Request request,
                                     final IVcSubsystem vcSubsystem, final String itMoId) throws CPException {
    super(request, vcSubsystem);
    this.itMoId = itMoId;
    // Links are added before the task state is built, so the share count below includes them.
    this.createActionLinksForInternalTemplateVmDeletion(this.itMoId);
    // The VM is looked up by moid at construction time. The lock may be null, and the task then
    // runs without an inter-task lock.
    LockManager.InterTaskLock sweeperLock = LockManager.createImageLinkLockForSweeping(vcSubsystem.getVirtualMachineByMoid(itMoId), this.getClass());
    if (sweeperLock != null)
    {
      this.setInterTaskLock(sweeperLock);
    }
    TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
    taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
    this.setTaskState(taskDo);
  }

  /**
   * Order is check, unprotect, power off, delete, and then AD removal. AD removal is added only
   * when AD operations are not out of band and a connection spec is found.
   */
  private void createActionLinksForInternalTemplateVmDeletion(String vmMoId)
        throws CPVcSubsystemException, CPVcException {
    // First we need to make sure that we can in fact delete this internal vm
    this.addActionLink(createActionLinkForCheckingVmSweepable(vmMoId, InternalVmType.INTERNAL_TEMPLATE));
    // Next we unprotect the vm
    this.addActionLink(createActionLinkForUnprotectVm(InternalVmType.INTERNAL_TEMPLATE, vmMoId));
    // Then we power off the vm
    this.addActionLink(createActionLinkForPowerOffVm(vmMoId));
    // Finally we destroy the vm
    this.addActionLink(createActionLinkForDeleteVm(vmMoId));
    // Remove Ad account if it exists on corp AD
    if(!ClonePrepContext.get().isOutOfBandAdOperation()) {
      // This reads the template VM while the task is built, before the delete step runs, so its
      // host name is taken while the VM still exists.
      ActionLink removeAdAction = createActionLinkForRemoveAdAccount(vmMoId);
      if (removeAdAction != null) {
        this.addActionLink(removeAdAction);
      }
    }
  }

}
