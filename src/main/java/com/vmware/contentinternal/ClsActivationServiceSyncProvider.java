package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The <code>ClsActivationServiceSyncProvider</code> interface can be
 * implemented by a synchronous provider of the activation service.
 */
public interface ClsActivationServiceSyncProvider extends Service, ClsActivationServiceTypes {

    /**
     * Cancels the activation with the given identifier.
     *
     * @param activationId Identifier of the activation that needs to be canceled.
     * @param _ctx The InvocationContext to authenticate the operation.
     */
    public void cancel(String activationId, InvocationContext _ctx);
}
