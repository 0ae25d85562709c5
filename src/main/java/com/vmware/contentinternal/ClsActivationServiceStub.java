/*
 * Client-side stub for the remote cls_activation_service interface, offering cancel in blocking
 * and callback forms, each with and without an InvocationConfig. The shorter overloads forward a
 * null config to the full ones. The full overloads pack activationId into an operation-input
 * structure described by ClsActivationServiceDefinitions. They then pass it, with the input and
 * output types, to the invoke methods inherited from Stub under the method name cancel.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * @exclude 
 */
public class ClsActivationServiceStub extends Stub implements ClsActivationService {

    public ClsActivationServiceStub(com.vmware.vapi.core.ApiProvider apiProvider, 
                                com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface name is combined with each operation name to form the MethodIdentifier of
        // every call.
        super(apiProvider,  new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.cls_activation_service"), config);
    }

    @Override
    public void cancel(
            String activationId) {
        cancel(activationId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void cancel(
            String activationId, 
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsActivationServiceDefinitions.__cancelInput, converter);
        // The key must match activation_id as declared in __cancelInput.
        inputValue.addStructField("activation_id", activationId);
        __inputValueDef = ClsActivationServiceDefinitions.__cancelInput;
        __outputValueDef = ClsActivationServiceDefinitions.__cancelOutput;
        // No error types are passed here (null). The void result gives nothing to return.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "cancel"), inputValue, __inputValueDef, __outputValueDef, 
                          null, invocationConfig);
        return;
    }

    @Override
    public void cancel(
            String activationId, 
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        cancel(activationId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void cancel(
            String activationId, 
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, 
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsActivationServiceDefinitions.__cancelInput, converter);
        inputValue.addStructField("activation_id", activationId);
        __inputValueDef = ClsActivationServiceDefinitions.__cancelInput;
        __outputValueDef = ClsActivationServiceDefinitions.__cancelOutput;
        // The outcome goes to callback instead of being returned. Its Void type matches the void
        // output definition.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "cancel"), inputValue, __inputValueDef, __outputValueDef, 
                          null, invocationConfig, callback);
    }
}
