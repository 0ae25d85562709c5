/*
 * Extends the parent-VM sweep task and overrides only the step that builds the deletion links,
 * while constructor arguments pass straight to the base class. The override appends three links in
 * a fixed order: unprotect the VM as a parent internal VM, power it off, then delete it.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

public class ForceSweepParentVmTask extends SweepParentVmTask {
    public ForceSweepParentVmTask(Request request,
                                  IVcSubsystem vcSubsystem,
                                  String replicaMoId,
                                  String parentMoId)
            throws CPException {
        super(
            request,
            vcSubsystem,
            replicaMoId,
            parentMoId);
    }

    /*
     * Creates action links for:
     * 1) unprotecting vm
     * 2) Power off the vm
     * 3) delete the vm
     */
    @Override
    protected void createActionLinksForParentVmDeletion(String vmMoId) {
        addActionLink(createActionLinkForUnprotectVm(InternalVmType.PARENT, vmMoId));
        addActionLink(createActionLinkForPowerOffVm(vmMoId));
        addActionLink(createActionLinkForDeleteVm(vmMoId));
    }
}
