/*
 * Builds a clone-resync workflow from a CloneResyncSpec. The constructor validates the spec, gets
 * a vCenter subsystem for the spec's connection, and registers two action links. The first link
 * runs a single PrimeResourcesTask derived from the spec. The second runs one
 * ResyncSingleCloneWrapperTask per entry in singleCloneSpecs, and each of these gets the same
 * subsystem and the whole resync spec. Both links wrap their tasks in an
 * ExecuteMultipleTasksAction that is tied to a ServiceEndPoint for the connection URL, and a task
 * state with a random id is attached last.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.SingleCloneResyncSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class ResyncClonesTask extends ProgressRegisterableTask {

    /**
     * Looked up from the factory in the constructor and passed unchanged to every per-clone
     * subtask.
     */
    private final IVcSubsystem vcSubsystem;
    private final ServiceEndPoint srvEndpoint;
    private final CloneResyncSpec resyncSpec;

    private String rpMoid;

    public ResyncClonesTask(Request request, CloneResyncSpec resyncSpec) throws CPException {
        super(request);

        // These assertions run before any config, endpoint or task is built. A null spec,
        // newMasterVmSpec, computeSpec, storageSpec, connection spec or connection id stops
        // construction, and so does a null or empty resource pool id.
        Assert.notNull(resyncSpec, "CloneResyncSpec must not be null");
        Assert.notNull(resyncSpec.newMasterVmSpec, "NewMasterVmSpec must not be null");
        this.resyncSpec = resyncSpec;

        Assert.notNull(resyncSpec.computeSpec, "CloneResyncSpec contain null computeSpec");
        String resourcePoolId = resyncSpec.computeSpec.resourcePoolMoId;
        Assert.that(StringUtils.isNotEmpty(resourcePoolId), "ResourcePoolId must be supplied");
        Assert.notNull(resyncSpec.storageSpec, "StorageSpec must be supplied.");

        Assert.notNull(resyncSpec.vcConnSpec, "VcConnectionSpec is null");
        final VcConfig.VcConnectionSpec vcSpec = resyncSpec.vcConnSpec;
        Assert.notNull(resyncSpec.vcConnSpec.vcConnId, "VcConnectionSpec has null connection Id");
        VimClientConfig vcConfig = new VimClientConfig(vcSpec.vcConnId.urlEndPoint,
                vcSpec.vcConnId.userName, vcSpec.password, true, vcSpec.sslCertThumbprint);
        // Must be assigned before the links are created, because
        // createActionLinkForPrimeInternalVmsTask reads this field. If the order were swapped, the
        // priming action would receive null.
        srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                resyncSpec.vcConnSpec.vcConnId.urlEndPoint);
        vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);

        this.rpMoid = resyncSpec.computeSpec.resourcePoolMoId;

        // The priming link is added before the per-clone link. Shares are summed only after both
        // are added, so getActions covers both when the total is computed.
        addActionLink(createActionLinkForPrimeInternalVmsTask());
        addActionLink(createActionLinkForResyncSingleCloneWrapperTask());
        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);
    }

    private ActionLink createActionLinkForPrimeInternalVmsTask() throws CPException {
        // The priming spec is derived from the resync spec, and markAsPrimed is passed through to
        // the priming task unchanged.
        final ResourcePrimingSpec primeSpec = Util.toPrimingSpec(resyncSpec);
        final PrimeResourcesTask primeTask =
                new PrimeResourcesTask(getRequest(), primeSpec, resyncSpec.markAsPrimed);
        ExecuteMultipleTasksAction action =
                new ExecuteMultipleTasksAction(this, new Task[] { primeTask }, srvEndpoint);
        final ActionLink actionLink = new ActionLink(action, null /* preExecuteCallback */,
                null /* postExecuteCallback */, null /* preUndoExecuteCallback */);
        return actionLink;
    }

    private ActionLink createActionLinkForResyncSingleCloneWrapperTask() throws CPException {
        SingleCloneResyncSpec[] cloneSpecs = resyncSpec.singleCloneSpecs;
        List<ResyncSingleCloneWrapperTask> subTasks = new ArrayList<ResyncSingleCloneWrapperTask>();
        // singleCloneSpecs is not asserted in the constructor. A null array throws
        // NullPointerException here, and an empty array gives an action with zero subtasks.
        for (SingleCloneResyncSpec cloneSpec : cloneSpecs) {
            ResyncSingleCloneWrapperTask subTask = new ResyncSingleCloneWrapperTask(getRequest(),
                    vcSubsystem, resyncSpec, cloneSpec);
            subTasks.add(subTask);
        }

        // This local shadows the field but is built from the same connection URL in the same way.
        final ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                resyncSpec.vcConnSpec.vcConnId.urlEndPoint);
        ExecuteMultipleTasksAction action =
                new ExecuteMultipleTasksAction(this,
                        subTasks.toArray(new ResyncSingleCloneWrapperTask[subTasks.size()]),
                        srvEndpoint);
        final ActionLink actionLink = new ActionLink(action, null /* preExecuteCallback */,
                null /* postExecuteCallback */, null /* preUndoExecuteCallback */);
        return actionLink;
    }

}
