package com.vmware.contentinternal.replication;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Skeleton class for the Group service. This class is used to register
 * method handlers for the Group to handle the requests invoked on the service.
 */
public class GroupApiInterface
        extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * This is set once by the constructor after the null check. Every handler delegates to it and
     * never replaces it.
     */
    private com.vmware.contentinternal.replication.GroupProvider impl;

    /**
     * Handler class for create operation. This class provides the skeleton Java
     * method that can be used to invoke the corresponding implementation method
     * in the service.
     */
    private class CreateApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for the API method handler.
         */
        public CreateApiMethod() {
            // The operation name passed here is the name requests are dispatched by.
            // InvalidElementType is the only error type create declares, and TaskSupport.NONE
            // means it is not offered as a task.
            super(
                    getIdentifier(),
                    "create",
                    com.vmware.contentinternal.replication.GroupDefinitions.__createInput,
                    com.vmware.contentinternal.replication.GroupDefinitions.__createOutput,
                    getTypeConverter(),
                    Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // resolve() reads the error definition only when the reference is
                            // resolved, not when this handler is constructed.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        },
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invocation wrapper method that can be invoked by the Framework to
         * handle invoke requests on the create operation.
         * @param invocationContext The invocation context that is passed to
         *                          the corresponding implementation {@link
         *                          com.vmware.contentinternal.replication.GroupProvider#create(java.lang.String,
         *                          com.vmware.contentinternal.replication.GroupTypes.CreateSpec,
         *                          com.vmware.vapi.bindings.server.AsyncContext)
         *                          create method implementation}.
         * @param inStruct The marshalled input parameters that needs to be
         *                 unmarshalled by the Framework.
         * @param asyncHandle The AsyncHandle instance that will be used by the
         *                    framework to get the result of the method.
         */
        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor reads fields by the names declared in __createInputInit, so these keys
            // must stay in step with that map.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, com.vmware.contentinternal.replication.GroupDefinitions.__createInput, getTypeConverter());
            // client_token is declared optional, so it may arrive as null.
            String clientToken = (String)  extr.valueForField("client_token");
            // The cast holds because create_spec resolves to GroupDefinitions.createSpec, whose
            // binding class is GroupTypes.CreateSpec.
            com.vmware.contentinternal.replication.GroupTypes.CreateSpec createSpec = (com.vmware.contentinternal.replication.GroupTypes.CreateSpec)  extr.valueForField("create_spec");

            // The handler returns as soon as impl.create returns and never sets a result itself.
            // The provider must complete the AsyncContext, which converts the value through
            // __createOutput and writes it to asyncHandle. Its String type must match the Group
            // IdType output.
            impl.create(
                clientToken,
                createSpec,
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<String>(
                        getTypeConverter(),
                        com.vmware.contentinternal.replication.GroupDefinitions.__createOutput,
                        invocationContext, asyncHandle,
                        this)
            );
        }
    }

    /**
     * Handler class for get operation. This class provides the skeleton Java
     * method that can be used to invoke the corresponding implementation method
     * in the service.
     */
    private class GetApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for the API method handler.
         */
        public GetApiMethod() {
            super(
                    getIdentifier(),
                    "get",
                    com.vmware.contentinternal.replication.GroupDefinitions.__getInput,
                    com.vmware.contentinternal.replication.GroupDefinitions.__getOutput,
                    getTypeConverter(),
                    Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invocation wrapper method that can be invoked by the Framework to
         * handle invoke requests on the get operation.
         * @param invocationContext The invocation context that is passed to
         *                          the corresponding implementation {@link
         *                          com.vmware.contentinternal.replication.GroupProvider#get(java.lang.String,
         *                          com.vmware.vapi.bindings.server.AsyncContext)
         *                          get method implementation}.
         * @param inStruct The marshalled input parameters that needs to be
         *                 unmarshalled by the Framework.
         * @param asyncHandle The AsyncHandle instance that will be used by the
         *                    framework to get the result of the method.
         */
        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, com.vmware.contentinternal.replication.GroupDefinitions.__getInput, getTypeConverter());
            String replicationGroupId = (String)  extr.valueForField("replication_group_id");

            // The Info type argument must match __getOutput, which resolves to
            // GroupDefinitions.info. The provider completes the context with the result or a
            // NotFound error.
            impl.get(
                replicationGroupId,
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.contentinternal.replication.GroupTypes.Info>(
                        getTypeConverter(),
                        com.vmware.contentinternal.replication.GroupDefinitions.__getOutput,
                        invocationContext, asyncHandle,
                        this)
            );
        }
    }

    /**
     * Handler class for list operation. This class provides the skeleton Java
     * method that can be used to invoke the corresponding implementation method
     * in the service.
     */
    private class ListApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for the API method handler.
         */
        public ListApiMethod() {
            // A null error list means list declares no error types.
            super(
                    getIdentifier(),
                    "list",
                    com.vmware.contentinternal.replication.GroupDefinitions.__listInput,
                    com.vmware.contentinternal.replication.GroupDefinitions.__listOutput,
                    getTypeConverter(),
                    null,
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invocation wrapper method that can be invoked by the Framework to
         * handle invoke requests on the list operation.
         * @param invocationContext The invocation context that is passed to
         *                          the corresponding implementation {@link
         *                          com.vmware.contentinternal.replication.GroupProvider#list(
         *                          com.vmware.vapi.bindings.server.AsyncContext)
         *                          list method implementation}.
         * @param inStruct The marshalled input parameters that needs to be
         *                 unmarshalled by the Framework.
         * @param asyncHandle The AsyncHandle instance that will be used by the
         *                    framework to get the result of the method.
         */
        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // __listInput has no fields, so inStruct is not read. An empty list is a valid result.
            impl.list(
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<java.util.List<String>>(
                        getTypeConverter(),
                        com.vmware.contentinternal.replication.GroupDefinitions.__listOutput,
                        invocationContext, asyncHandle,
                        this)
            );
        }
    }

    /**
     * Handler class for update operation. This class provides the skeleton Java
     * method that can be used to invoke the corresponding implementation method
     * in the service.
     */
    private class UpdateApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for the API method handler.
         */
        public UpdateApiMethod() {
            // Update declares NotFound and InvalidArgument, matching the exceptions documented on
            // GroupProvider.update.
            super(
                    getIdentifier(),
                    "update",
                    com.vmware.contentinternal.replication.GroupDefinitions.__updateInput,
                    com.vmware.contentinternal.replication.GroupDefinitions.__updateOutput,
                    getTypeConverter(),
                    Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invocation wrapper method that can be invoked by the Framework to
         * handle invoke requests on the update operation.
         * @param invocationContext The invocation context that is passed to
         *                          the corresponding implementation {@link
         *                          com.vmware.contentinternal.replication.GroupProvider#update(java.lang.String,
         *                          com.vmware.contentinternal.replication.GroupTypes.UpdateSpec,
         *                          com.vmware.vapi.bindings.server.AsyncContext)
         *                          update method implementation}.
         * @param inStruct The marshalled input parameters that needs to be
         *                 unmarshalled by the Framework.
         * @param asyncHandle The AsyncHandle instance that will be used by the
         *                    framework to get the result of the method.
         */
        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, com.vmware.contentinternal.replication.GroupDefinitions.__updateInput, getTypeConverter());
            String replicationGroupId = (String)  extr.valueForField("replication_group_id");
            // Both UpdateSpec fields are optional, so a spec with neither set passes the type
            // check.
            com.vmware.contentinternal.replication.GroupTypes.UpdateSpec updateSpec = (com.vmware.contentinternal.replication.GroupTypes.UpdateSpec)  extr.valueForField("update_spec");

            // Void matches the VoidType in __updateOutput. The provider completes the context with
            // no value on success.
            impl.update(
                replicationGroupId,
                updateSpec,
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(
                        getTypeConverter(),
                        com.vmware.contentinternal.replication.GroupDefinitions.__updateOutput,
                        invocationContext, asyncHandle,
                        this)
            );
        }
    }

    /**
     * Handler class for delete operation. This class provides the skeleton Java
     * method that can be used to invoke the corresponding implementation method
     * in the service.
     */
    private class DeleteApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for the API method handler.
         */
        public DeleteApiMethod() {
            // Delete declares NotFound and NotAllowedInCurrentState.
            super(
                    getIdentifier(),
                    "delete",
                    com.vmware.contentinternal.replication.GroupDefinitions.__deleteInput,
                    com.vmware.contentinternal.replication.GroupDefinitions.__deleteOutput,
                    getTypeConverter(),
                    Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Invocation wrapper method that can be invoked by the Framework to
         * handle invoke requests on the delete operation.
         * @param invocationContext The invocation context that is passed to
         *                          the corresponding implementation {@link
         *                          com.vmware.contentinternal.replication.GroupProvider#delete(java.lang.String,
         *                          com.vmware.vapi.bindings.server.AsyncContext)
         *                          delete method implementation}.
         * @param inStruct The marshalled input parameters that needs to be
         *                 unmarshalled by the Framework.
         * @param asyncHandle The AsyncHandle instance that will be used by the
         *                    framework to get the result of the method.
         */
        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, com.vmware.contentinternal.replication.GroupDefinitions.__deleteInput, getTypeConverter());
            String replicationGroupId = (String)  extr.valueForField("replication_group_id");

            // As with the other operations, the result arrives only when the provider completes
            // the context.
            impl.delete(
                replicationGroupId,
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(
                        getTypeConverter(),
                        com.vmware.contentinternal.replication.GroupDefinitions.__deleteOutput,
                        invocationContext, asyncHandle,
                        this)
            );
        }
    }

    /**
     * This constructor will look for the Group implementation using the
     * default class name
     * "com.vmware.contentinternal.replication.impl.GroupImpl"
     */
    public GroupApiInterface() {
        // The cast picks the Class overload. A bare null would match both the Class and the
        // GroupProvider constructor, and the call would not compile.
        this((Class<? extends com.vmware.contentinternal.replication.GroupProvider>)null);
    }

    /**
     * Constructor for the API interface. This constructor will initialize
     * the supported operations by the service.
     * @param implClass Implementation class for the Service
     */
    public GroupApiInterface(Class<? extends com.vmware.contentinternal.replication.GroupProvider> implClass) {
        // Whatever instance is created is routed through the GroupProvider constructor below, so
        // the null check and registration apply on both paths.
        this(createImplInstance(implClass, "com.vmware.contentinternal.replication.impl.GroupImpl",
                                com.vmware.contentinternal.replication.GroupProvider.class));
    }

    /**
     * Constructor for the API interface. This constructor will initialize
     * the supported operations by the service.
     * @param impl Implementation object for the service
     */
    public GroupApiInterface(com.vmware.contentinternal.replication.GroupProvider impl) {
        // This is the same service identifier as GroupSyncApiInterface, which registers the same
        // five operations against the same definitions.
        super("com.vmware.contentinternal.replication.group");
        // Validate.notNull throws IllegalArgumentException on null, before any operation is
        // registered.
        Validate.notNull(impl);
        // This must be assigned before the handlers can be invoked. They read impl from the
        // enclosing instance at call time.
        this.impl = impl;

        // Register supported operations of the Group

        // Register 'create' operation
        registerMethod(new CreateApiMethod());

        // Register 'get' operation
        registerMethod(new GetApiMethod());

        // Register 'list' operation
        registerMethod(new ListApiMethod());

        // Register 'update' operation
        registerMethod(new UpdateApiMethod());

        // Register 'delete' operation
        registerMethod(new DeleteApiMethod());
    }

}
