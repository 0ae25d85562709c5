/*
 * Starts unpriming for a master image by looking up its internal VMs, once per compute override,
 * or once without an override when none are given. The first action link runs all lookup tasks
 * together, and they share one image-link lock built from the master VM's core properties. Its
 * callback checks each lookup and adds an UnprimeInternalVmsTask for every lookup that reports
 * work to the second, dynamic action, which starts with only a NoOpTask. Both links are built in
 * the constructor, and the callback relies on dynamicAction being assigned by then.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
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
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/*
 * Task which kicks off unpriming a master image
 *
 * - Lookup internal VMs, once per compute override spec
 * - Add an unprime task for each lookup that needs work
 *
 * */
public class UnprimeResourcesTask extends ProgressRegisterableTask {

    private final IVcSubsystem vcSubsystem;
    private final ServiceEndPoint srvEndpoint;
    private final ResourcePrimingSpec unprimeSpec;
    /**
     * Taken from the priming spec and used in the constructor to build the VC client config.
     */
    private VcConfig.VcConnectionSpec vcSpec;

    /**
     * Assigned by createDynamicActionLink and filled by the lookup link's callback with one
     * UnprimeInternalVmsTask per lookup needing work.
     */
    private ExecuteMultipleTasksAction dynamicAction;

    public UnprimeResourcesTask(Request request, ResourcePrimingSpec unprimeSpec)
            throws CPException {
        super(request);

        Assert.notNull(unprimeSpec, "ResourcePrimingSpec is null");
        this.unprimeSpec = unprimeSpec;
        vcSpec = unprimeSpec.vcConnSpec;

        final VimClientConfig vcConfig =
                new VimClientConfig(vcSpec.vcConnId.urlEndPoint,
                        vcSpec.vcConnId.userName,
                        vcSpec.password, true,
                        vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc, vcSpec.isVapiEnabled);

        vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);

        this.srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                unprimeSpec.vcConnSpec.vcConnId.urlEndPoint);

        /*
         * Be super careful on the lifecycle of these actions.
         */
        addActionLink(createActionLinkForInternalVmLookup());
        // The lookup callback writes into dynamicAction, which this call assigns, so the callback
        // can only run safely once the constructor has made both calls.
        addActionLink(createDynamicActionLink());

        /*
         * Update the task state's total shares
         */
        final TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        // Shares start at the value Util gives for dynamic tasks, since the unprime tasks are only
        // known after the lookups have run.
        taskDo.setTotalShares(Util.getInitialSharesForDynamicTask());
        this.setTaskState(taskDo);
    }


    private ActionLink createActionLinkForInternalVmLookup() throws CPException {

        final ComputeOverrideSpec[] computeOrides =
                unprimeSpec.computeOrideSpecs;
        final List<InternalVmLookupTask> lookupTaskList = new ArrayList<InternalVmLookupTask>();

        // One lock object is built up front from the master VM's core properties and the
        // InternalVmLookupTask class, and the same object is passed to every lookup task created
        // below.
        final LockManager.InterTaskLock imageLinkReadLock =
                LockManager.createImageLinkLock(
                        InternalVmLookupUtil.getMasterVmCoreProperties(vcSubsystem,
                                InternalVmLookupUtil.fromPrimingSpec(unprimeSpec)),
                        InternalVmLookupTask.class);

        // Example: null or empty overrides give one lookup built from the priming spec alone;
        // three overrides give three lookups, each built from the priming spec combined with one
        // override.
        if (computeOrides == null || computeOrides.length == 0) {
            final InternalVmLookupSpec lookupSpec =
                    InternalVmLookupUtil.fromPrimingSpec(unprimeSpec);
            lookupTaskList.add(new InternalVmLookupTask(getRequest(), vcSubsystem,
                    lookupSpec, true,
                    InternalVmViewGenerator.PRIME_BEHAVIOR.UNPRIME, imageLinkReadLock));
        } else {

            for (ComputeOverrideSpec spec : computeOrides) {
                final InternalVmLookupSpec lookupSpec =
                        InternalVmLookupUtil.fromPrimingSpec(unprimeSpec, spec);
                lookupTaskList.add(new InternalVmLookupTask(getRequest(), vcSubsystem,
                        lookupSpec, true,
                        InternalVmViewGenerator.PRIME_BEHAVIOR.UNPRIME, imageLinkReadLock));
            }
        }

        // Now create the action.
        final ExecuteMultipleTasksAction action =
                new ExecuteMultipleTasksAction(this,
                        lookupTaskList.toArray(new InternalVmLookupTask[lookupTaskList.size()]),
                        srvEndpoint);


        final ActionLink actionLink = new ActionLink(action, null,
                new PostActionExecute() {
                    @Override
                    public void invoke(Action inheritAction) throws CPException {

                        // Iterates the same list the action was built from, so the callback checks
                        // exactly these lookup tasks; if two of three lookups report work, two
                        // UnprimeInternalVmsTasks are added beside the NoOpTask.
                        for (InternalVmLookupTask lookupTask : lookupTaskList) {
                            if (InternalVmLookupUtil.workNeededForPriming(lookupTask)) {
                                // Each unprime task receives its lookup's own spec, so it runs a
                                // fresh lookup for that single override and takes its own
                                // image-link lock in its constructor.
                                final UnprimeInternalVmsTask unprimeTask =
                                        new UnprimeInternalVmsTask(getRequest(), unprimeSpec,
                                                lookupTask.getLookupSpec());
                                dynamicAction.addTask(unprimeTask);
                            }
                        }
                    }
                }, null);

        return actionLink;
    }

    private ActionLink createDynamicActionLink() throws CPException {

        final List<NoOpTask> subTaskList = new ArrayList<NoOpTask>();
        // Starts with one NoOpTask so that the action holds a task even when no lookup needs work.
        subTaskList.add(new NoOpTask(getRequest()));

        // Now create the action.
        final ExecuteMultipleTasksAction action =
                new ExecuteMultipleTasksAction(this,
                        subTaskList.toArray(new NoOpTask[subTaskList.size()]),
                        srvEndpoint);


        // Stored so the lookup callback can add unprime tasks to this same action.
        dynamicAction = action;
        final ActionLink actionLink = new ActionLink(action, null, null, null);
        return actionLink;
    }
}
