package com.vmware.appliance.techpreview.ntp;

import com.vmware.vapi.internal.bindings.Stub;

import java.util.List;

/**
 * The Server service performs the operations for NTP servers.
 */
public class ServerStub extends Stub  implements Server {

    
    /**
     * Construct a new ServerStub
     * 
     * @param provider com.vmware.vapi.core.ApiProvider
     * @param config com.vmware.vapi.bindings.StubConfigurationBase
     */
    public ServerStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The operation identifiers are built from this interface id plus the names "add", "set"
        // and "delete". These strings must match what the provider serves.
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.techpreview.ntp.server"), config);
    }
    
    /**
     * Add NTP servers.
     * 
     * @param servers NTP servers.
     */
    public void add(List<String> servers) {
        // Passes a null config, which the ctx parameter allows.
        add(servers, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Add NTP servers.
     * 
     * @param servers NTP servers.
     * @param ctx The context to use for this invocation. May be null.
     */
    public void add(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // The builder is bound to the add input type, so the field name set below has to be a key
        // of that type.
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServerDefinitions.__addInput, converter);
        __ib.addStructField("servers", servers);
        // Waits for the call to finish. The standard error struct is the only error type listed
        // for this operation.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add"), __ib, ServerDefinitions.__addInput, ServerDefinitions.__addOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                // The reference reads StructDefinitions.error only when resolve is called, not
                // when the list is built.
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
        }), ctx);
    }
    
    /**
     * Add NTP servers.
     * 
     * @param servers NTP servers.
     * @param handler handler to handle callbacks.
     */
    public void add(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler) {
        // Passes a null config, which the ctx parameter allows.
        add(servers, handler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Add NTP servers.
     * 
     * @param servers NTP servers.
     * @param handler handler to handle callbacks.
     * @param ctx The context to use for this invocation. May be null.
     */
    public void add(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServerDefinitions.__addInput, converter);
        __ib.addStructField("servers", servers);
        // Returns without waiting. The outcome, including errors of the listed type, goes to the
        // handler.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add"), __ib, ServerDefinitions.__addInput, ServerDefinitions.__addOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
        }), ctx, handler);
    }
    
    /**
     * Use only NTP servers.
     * 
     * @param servers NTP servers.
     */
    public void set(List<String> servers) {
        set(servers, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Use only NTP servers.
     * 
     * @param servers NTP servers.
     * @param ctx The context to use for this invocation. May be null.
     */
    public void set(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // set has its own input and output types even though they have the same shape as add's. A
        // change to one definition does not affect the other.
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServerDefinitions.__setInput, converter);
        __ib.addStructField("servers", servers);
        // Same call shape as add, but under the name "set". Per its doc this uses only the given
        // servers rather than adding to them.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"), __ib, ServerDefinitions.__setInput, ServerDefinitions.__setOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
        }), ctx);
    }
    
    /**
     * Use only NTP servers.
     * 
     * @param servers NTP servers.
     * @param handler handler to handle callbacks.
     */
    public void set(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler) {
        set(servers, handler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Use only NTP servers.
     * 
     * @param servers NTP servers.
     * @param handler handler to handle callbacks.
     * @param ctx The context to use for this invocation. May be null.
     */
    public void set(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServerDefinitions.__setInput, converter);
        __ib.addStructField("servers", servers);
        // Returns without waiting. The result or error is delivered to the handler.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"), __ib, ServerDefinitions.__setInput, ServerDefinitions.__setOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
        }), ctx, handler);
    }
    
    /**
     * Delete NTP servers.
     * 
     * @param servers NTP servers.
     */
    public void delete(List<String> servers) {
        // Passes a null config, which the ctx parameter allows.
        delete(servers, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Delete NTP servers.
     * 
     * @param servers NTP servers.
     * @param ctx The context to use for this invocation. May be null.
     */
    public void delete(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServerDefinitions.__deleteInput, converter);
        __ib.addStructField("servers", servers);
        // Same call shape as add, but under the name "delete", with the delete input and output
        // types.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), __ib, ServerDefinitions.__deleteInput, ServerDefinitions.__deleteOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
        }), ctx);
    }
    
    /**
     * Delete NTP servers.
     * 
     * @param servers NTP servers.
     * @param handler handler to handle callbacks.
     */
    public void delete(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler) {
        delete(servers, handler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }
    
    /**
     * Delete NTP servers.
     * 
     * @param servers NTP servers.
     * @param handler handler to handle callbacks.
     * @param ctx The context to use for this invocation. May be null.
     */
    public void delete(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServerDefinitions.__deleteInput, converter);
        __ib.addStructField("servers", servers);
        // Returns without waiting. The result or error is delivered to the handler.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), __ib, ServerDefinitions.__deleteInput, ServerDefinitions.__deleteOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
        }), ctx, handler);
    }
    
}
