/*
 * Client-side proxy for the replication group library status interface. Each call puts its id
 * argument into an input struct and sends it through the inherited invokeMethod or
 * invokeMethodAsync under the list or get operation name. It returns either a list of Info records
 * for a group or the single Info for one group member. Every overload without an InvocationConfig
 * hands null to its config-taking twin, so the request logic lives only in the four config-taking
 * methods. Both operations declare the standard notFound error as their only error type.
 */
package com.vmware.contentinternal.replication.group.library;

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

import java.util.Arrays;
import java.util.List;

/**
 * Declares no fields of its own; the provider, converter and interface id it relies on are all
 * kept by Stub.
 */
public class StatusStub extends Stub implements Status {
    /**
     * Gives Stub the status interface identifier along with the provider and configuration; the
     * operation identifiers below are built from the inherited ifaceId.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library.status"), config);
    }

    @Override
    public List<StatusTypes.Info> list(String replicationGroupId) {
        // The cast is needed because a bare null would match both list(String, InvocationConfig)
        // and list(String, AsyncCallback), and the call would not compile.
        return list(replicationGroupId, (InvocationConfig) null);
    }

    @Override
    public List<StatusTypes.Info> list(String replicationGroupId, InvocationConfig _config) {
        // Starts the request from the list input definition, using the converter inherited from
        // Stub.
        StructValueBuilder _methodBuilder =
                new StructValueBuilder(StatusDefinitions.__listInput,
                                                                                   converter);
        // The field name replication_group_id is repeated in the async overload; renaming it in
        // only one place would make the two paths send different requests.
        _methodBuilder.addStructField("replication_group_id", replicationGroupId);
        // The result of invokeMethod is cast to the list type; with erased generics the element
        // type cannot be checked at run time, hence the suppressed unchecked warning.
        @SuppressWarnings("unchecked")
        List<StatusTypes.Info> _result =
                (List<StatusTypes.Info>) this.invokeMethod(
                        new MethodIdentifier(ifaceId, "list"),
                                                                _methodBuilder,
                                                                StatusDefinitions.__listInput,
                                                                StatusDefinitions.__listOutput,
                                                                Arrays.asList(new Type[]{
                                                                        new TypeReference<StructType>() {
                                                                            // The notFound struct definition is read only when
                                                                            // resolve is called, not when this error list is
                                                                            // built.
                                                                            @Override
                                                                            public StructType resolve() {
                                                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                            }
                                                                        }
                                                                }),
                                                                _config);
        return _result;
    }

    @Override
    public void list(String replicationGroupId, AsyncCallback<List<StatusTypes.Info>> callback) {
        // Passes a null config on to the three-argument form; the outcome reaches the caller
        // through callback rather than a return value.
        list(replicationGroupId, callback, (InvocationConfig) null);
    }

    @Override
    public void list(String replicationGroupId, AsyncCallback<List<StatusTypes.Info>> callback, InvocationConfig _config ) {
        StructValueBuilder _methodBuilder =
                new StructValueBuilder(StatusDefinitions.__listInput,
                                                                                   converter);
        _methodBuilder.addStructField("replication_group_id", replicationGroupId);
        // Hands the callback to invokeMethodAsync in place of returning a value; the input, output
        // and error list match the synchronous list exactly.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "list"),
                                                                _methodBuilder,
                                                                StatusDefinitions.__listInput,
                                                                StatusDefinitions.__listOutput,
                                                                Arrays.asList(new Type[]{
                                                                        new TypeReference<StructType>() {
                                                                            @Override
                                                                            public StructType resolve() {
                                                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                            }
                                                                        }
                                                                }),
                                                                _config,
                                                                callback);
    }

    @Override
    public StatusTypes.Info get(String replicationGroupMemberId) {
        // As with list, the cast picks get(String, InvocationConfig) over get(String,
        // AsyncCallback), which a bare null could not do.
        return get(replicationGroupMemberId, (InvocationConfig) null);
    }

    @Override
    public StatusTypes.Info get(String replicationGroupMemberId, InvocationConfig _config) {
        StructValueBuilder _methodBuilder =
                new StructValueBuilder(StatusDefinitions.__getInput,
                                                                                   converter);
        // get keys its request by member id under replication_group_member_id, unlike list, which
        // takes a group id.
        _methodBuilder.addStructField("replication_group_member_id", replicationGroupMemberId);
        // No unchecked suppression is needed here because Info is not a generic type.
        StatusTypes.Info _result =
                (StatusTypes.Info) this.invokeMethod(
                        new MethodIdentifier(ifaceId, "get"),
                                                                _methodBuilder,
                                                                StatusDefinitions.__getInput,
                                                                StatusDefinitions.__getOutput,
                                                                Arrays.asList(new Type[]{
                                                                        new TypeReference<StructType>() {
                                                                            @Override
                                                                            public StructType resolve() {
                                                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                            }
                                                                        }
                                                                }),
                                                                _config);
        return _result;
    }

    /**
     * Only one get overload takes three arguments, so this call would not be ambiguous even
     * without the cast on null.
     */
    @Override
    public void get(String replicationGroupMemberId, AsyncCallback<StatusTypes.Info> callback) {
        get(replicationGroupMemberId, callback, (InvocationConfig) null);
    }

    @Override
    public void get(String replicationGroupMemberId, AsyncCallback<StatusTypes.Info> callback, InvocationConfig _config ) {
        StructValueBuilder _methodBuilder =
                new StructValueBuilder(StatusDefinitions.__getInput,
                                                                                   converter);
        _methodBuilder.addStructField("replication_group_member_id", replicationGroupMemberId);
        // Mirrors the synchronous get: the same input and output definitions and the same single
        // notFound error type, with the callback passed last.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                                                                _methodBuilder,
                                                                StatusDefinitions.__getInput,
                                                                StatusDefinitions.__getOutput,
                                                                Arrays.asList(new Type[]{
                                                                        new TypeReference<StructType>() {
                                                                            @Override
                                                                            public StructType resolve() {
                                                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                            }
                                                                        }
                                                                }),
                                                                _config,
                                                                callback);
    }

}
