/*
 * Adds two constructors that pass every argument unchanged to RecoverParentTemplateTask, so all
 * setup and checks happen in that class's constructors.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

/**
 * Behaves exactly as RecoverParentTemplateTask. Only the runtime class differs, which counts
 * wherever tasks are told apart by exact class.
 */
public class ForceRecoverParentTemplateTask extends RecoverParentTemplateTask {
    /**
     * Takes a boolean destroy flag, whose effect is decided entirely by the parent class
     * constructor.
     */
    public ForceRecoverParentTemplateTask(Request request,
                                          IVcSubsystem vc,
                                          CPVirtualMachine parentVm,
                                          boolean destroy)
        throws CPException {
        super(request, vc, parentVm, destroy);
    }

    /**
     * Takes a RemediationAction instead of the destroy flag, also passed on without change.
     */
    public ForceRecoverParentTemplateTask(Request request,
                                          IVcSubsystem vc,
                                          CPVirtualMachine parentVm,
                                          RemediationAction operation)
        throws CPException {
        super(request, vc, parentVm, operation);
    }
}
