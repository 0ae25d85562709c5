/*
 * Unprimes the internal VMs found by one lookup spec. The constructor builds two action links. The
 * first runs a single InternalVmLookupTask in UNPRIME mode. The second is a multi-task action that
 * starts with one NoOpTask and is filled in later. When the lookup reports work, the first link's
 * callback caches and validates the AD connection of the existing internal template, adds an
 * UnprimeReplicaTask to the second action for each replica marked for unpriming, and recomputes
 * total shares from all actions.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/*
* Unprimes internal VMS under master-snapshot (internal template and replicas template)
*/
public class UnprimeInternalVmsTask extends Task {

    private static final Logger logger =
            Logger.getLogger(UnprimeInternalVmsTask.class);

    /**
     * Built from the connection spec in the constructor and passed to every sub-task, so the
     * lookup and all replica unprime tasks use this one subsystem instance.
     */
    private final IVcSubsystem vcSubsystem;
    private final ServiceEndPoint srvEndpoint;
    private final ResourcePrimingSpec unprimeSpec;
    private final InternalVmLookupSpec lookupSpec;
    /**
     * Resource pool moid taken from the priming spec's compute spec and handed to each
     * UnprimeReplicaTask.
     */
    private String rpMoid;

    /**
     * The second link's action, assigned in createDynamicActionLink and filled by
     * handleReplicaVmActionPostLookup, so it must be set before the lookup callback runs.
     */
    private ExecuteMultipleTasksAction dynamicReplicaVmAction;

    public UnprimeInternalVmsTask(Request request,
                                  ResourcePrimingSpec unprimeSpec,
                                  InternalVmLookupSpec lookupSpec)
            throws CPException {
        super(request);

        Assert.notNull(unprimeSpec, "ResourcePrimingSpec is null");
        this.unprimeSpec = unprimeSpec;
        VcConfig.VcConnectionSpec vcSpec = unprimeSpec.vcConnSpec;
        Assert.notNull(vcSpec, "VcConnectionSpec is null");
        VimClientConfig vcConfig =
                new VimClientConfig(vcSpec.vcConnId.urlEndPoint,
                        vcSpec.vcConnId.userName,
                        vcSpec.password, true,
                        vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc, vcSpec.isVapiEnabled);

        // Endpoint of type Other built from the VC URL and shared by both
        // ExecuteMultipleTasksAction instances this task creates.
        this.srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                unprimeSpec.vcConnSpec.vcConnId.urlEndPoint);

        this.vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);

        this.rpMoid = unprimeSpec.computeSpec.resourcePoolMoId;

        Assert.notNull(unprimeSpec.masterVmSpec, "Master VM spec is null");
        Assert.notNull(lookupSpec, "InternalVmLookupSpec is null");
        // lookupSpec, srvEndpoint and vcSubsystem are all assigned before the addActionLink calls
        // below, because createActionLinkForInternalVmLookup reads all three.
        this.lookupSpec = lookupSpec;

        // The lookup link is added before the dynamic link, and the lookup's callback writes into
        // dynamicReplicaVmAction, which only the second call assigns, so that field is non-null
        // only once the constructor has passed both calls.
        addActionLink(createActionLinkForInternalVmLookup());
        addActionLink(createDynamicActionLink());

        /*
        * Take the image link lock, then set up the task state's total shares
        */
        this.setInterTaskLock(LockManager.createImageLinkLock(
                InternalVmLookupUtil.getMasterVmCoreProperties(vcSubsystem, lookupSpec),
                this.getClass()));

        final TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        // Shares start at the value Util gives for dynamic tasks because the replica tasks are
        // unknown until the lookup finishes; the lookup callback later replaces this with the sum
        // over all actions.
        taskDo.setTotalShares(Util.getInitialSharesForDynamicTask());
        this.setTaskState(taskDo);
    }

    /**
     * Builds the first link; the lookup task gets true as its fourth argument and a null lock,
     * where UnprimeResourcesTask passes its shared image-link lock instead.
     */
    private ActionLink createActionLinkForInternalVmLookup() throws CPException {

        final InternalVmLookupTask lookupTask =
                new InternalVmLookupTask(getRequest(), vcSubsystem,
                        lookupSpec, true,
                        InternalVmViewGenerator.PRIME_BEHAVIOR.UNPRIME, null);
        // Wrapped in a one-element array because ExecuteMultipleTasksAction takes an array of
        // tasks.
        final InternalVmLookupTask[] vmLookupTasks = new InternalVmLookupTask[1];
        vmLookupTasks[0] = lookupTask;
        final ExecuteMultipleTasksAction action =
                new ExecuteMultipleTasksAction(this, vmLookupTasks, srvEndpoint);

        final ActionLink actionLink = new ActionLink(action, null,
                new PostActionExecute() {
                    @Override
                    public void invoke(Action inheritAction) throws CPException {
                        // When the lookup reports no work nothing is added, leaving the dynamic
                        // action with only its NoOpTask and the initial share count; otherwise
                        // shares are recomputed only after the replica tasks are added, so those
                        // tasks are counted.
                        if (InternalVmLookupUtil.workNeededForPriming(lookupTask)) {
                            handleInternalTemplateActionPostLookup(lookupTask);
                            handleReplicaVmActionPostLookup(lookupTask);
                            taskState.setTotalShares(Util.getTotalShares(getActions()));
                        }
                    }
                }, null);
        return actionLink;
    }

    private void handleInternalTemplateActionPostLookup(final InternalVmLookupTask lookupTask)
            throws CPException {
        // A null result means there is no existing internal template, and AD handling is skipped.
        final CPVirtualMachine it = lookupTask.getExistingInternalTemplate();

        // Validate the adConfig spec
        if (it != null) {
            // Internal template exists in a domain, if there is an associated Ad connection
            // that needs to be validated.
            cacheAdConnectionIfNecessary(it.getComputerHostName(), unprimeSpec.adConnSpec);
        }
    }

    /*
     * Add adConnectionSpec to session, after validating the connection.
     * NOTE: Don't fail the workflow if we run into errors.
     */
    private void cacheAdConnectionIfNecessary(String machineName, AdConfig.AdConnectionSpec adConnSpec) {

        // A null spec means there is no AD connection to handle; the method returns without
        // caching or logging.
        if (adConnSpec == null) return;

        // A spec without a connection id is logged and dropped, so it is neither cached nor
        // validated.
        if (adConnSpec.adConnId == null) {
            // just log, don't fail the workflow
            logger.error("AdConnectionSpec is missing connection id.");
            return;
        }

        // The spec is cached under the machine name before validation, so it stays cached even
        // when validation below fails.
        addAdConnectionSpec(machineName, adConnSpec);

        try {
            // Validation uses the spec's container path; an AdFault is only logged, so the unprime
            // workflow continues.
            ServiceFactory.getInstance().getAdService().validateAdConnection(
                    adConnSpec, adConnSpec.containerPath);
        } catch (AdFault adf) {
            // just log, don't fail the workflow
            logger.error("Failed to validate Ad Connection. fqdn=" + adConnSpec.adConnId.fqdn);
        }
    }

    /**
     * Reads the proposed view built by the lookup and adds one unprime task per qualifying replica
     * to the dynamic action.
     */
    private void handleReplicaVmActionPostLookup(final InternalVmLookupTask lookupTask)
            throws CPException {

        // For each task which are unpriming replicas, add the corresponding entry.
        final InternalVmViewGenerator.ProposedInternalVmView proposedView = lookupTask.getProposedView();
        final List<InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec> proposedReplicas =
                proposedView.getProposedReplicaVmSpecs();

        for (InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec proposedReplicaSpec : proposedReplicas) {

            // Example: proposed replicas with moid A marked UNPRIME, moid B marked otherwise, and
            // one with a null moid yield a single UnprimeReplicaTask, for A.
            if (proposedReplicaSpec.modSpec.getVmMoid() != null &&
                    proposedReplicaSpec.modSpec.getDoPrime() == InternalVmViewGenerator.PRIME_BEHAVIOR.UNPRIME) {

                // Each replica task reuses this task's VC subsystem and resource pool and carries
                // the lookup spec's compute override.
                final UnprimeReplicaTask subTask =
                        new UnprimeReplicaTask(getRequest(), vcSubsystem,
                                proposedReplicaSpec.modSpec.getVmMoid(), rpMoid,
                                lookupSpec.computeOrrideSpec);

                // Appends to the action from createDynamicActionLink, which still holds its
                // initial NoOpTask.
                dynamicReplicaVmAction.addTask(subTask);
            }
        }
    }

    private ActionLink createDynamicActionLink() throws CPException {

        final List<NoOpTask> subTaskList = new ArrayList<NoOpTask>();
        // The action starts with one NoOpTask so that it holds a task even when the lookup adds no
        // replica tasks.
        subTaskList.add(new NoOpTask(getRequest()));

        // Now create the action.
        final ExecuteMultipleTasksAction action =
                new ExecuteMultipleTasksAction(this,
                        subTaskList.toArray(new NoOpTask[subTaskList.size()]),
                        srvEndpoint);

        // Kept in a field so the lookup callback can add replica tasks to this same action later.
        dynamicReplicaVmAction = action;
        final ActionLink actionLink = new ActionLink(action, null, null, null);
        return actionLink;
    }

}
