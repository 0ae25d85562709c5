package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The <code>ClsActivationServiceProvider</code> interface can be
 * implemented by an asynchronous provider of the activation service.
 */
public interface ClsActivationServiceProvider extends Service, ClsActivationServiceTypes {

    /**
     * Cancels the activation with the given identifier.
     *
     * @param activationId Identifier of the activation that needs to be canceled.
     * @param _ctx The AsyncContext to complete the asynchronous operation.
     */
    public void cancel(String activationId, AsyncContext<Void> _ctx);
}
