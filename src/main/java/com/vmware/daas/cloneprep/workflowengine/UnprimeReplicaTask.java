/*
 * Unprimes one replica VM, choosing its actions once in the constructor from the VM's primed flag.
 * An unprimed replica gets a single no-op action. A primed one gets three links in order: a
 * ToggleProtectEntityAction given true, an UpdateExtraConfigAction given the CP_PRIMED
 * extra-config key, and a ToggleProtectEntityAction given false. Each link's pre-execute callback
 * builds its parameters from the replica moid at the time it runs, and total shares are summed
 * from this fixed action list.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.NoOpAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/*
 * Unprimes a replica VM
 *
 * */
public class UnprimeReplicaTask extends Task
        implements ProgressUpdateable {

    private final IVcSubsystem vcSubsystem;
    private final String replicaMoId;
    /**
     * Resource pool moid handed to both the extra-config and the protect-entity action
     * constructors.
     */
    private String rpMoid;

    private final ComputeOverrideSpec computeOverrideSpec;

    public UnprimeReplicaTask(Request request,
                              IVcSubsystem vc,
                              String replicaVmMoId,
                              String rpMoid,
                              ComputeOverrideSpec computeOverrideSpec)
            throws CPException {

        super(request);

        Assert.notNull(vc, "VcSubsystem is null");
        // Only vc and the replica moid are asserted; rpMoid and computeOverrideSpec may be null.
        Assert.notNull(replicaVmMoId, "Replica VM MoId is null");

        this.vcSubsystem = vc;
        this.replicaMoId = replicaVmMoId;
        this.rpMoid = rpMoid;
        this.computeOverrideSpec = computeOverrideSpec;

        /*
         * Only a no-op action if the replica isnt registered as primed
         */

        final CPVirtualMachine vm = vcSubsystem.getVirtualMachineByMoid(replicaMoId);
        // The primed flag is read once here, and the action list chosen from it is not revised if
        // the flag changes before execution.
        if (!vm.isPrimed()) {
            this.addActionLink(NoOpAction.constructSimpleNoOpAction(this));
        } else {
            // The true toggle is linked first and the false toggle last, bracketing the
            // extra-config update; both use a wait of 0 seconds.
            this.addActionLink(constructToggleReplicaDisableMethodsAction(true, 0));
            this.addActionLink(constructRemovePrimeTagAction());
            this.addActionLink(constructToggleReplicaDisableMethodsAction(false, 0));
        }

        final TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        // Shares are computed immediately from the actions because this task's list is fixed at
        // construction: either one no-op action or three links.
        taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
        this.setTaskState(taskDo);

    }

    private ActionLink constructRemovePrimeTagAction() throws CPException {

        final UpdateExtraConfigAction removePrimeTagAction =
                new UpdateExtraConfigAction(this, vcSubsystem, rpMoid);

        final ActionLink actionLink = new ActionLink(removePrimeTagAction,
                new PreActionExecute() {
                    @Override
                    public ActionInParam invoke() throws CPException {

                        // The VM is fetched again when the callback runs rather than reusing the
                        // constructor's lookup, so the parameter carries the object the subsystem
                        // returns at that moment.
                        final CPVirtualMachine vm =
                                vcSubsystem.getVirtualMachineByMoid(replicaMoId);
                        final List<VcConstants.ExtraConfigKey> xConfig =
                                new ArrayList<VcConstants.ExtraConfigKey>();
                        // The key list holds only CP_PRIMED.
                        xConfig.add(VcConstants.ExtraConfigKey.CP_PRIMED);

                        return new UpdateExtraConfigAction.ExecuteParam(vm, null, xConfig);
                    }
                }, null, null);

        return actionLink;
    }

    /**
     * waitTimeInSec is final so the anonymous callback can capture it; every call in this class
     * passes 0, giving TimeSpan.fromSeconds(0).
     */
    private ActionLink constructToggleReplicaDisableMethodsAction(final boolean enable,
                                                                  final int waitTimeInSec) {

        // The action is set up for the virtual-machine object type and the replica
        // disabled-methods list; the replica moid itself is supplied only through the execute
        // parameter.
        final ToggleProtectEntityAction protectVmAction =
                new ToggleProtectEntityAction(this,
                        vcSubsystem, MoType.VIRTUAL_MACHINE,
                        enable, VcConstants.PROTECT_REPLICA_VM_DISABLED_METHODS,
                        rpMoid);

        final ActionLink actionLink = new ActionLink(protectVmAction,
                new PreActionExecute() {
                    @Override
                    public ActionInParam invoke() throws CPException {
                        return new ToggleProtectEntityAction.ExecuteParam(
                                replicaMoId, TimeSpan.fromSeconds(waitTimeInSec));
                    }
                }, null, null);
        return actionLink;
    }

}
