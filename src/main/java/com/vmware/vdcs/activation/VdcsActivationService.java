package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * Client view of the VdcsActivationService service; VdcsActivationServiceStub calls it through an ApiProvider.
 */
public interface VdcsActivationService extends Service, VdcsActivationServiceTypes {

    void cancel(String activationId);

    void cancel(String activationId, InvocationConfig cfg);

    void cancel(String activationId , AsyncCallback<Void> callback);

    void cancel(String activationId , AsyncCallback<Void> callback , InvocationConfig cfg);
}
