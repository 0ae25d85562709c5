package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * Client view of the ClsActivationService service; ClsActivationServiceStub calls it through an ApiProvider.
 */
public interface ClsActivationService extends Service, ClsActivationServiceTypes {

    void cancel(String activationId);

    void cancel(String activationId, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void cancel(String activationId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void cancel(String activationId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
