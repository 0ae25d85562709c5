/*
 * Client side of the item status get operation. Each overload packs the group id and the optional
 * item id list into the input struct from StatusDefinitions. It then hands that struct, the output
 * type and the two declared error types to the inherited Stub invocation. The synchronous pair
 * returns the decoded map of item id to status records; the asynchronous pair returns nothing and
 * delivers the result through the callback. Overloads that take no configuration pass null.
 */
package com.vmware.contentinternal.replication.group.library.item;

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
import java.util.Map;

public class StatusStub extends Stub implements Status {

    /**
     * Binds every call from this stub to the interface identifier given here, which the get
     * methods read back as ifaceId.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, 
              new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library.item.status"), config);
    }

    @Override
    public Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>> get(
            String replicationGroupId,
            List<String> itemIds) {
        // Delegates with a null InvocationConfig. The cast picks the configuration overload, since
        // a bare null would also match the callback overload.
        return get(replicationGroupId, itemIds, (InvocationConfig) null);
    }

    @Override
    public Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>> get(
            String replicationGroupId,
            List<String> itemIds,
            InvocationConfig ctx) {
        // Fields are added by wire name and converted with the inherited converter against
        // __getInput.
        StructValueBuilder params = 
            new StructValueBuilder(StatusDefinitions.__getInput, converter);
        params.addStructField("replication_group_id", replicationGroupId);
        params.addStructField("item_ids", itemIds);

        // Besides the data types, the call declares notFound and invalidArgument as its errors,
        // each resolved through a TypeReference only when needed. The result is cast to the map
        // type that __getOutput describes.
        return 
            (Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>>)
                invokeMethod(
                        new MethodIdentifier(
                                this.ifaceId,
                                "get"),
                        params,
                        StatusDefinitions.__getInput,
                        StatusDefinitions.__getOutput,
                        Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        } }, 
                            new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
        } }),
                        ctx);
    }

    /**
     * Uses the same null-configuration delegation as the synchronous form and carries the callback
     * through.
     */
    @Override
    public void get(
            String replicationGroupId,
            List<String> itemIds,
            AsyncCallback<Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>>> asyncCallback) {
      get(replicationGroupId, itemIds, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(
            String replicationGroupId,
            List<String> itemIds,
            AsyncCallback<Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>>> asyncCallback,
            InvocationConfig ctx) {
        StructValueBuilder params =
            new StructValueBuilder(StatusDefinitions.__getInput, converter);
        params.addStructField("replication_group_id", replicationGroupId);
        params.addStructField("item_ids", itemIds);

        // Returns at once; the decoded map or the error goes to asyncCallback, using the same
        // input, output and error types as the synchronous call.
        invokeMethodAsync(
                    new MethodIdentifier(
                            this.ifaceId,
                            "get"),
                    params,
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    } }, 
                        new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
    } }),
                    ctx,
                    asyncCallback);
    }
}
