/*
 * Serves the resource_model interface on the server by wrapping a ResourceModelSyncProvider whose
 * query returns its result directly. It registers under the same interface name and defaults to
 * the same implementation class name as ResourceModelApiInterface. Its QueryApiMethod, however,
 * calls the provider inline, converts the returned ResultSet with __queryOutput and sets it on the
 * handle itself. Runtime exceptions thrown by the provider become error results instead of
 * escaping doInvoke.
 */
package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

/**
 * This class implements the interface for the vAPI exposed resource_model service.
 */
public class ResourceModelSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * service implementation
     */
    private com.vmware.cis.data.provider.vapi.ResourceModelSyncProvider impl;

    /**
     * Method metadata implementation for method query
     */
    private class QueryApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Constructor for the method query
         */
        public QueryApiMethod() {
            // Declares the same input, output and error types as the query method of the
            // asynchronous skeleton.
            super(ResourceModelSyncApiInterface.this.getIdentifier(),
                    "query",
                    ResourceModelDefinitions.__queryInput,
                    ResourceModelDefinitions.__queryOutput,
                    ResourceModelSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                    }));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(InvocationContext ctx, StructValue _in, AsyncHandle<MethodResult> handle) {
            // Extraction sits outside the try block, so only exceptions from the provider call or
            // from the result conversion are turned into error results below.
            ResourceModelTypes.QuerySpec query_spec = (ResourceModelTypes.QuerySpec) new StructValueExtractor(_in, ResourceModelDefinitions.__queryInput, ResourceModelSyncApiInterface.this.getTypeConverter()).valueForField("query_spec");
            try {
                // Calls the provider within doInvoke and passes the InvocationContext straight
                // through; the returned ResultSet is converted to a vAPI value against
                // __queryOutput before it is wrapped as a successful MethodResult.
                handle.setResult(MethodResult.newResult(ResourceModelSyncApiInterface.this.getTypeConverter().convertToVapi(impl.query(query_spec, ctx), ResourceModelDefinitions.__queryOutput)));
            } catch (RuntimeException e) {
                // toErrorValue is inherited from the skeleton and supplies the error value for the
                // failed result; checked exceptions cannot arrive here because query declares
                // none.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Constructor which uses default implementation class "com.vmware.cis.data.provider.vapi.impl.ResourceModelImpl"
     */
    public ResourceModelSyncApiInterface() {
        // The cast selects the Class overload, so createImplInstance receives null along with the
        // default class name.
        this((Class<? extends ResourceModelSyncProvider>) null);
    }

    /**
     * Constructor which uses specified implementation class
     * @param implClass implementation class of {@link ResourceModelSyncProvider}
     */
    public ResourceModelSyncApiInterface(Class<? extends ResourceModelSyncProvider> implClass) {
        // createImplInstance is asked for a ResourceModelSyncProvider, using the same default
        // class name as the asynchronous skeleton.
        this(createImplInstance(implClass, "com.vmware.cis.data.provider.vapi.impl.ResourceModelImpl", com.vmware.cis.data.provider.vapi.ResourceModelSyncProvider.class));
    }

    /**
     * Constructor which uses specified implementation object cast to {@link ResourceModelSyncProvider}
     * @param impl implementation object
     */
    public ResourceModelSyncApiInterface(com.vmware.cis.data.provider.vapi.ResourceModelSyncProvider impl) {
        super("com.vmware.cis.data.provider.resource_model");
        // Commons-lang throws IllegalArgumentException here if the provider is null.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new QueryApiMethod());
    }
}
