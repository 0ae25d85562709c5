/*
 * Client-side proxy for the replication group service, offering create, get, list, update and
 * delete each as a blocking call and as a callback call, with and without an InvocationConfig.
 * Overloads lacking a config forward to the matching one with a null config. The config-taking
 * overloads pack their arguments into a StructValueBuilder shaped by the matching input type from
 * GroupDefinitions. They then hand the builder, the input and output types and the operation's
 * error types to invokeMethod or invokeMethodAsync. Those two methods, along with ifaceId and
 * converter, come from Stub.
 */
package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class GroupStub extends Stub implements Group {

    /**
     * Binds calls through this stub to the interface id
     * "com.vmware.contentinternal.replication.group"; each MethodIdentifier below pairs that id
     * with an operation name.
     */
    public GroupStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.replication.group"), config);
    }

    @Override
    public String create(String clientToken, GroupTypes.CreateSpec createSpec) {
        // The cast selects the InvocationConfig overload. A bare null would also fit the overload
        // whose third parameter is an AsyncCallback, and the call would be ambiguous and fail to
        // compile.
        return create(clientToken, createSpec, (InvocationConfig) null);
    }

    @Override
    public String create(String clientToken, GroupTypes.CreateSpec createSpec, InvocationConfig config) {
        // The builder is shaped by __createInput, and converter turns the CreateSpec object into
        // the struct value that the create_spec field expects.
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__createInput, converter);
        // These field names must match the keys put into __createInput in GroupDefinitions. The
        // token may be null because that field is optional there.
        builder.addStructField("client_token", clientToken);
        builder.addStructField("create_spec", createSpec);
        Set<Class<? extends Exception>> errors = null;
        // The result is decoded with __createOutput, an id type, which is why this returns a
        // String. invalidElementType is the only error type listed for create.
        return invokeMethod(new MethodIdentifier(ifaceId, "create"), builder, GroupDefinitions.__createInput, GroupDefinitions.__createOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.invalidElementType;
            }
            ;
        }), config);
    }

    @Override
    public void create(String clientToken, GroupTypes.CreateSpec createSpec, AsyncCallback<String> callback) {
        // A plain null suffices here, because only one four-argument create overload exists.
        create(clientToken, createSpec, callback, null);
    }

    @Override
    public void create(String clientToken, GroupTypes.CreateSpec createSpec, AsyncCallback<String> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__createInput, converter);
        builder.addStructField("client_token", clientToken);
        builder.addStructField("create_spec", createSpec);
        // Builds the same request as the blocking create, but the result or error is delivered to
        // callback instead of being returned.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), builder, GroupDefinitions.__createInput, GroupDefinitions.__createOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.invalidElementType;
            }
            ;
        }), config, callback);
    }

    @Override
    public GroupTypes.Info get(String replicationGroupId) {
        // Same cast as in create, so the call does not also match the AsyncCallback overload.
        return get(replicationGroupId, (InvocationConfig) null);
    }

    @Override
    public GroupTypes.Info get(String replicationGroupId, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__getInput, converter);
        builder.addStructField("replication_group_id", replicationGroupId);
        Set<Class<? extends Exception>> errors = null;
        // __getOutput resolves to the info shape, so the decoded result is a GroupTypes.Info;
        // notFound is the only error type listed.
        return invokeMethod(new MethodIdentifier(ifaceId, "get"), builder, GroupDefinitions.__getInput, GroupDefinitions.__getOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notFound;
            }
            ;
        }), config);
    }

    @Override
    public void get(String replicationGroupId, AsyncCallback<GroupTypes.Info> callback) {
        get(replicationGroupId, callback, null);
    }

    @Override
    public void get(String replicationGroupId, AsyncCallback<GroupTypes.Info> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__getInput, converter);
        builder.addStructField("replication_group_id", replicationGroupId);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), builder, GroupDefinitions.__getInput, GroupDefinitions.__getOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notFound;
            }
            ;
        }), config, callback);
    }

    @Override
    public List<String> list() {
        // The cast separates this call from list(AsyncCallback), which also takes a single
        // argument.
        return list((InvocationConfig) null);
    }

    @Override
    public List<String> list(InvocationConfig config) {
        // No fields are added, because __listInput declares none.
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__listInput, converter);
        Set<Class<? extends Exception>> errors = null;
        // null is passed where the other operations give an error type list, so list names no
        // operation-specific errors.
        return invokeMethod(new MethodIdentifier(ifaceId, "list"), builder, GroupDefinitions.__listInput, GroupDefinitions.__listOutput, null, config);
    }

    @Override
    public void list(AsyncCallback<List<String>> callback) {
        list(callback, null);
    }

    @Override
    public void list(AsyncCallback<List<String>> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__listInput, converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), builder, GroupDefinitions.__listInput, GroupDefinitions.__listOutput, null, config, callback);
    }

    @Override
    public void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec) {
        // The cast keeps this from matching the update overload whose third parameter is an
        // AsyncCallback.
        update(replicationGroupId, updateSpec, (InvocationConfig) null);
    }

    @Override
    public void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__updateInput, converter);
        builder.addStructField("replication_group_id", replicationGroupId);
        builder.addStructField("update_spec", updateSpec);
        Set<Class<? extends Exception>> errors = null;
        // The call's value is discarded because __updateOutput is VoidType. update lists notFound
        // and invalidArgument as its error types.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), builder, GroupDefinitions.__updateInput, GroupDefinitions.__updateOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notFound;
            }
            ;
        }, new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.invalidArgument;
            }
        }), config);
    }

    @Override
    public void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback) {
        update(replicationGroupId, updateSpec, callback, null);
    }

    @Override
    public void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__updateInput, converter);
        builder.addStructField("replication_group_id", replicationGroupId);
        builder.addStructField("update_spec", updateSpec);
        // The callback receives Void on success, matching the VoidType output. Errors are mapped
        // with the same two types as the blocking update.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), builder, GroupDefinitions.__updateInput, GroupDefinitions.__updateOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notFound;
            }
            ;
        }, new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.invalidArgument;
            }
            ;
        }), config, callback);
    }

    @Override
    public void delete(String replicationGroupId) {
        // The cast keeps this from matching delete(String, AsyncCallback).
        delete(replicationGroupId, (InvocationConfig) null);
    }

    @Override
    public void delete(String replicationGroupId, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__deleteInput, converter);
        builder.addStructField("replication_group_id", replicationGroupId);
        Set<Class<? extends Exception>> errors = null;
        // delete lists notFound and notAllowedInCurrentState; notAllowedInCurrentState appears for
        // no other operation in this stub.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), builder, GroupDefinitions.__deleteInput, GroupDefinitions.__deleteOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notFound;
            }
            ;
        }, new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notAllowedInCurrentState;
            }
        }), config);
    }

    @Override
    public void delete(String replicationGroupId, AsyncCallback<Void> callback) {
        delete(replicationGroupId, callback, null);
    }

    @Override
    public void delete(String replicationGroupId, AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(GroupDefinitions.__deleteInput, converter);
        builder.addStructField("replication_group_id", replicationGroupId);
        // Uses the same input, output and error types as the blocking delete, with the outcome
        // sent to callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), builder, GroupDefinitions.__deleteInput, GroupDefinitions.__deleteOutput, Arrays.asList(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notFound;
            }
            ;
        }, new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.notAllowedInCurrentState;
            }
        }), config, callback);
    }
}
