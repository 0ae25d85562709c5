package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * Base class for all AD service actions.
 *
 * Each action works against one AD connection, identified by the
 * domain FQDN of its AdConnectionSpec.
 */
public abstract class AdAction extends Action {

    protected AdService adService;
    protected AdConfig.AdConnectionSpec adSpec;

    /**
     * Parameter passed to a Action::execute method, telling whether
     * the VM is a Linux VM.
     */
    public static class ExecuteParam implements ActionInParam {
        private final boolean isLinuxVm;

        public boolean isLinuxVm() {
            return isLinuxVm;
        }

        public ExecuteParam(boolean isLinuxVm) {
            this.isLinuxVm = isLinuxVm;
        }
    }

    protected AdAction(final Task parentTask,
                       final AdConfig.AdConnectionSpec adConnSpec) {

        super(parentTask);

        // adConnSpec and its adConnId must not be null, because they are dereferenced here before
        // any subclass check runs. The endpoint is keyed by AD type and domain FQDN.
        mSrvEndPoint = new ServiceEndPoint(
                ServiceEndPoint.ServiceEndPointType.AD,
                adConnSpec.adConnId.fqdn);

        adService = ServiceFactory.getInstance().getAdService();
        adSpec = adConnSpec;
    }

    protected String getAdDomain() {
        return adSpec.adConnId.fqdn;
    }

    /**
     * If the fault wraps a CPException, that exception is returned as is so callers see it
     * directly. Any other cause is wrapped in a new CPException.
     */
    protected CPException toCPException(final AdFault adFault) {
        final Throwable cause = adFault.getCause();
        if (cause instanceof CPException) {
            return (CPException)cause;
        }
        return new CPException(cause);
    }
}
