package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Task for deleting internal template vm
 */
public class SweepInternalTemplateVmTask extends SweepInternalVmTask implements ActionListGenerator {
    private final String itMoId;

    public SweepInternalTemplateVmTask(Request request, IVcSubsystem vcSubsystem, String itMoId)
            throws CPException {
        super(request, vcSubsystem);
        this.itMoId = itMoId;
        // vcSubsystem is the inherited field, already asserted non-null by the base constructor.
        VcVersion version = this.vcSubsystem.getVcVersion();
        version.validateVersionSupport();

        // build actions
        addActionLinks(build(version));

        // inter task lock to prevent two or more concurrent sweep tasks on same template image
        LockManager.InterTaskLock sweeperLock = LockManager
                .createImageLinkLockForSweeping(vcSubsystem.getVirtualMachineByMoid(this.itMoId), getClass());
        // The lock factory may return null; the task then runs with no inter-task lock.
        if (sweeperLock != null) {
            setInterTaskLock(sweeperLock);
        }

        // Set task state for progress estimation
        TaskStateDo taskDo = new BaseTaskStateDo(
                UUID.randomUUID().toString(),
                this.getClass().getSimpleName());
        // Shares are summed over the actions added above, so this must follow addActionLinks.
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);
    }

    /**
     * Create action links for deleting the internal template
     * 
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    private void createActionLinksForInternalTemplateVmDeletion(
            String vmMoId, List<ActionLink> actionLinks) throws CPVcSubsystemException, CPVcException {
        // Order matters: check sweepability, then unprotect, power off, delete. The VM must be
        // unprotected before it can be powered off or destroyed.
        ActionLink actionLink;

        // 1. Check if sweepable
        actionLink = createActionLinkForCheckingVmSweepable(vmMoId, InternalVmType.INTERNAL_TEMPLATE);
        actionLinks.add(actionLink);

        // 2. Unprotect VM
        actionLink = createActionLinkForUnprotectVm(InternalVmType.INTERNAL_TEMPLATE, vmMoId);
        actionLinks.add(actionLink);

        // 3. Power off VM
        actionLink = createActionLinkForPowerOffVm(vmMoId);
        actionLinks.add(actionLink);

        // 4. Delete VM
        actionLink = createActionLinkForDeleteVm(vmMoId);
        actionLinks.add(actionLink);

        /*
         * Remove AD account only if it's not done out of band.
         */

        if (!ClonePrepContext.get().isOutOfBandAdOperation()) {
            // The VM is looked up now, at build time, so its computer name is captured while the
            // VM still exists, before the delete action runs.
            actionLink = createActionLinkForRemoveAdAccount(vmMoId);
            if (actionLink != null) { // null when AD information is unavailable
                actionLinks.add(actionLink);
            }
        }
    }

    @Override
    public List<ActionLink> build(VcVersion version) throws CPException {
        List<ActionLink> actionLinks = new ArrayList<ActionLink>();

        // Only VCs compatible with 6.0.0 get links; older versions throw.
        if (version.isCompatibleWith_6_0_0()) {

            createActionLinksForInternalTemplateVmDeletion(this.itMoId, actionLinks);

            return actionLinks;
        }

        throw new CPUnsupportedVcVersionException(VcVersion.VERSION_6_0_0, version);
    }
}
