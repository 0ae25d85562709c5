/*
 * Builds a task that resyncs one clone through two chained actions: an internal VM lookup, then a
 * single-clone resync task. The lookup link's post-action stores the view it finds in
 * existingView. The resync link's pre-action reads that view to pick a full link, then sets the
 * parent VM, host, replica VM and clone datastore on the resync task. The task also holds an
 * image-link lock built from the lookup spec's master VM, and sizes its progress shares from the
 * actions it registers.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.SingleCloneResyncSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

import java.util.List;
import java.util.UUID;

/**
 * Wrapper Task for resynchronizing a single clone. Creates the internal VM lookup action
 * that runs before the base resync task cycle is called.
 */
public class ResyncSingleCloneWrapperTask extends Task {
  /**
   * Derived once from resyncSpec and shared by the lookup task and the image-link lock, so both
   * refer to the same master VM.
   */
  private final InternalVmLookupSpec lookupSpec;
  private final IVcSubsystem vcSubsystem;
  private final CloneResyncSpec   resyncSpec;
  private SingleCloneResyncSpec   cloneSpec;
  /**
   * Stays null until the lookup link's post-action runs; the resync link's pre-action dereferences
   * it without a null check.
   */
  private InternalVmViewGenerator.ExistingInternalVmView existingView;

  /**
   * Constructor
   * @param request           - the request that triggered this task
   * @param vc                - the vcSubsystem the clones to be resynced reside in
   * @param resyncSpec        - the overall resync specification for this resync cycle
   * @param cloneSpec         - the single clone resync specification for this task
   * @throws CPException      - base exception thrown
   */
  public ResyncSingleCloneWrapperTask(final Request request,
                                      final IVcSubsystem vc,
                                      final CloneResyncSpec   resyncSpec,
                                      final SingleCloneResyncSpec cloneSpec)
      throws CPException {
    super(request);
    Assert.notNull(vc, "VC subsystem is null");
    this.vcSubsystem = vc;
    Assert.notNull(resyncSpec, "CloneProvisioningSpec is null");
    this.resyncSpec = resyncSpec;
    Assert.notNull(cloneSpec, "SingleCloneCreationSpec is null");
    this.cloneSpec = cloneSpec;
    // Must be assigned before the two link builders and the lock below, since all of them read
    // lookupSpec.
    this.lookupSpec = InternalVmLookupUtil.fromResyncSpec(this.resyncSpec);
    // Order matters: the second link's pre-action depends on existingView, which is only filled in
    // by this first link's post-action.
    this.addActionLink(createActionLinkForInternalVmsLookup());
    this.addActionLink(createActionLinkForResyncSingleCloneTask());
    // Read lock keyed on the master VM's core properties, so other tasks that take a conflicting
    // image-link lock cannot run alongside this one.
    LockManager.InterTaskLock imageLinkReadLock =
          LockManager.createImageLinkLock(InternalVmLookupUtil.getMasterVmCoreProperties(this.vcSubsystem,
          this.lookupSpec), this.getClass());
    this.setInterTaskLock(imageLinkReadLock);
    TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
    // Computed only after both links are added, so the total covers the lookup action and the
    // resync action.
    taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
    this.setTaskState(taskDo);
  }

  private ActionLink createActionLinkForInternalVmsLookup() throws CPException {
    final InternalVmLookupTask lookupTask = new InternalVmLookupTask(this.getRequest(), this.vcSubsystem,
          lookupSpec, false, InternalVmViewGenerator.PRIME_BEHAVIOR.NO_OP, null);
    ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                                                      this.vcSubsystem.getServiceUrl());
    // The lookup runs as a nested task wrapped in an action, so its result can only be collected
    // after the action finishes.
    ExecuteMultipleTasksAction complexAction = new ExecuteMultipleTasksAction(this, new Task [] {lookupTask},
                                                                              srvEndpoint);
    ActionLink complexActionLink = new ActionLink(complexAction, null, new PostActionExecute() {
      @Override
      public void invoke(Action inheritAction) throws CPException {
        // Copies the view out of the finished lookup task; the assert fails the action here rather
        // than letting the next pre-action hit a null view.
        ResyncSingleCloneWrapperTask.this.existingView = lookupTask.getExistingView();
        Assert.notNull(ResyncSingleCloneWrapperTask.this.existingView,
                                                                  "InternalVmLookupTask failed to retrieve the interal vm view");
      }
    }, null);
    return complexActionLink;
  }

  private ActionLink createActionLinkForResyncSingleCloneTask() throws CPException {
    // Setup the ActionLink for the ResyncSingleCloneTask
    final ResyncSingleCloneTask resyncSingleCloneTask = new ResyncSingleCloneTask(this.getRequest(), this.vcSubsystem,
                                                                                  this.resyncSpec, this.cloneSpec, this.resyncSpec.computeSpec.resourcePoolMoId);
    ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                                                      this.vcSubsystem.getServiceUrl());
    ExecuteMultipleTasksAction action =
          new ExecuteMultipleTasksAction(this,
                                         new ResyncSingleCloneTask[] {resyncSingleCloneTask}, srvEndpoint);

    // Returns no ActionInParam; the resync task is configured entirely through its setters before
    // the action executes.
    ActionLink actionLink = new ActionLink(action, new PreActionExecute() {
      @Override
      public ActionInParam invoke() throws CPException {
        List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks =
              ResyncSingleCloneWrapperTask.this.existingView.getFullLinks();

        List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses =
              ResyncSingleCloneWrapperTask.this.existingView.getCloneDatastores();

        // An empty list fails here, because a resync needs at least one full link to source the
        // parent and replica from.
        Assert.notNullOrEmpty(fullLinks, "No full links for internal VMs found");
        // The choice depends on the clone's name and on whether tiering is in use, so the same
        // view can yield different links for different clones.
        InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink selectedLink =
              vcSubsystem.getBestLink(fullLinks, resyncSingleCloneTask
                                            .getCloneName(), ResyncSingleCloneWrapperTask.this.existingView.isTieringUsed());

        InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd hLe
              = selectedLink.getHostLinkEnd();
        Assert.notNull(hLe, "HostLinkEnd is missing from InternalVmLink");
        CPVirtualMachine parentVm = hLe.getParentVm();
        Assert.notNull(parentVm, "Parent VM missing from HostLinkEnd");
        resyncSingleCloneTask.setParentVm(parentVm);
        CPHost selectedHost = hLe.getHost();
        Assert.notNull(selectedHost, "Selected host missing from HostLinkEnd");
        resyncSingleCloneTask.setSelectedHost(selectedHost);
        InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dsLe = selectedLink.getDatastoreLinkEnd();
        Assert.notNull(dsLe, "DatastoreLinkEnd is missing from InternalVmLink");
        CPVirtualMachine replicaVm = dsLe.getReplicaVm();
        Assert.notNull(replicaVm, "Replica VM missing from DatastoreLinkEnd");
        resyncSingleCloneTask.setReplicaVm(replicaVm);
        // With tiering, the clone's datastore is picked separately from cloneDses for the chosen
        // host end. Without tiering, the clone goes on the replica's own datastore end.
        if (ResyncSingleCloneWrapperTask.this.existingView.isTieringUsed()) {
          dsLe = vcSubsystem
                        .getBestDSLink(cloneDses, hLe, resyncSingleCloneTask.getCloneName());
        }
        resyncSingleCloneTask.setCloneDatastore(dsLe.getDatastore());
        return null;
      }

    }, null, null);
    return actionLink;
  }
}
