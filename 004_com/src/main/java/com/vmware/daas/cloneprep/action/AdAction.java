package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * Abstract class for all the Ad Actions.
 *
 */
public abstract class AdAction extends Action {
    protected AdService adService;
    protected AdConfig.AdConnectionSpec adSpec;

    /**
     * Ad Action constructor
     *
     * @param parentTask
     * @param adConnSpec AdConnectionSpec for Ad domain server access
     */
    protected AdAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec) {
        super(parentTask);
        // This dereferences adConnSpec.adConnId before any subclass check runs, so a null spec or
        // connection id fails here with NullPointerException.
        mSrvEndPoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.AD, adConnSpec.adConnId.fqdn);
        // The AD service is fetched from the factory once, at construction, and reused by execute.
        adService = ServiceFactory.getInstance().getAdService();
        adSpec = adConnSpec;
    }

    /**
     * Get the FQDN of the active directory for this AD connection spec.
     *
     * @return FQDN of the AD domain from the connection spec.
     */
    protected String getAdDomain() {
        return adSpec.adConnId.fqdn;
    }

    /**
     * Translate the AdFault into the CPException.
     * @param adFault
     * @return the cause if it is a CPException, otherwise a CPException wrapping the cause
     */
    protected CPException toCPException(AdFault adFault) {
        // An existing CPException cause is returned as is, so it is never wrapped a second time.
        Throwable cause = adFault.getCause();
        if (cause instanceof CPException) {
            return (CPException) cause;
        } else {
            return new CPException(cause);
        }
    }
}
