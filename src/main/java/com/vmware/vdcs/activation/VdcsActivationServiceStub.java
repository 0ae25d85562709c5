/*
 * Client-side proxy that turns each cancel call into a remote vAPI method invocation. Two blocking
 * overloads and two callback overloads are offered. The short form of each supplies a null
 * InvocationConfig and forwards to its full form. Each full form packs activationId into an input
 * struct described by VdcsActivationServiceDefinitions and hands it to the invocation helpers
 * inherited from Stub.
 */
package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

public class VdcsActivationServiceStub extends Stub implements VdcsActivationService {

    /**
     * Instantiates the activation service stub with the given stub configuration.
     *
     * @param provider provider
     * @param stubConfiguration stubConfiguration
     */
    public VdcsActivationServiceStub(
            ApiProvider provider,
            StubConfigurationBase stubConfiguration) {
        // The interface identifier names the remote service; every cancel request below addresses
        // its method through the inherited ifaceId.
        super(
                provider,
                new InterfaceIdentifier("com.vmware.vdcs.activation.vdcs_activation_service"),
                stubConfiguration);
    }

    /* (non-Javadoc)
     * @see com.vmware.vdcs.activation.VdcsActivationService#cancel(java.lang.String)
     */
    @Override
    public void cancel(
            String activationId
     ) {
        // The cast is required because a bare null would match both cancel(String,
        // InvocationConfig) and cancel(String, AsyncCallback), and the call would not compile.
        cancel(activationId, (InvocationConfig) null);
    }

    /* (non-Javadoc)
     * @see com.vmware.vdcs.activation.VdcsActivationService#cancel(java.lang.String, InvocationConfig)
     */
    @Override
    public void cancel(
            String activationId,
            InvocationConfig cfg
    ) {
        // The builder is bound to the same input struct that invokeMethod receives, so the
        // activation_id key used next must match the field declared in that struct.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(VdcsActivationServiceDefinitions.__cancelInput, converter);
        inputValueBuilder.addStructField("activation_id", activationId);
        // The declared output is void, so this blocking form produces no value for the caller; cfg
        // may be null when reached through the one-argument overload.
        invokeMethod(
            new MethodIdentifier(
                        ifaceId,
                        "cancel"
            ),
            inputValueBuilder,
            VdcsActivationServiceDefinitions.__cancelInput,
            VdcsActivationServiceDefinitions.__cancelOutput,
            null,
            cfg
            
        );
    }

    /* (non-Javadoc)
     * @see com.vmware.vdcs.activation.VdcsActivationService#cancel(java.lang.String, AsyncCallback)
     */
    @Override
    public void cancel(
            String activationId
            , AsyncCallback<Void> callback) {
        // Only one three-argument overload exists, so the cast merely documents the type of the
        // null configuration being passed.
        cancel(activationId, callback, (InvocationConfig) null);
    }

    /* (non-Javadoc)
     * @see com.vmware.vdcs.activation.VdcsActivationService#cancel(java.lang.String, AsyncCallback, InvocationConfig)
     */
    @Override
    public void cancel(
            String activationId
            , AsyncCallback<Void> callback
            , InvocationConfig cfg
            ) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(VdcsActivationServiceDefinitions.__cancelInput, converter);
        inputValueBuilder.addStructField("activation_id", activationId);
        // The request is built exactly as in the blocking form, but the outcome reaches callback
        // instead of returning from this method.
        invokeMethodAsync(
                new MethodIdentifier(
                            ifaceId,
                            "cancel"
                ),
                inputValueBuilder,
                VdcsActivationServiceDefinitions.__cancelInput,
                VdcsActivationServiceDefinitions.__cancelOutput,
                null,
                cfg
                ,
                callback
         
        );
    }

}
