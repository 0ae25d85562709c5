/*
 * Base for tasks that delete internal VMs, providing builders for the links a sweep needs: a
 * sweepability check, unprotect, power off, destroy, and removal of the VM's AD computer account.
 * Each builder wraps one action whose parent is this task and which uses the shared VC subsystem.
 * The VM MoID is given either to the action's constructor or at run time through a pre-execute
 * callback returning an ExecuteParam. Subclasses choose which links to add and in what order. The
 * AD builder looks the VM up while the link is being built and returns null when no AD connection
 * spec is found.
 */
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
import com.vmware.vdi.logger.Logger;

public abstract class SweepInternalVmTask extends ProgressRegisterableTask implements ProgressUpdateable {

    protected static final Logger logger = Logger.getLogger(SweepInternalVmTask.class);

    /**
     * Shared by every action built here. The constructor guarantees it is non-null.
     */
    protected final IVcSubsystem vcSubsystem;

    protected SweepInternalVmTask(Request request, IVcSubsystem vcSubsystem) {
        super(request);

        Assert.notNull(vcSubsystem, "vcSubsystem is null");
        this.vcSubsystem = vcSubsystem;
    }

    /**
     * replicaMoId may be null, and the two-argument overload always passes null. With no
     * callbacks, the IDs are fixed when the link is built.
     */
    protected ActionLink createActionLinkForCheckingVmSweepable(String vmToDFeleteMoId, String replicaMoId,
                                                                InternalVmType type) {
        CheckInternalVmSweepableAction action = new CheckInternalVmSweepableAction(
                this,
                vcSubsystem,
                vmToDFeleteMoId,
                replicaMoId,
                type);

        // create Action Link for action
        ActionLink actionLink = new ActionLink(
                action,    // Action to be performed
                null,      // PreActionExecute
                null,      // PostActionExecute
                null);
        return actionLink;
    }

    protected ActionLink createActionLinkForCheckingVmSweepable(String vmToDeleteMoId, InternalVmType type) {
        return createActionLinkForCheckingVmSweepable(vmToDeleteMoId, null, type);
    }

    /**
     * Chooses the disabled-method set by VM type. REPLICA, PARENT and INTERNAL_TEMPLATE each map
     * to their own constant, and any other type reaches Assert.fail.
     */
    protected ActionLink createActionLinkForUnprotectVm(InternalVmType type, final String vmMoId) {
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
                break;
        }
        // The action is built without a target VM, and the MoID arrives through the ExecuteParam
        // from the callback below.
        ToggleProtectEntityAction unprotectVmAction = new ToggleProtectEntityAction(
                this,
                vcSubsystem,
                MoType.VIRTUAL_MACHINE,
                true,
                disabledMethods,
                null);

        final ActionLink actionLink = new ActionLink(
                unprotectVmAction,
                new PreActionExecute() {
                    @Override
                    public ActionInParam invoke() throws CPException {
                        // vmMoId is checked only when the action is about to run, not when the
                        // link is built.
                        Assert.notNull(vmMoId, "internal vm Moid to be deleted is not set yet.");
                        return new ToggleProtectEntityAction.ExecuteParam(vmMoId, TimeSpan.fromSeconds(0));
                    }
                },
                null,
                null);

        return actionLink;
    }

    protected ActionLink createActionLinkForPowerOffVm(final String vmMoId) {
        // The constructor gets null, and the VM to power off is supplied by the pre-execute hook
        // from the captured vmMoId.
        PowerOffVmAction powerOffAction = new PowerOffVmAction(this, vcSubsystem, null);

        ActionLink actionLink = new ActionLink(
                powerOffAction,
                new PreActionExecute() {
                    @Override
                    public ActionInParam invoke() throws CPException {
                        return new PowerOffVmAction.ExecuteParam(vmMoId);
                    }
                },
                null,
                null);
        return actionLink;
    }

    protected ActionLink createActionLinkForDeleteVm(final String vmMoId) {
        // Like power off, the target is passed at run time, here tagged as VIRTUAL_MACHINE for the
        // destroy action.
        DestroyEntityAction deleteAction = new DestroyEntityAction(this, vcSubsystem, null);

        ActionLink actionLink = new ActionLink(
                deleteAction,
                new PreActionExecute() {
                    @Override
                    public ActionInParam invoke() throws CPException {
                        return new DestroyEntityAction.ExecuteParam(vmMoId, MoType.VIRTUAL_MACHINE);
                    }
                },
                null,
                null);
        return actionLink;
    }

    /**
     * Resolves the VM immediately rather than at run time. It returns a link only when an AD
     * connection spec exists for the VM's computer host name; otherwise it logs and returns null.
     */
    protected ActionLink createActionLinkForRemoveAdAccount(String vmMoId)
            throws CPVcSubsystemException, CPVcException {

        // The AD account is looked up and removed by the VM's computerHostName
        CPVirtualMachine vm = vcSubsystem.getVirtualMachineByMoid(vmMoId);
        // The host name is used both to look up the AD connection spec and as the account name to
        // remove.
        AdConfig.AdConnectionSpec adConnSpec = getAdConnectionSpecforIT(vm.getComputerHostName());
        if (adConnSpec != null) {
            return constructActionLinkForRemoveAdAccount(adConnSpec, vm.getComputerHostName(), vm.isLinuxVm());
        } else {
            logger.error("Unable to remove AD account for internal template " + vm.getComputerHostName()
                         + " and moid " + vm.getMoid() + ". AD information unavailable");
        }

        return null;
    }

    /**
     * Takes its inputs at build time and attaches no callbacks, so the account name and Linux flag
     * are fixed once the link exists.
     */
    private ActionLink constructActionLinkForRemoveAdAccount(AdConfig.AdConnectionSpec adConnSpec,
                                                             String computerName,
                                                             boolean isLinuxVm) {
        Assert.notNull(adConnSpec, "Ad spec is null");
        Assert.notNull(computerName, "computerName is null");
        RemoveFromAdDomainAction removeAdAcctAction = new RemoveFromAdDomainAction(this, adConnSpec,
                computerName, isLinuxVm);

        ActionLink actionLink = new ActionLink(
                removeAdAcctAction,
                null,
                null,
                null);
        return actionLink;
    }

}
