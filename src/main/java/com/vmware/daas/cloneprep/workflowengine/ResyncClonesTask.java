/*
 * Builds a two-stage workflow that resyncs a block of single clones against a new master VM. The
 * constructor checks the resync spec, gets a VC subsystem for the connection details and validates
 * its version. It then calls build, which adds two action links. The first runs one
 * PrimeResourcesTask for the whole spec, and the second runs one ResyncSingleCloneWrapperTask per
 * single-clone spec. Both actions are hosted on a service endpoint built from the VC URL, and
 * progress shares are summed from the actions only after the links have been added.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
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
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Task for re-synchronoizing internal VMs for a block of single clones.
 */
public class ResyncClonesTask extends ProgressRegisterableTask
        implements ActionListGenerator {
    /**
     * One subsystem is created here and handed to every per-clone wrapper task, so they all use
     * the same VC connection.
     */
    private final IVcSubsystem      vcSubsystem;
    /**
     * Endpoint on the VC URL that hosts the priming action.
     */
    private final ServiceEndPoint   srvEndpoint;
    private final CloneResyncSpec   resyncSpec;
    private String                  rpMoid;

    public ResyncClonesTask(Request request,
            CloneResyncSpec resyncSpec)
            throws CPException {
        super(request);
        // The master VM, compute, storage and connection parts of the spec are asserted up front,
        // so an incomplete spec fails in the constructor with a named message.
        Assert.notNull(resyncSpec, "CloneResyncSpec must not be null");
        Assert.notNull(resyncSpec.newMasterVmSpec,
                "NewMasterVmSpec must not be null");
        this.resyncSpec = resyncSpec;
        Assert.notNull(resyncSpec.computeSpec,
                "CloneResyncSpec contain null computeSpec");
        String resourcePoolId = resyncSpec.computeSpec.resourcePoolMoId;
        Assert.that(StringUtils.isNotEmpty(resourcePoolId),
                "ResourcePoolId must be supplied");
        Assert.notNull(resyncSpec.storageSpec,
                "StorageSpec must be supplied.");
        Assert.notNull(resyncSpec.vcConnSpec, "VcConnectionSpec is null");
        VcConfig.VcConnectionSpec vcSpec = resyncSpec.vcConnSpec;
        Assert.notNull(resyncSpec.vcConnSpec.vcConnId,
                "VcConnectionSpec has null connection Id");
        VimClientConfig vcConfig = new VimClientConfig(
                vcSpec.vcConnId.urlEndPoint, vcSpec.vcConnId.userName,
                vcSpec.password, true, vcSpec.sslCertThumbprint,
                vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc,
                vcSpec.isVapiEnabled);
        // The endpoint and the client config both use the same connection URL.
        srvEndpoint = new ServiceEndPoint(
                ServiceEndPoint.ServiceEndPointType.Other,
                resyncSpec.vcConnSpec.vcConnId.urlEndPoint);
        // The factory is asked for a subsystem matching this config, and a null result is rejected
        // on the next line.
        vcSubsystem = VcSubsystemFactory.getInstance()
                .getVcSubsystem(vcConfig);
        Assert.notNull(vcSubsystem, "Unable to retrieve VcSubsystem from factory.");
        // Unsupported versions are rejected before build, which itself accepts only
        // 6.0.0-compatible versions.
        vcSubsystem.getVcVersion().validateVersionSupport();
        rpMoid = resyncSpec.computeSpec.resourcePoolMoId;
        // Links must be added before the share total below is computed, because getTotalShares
        // reads getActions().
        addActionLinks(build(vcSubsystem.getVcVersion()));
        // 2. Set task state for progress estimation
        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);
    }

    private ActionLink
    createActionLinkForPrimeInternalVmsTask()
            throws CPException {
        // The priming spec is derived from the whole resync spec, and markAsPrimed is passed
        // through unchanged.
        final ResourcePrimingSpec primeSpec =
            Util.toPrimingSpec(resyncSpec);
        PrimeResourcesTask primeTask = new PrimeResourcesTask(
            getRequest(), primeSpec, // Prime spec
            resyncSpec.markAsPrimed,  // Mark as primed?
            true
        );
        // The prime task runs as a child of this task on the VC endpoint.
        ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(
            this, // parent task
            new Task[] {
                primeTask
            },
            srvEndpoint
        );
        // With no pre- or post-execute callbacks, the action runs with the arguments fixed here.
        ActionLink actionLink = new ActionLink(
            action, null, null, null);
        return actionLink;
    }

    private ActionLink
    createActionLinkForResyncSingleCloneWrapperTask()
            throws CPException {
        // One wrapper is created per entry. An empty array yields an action with an empty task
        // array.
        SingleCloneResyncSpec[] cloneSpecs =
                resyncSpec.singleCloneSpecs;
        List<ResyncSingleCloneWrapperTask> subTasks =
                new ArrayList<ResyncSingleCloneWrapperTask>();

        // Create a new task for each single clone to be resynced
        for (SingleCloneResyncSpec cloneSpec
                : cloneSpecs) {
            // Each wrapper shares this task's request, subsystem and full resync spec, and gets
            // its own clone spec.
            ResyncSingleCloneWrapperTask subTask =
                    new ResyncSingleCloneWrapperTask(
                            getRequest(),
                            vcSubsystem, resyncSpec, cloneSpec
                            );
            subTasks.add(subTask);
        }
        ServiceEndPoint srvEndpoint = new ServiceEndPoint(
                ServiceEndPoint.ServiceEndPointType.Other,
                resyncSpec.vcConnSpec.vcConnId.urlEndPoint);
        ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(
                this,
                subTasks.toArray(new ResyncSingleCloneWrapperTask[subTasks.size()]),
                srvEndpoint);
        ActionLink actionLink = new ActionLink(
                action, null, null, null);
        return actionLink;
    }
    @Override
    public List<ActionLink> build(VcVersion version) throws CPException {
        List<ActionLink> links = new ArrayList<ActionLink>();
        // Priming is put first in the list and the per-clone resync second.
        if (version.isCompatibleWith_6_0_0()) {

            // 1. Prime resources for master VM and Replica VM
            links.add(createActionLinkForPrimeInternalVmsTask());
            // 2. Resync each single clone
            links.add(createActionLinkForResyncSingleCloneWrapperTask());
            return links;
        }
        // Any version that is not 6.0.0-compatible is reported together with the 6.0.0 minimum.
        throw new CPUnsupportedVcVersionException(VcVersion.VERSION_6_0_0, version);
    }

}
