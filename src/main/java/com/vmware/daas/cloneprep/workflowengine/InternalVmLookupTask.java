/*
 * Builds a task that looks up existing internal VMs for a lookup spec and, if asked, then computes
 * proposals from that result. The constructor validates its inputs and queues the lookup link,
 * then the optional proposal link. It sizes the task state by the total shares of those actions
 * and sets the inter-task lock only when one is given. Each link's post-callback stores its
 * action's output in fields of this task. The proposal pre-callback reads the existing view that
 * the lookup stored, so the lookup link must run first. The getters expose the stored results once
 * the task has run.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.LookupInternalVmsAction;
import com.vmware.daas.cloneprep.action.ProposeInternalVmsAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

import java.util.UUID;

/**
 * Task to lookup Parent images.
 *
 */
public class InternalVmLookupTask extends Task implements ProgressUpdateable {

    private final InternalVmLookupSpec lookupSpec;
    private final IVcSubsystem vcSubsystem;
    private final boolean proposeInternalVms;
    private final InternalVmViewGenerator.PRIME_BEHAVIOR primeBehavior;

    /*
     * Data populated by the lookup action.
     */
    private InternalVmViewGenerator.ExistingInternalVmView existingView;

    /*
     * Set by the proposal action if proposals are requested. Else null.
     */
    private InternalVmViewGenerator.ProposedInternalVmView proposedView;
    /**
     * Stored by the lookup post-callback next to existingView; unlike existingView it is not
     * asserted non-null, so it may still be null after a successful lookup.
     */
    private CPVirtualMachine existingInternalTemplate;
    /**
     * Copied from the spec's resource pool in the constructor and handed to both actions.
     */
    private String rpMoid;

    /**
     * @param request
     *            not null
     * @param vc
     *            not null
     * @param lookupSpec
     *            not null
     * @param proposeInteralVms
     *            true if ImagePropose to be done.
     * @param primeBehavior
     *            not null
     * @param imageLinkReadLock
     *            inter-task lock to set, may be null
     */
    public InternalVmLookupTask(Request request,
                                IVcSubsystem vc,
                                InternalVmLookupSpec lookupSpec,
                                boolean proposeInteralVms,
                                InternalVmViewGenerator.PRIME_BEHAVIOR primeBehavior,
                                LockManager.InterTaskLock imageLinkReadLock) throws CPException {
        super(request);
        Assert.notNull(vc,  "VC subsystem is null");
        this.vcSubsystem = vc;

        Assert.notNull(lookupSpec, "InternalVmLookupSpec is null");
        // These nested checks run before the spec is stored; without the resource pool check, the
        // rpMoid read below would fail with a NullPointerException instead of a clear message.
        Assert.notNull(lookupSpec.datastores, "Lookup spec contain null datastores");
        Assert.notNull(lookupSpec.masterVmSpec, "Lookup spec contain null master vm spec");
        Assert.notNull(lookupSpec.resourcePool, "Lookup spec contain null resource pool");

        this.lookupSpec = lookupSpec;
        rpMoid = lookupSpec.resourcePool.resourcePoolMoId;

        // Stored before the links are built because the condition just below reads this field, not
        // the parameter.
        this.proposeInternalVms = proposeInteralVms;
        Assert.notNull(primeBehavior, "primeBehavior is null");
        this.primeBehavior = primeBehavior;

        // Add actions
        // 1) Get VCenter Parent images
        addActionLink(createActionLinkForLookupInternalVms());

        // 2) Evaluate Parent image proposals if asked for.
        if (proposeInternalVms) {
            // Added after the lookup link so that, when its pre-callback runs, existingView has
            // already been filled by the lookup's post-callback.
            addActionLink(createActionLinkForInternalVmProposal());
        }

        // Set task state and inter-task lock.
        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this
            .getClass().getSimpleName());
        // Computed only after every link has been added, so the share total covers one or two
        // actions depending on proposeInternalVms.
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        // A null lock means the task runs with no inter-task lock rather than failing.
        if (imageLinkReadLock != null) {
            setInterTaskLock(imageLinkReadLock);
        }
        setTaskState(taskDo);
    }

    private ActionLink createActionLinkForLookupInternalVms() {

        final LookupInternalVmsAction lookupAction = new LookupInternalVmsAction(this,
                                                                       vcSubsystem,
                                                                       lookupSpec,
                                                                       rpMoid);
        ActionLink actionLink =
            new ActionLink(
                lookupAction,
                null,   // Preparing parameters not needed for the action.
                new PostActionExecute() {
                    @Override
                    public void invoke(Action inheritAction) throws CPException {
                        // Results are read from the action returned by getEffectiveAction for the
                        // action that actually ran, not from lookupAction directly.
                        LookupInternalVmsAction effectiveAction =
                            (LookupInternalVmsAction) lookupAction
                                .getEffectiveAction(inheritAction);
                        // Set the output states.
                        existingInternalTemplate =
                            effectiveAction.getExistingInternalTemplate();
                        existingView = effectiveAction.getExistingInternalVmView();
                        // A null view fails this step here, so the proposal step never receives a
                        // null existing view.
                        Assert.notNull(existingView,
                            "Failed to get existing internal Vm View");
                    }
                } , null);

        return actionLink;
    }

    private ActionLink createActionLinkForInternalVmProposal() {
        final ProposeInternalVmsAction proposeViewAction = new ProposeInternalVmsAction(this,
                vcSubsystem,
                lookupSpec,
                primeBehavior,
                rpMoid);
        ActionLink actionLink = new ActionLink(proposeViewAction,
                                                new PreActionExecute() {
                    @Override
                    public ActionInParam invoke() throws CPException {
                        // existingView is read from the field when the callback is invoked, not
                        // captured at construction, where it is still null.
                        return new ProposeInternalVmsAction.ExecuteParam(
                            existingView);
                    }
                }, new PostActionExecute() {
                    @Override
                    public void invoke(Action inheritAction) throws CPException {
                        ProposeInternalVmsAction effectiveAction =
                            (ProposeInternalVmsAction) proposeViewAction
                                .getEffectiveAction(inheritAction);
                        // Set proposed view.
                        proposedView = effectiveAction.getProposedView();
                        // A missing proposal fails the task instead of leaving getProposedView to
                        // return null after a requested proposal.
                        Assert.notNull(proposedView, "Failed to get Proposed Internal Vm View");
                    }
                } , null);

        return actionLink;
    }

    /*
     * Getters.
     */
    public InternalVmViewGenerator.ExistingInternalVmView getExistingView() {
        // Returns null until the lookup link has completed.
        return existingView;
    }

    public CPVirtualMachine getExistingInternalTemplate() {
        return existingInternalTemplate;
    }

    public InternalVmViewGenerator.ProposedInternalVmView getProposedView() {
        // Stays null when proposals were not requested, because the proposal link is never added.
        return proposedView;
    }

    public InternalVmLookupSpec getLookupSpec() {
        return lookupSpec;
    }
}
