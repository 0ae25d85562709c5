/*
 * Builds a clone-provisioning workflow from a CloneProvisioningSpec. The constructor validates the
 * request id and the spec, then gets a vCenter subsystem from a config that also carries the
 * thumbprint algorithm and the isVmc and isVapiEnabled flags. It registers two action links. The
 * first runs one PrimeResourcesTask derived from the spec. The second runs one
 * CreateSingleCloneWrapperTask per entry in singleCloneSpecs, each sharing the subsystem and the
 * whole provisioning spec. A task state with a random id and a share total computed from both
 * links is attached last.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.SingleCloneCreationSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class ProvisionClonesTask extends ProgressRegisterableTask {

    private final IVcSubsystem vcSubsystem;
    private final CloneProvisioningSpec provSpec;
    private final String resourcePoolId;
    private final String folderMoId;

    private InternalVmViewGenerator.ExistingInternalVmView postPrimedView;

    public ProvisionClonesTask(Request request, CloneProvisioningSpec provSpec)
            throws CPException {
        super(request);

        // The inherited requestId must be non-empty before any part of the spec is examined.
        Assert.that(StringUtils.isNotEmpty(requestId), "RequestId must be supplied");
        Assert.notNull(provSpec, "ProvisioningSpec must not be null");
        this.provSpec = provSpec;
        Assert.notNull(provSpec.masterVmSpec, "MasterVmSpec must not be null");

        Assert.notNull(provSpec.computeSpec, "ProvisioningSpec contain null computeSpec");
        resourcePoolId = provSpec.computeSpec.resourcePoolMoId;
        // A resource pool id that is null or empty is rejected here, before the folder and storage
        // checks run.
        Assert.that(StringUtils.isNotEmpty(resourcePoolId), "ResourcePoolId must be supplied");

        // The folder moid is read directly from the spec, and construction fails if it is null or
        // empty.
        folderMoId = provSpec.folderMoid;
        Assert.that(StringUtils.isNotEmpty(folderMoId), "FolderMoId must be supplied");
        Assert.notNull(provSpec.storageSpec, "StorageSpec must be supplied.");
        Assert.notNull(provSpec.vcConnSpec, "VcConnectionSpec is null");
        final VcConfig.VcConnectionSpec vcSpec = provSpec.vcConnSpec;
        Assert.notNull(provSpec.vcConnSpec.vcConnId, "VcConnectionSpec has null connection Id");
        // Besides the URL, user name and password, the config takes the certificate thumbprint,
        // its algorithm, and the isVmc and isVapiEnabled flags from the connection spec.
        VimClientConfig vcConfig = new VimClientConfig(vcSpec.vcConnId.urlEndPoint,
                vcSpec.vcConnId.userName, vcSpec.password, true, vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc, vcSpec.isVapiEnabled);
        vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);
        // Priming is added before clone creation. The total shares are computed only after both
        // links exist, so the sum includes both.
        addActionLink(createActionLinkForPrimeInternalVmsTask());
        addActionLink(createActionLinkForCreateSingleCloneWrapperTask());

        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);
    }

    private ActionLink createActionLinkForPrimeInternalVmsTask() throws CPException {
        // markAsPrimed from the provisioning spec is handed to the priming task as its third
        // argument.
        final ResourcePrimingSpec primeSpec = Util.toPrimingSpec(provSpec);
        final PrimeResourcesTask primeTask =
                new PrimeResourcesTask(getRequest(), primeSpec, provSpec.markAsPrimed);
        // Each link method builds its own endpoint from the connection URL because this class
        // keeps no endpoint field.
        final ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                provSpec.vcConnSpec.vcConnId.urlEndPoint);
        ExecuteMultipleTasksAction action =
                new ExecuteMultipleTasksAction(this, new Task[] { primeTask }, srvEndpoint);
        final ActionLink actionLink = new ActionLink(action, null /* preExecuteCallback */,
                null /* postExecuteCallback */, null /* preUndoExecuteCallback */);
        return actionLink;
    }

    private ActionLink createActionLinkForCreateSingleCloneWrapperTask() throws CPException {
        SingleCloneCreationSpec[] cloneSpecs = provSpec.singleCloneSpecs;
        List<CreateSingleCloneWrapperTask> subTasks = new ArrayList<CreateSingleCloneWrapperTask>();
        // singleCloneSpecs is never asserted. A null array throws NullPointerException in this
        // loop, and an empty array produces an action with no subtasks.
        for (SingleCloneCreationSpec cloneSpec : cloneSpecs) {
            CreateSingleCloneWrapperTask subTask =
                    new CreateSingleCloneWrapperTask(getRequest(), vcSubsystem, provSpec, cloneSpec);
            subTasks.add(subTask);
        }
        final ServiceEndPoint srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                provSpec.vcConnSpec.vcConnId.urlEndPoint);
        // The list is copied into a typed array of exactly its size, which is the array form
        // ExecuteMultipleTasksAction takes.
        ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this,
                subTasks.toArray(new CreateSingleCloneWrapperTask[subTasks.size()]), srvEndpoint);
        final ActionLink actionLink = new ActionLink(action, null /* preExecuteCallback */,
                null /* postExecuteCallback */, null /* preUndoExecuteCallback */);
        return actionLink;
    }
}
