/*
 * Rebuilds one single clone's internal VMs through two linked actions. The first runs an
 * InternalVmLookupTask, and its post-execute callback stores the resulting existing-VM view in a
 * field. The second action's pre-execute callback reads that field, builds a tiering/vGPU filter,
 * asks the VC subsystem for the best host/datastore link, and sets parent VM, host, replica VM and
 * clone datastore on the ResyncSingleCloneTask before it runs. The resync callback therefore
 * relies on the lookup action having completed first. The constructor also takes an image-link
 * lock on the master VM located through the lookup spec, and it sizes progress from the built
 * actions.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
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
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.daas.cloneprep.vcsubsystem.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Task for re-building an existing single clone's internal VMs.
 */
public class ResyncSingleCloneWrapperTask extends Task
        implements ActionListGenerator {
    /**
     * Derived once from the resync spec, then used both by the lookup task and to find the master
     * VM for the lock.
     */
    private final InternalVmLookupSpec lookupSpec;
    private final IVcSubsystem vcSubsystem;
    private final CloneResyncSpec resyncSpec;
    private SingleCloneResyncSpec cloneSpec;
    /**
     * This is written only by the lookup link's post-execute callback and read by the resync
     * link's pre-execute callback. It stays null until the lookup action has finished.
     */
    private InternalVmViewGenerator.ExistingInternalVmView existingView;

    /**
     * Constructor for wrapper task to handle Tasks needed for re-building an
     * existing single clone's internal VMs
     *
     * @param request  Request object
     * @param vc       vc subsys
     * @param resyncSpec resync spec
     * @param cloneSpec vm spec
     * @throws CPException failure
     */
    public ResyncSingleCloneWrapperTask(Request request,
            IVcSubsystem vc, CloneResyncSpec resyncSpec, SingleCloneResyncSpec cloneSpec) throws CPException {
        super(request);
        Assert.notNull(vc, "VC subsystem is null");
        vcSubsystem = vc;
        Assert.notNull(resyncSpec, "CloneProvisioningSpec is null");
        this.resyncSpec = resyncSpec;
        Assert.notNull(cloneSpec, "SingleCloneCreationSpec is null");
        this.cloneSpec = cloneSpec;
        // This must be set before build, because the lookup link is created from it.
        lookupSpec = InternalVmLookupUtil.fromResyncSpec(resyncSpec);
        // 1. Build list of action links
        addActionLinks(build(vcSubsystem.getVcVersion()));

        // 2. Create inter-task image link lock on the master VM

        LockManager.InterTaskLock imageLinkReadLock = LockManager
                .createImageLinkLock(
                        InternalVmLookupUtil.getMasterVmCoreProperties(
                                vcSubsystem, lookupSpec),
                        this.getClass());
        // The lock comes from createImageLinkLock, using the master VM's core properties and this
        // class.
        setInterTaskLock(imageLinkReadLock);
        // 3. Set task state for progress estimation
        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        // Shares are summed only after the links above are added, so both actions count.
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);

    }

    /**
     * Builds the first link. It is a single action running an InternalVmLookupTask with priming
     * set to NO_OP, and its post-execute hook copies the task's existing view into the field for
     * the next link.
     */
    private ActionLink
    createActionLinkForInternalVmsLookup()
            throws CPException {

        // 1. Task for looking up internal VMs.
        final InternalVmLookupTask lookupTask = new InternalVmLookupTask(
            getRequest(), vcSubsystem, lookupSpec, false,
            InternalVmViewGenerator.PRIME_BEHAVIOR.NO_OP /*prime*/,  null
        );

        // 2. Execute action for hosting internal VM lookup task
        // on the VC service endpoint.
        ServiceEndPoint srvEndpoint =
            new ServiceEndPoint(
                ServiceEndPoint.ServiceEndPointType.Other,
                vcSubsystem.getServiceUrl()
            );
        // lookupTask is final so the anonymous callback below can read its result after the action
        // has run.
        ExecuteMultipleTasksAction complexAction =
            new ExecuteMultipleTasksAction(
                this,
                new Task [] {lookupTask},
                srvEndpoint
            );

        // Action link to return
        ActionLink complexActionLink =
            new ActionLink(
                complexAction,
                null, // PreActionExecute
                new PostActionExecute() {
                    @Override
                    public void invoke(Action inheritAction)
                        throws CPException {

                        // Grab result from look up task and set it
                        // outside. Will be needed to determine the best
                        // link for the clone. See
                        // PreActionExecute for the next action.
                        existingView = lookupTask.getExistingView();
                        // The link fails if the lookup produced no view, so the resync callback
                        // does not receive a null view by this path.
                        Assert.notNull(existingView,
                            "InternalVmLookupTask failed to retrieve the interal vm view");
                    }
                },
                null
            );
        return complexActionLink;
    }

    /**
     * Builds the second link. The ResyncSingleCloneTask is created now from the specs and resource
     * pool, but its VM, host and datastore targets are filled in only by the pre-execute callback,
     * once the lookup result exists.
     */
    private ActionLink
    createActionLinkForResyncSingleCloneTask()
            throws CPException {
        // Actual task that resyncs the clone
        final ResyncSingleCloneTask resyncSingleCloneTask =
            new ResyncSingleCloneTask(getRequest(), vcSubsystem,
                resyncSpec, cloneSpec,
                resyncSpec.computeSpec.resourcePoolMoId);

        // Execute action specifying actual endpoint
        ServiceEndPoint srvEndpoint =
            new ServiceEndPoint(
                ServiceEndPoint.ServiceEndPointType.Other,
                vcSubsystem.getServiceUrl()
            );
        ExecuteMultipleTasksAction action =
            new ExecuteMultipleTasksAction(
                this, new ResyncSingleCloneTask[] {resyncSingleCloneTask},
                srvEndpoint);

        // Paramatize this task with info from the previous lookup task's result
        ActionLink actionLink = new ActionLink(
          action,
          new PreActionExecute() {
              // Runs just before the resync action and configures the already-created task in
              // place. Returning null supplies no new parameters to the action.
              @Override
              public ActionInParam invoke() throws CPException {

                  // Paramatize resync task with info about the full links
                  // 1. Replica and Parent VMs from selected Host/Datastore
                  // 2. Save clone datastore from selected Datastore
                  List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks =
                          existingView.getFullLinks();
                  // Clone datastores are consulted only when tiering is in use.
                  List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses =
                          existingView.getCloneDatastores();
                  // At least one full link is required for getBestLink to choose from.
                  Assert.notNullOrEmpty(fullLinks, "No full links for internal VMs found");

                  //
                  // Query desired host/datastore profile features
                  //
                  InternalVmViewGenerator.LinkFilter filter = getFilterForResync(resyncSingleCloneTask.getAdvConfig(),
                          existingView.isTieringUsed());
                  // The filter and full links are stored on the task as well as being used for
                  // selection here.
                  resyncSingleCloneTask.setFilter(filter);
                  resyncSingleCloneTask.setFullLinks(fullLinks);

                  // 
                  // Host/Datastore selection
                  //
                  InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink selectedLink =
                      vcSubsystem.getBestLink(fullLinks, resyncSingleCloneTask.getCloneName(),
                                              filter);

                  // 
                  // Parent VM / Host
                  //
                  InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd hLe = selectedLink.getHostLinkEnd();
                  // Each link end and its VM or host is asserted, so a partial link fails this
                  // step with a message naming the missing piece.
                  Assert.notNull(hLe, "HostLinkEnd is missing from InternalVmLink");
                  CPVirtualMachine parentVm = hLe.getParentVm();
                  Assert.notNull(parentVm, "Parent VM missing from HostLinkEnd");
                  resyncSingleCloneTask.setParentVm(parentVm);
                  CPHost selectedHost = hLe.getHost();
                  Assert.notNull(selectedHost, "Selected host missing from HostLinkEnd");
                  resyncSingleCloneTask.setSelectedHost(selectedHost);

                  // 
                  // Replica VM / Datastore
                  //
                  InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dsLe =
                          selectedLink.getDatastoreLinkEnd();
                  Assert.notNull(dsLe, "DatastoreLinkEnd is missing from InternalVmLink");
                  // The replica comes from the selected link's datastore end, not from the clone
                  // datastore list.
                  CPVirtualMachine replicaVm = dsLe.getReplicaVm();
                  Assert.notNull(replicaVm, "Replica VM missing from DatastoreLinkEnd");
                  resyncSingleCloneTask.setReplicaVm(replicaVm);

                  // 
                  // With tiering, the clone datastore is picked separately
                  // from the replica's datastore.
                  //
                  if (existingView.isTieringUsed()) {
                      // With tiering, dsLe is replaced by the best entry among the clone
                      // datastores for the chosen host end. Without tiering, the clone datastore
                      // is simply the replica's datastore from the selected link.
                      dsLe = vcSubsystem.getBestDSLink(cloneDses, hLe,
                                                       resyncSingleCloneTask.getCloneName());
                  }
                  resyncSingleCloneTask.setCloneDatastore(dsLe.getDatastore());

                  // Simply update existing task
                  return null;
              }
          },
          null,
          null
        );
        return actionLink;
    }

    @Override
    public List<ActionLink> build(VcVersion version) throws CPException {
        List<ActionLink> links = new ArrayList<ActionLink>();
        // The lookup link precedes the resync link, because the resync callback reads the view
        // that the lookup's callback stores.
        if (version.isCompatibleWith_6_0_0()) {
            links.add(createActionLinkForInternalVmsLookup());
            links.add(createActionLinkForResyncSingleCloneTask());
            return links;
        }
        // Versions that are not 6.0.0-compatible are rejected, so the constructor fails before any
        // lock is created.
        throw new CPUnsupportedVcVersionException(Version.VERSION_6_0_0, version);
    }

    /**
     * Builds the link filter from the clone task's advanced config, with tiering taken from the
     * existing view. If the map is null, only useTiered is set. Boolean.valueOf yields true only
     * for "true" in any case, so "TRUE" gives true while "yes" or a missing key give false. A
     * missing profile id leaves vGpuProfileId null.
     */
    private InternalVmViewGenerator.LinkFilter getFilterForResync(Map<String, String> advConfig,
                                                                  boolean tieringUsed) {
        InternalVmViewGenerator.LinkFilter filter =
                new InternalVmViewGenerator.LinkFilter();
        filter.useTiered = tieringUsed;
        if (advConfig != null) {
            filter.useVgpu = Boolean.valueOf(advConfig.get("cloneprep.vgpu.enabled"));
            filter.vGpuProfileId = advConfig.get("cloneprep.vgpu.profile.id");
            filter.maxPerformance = Boolean.valueOf(advConfig.get("cloneprep.vgpu.single.profile.max.performance"));
        }
        return filter;
    }
}
