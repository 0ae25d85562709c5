/*
 * Recovers a parent VM by building an ordered chain of action links chosen by RemediationAction.
 * POWERON only powers the VM on and waits for it. DESTROY protects it, powers it off and destroys
 * it. REVERT protects it, powers it off, reverts it to its single snapshot, powers it on, waits,
 * and then turns protection off. Every action uses the same vCenter subsystem, and most get the
 * VM's moid through PreActionExecute callbacks that build their parameters when the action runs.
 * The constructor also tries to take an inter-task sweep lock on the VM and attaches a task state
 * whose share total comes from the built links.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.DestroyEntityAction;
import com.vmware.daas.cloneprep.action.PowerOffVmAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.RevertToCurrentSnapshotAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.WaitForParentTemplateAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

import java.util.List;
import java.util.UUID;

public class RecoverParentTemplateTask extends ProgressRegisterableTask implements
        ProgressUpdateable {
    /**
     * Shared by every action this task builds; the caller supplies it rather than obtaining it
     * from a factory.
     */
    private final IVcSubsystem vcSubsystem;
    private final CPVirtualMachine parentVm;

    /** What recovering a parent VM does to it. */
    public enum RemediationAction {
        /** Destroy it. */
        DESTROY,
        /** Revert it to its snapshot and power it on again. */
        REVERT,
        /** Power it on. */
        POWERON
    }

    public RecoverParentTemplateTask(final Request request, final IVcSubsystem vc,
            final CPVirtualMachine parentVm, boolean destroy) throws CPException {
        // The boolean form maps true to DESTROY and false to REVERT, so it can never select
        // POWERON.
        this(request, vc, parentVm, destroy ? RemediationAction.DESTROY : RemediationAction.REVERT);
    }

    public RecoverParentTemplateTask(final Request request, final IVcSubsystem vc,
            final CPVirtualMachine parentVm, RemediationAction operation) throws CPException {
        super(request);
        Assert.notNull(requestId, "Request Id is null");

        Assert.notNull(vc, "VC subsystem is null");
        vcSubsystem = vc;

        Assert.notNull(parentVm, "ParentVm is null");
        this.parentVm = parentVm;
        // Create Actions
        if (operation == RemediationAction.POWERON) {
            // only the power-on the parent lacked
            addActionLink(createPowerOnParentVmAction());
            // In the POWERON branch the VM is never protected or powered off; it gets two links,
            // power on and then wait.
            addActionLink(createWaitForParentAction());
        } else {
        // Protection is switched on with a zero-second wait before any power change, so the chain
        // starts with the VM protected.
        addActionLink(createProtectParentVmAction(true, 0));
        // The power state is queried now, at construction, and this method returns null instead of
        // a link if the VM is already off.
        addActionLink(createPowerOffAction());
        if (operation == RemediationAction.DESTROY) {
            addActionLink(createDestroyVmAction());
        } else {
            // Revert, power on and wait run in that order, and the last link switches protection
            // off with a 10-second wait. A REVERT therefore builds six links in total: protect,
            // power off, revert, power on, wait, unprotect.
            addActionLink(createRevertSnapshotAction());
            addActionLink(createPowerOnParentVmAction());
            addActionLink(createWaitForParentAction());
            addActionLink(createProtectParentVmAction(false, 10));
        }
        }

        // Create an inter-task lock to ensure another sweep task does not
        // remove this parent VM.
        final LockManager.InterTaskLock recoverParentLock = LockManager
                .createImageLinkLockForSweeping(parentVm, getClass());
        // The lock factory may return null. In that case no inter-task lock is set and the task
        // keeps none.
        if (recoverParentLock != null) {
            setInterTaskLock(recoverParentLock);
        }
        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        // Shares are computed after every branch has added its links, so the total matches the
        // chain that was actually built.
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);
    }

    /**
     * The moid is captured once in a local variable, and the callback reuses it. Because the
     * power-state check happens at build time, a VM that powers off between construction and
     * execution still gets a power-off action.
     */
    private ActionLink createPowerOffAction() throws CPVcSubsystemException, CPVcException {
        final String moid = parentVm.getMoid();
        if (vcSubsystem.isVmPoweredOff(moid)) {
            return null;
        }
        final PowerOffVmAction powerOffAction = new PowerOffVmAction(this, vcSubsystem, null);
        final ActionLink actionLink = new ActionLink(powerOffAction,
                new PreActionExecute() {
                    public ActionInParam invoke() throws CPException {
                        return new PowerOffVmAction.ExecuteParam(moid);
                    }
                }, null /* postExecuteCallback */, null /* preUndoExecuteCallback */);
        return actionLink;
    }

    private ActionLink createDestroyVmAction() {
        // The destroy parameters are built only when the action runs. They target the parent's
        // moid as a VIRTUAL_MACHINE entity.
        final DestroyEntityAction deleteAction = new DestroyEntityAction(this, vcSubsystem, null);
        final ActionLink actionLink = new ActionLink(deleteAction,
                new PreActionExecute() {
                    public ActionInParam invoke() throws CPException {
                        return new DestroyEntityAction.ExecuteParam(parentVm.getMoid(),
                                MoType.VIRTUAL_MACHINE);
                    }
                }, null /* postExecuteCallback */, null /* preUndoExecuteCallback */);
        return actionLink;
    }

    /**
     * The enable flag chooses between switching protection on and off. The wait is converted with
     * TimeSpan.fromSeconds inside the callback, so (true, 0) at the start of the chain gives no
     * wait and (false, 10) at the end gives ten seconds. The blocked methods always come from the
     * VcConstants list.
     */
    private ActionLink createProtectParentVmAction(final boolean enable, final int waitTimeInSec) {
        final String[] disabledMethods = VcConstants.PROTECT_PARENT_VM_DISABLED_METHODS;
        final ToggleProtectEntityAction protectVmAction = new ToggleProtectEntityAction(this,
                vcSubsystem, MoType.VIRTUAL_MACHINE, enable, disabledMethods, null);
        final ActionLink actionLink = new ActionLink(protectVmAction,
                new PreActionExecute() {
                    public ActionInParam invoke() throws CPException {
                        return new ToggleProtectEntityAction.ExecuteParam(
                                parentVm.getMoid(), TimeSpan.fromSeconds(waitTimeInSec));
                    }
                }, null, null);
        return actionLink;
    }

    private ActionLink createRevertSnapshotAction() throws CPException {
        // Only a single snapshot is supported.
        final List<SnapshotTree> ssTree = parentVm.getVmSnapshots();
        Assert.notNullOrEmpty(ssTree,
                "SnapshotTree for parent vm : " + parentVm.getMoid() + " is null or empty");
        Assert.that(ssTree.size() == 1, "Multiple snapshots found for parent VM: "
                + parentVm.getMoid());
        // Unlike the other actions, the revert gets the moid directly in its constructor, so its
        // link has no PreActionExecute callback.
        final RevertToCurrentSnapshotAction revertSsAction = new RevertToCurrentSnapshotAction(
                this, vcSubsystem, parentVm.getMoid());
        final ActionLink actionLink = new ActionLink(revertSsAction, null, null, null);
        return actionLink;
    }

    private ActionLink createPowerOnParentVmAction() {
        // The action is given the VM's name, with waitOnCrushVm set to false. The moid is supplied
        // separately by the callback at run time.
        final PowerOnVmAction powerOnAction = new PowerOnVmAction(this, vcSubsystem,
                parentVm.getName(), false /* waitOnCrushVm */, null);
        final ActionLink actionLink = new ActionLink(powerOnAction,
                new PreActionExecute() {
                    public ActionInParam invoke() throws CPException {
                        return new PowerOnVmAction.ExecuteParam(parentVm.getMoid());
                    }
                }, null, null);
        return actionLink;
    }

    private ActionLink createWaitForParentAction() {
        // The wait action receives the parent's moid through its callback when it runs, and its
        // link defines no post-execute or undo callbacks.
        final WaitForParentTemplateAction waitParentAction = new WaitForParentTemplateAction(this,
                vcSubsystem, null);
        final ActionLink actionLink = new ActionLink(waitParentAction,
                new PreActionExecute() {
                    public ActionInParam invoke() throws CPException {
                        return new WaitForParentTemplateAction.ExecuteParam(parentVm.getMoid());
                    }
                }, null /* postExecuteCallback */, null /* preUndoExecuteCallback */);
        return actionLink;
    }
}
