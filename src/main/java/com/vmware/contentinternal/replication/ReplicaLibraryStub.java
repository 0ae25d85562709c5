/*
 * Client-side implementation of ReplicaLibrary that turns each create call into a remote
 * invocation through the Stub base class. The four overloads collapse into two bodies: the
 * synchronous one builds the input struct and calls invokeMethod, and the asynchronous one builds
 * the same struct and hands the callback to invokeMethodAsync. Both take their input and output
 * types from ReplicaLibraryDefinitions and pass the same three error struct types.
 */
package com.vmware.contentinternal.replication;

import java.util.Arrays;

public class ReplicaLibraryStub extends com.vmware.vapi.internal.bindings.Stub implements ReplicaLibrary {

    public ReplicaLibraryStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The ifaceId used in the method identifiers below is not declared in this class, so it
        // comes from the base class.
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.replication.replica_library"), config);
    }

    @Override
    public String create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId) {
        // Null is cast so that the InvocationConfig overload is chosen; an uncast null would be
        // ambiguous with the AsyncCallback overload.
        return this.create(clientToken, createSpec, replicationGroupId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public String create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // The builder is tied to __createInput; each name added below must match one of its field
        // keys.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ReplicaLibraryDefinitions.__createInput, converter);
        __inputValueBuilder.addStructField("client_token", clientToken);
        __inputValueBuilder.addStructField("create_spec", createSpec);
        __inputValueBuilder.addStructField("replication_group_id", replicationGroupId);
        com.vmware.vapi.bindings.type.StructType __errorsType = null;
        // The three lazily resolved references are the error struct types handed to invokeMethod:
        // invalid argument, unsupported and resource inaccessible. The result is cast to String to
        // match the id output type.
        return (String) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), __inputValueBuilder, ReplicaLibraryDefinitions.__createInput, ReplicaLibraryDefinitions.__createOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; } }}), config);
    }

    @Override
    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, com.vmware.vapi.bindings.client.AsyncCallback<String> completionHandler) {
        // The same cast on null selects the five-argument overload rather than a four-argument
        // one.
        this.create(clientToken, createSpec, replicationGroupId, completionHandler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, com.vmware.vapi.bindings.client.AsyncCallback<String> completionHandler, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // The input is built exactly as in the synchronous path; when the fields change, keep the
        // two in step.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ReplicaLibraryDefinitions.__createInput, converter);
        __inputValueBuilder.addStructField("client_token", clientToken);
        __inputValueBuilder.addStructField("create_spec", createSpec);
        __inputValueBuilder.addStructField("replication_group_id", replicationGroupId);
        // Nothing is returned here; the outcome goes to completionHandler, which is passed last,
        // after config.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), __inputValueBuilder, ReplicaLibraryDefinitions.__createInput, ReplicaLibraryDefinitions.__createOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; } }}), config, completionHandler);
    }

}
