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
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * The {@code Status} interface provides methods Lists the replication status for all the libraries in the given replication group.
 *
 * @see com.vmware.contentinternal.replication.group.library.Status
 */
public class StatusStub extends Stub implements Status {

    /**
     * Create a stub which can be used to the invoke methods defined in
     * the {@link Status} interface.
     *
     * @param apiProvider API provider
     * @param converter type converter
     * @param config client configuration.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // This identifier is the same string StatusSyncApiInterface registers, and the method
        // names "list" and "get" are looked up under it.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library.status"), config);
    }

    /**
     * Create a stub which can be used to the invoke methods defined in
     * the {@link Status} interface.
     *
     * @param apiProvider API provider
     * @param config Client configuration.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // This passes a null converter on to the full constructor.
        this(apiProvider, null, config);
    }

    /**
     * Lists the replication status for all the libraries in the given replication group On the source side, there will be only one replication status: "ready". On each of the subscribing sites, there will be one replication status for each subscribing library. "error" = string <error_message>, "pending_sync" = bool "replication_group_id" = Unique ID for groupreplication_group_member_id" = Unique GUID associated with every Memberlibrary_id = Library_id "cds-fsd:subscribing_library:e925a496-07c6-4b7e-9014-acf55ebc2125"
     * @param replicationGroupId Replication Group Id
     * @return This will be {@code java.util.List<com.vmware.contentinternal.replication.group.library.StatusTypes.Info>}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public List<StatusTypes.Info> list(String replicationGroupId) {
        // The blocking call without per-call settings passes a null InvocationConfig.
        return this.list(replicationGroupId, (InvocationConfig)null);
    }

    /**
     * Lists the replication status for all the libraries in the given replication group On the source side, there will be only one replication status: "ready". On each of the subscribing sites, there will be one replication status for each subscribing library. "error" = string <error_message>, "pending_sync" = bool "replication_group_id" = Unique ID for groupreplication_group_member_id" = Unique GUID associated with every Memberlibrary_id = Library_id "cds-fsd:subscribing_library:e925a496-07c6-4b7e-9014-acf55ebc2125"
     * @param replicationGroupId Replication Group Id
     * @param invocationConfig Invocation Config
     * @return This will be {@code java.util.List<com.vmware.contentinternal.replication.group.library.StatusTypes.Info>}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public List<StatusTypes.Info> list(String replicationGroupId, InvocationConfig invocationConfig) {
        // Create the input.
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__listInput, converter);
        // The key must be the field name declared in StatusDefinitions.__listInput, because the
        // builder is typed by that struct.
        strBuilder.addStructField("replication_group_id", replicationGroupId);

        // Invoke the method.
        List<StatusTypes.Info> result = null;
        // notFound is the only error type declared for list. The reply is converted through
        // __listOutput, which resolves to a list of StatusDefinitions.info.
        result = invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder, StatusDefinitions.__listInput, StatusDefinitions.__listOutput, Arrays.asList((Type) new TypeReference<StructType>() {
            @Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
        }), invocationConfig);

        return result;
    }

    /**
     * Lists the replication status for all the libraries in the given replication group On the source side, there will be only one replication status: "ready". On each of the subscribing sites, there will be one replication status for each subscribing library. "error" = string <error_message>, "pending_sync" = bool "replication_group_id" = Unique ID for groupreplication_group_member_id" = Unique GUID associated with every Memberlibrary_id = Library_id "cds-fsd:subscribing_library:e925a496-07c6-4b7e-9014-acf55ebc2125"
     * @param replicationGroupId Replication Group Id
     * @param ctx callback through which the operation result will be delivered
     * @return This will be {@code java.util.List<com.vmware.contentinternal.replication.group.library.StatusTypes.Info>}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public void list(String replicationGroupId, AsyncCallback<List<StatusTypes.Info>> ctx) {
        // The asynchronous form without per-call settings passes a null InvocationConfig.
        this.list(replicationGroupId, ctx, (InvocationConfig)null);
    }

    /**
     * Lists the replication status for all the libraries in the given replication group On the source side, there will be only one replication status: "ready". On each of the subscribing sites, there will be one replication status for each subscribing library. "error" = string <error_message>, "pending_sync" = bool "replication_group_id" = Unique ID for groupreplication_group_member_id" = Unique GUID associated with every Memberlibrary_id = Library_id "cds-fsd:subscribing_library:e925a496-07c6-4b7e-9014-acf55ebc2125"
     * @param replicationGroupId Replication Group Id
     * @param ctx callback through which the operation result will be delivered
     * @param invocationConfig Invocation Config
     * @return This will be {@code java.util.List<com.vmware.contentinternal.replication.group.library.StatusTypes.Info>}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public void list(String replicationGroupId, AsyncCallback<List<StatusTypes.Info>> ctx, InvocationConfig invocationConfig) {
        // Create the input.
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__listInput, converter);
        // This uses the same input, output and error types as the blocking list. The result or
        // error is delivered through ctx instead of being returned.
        strBuilder.addStructField("replication_group_id", replicationGroupId);

        // Invoke the method.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder, StatusDefinitions.__listInput, StatusDefinitions.__listOutput, Arrays.asList((Type) new TypeReference<StructType>() {
            @Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
        }), invocationConfig, ctx);
    }

    /**
     * Returns the replication status for the specified replication group member
     * @param replicationGroupMemberId Replication Group Member Id
     * @return This will be {@code com.vmware.contentinternal.replication.group.library.StatusTypes.Info}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public StatusTypes.Info get(String replicationGroupMemberId) {
        // The blocking get without per-call settings passes a null InvocationConfig.
        return this.get(replicationGroupMemberId, (InvocationConfig)null);
    }

    /**
     * Returns the replication status for the specified replication group member
     * @param replicationGroupMemberId Replication Group Member Id
     * @param invocationConfig Invocation Config
     * @return This will be {@code com.vmware.contentinternal.replication.group.library.StatusTypes.Info}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public StatusTypes.Info get(String replicationGroupMemberId, InvocationConfig invocationConfig) {
        // Create the input.
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        // The key must be the field name declared in StatusDefinitions.__getInput.
        strBuilder.addStructField("replication_group_member_id", replicationGroupMemberId);

        // Invoke the method.
        StatusTypes.Info result = null;
        // notFound is the only error type declared for get. The reply is a single Info converted
        // through __getOutput.
        result = invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder, StatusDefinitions.__getInput, StatusDefinitions.__getOutput, Arrays.asList((Type) new TypeReference<StructType>() {
            @Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
        }), invocationConfig);

        return result;
    }

    /**
     * Returns the replication status for the specified replication group member
     * @param replicationGroupMemberId Replication Group Member Id
     * @param ctx callback through which the operation result will be delivered
     * @return This will be {@code com.vmware.contentinternal.replication.group.library.StatusTypes.Info}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public void get(String replicationGroupMemberId, AsyncCallback<StatusTypes.Info> ctx) {
        // The asynchronous get without per-call settings passes a null InvocationConfig.
        this.get(replicationGroupMemberId, ctx, (InvocationConfig)null);
    }

    /**
     * Returns the replication status for the specified replication group member
     * @param replicationGroupMemberId Replication Group Member Id
     * @param ctx callback through which the operation result will be delivered
     * @param invocationConfig Invocation Config
     * @return This will be {@code com.vmware.contentinternal.replication.group.library.StatusTypes.Info}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    public void get(String replicationGroupMemberId, AsyncCallback<StatusTypes.Info> ctx, InvocationConfig invocationConfig) {
        // Create the input.
        StructValueBuilder strBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        // This uses the same types as the blocking get, and the outcome arrives through ctx.
        strBuilder.addStructField("replication_group_member_id", replicationGroupMemberId);

        // Invoke the method.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder, StatusDefinitions.__getInput, StatusDefinitions.__getOutput, Arrays.asList((Type) new TypeReference<StructType>() {
            @Override
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
        }), invocationConfig, ctx);
    }

}
