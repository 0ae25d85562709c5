package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * The {@code StatusSyncProvider} interface provides methods Lists the replication status for all the libraries in the given replication group.
 *
 * @see com.vmware.contentinternal.replication.group.library.StatusSyncProvider
 */
public class StatusSyncApiInterface extends ApiInterfaceSkeleton   {

    /**
     * The constructor assigns this once, after a null check, and both method handlers read it on
     * every call.
     */
    private StatusSyncProvider impl;

    /**
     * The {@code StatusSyncProvider.list} method implementation.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        /**
         * Create a {@code list} method.
         */
        public ListApiMethod() {
            // The method name, input and output types and notFound error list match what
            // StatusStub sends for list, so both sides agree on the wire shape.
            super(StatusSyncApiInterface.this.getIdentifier(), "list", StatusDefinitions.__listInput, StatusDefinitions.__listOutput, StatusSyncApiInterface.this.getTypeConverter(), Arrays.asList((Type) new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
            }), MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invoke {@code list} method.
         *
         * @param invocationContext Invocation context which will be passed to the implementation object
         * @param inStruct Method input parameter structure value
         * @param asyncHandle The handle for the response of the invocation
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, StatusDefinitions.__listInput, StatusSyncApiInterface.this.getTypeConverter());
            // The cast holds because __listInput declares this field as an IdType, which is
            // carried as a String.
            String replicationGroupId = (String) extr.valueForField("replication_group_id");

            // Only RuntimeException is turned into an error result. An Error thrown here leaves
            // this method without setting asyncHandle.
            try {
                List<StatusTypes.Info> result = StatusSyncApiInterface.this.impl.list(replicationGroupId, invocationContext);
                // Conversion runs inside the try, so a failure converting the returned list is
                // also reported as an error result.
                asyncHandle.setResult(MethodResult.newResult(StatusSyncApiInterface.this.getTypeConverter().convertToVapi(result, StatusDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * The {@code StatusSyncProvider.get} method implementation.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Create a {@code get} method.
         */
        public GetApiMethod() {
            // This mirrors StatusStub's get with the same input, output and notFound error list.
            super(StatusSyncApiInterface.this.getIdentifier(), "get", StatusDefinitions.__getInput, StatusDefinitions.__getOutput, StatusSyncApiInterface.this.getTypeConverter(), Arrays.asList((Type) new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
            }), MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invoke {@code get} method.
         *
         * @param invocationContext Invocation context which will be passed to the implementation object
         * @param inStruct Method input parameter structure value
         * @param asyncHandle The handle for the response of the invocation
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, StatusDefinitions.__getInput, StatusSyncApiInterface.this.getTypeConverter());
            String replicationGroupMemberId = (String) extr.valueForField("replication_group_member_id");

            try {
                // Both the impl call and the conversion below sit inside the try, so a
                // RuntimeException from either becomes an error result.
                StatusTypes.Info result = StatusSyncApiInterface.this.impl.get(replicationGroupMemberId, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(StatusSyncApiInterface.this.getTypeConverter().convertToVapi(result, StatusDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Create a new {@code StatusSyncApiInterface}.
     */
    public StatusSyncApiInterface() {
        this((Class<? extends StatusSyncProvider>) null);
    }

    /**
     * Create a new {@code StatusSyncApiInterface}.
     *
     * @param implClass API provider implementation class
     */
    public StatusSyncApiInterface(Class<? extends StatusSyncProvider> implClass) {
        // createImplInstance receives the given class, a fallback class name and the interface the
        // result must implement.
        this(createImplInstance(implClass, "com.vmware.contentinternal.replication.group.library.impl.StatusImpl", StatusSyncProvider.class));
    }

    /**
     * Create a new {@code StatusSyncApiInterface}.
     *
     * @param impl API implementation object
     */
    public StatusSyncApiInterface(StatusSyncProvider impl) {
        super("com.vmware.contentinternal.replication.group.library.status");
        // A null impl fails here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Methods are registered after impl is assigned, and each handler reads impl at invocation
        // time.
        this.registerMethod(new ListApiMethod());
        this.registerMethod(new GetApiMethod());
    }

}
