/*
 * Serves the same "get" operation as the asynchronous interface, under the same identifier, but
 * over a StatusSyncProvider that returns its result directly. The constructor chain ends by
 * storing the provider and registering one GetApiMethod built from the same StatusDefinitions
 * types and error list. Each call is unpacked, run and converted to a vAPI value on the invoking
 * thread, and the outcome, success or error, is always put on the handle before doInvoke returns.
 */
package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * The {@code StatusSyncApiInterface} class provides operations to get the replication status of an
 * item in a replication group.
 */
public class StatusSyncApiInterface extends
        ApiInterfaceSkeleton {

    /**
     * Provider of VAPI operations.
     */
    private StatusSyncProvider impl;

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
            // Same identifier, input and output types and declared errors as the asynchronous
            // variant, so clients cannot tell the two apart.
            super(
                    StatusSyncApiInterface.this.getIdentifier(),
                    "get",
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    StatusSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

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
            final StructValueExtractor extr = new StructValueExtractor(serializedArgs,
                    StatusDefinitions.__getInput,
                    StatusSyncApiInterface.this.getTypeConverter());
            final String replication_group_id = (String) extr.valueForField("replication_group_id");
            // May be null when the optional item_ids field is left out of the request.
            final List<String> item_ids = (List<String>)extr.valueForField("item_ids");

            try {
                // The provider gets the InvocationContext itself, and its returned map is
                // converted with __getOutput inside the try, so a conversion failure is also
                // caught below.
                com.vmware.vapi.core.MethodResult methodResult =
                        com.vmware.vapi.core.MethodResult.newResult(StatusSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(replication_group_id, item_ids, ctx),
                        StatusDefinitions.__getOutput));
                handle.setResult(methodResult);
            } catch(RuntimeException e) {
                // Only RuntimeException is caught; toErrorValue turns it into an error value, so a
                // failing provider still yields a result on handle rather than an exception thrown
                // out of doInvoke.
                handle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e)));
            }
        }

    }

    /**
     * Constructor without implementation instance.
     */
    public StatusSyncApiInterface() {
        // The cast chooses the class-based constructor, which would otherwise be ambiguous with
        // the provider-instance one for a bare null.
        this(
                (Class<? extends StatusSyncProvider>) null);
    }

    /**
     * Constructor with implementation provided.
     *
     * @param clazz implementation class for the service
     */
    public StatusSyncApiInterface(Class<? extends StatusSyncProvider> clazz) {
        // Uses the same fallback implementation class name as the asynchronous interface, but
        // requires it to implement StatusSyncProvider.
        this(createImplInstance(clazz,
                "com.vmware.contentinternal.replication.group.library.item.impl.StatusImpl",
                StatusSyncProvider.class));
    }

    /**
     * Constructor with implementation provided.
     *
     * @param impl implementation for the service
     */
    public StatusSyncApiInterface(final StatusSyncProvider impl) {
        super("com.vmware.contentinternal.replication.group.library.item.status");
        // A null provider is rejected here with IllegalArgumentException, before anything is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
