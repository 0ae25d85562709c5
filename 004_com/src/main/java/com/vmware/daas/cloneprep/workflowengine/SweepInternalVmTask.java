package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.CheckInternalVmSweepableAction;
import com.vmware.daas.cloneprep.action.DestroyEntityAction;
import com.vmware.daas.cloneprep.action.PowerOffVmAction;
import com.vmware.daas.cloneprep.action.RemoveFromAdDomainAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

import org.apache.log4j.Logger;

/**
 * This task is base for all internal VM's deletion task.
 * This contains common methods used by these tasks.
 */
public abstract class SweepInternalVmTask extends ProgressRegisterableTask
      implements ProgressUpdateable{
  protected static final Logger    logger             = Logger
        .getLogger(SweepInternalVmTask.class);
  protected final IVcSubsystem     vcSubsystem;

  /**
   * Constructor
   * @param request - base Request that triggered this task
   * @param vcSubsystem - VcSubsystem
   */
  protected SweepInternalVmTask(Request request, IVcSubsystem vcSubsystem) {
    super(request);
    Assert.notNull(vcSubsystem, "vcSubsystem is null");
    this.vcSubsystem = vcSubsystem;
  }

  /** Generates the action link for checking if we can safely delete an vm.
   *
   * @param vmToDFeleteMoId- the moid VM to be deleted
   * @param replicaMoId - the moid of the related replica, or null
   * @param type - type of the internal VM (parent/replica/itemplate)
   *
   * @return ActionLink
   */
  protected ActionLink createActionLinkForCheckingVmSweepable(
        String vmToDFeleteMoId, String replicaMoId, InternalVmType type) {
    // replicaMoId may be null; the single-moid overload below passes null.
    CheckInternalVmSweepableAction action =
          new CheckInternalVmSweepableAction(this, this.vcSubsystem,
                                             vmToDFeleteMoId, replicaMoId, type);
    ActionLink actionLink = new ActionLink(action, null, null, null);
    return actionLink;
  }

  /**
   * Creates an ActionLink for execution of the CheckInternalVmSweepableAction
   * without a replicaMoid
   *
   * @param vmToDeleteMoId - the moid of the internal vm that is to be deleted
   * @param type - type of the internal VM (parent/replica/itemplate)
   * @return ActionLink
   */
  protected ActionLink createActionLinkForCheckingVmSweepable(
        String vmToDeleteMoId, InternalVmType type) {
    return createActionLinkForCheckingVmSweepable(vmToDeleteMoId, null, type);
  }

  /** Generates the action link for unprotecting vm.
   * @param type - type of the internal VM (parent/replica/itemplate)
   * @param vmMoId - moId of vm that is to be un-self-protected
   * @return ActionLink
   */
  protected ActionLink createActionLinkForUnprotectVm(
        final InternalVmType type, final String vmMoId) {
    // Each internal VM type has its own disabled-method list. An unsupported type fails the assert
    // rather than passing a null list.
    String[] disabledMethods = null;
    switch (type) {
    case REPLICA:
      disabledMethods = VcConstants.PROTECT_REPLICA_VM_DISABLED_METHODS;
      break;
    case PARENT:
      disabledMethods = VcConstants.PROTECT_PARENT_VM_DISABLED_METHODS;
      break;
    case INTERNAL_TEMPLATE:
      disabledMethods = VcConstants.PROTECT_INTERNAL_TEMPLATE_DISABLED_METHODS;
      break;
    default:
      Assert.fail("unsupported InternalVmType " + type.name());
    }
    ToggleProtectEntityAction unprotectVmAction =
          new ToggleProtectEntityAction(this, this.vcSubsystem,
                MoType.VIRTUAL_MACHINE, true, disabledMethods, null);
    ActionLink actionLink = new ActionLink(unprotectVmAction, new PreActionExecute() {
      @Override
      public ActionInParam invoke() throws CPException {
        // The moid is checked when this step executes, not when the link is built, so a null moid
        // fails only at this step.
        Assert.notNull(vmMoId, "internal vm Moid to be deleted is not set yet.");
        return new ToggleProtectEntityAction.ExecuteParam(vmMoId, TimeSpan.fromSeconds(0));
      }
    }, null, null);
    return actionLink;
  }

  /** Generates the action link for an power off action to be invoked later
   * @param vmMoId- Moid of the VM to be powered off
   * @return ActionLink
   */
  protected ActionLink createActionLinkForPowerOffVm(final String vmMoId) {
    // The action gets no moid at construction; the moid is supplied by the pre-action when the
    // step runs.
    PowerOffVmAction powerOffAction = new PowerOffVmAction(this, this.vcSubsystem, null);
    ActionLink actionLink = new ActionLink(powerOffAction, new PreActionExecute() {
      @Override
      public ActionInParam invoke() throws CPException {
        return new PowerOffVmAction.ExecuteParam(vmMoId);
      }
    }, null, null);
    return actionLink;
  }

  /** Generates the action link for a deletion of a vm
   * @param vmMoId- Moid of the VM to be deleted
   * @return ActionLink
   */
  protected ActionLink createActionLinkForDeleteVm(final String vmMoId) {
    DestroyEntityAction deleteAction = new DestroyEntityAction(this, this.vcSubsystem, null);
    ActionLink actionLink = new ActionLink(deleteAction, new PreActionExecute() {
      @Override
      public ActionInParam invoke() throws CPException {
        return new DestroyEntityAction.ExecuteParam(vmMoId, MoType.VIRTUAL_MACHINE);
      }
    }, null, null);
    return actionLink;
  }

  /**
   * Create an action to remove vm entry from AD domain
   * @param vmMoId: vm Moid of internal template/replica/parent
   * @return ActionLink of RemoveFromAdDomainAction. Return null if no AD
   * connection spec is found for the vm
   * @throws com.vmware.daas.cloneprep.common.CPVcSubsystemException
   * @throws CPVcException
   */
  protected ActionLink createActionLinkForRemoveAdAccount(String vmMoId)
        throws CPVcSubsystemException, CPVcException {
    // The VM is read while the link is built, to get the computer host name used for the AD
    // removal.
    CPVirtualMachine vm = this.vcSubsystem.getVirtualMachineByMoid(vmMoId);
    final AdConfig.AdConnectionSpec adConnSpec = getAdConnectionSpecforIT(vm
          .getComputerHostName());
    // When no AD spec is found, this logs an error and returns null, so callers must skip a null
    // link.
    if (adConnSpec != null) {
      return constructActionLinkForRemoveAdAccount(adConnSpec,
            vm.getComputerHostName());
    } else {
      logger.error("Unable to remove AD account for internal template "
            + vm.getComputerHostName() + " and moid " + vm.getMoid()
            + ". AD information unavailable");
    }
    return null;
  }

  private ActionLink constructActionLinkForRemoveAdAccount(
        AdConfig.AdConnectionSpec adConnSpec, String computerName) {
    Assert.notNull(adConnSpec, "Ad spec is null");
    Assert.notNull(computerName, "computerName is null");
    RemoveFromAdDomainAction removeAdAcctAction = new RemoveFromAdDomainAction(
          this, adConnSpec, computerName);
    ActionLink actionLink = new ActionLink(removeAdAcctAction, null, null,
          null);
    return actionLink;
  }

}
