/*
 * Serves the resource_model interface on the server by wrapping an asynchronous
 * ResourceModelProvider. The constructors get the provider from an object, a class or a default
 * class name, reject null, and then register the single query method. On each call QueryApiMethod
 * pulls query_spec out of the incoming struct using ResourceModelDefinitions.__queryInput. It
 * passes that value to the provider along with an async context built around the result handle, so
 * the provider decides when and how the call completes.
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
public class ResourceModelApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * service implementation
     */
    private com.vmware.cis.data.provider.vapi.ResourceModelProvider impl;

    /**
     * Method metadata implementation for method query
     */
    private class QueryApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Constructor for the method query
         */
        public QueryApiMethod() {
            // Declares query under this skeleton's identifier with the shared input and output
            // types, and lists invalidArgument and unauthenticated as its error types; each
            // TypeReference reads those definitions only when resolve is called.
            super(ResourceModelApiInterface.this.getIdentifier(),
                    "query",
                    ResourceModelDefinitions.__queryInput,
                    ResourceModelDefinitions.__queryOutput,
                    ResourceModelApiInterface.this.getTypeConverter(),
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
            // The cast to QuerySpec relies on __queryInput mapping query_spec to querySpec, which
            // is bound to ResourceModelTypes.QuerySpec.
            ResourceModelTypes.QuerySpec query_spec = (ResourceModelTypes.QuerySpec) new StructValueExtractor(_in, ResourceModelDefinitions.__queryInput, ResourceModelApiInterface.this.getTypeConverter()).valueForField("query_spec");
            // No result is set and no exception is caught here; the provider completes the call
            // through the AsyncContextImpl, which holds the converter, __queryOutput, the
            // invocation context and the handle.
            impl.query(query_spec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<ResourceModelTypes.ResultSet>(ResourceModelApiInterface.this.getTypeConverter(), ResourceModelDefinitions.__queryOutput, ctx, handle, this));
        }
    }

    /**
     * Constructor which uses default implementation class "com.vmware.cis.data.provider.vapi.impl.ResourceModelImpl"
     */
    public ResourceModelApiInterface() {
        // The cast picks the Class overload over the provider overload, both of which would accept
        // a bare null.
        this((Class<? extends ResourceModelProvider>) null);
    }

    /**
     * Constructor which uses specified implementation class
     * @param implClass implementation class of {@link ResourceModelProvider}
     */
    public ResourceModelApiInterface(Class<? extends ResourceModelProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.cis.data.provider.vapi.impl.ResourceModelImpl", com.vmware.cis.data.provider.vapi.ResourceModelProvider.class));
    }

    /**
     * Constructor which uses specified implementation object cast to {@link ResourceModelProvider}
     * @param impl implementation object
     */
    public ResourceModelApiInterface(com.vmware.cis.data.provider.vapi.ResourceModelProvider impl) {
        super("com.vmware.cis.data.provider.resource_model");
        // Commons-lang throws IllegalArgumentException here if no provider was supplied or
        // created.
        org.apache.commons.lang.Validate.notNull(impl);
        // impl is read by QueryApiMethod on every call and is not reassigned after this point.
        this.impl = impl;

        registerMethod(new QueryApiMethod());
    }
}
