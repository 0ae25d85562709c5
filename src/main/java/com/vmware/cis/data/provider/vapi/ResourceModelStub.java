/*
 * Client-side binding for resource_model: each query overload packs the QuerySpec into a struct
 * shaped by ResourceModelDefinitions.__queryInput and invokes the remote query method through the
 * inherited Stub machinery. The overloads without an InvocationConfig delegate with a null config.
 * The synchronous form returns the converted ResultSet, and the callback form hands the outcome to
 * an AsyncCallback. Both paths declare the same two error types that the server skeletons declare.
 */
package com.vmware.cis.data.provider.vapi;

/**
 * This class is used in the client bindings for accessing the vAPI exposed resource_model service.
 */
public class ResourceModelStub extends com.vmware.vapi.internal.bindings.Stub implements ResourceModel {
    
    /**
     * Constructor which initializes the interface id and API provider to be used.
     * @param apiProvider API provider
     * @param config      stub configuration
     */
    public ResourceModelStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name matches the one both server skeletons pass to their superclass.
        super(apiProvider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.data.provider.resource_model"), config);
    }
    
    @Override
    public ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec) {
        // The cast selects the InvocationConfig overload over the AsyncCallback one, both of which
        // would accept a bare null.
        return query(querySpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public ResourceModelTypes.ResultSet query(com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // converter and ifaceId are inherited from Stub; the builder converts querySpec into the
        // query_spec field of the input struct.
        com.vmware.vapi.internal.bindings.StructValueBuilder _b_0 = new com.vmware.vapi.internal.bindings.StructValueBuilder(ResourceModelDefinitions.__queryInput, converter);
        _b_0.addStructField("query_spec", querySpec);
        com.vmware.vapi.core.MethodIdentifier __m = new com.vmware.vapi.core.MethodIdentifier(ifaceId, "query");
        // Rebuilt on every call; these TypeReferences pass the declared error types
        // invalidArgument and unauthenticated to invokeMethod.
        java.util.List<com.vmware.vapi.bindings.type.Type> errors = java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                },
        });
        // The cast to ResultSet relies on __queryOutput resolving to resultSet, which is bound to
        // ResourceModelTypes.ResultSet.
        return (com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResultSet) 
        invokeMethod(__m, _b_0, ResourceModelDefinitions.__queryInput, ResourceModelDefinitions.__queryOutput, errors, config);
    }

    @Override
    public void query(com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.client.AsyncCallback<ResourceModelTypes.ResultSet> callback) {
        // The same null cast picks the overload that takes an InvocationConfig.
        query(querySpec, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void query(com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.client.AsyncCallback<ResourceModelTypes.ResultSet> callback, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // Builds the input and the error list exactly as the synchronous overload does.
        com.vmware.vapi.internal.bindings.StructValueBuilder _b_0 = new com.vmware.vapi.internal.bindings.StructValueBuilder(ResourceModelDefinitions.__queryInput, converter);
        _b_0.addStructField("query_spec", querySpec);
        com.vmware.vapi.core.MethodIdentifier __m = new com.vmware.vapi.core.MethodIdentifier(ifaceId, "query");
        java.util.List<com.vmware.vapi.bindings.type.Type> errors = java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                },
        });
        // Nothing is returned here; the result or error is delivered to callback.
        invokeMethodAsync(__m, _b_0, ResourceModelDefinitions.__queryInput, ResourceModelDefinitions.__queryOutput, errors, config, callback);
    }

}
