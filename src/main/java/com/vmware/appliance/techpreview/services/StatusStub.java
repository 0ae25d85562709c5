package com.vmware.appliance.techpreview.services;

import com.vmware.vapi.internal.bindings.Stub;

/**
 * The Status service performs the operations related to the service state.
 */
public class StatusStub extends Stub  implements Status {

    
    /**
     * Construct a new StatusStub
     * 
     * @param provider com.vmware.vapi.core.ApiProvider
     * @param config com.vmware.vapi.bindings.StubConfigurationBase
     */
    public StatusStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Operation identifiers are built from this interface id plus "get". Both must match what
        // the provider serves.
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.techpreview.services.status"), config);
    }
    
    /**
     * Get status of a service.
     * 
     * @param name name of a service.
     * @param timeout wait for the service in second.
     * @return ServiceStatus
     */
    public StatusTypes.ServiceStatus get(String name, long timeout) {
        // Passes a null config, which the ctx parameter allows.
        return get(name, timeout, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Get status of a service.
     * 
     * @param name name of a service.
     * @param timeout wait for the service in second.
     * @param ctx The context to use for this invocation. May be null.
     * @return ServiceStatus
     */
    public StatusTypes.ServiceStatus get(String name, long timeout, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Both fields set below must be keys of the get input type. Otherwise the request does not
        // match it.
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
        __ib.addStructField("name", name);
        // The timeout is in seconds, per the method doc.
        __ib.addStructField("timeout", timeout);

        StatusTypes.ServiceStatus __result = null;
        // The cast relies on __getOutput being the ServiceStatus enum type. The call waits until
        // the result arrives.
        __result = (StatusTypes.ServiceStatus) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), __ib, StatusDefinitions.__getInput, StatusDefinitions.__getOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx);
        return __result;
    }
    
    /**
     * Get status of a service.
     * 
     * @param name name of a service.
     * @param timeout wait for the service in second.
     * @param handler handler to handle callbacks.
     */
    public void get(String name, long timeout, com.vmware.vapi.bindings.client.AsyncCallback<StatusTypes.ServiceStatus> handler) {
        get(name, timeout, handler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Get status of a service.
     * 
     * @param name name of a service.
     * @param timeout wait for the service in second.
     * @param handler handler to handle callbacks.
     * @param ctx The context to use for this invocation. May be null.
     */
    public void get(String name, long timeout, com.vmware.vapi.bindings.client.AsyncCallback<StatusTypes.ServiceStatus> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
        __ib.addStructField("name", name);
        __ib.addStructField("timeout", timeout);

        // Returns without waiting. The ServiceStatus result or an error is delivered to the
        // handler.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), __ib, StatusDefinitions.__getInput, StatusDefinitions.__getOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx, handler);
    }
    
}
