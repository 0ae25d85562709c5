/*
 * Serves the "get" operation of the replication item status service by handing each request to a
 * StatusProvider, which answers asynchronously. The constructors end in one that stores the
 * provider and then registers a single GetApiMethod. That method takes its input and output types
 * from StatusDefinitions and declares notFound and invalidArgument as its errors. For each call,
 * doInvoke unpacks the request arguments and passes them to the provider together with a context
 * that later converts the provider's result.
 */
package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * The {@code StatusApiInterface} class provides operations to get the replication status of an
 * item in a replication group.
 */
public class StatusApiInterface extends
        ApiInterfaceSkeleton {

    /**
     * Provider of VAPI operations.
     */
    private StatusProvider impl;

    /**
     * API method implementation for operation
     * {@code com.vmware.contentinternal.replication.group.library.item.status#get}.
     */
    private class GetApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for the operation {@code get}.
         */
        public GetApiMethod() {
            // getIdentifier() already returns the service identifier here because GetApiMethod is
            // only created in the last constructor, after super(...) has set that identifier.
            super(
                    StatusApiInterface.this.getIdentifier(),
                    "get",
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    StatusApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                // The error types are wrapped in TypeReference, so the standard
                                // error definitions are looked up only when resolve() is called,
                                // not while the method is being built.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }

                            },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }

                            }
                    ),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invokes the operation.
         *
         * @param ctx            Invocation context
         * @param serializedArgs Serialized argument values for the operation
         * @param handle         Async handle
         */
        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final com.vmware.vapi.data.StructValue serializedArgs,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> handle) {
            // The extractor decodes serializedArgs against __getInput, so the field names read
            // below must match the keys defined there.
            final StructValueExtractor extr = new StructValueExtractor(serializedArgs,
                    StatusDefinitions.__getInput,
                    StatusApiInterface.this.getTypeConverter());
            final String replicationGroupId = (String) extr.valueForField("replication_group_id");
            // item_ids is declared optional in __getInput, so this value can be null when the
            // caller leaves it out; it is passed on unchanged.
            final List<String> itemIds = (List<String>)extr.valueForField("item_ids");

            // doInvoke returns straight away; the provider completes the call through this
            // context, which converts its map with __getOutput and reports the result or error on
            // handle.
            impl.get(replicationGroupId, itemIds,
                    new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Map<String, List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>>>(
                            StatusApiInterface.this.getTypeConverter(),
                            StatusDefinitions.__getOutput,
                            ctx,
                            handle,
                            this));
        }

    }

    /**
     * Constructor without implementation instance.
     */
    public StatusApiInterface() {
        // The cast is needed because a bare null would match both single-argument constructors; it
        // picks the class-based one, which is passed a null class.
        this(
                (Class<? extends StatusProvider>) null);
    }

    /**
     * Constructor with implementation provided.
     *
     * @param clazz implementation class for the service
     */
    public StatusApiInterface(Class<? extends StatusProvider> clazz) {
        // The string is a fallback implementation class name handed to createImplInstance together
        // with the required StatusProvider interface.
        this(createImplInstance(clazz,
                "com.vmware.contentinternal.replication.group.library.item.impl.StatusImpl",
                StatusProvider.class));
    }

    /**
     * Constructor with implementation provided.
     *
     * @param impl implementation for the service
     */
    public StatusApiInterface(final StatusProvider impl) {
        super("com.vmware.contentinternal.replication.group.library.item.status");
        // Commons-lang Validate throws IllegalArgumentException for a null provider, so no
        // half-built interface can register a method.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, so doInvoke never sees a null provider.
        registerMethod(new GetApiMethod());
    }
}
