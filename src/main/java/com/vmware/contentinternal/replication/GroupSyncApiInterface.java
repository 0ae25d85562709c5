package com.vmware.contentinternal.replication;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Skeleton class for the synchronous Group service. This class is used to
 * register method handlers for the Group to handle the requests invoked on
 * the service.
 */
public class GroupSyncApiInterface
        extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * This is set once by the constructor after the null check. All five handlers delegate to this
     * single provider.
     */
    private com.vmware.contentinternal.replication.GroupSyncProvider impl;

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
            // This uses the same input, output and error definitions as the asynchronous skeleton,
            // so both expose one identical contract for create.
            super(
                    getIdentifier(),
                    "create",
                    com.vmware.contentinternal.replication.GroupDefinitions.__createInput,
                    com.vmware.contentinternal.replication.GroupDefinitions.__createOutput,
                    getTypeConverter(),
                    Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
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
         *                          com.vmware.contentinternal.replication.GroupSyncProvider#create(java.lang.String,
         *                          com.vmware.contentinternal.replication.GroupTypes.CreateSpec,
         *                          com.vmware.vapi.bindings.server.InvocationContext)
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
            // The extractor reads the fields by the names declared in __createInputInit, so these
            // keys must stay in step with that map.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, com.vmware.contentinternal.replication.GroupDefinitions.__createInput, getTypeConverter());
            // client_token is declared optional, so null here is a normal value for the provider
            // to handle.
            String clientToken = (String)  extr.valueForField("client_token");
            com.vmware.contentinternal.replication.GroupTypes.CreateSpec createSpec = (com.vmware.contentinternal.replication.GroupTypes.CreateSpec)  extr.valueForField("create_spec");
            // Only RuntimeException is caught. Failures while extracting the arguments above
            // happen before this try, so they leave doInvoke instead of becoming an error result.
            // Errors also pass through uncaught.
            try {
                // Conversion of the returned id through __createOutput runs inside the try. A
                // conversion failure is reported the same way as a failure thrown by the provider.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                    GroupSyncApiInterface.this.getTypeConverter().convertToVapi(
                        GroupSyncApiInterface.this.impl.create(
                        clientToken,
                        createSpec,
                        invocationContext),
                        com.vmware.contentinternal.replication.GroupDefinitions.__createOutput)));
            } catch (RuntimeException ex) {
                // Every caught exception becomes an error result on the handle, so the caller
                // always gets exactly one result for the request.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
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
         *                          com.vmware.contentinternal.replication.GroupSyncProvider#get(java.lang.String,
         *                          com.vmware.vapi.bindings.server.InvocationContext)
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
            // replication_group_id is a required IdType in __getInput.
            String replicationGroupId = (String)  extr.valueForField("replication_group_id");
            try {
                // The returned Info is converted through __getOutput, which resolves to
                // GroupDefinitions.info.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                    GroupSyncApiInterface.this.getTypeConverter().convertToVapi(
                        GroupSyncApiInterface.this.impl.get(
                        replicationGroupId,
                        invocationContext),
                        com.vmware.contentinternal.replication.GroupDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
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
         *                          com.vmware.contentinternal.replication.GroupSyncProvider#list(
         *                          com.vmware.vapi.bindings.server.InvocationContext)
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
            // __listInput declares no fields, so no extractor is built and inStruct is not read.
            try {
                // The returned list is converted as a ListType of Group ids. An empty list is a
                // valid result.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                    GroupSyncApiInterface.this.getTypeConverter().convertToVapi(
                        GroupSyncApiInterface.this.impl.list(
                        invocationContext),
                        com.vmware.contentinternal.replication.GroupDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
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
            // GroupSyncProvider.update.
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
         *                          com.vmware.contentinternal.replication.GroupSyncProvider#update(java.lang.String,
         *                          com.vmware.contentinternal.replication.GroupTypes.UpdateSpec,
         *                          com.vmware.vapi.bindings.server.InvocationContext)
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
            try {
                // Update returns nothing, so success is signalled only after the call returns
                // without throwing.
                GroupSyncApiInterface.this.impl.update(
                    replicationGroupId,
                    updateSpec,
                    invocationContext);
                // VoidValue matches the VoidType declared in __updateOutput.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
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
         *                          com.vmware.contentinternal.replication.GroupSyncProvider#delete(java.lang.String,
         *                          com.vmware.vapi.bindings.server.InvocationContext)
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
            // The id is required; __deleteInput declares no other field.
            String replicationGroupId = (String)  extr.valueForField("replication_group_id");
            try {
                GroupSyncApiInterface.this.impl.delete(
                    replicationGroupId,
                    invocationContext);
                // As with update, delete reports success only once the provider returns. A thrown
                // exception skips this line and goes to the catch below.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * This constructor will look for the Group implementation using the
     * default class name
     * "com.vmware.contentinternal.replication.impl.GroupImpl"
     */
    public GroupSyncApiInterface() {
        // The cast picks the Class overload. A bare null would match both the Class and the
        // GroupSyncProvider constructor, and the call would not compile.
        this((Class<? extends com.vmware.contentinternal.replication.GroupSyncProvider>)null);
    }

    /**
     * Constructor for the API interface. This constructor will initialize
     * the supported operations by the service.
     * @param implClass Implementation class for the Service
     */
    public GroupSyncApiInterface(Class<? extends com.vmware.contentinternal.replication.GroupSyncProvider> implClass) {
        // This uses the same default implementation class name as GroupApiInterface. Whatever is
        // created still passes through the GroupSyncProvider constructor below.
        this(createImplInstance(implClass, "com.vmware.contentinternal.replication.impl.GroupImpl",
                                com.vmware.contentinternal.replication.GroupSyncProvider.class));
    }

    /**
     * Constructor for the API interface. This constructor will initialize
     * the supported operations by the service.
     * @param impl Implementation object for the service
     */
    public GroupSyncApiInterface(com.vmware.contentinternal.replication.GroupSyncProvider impl) {
        // This is the same service identifier as GroupApiInterface. The two skeletons share the
        // same definitions and differ only in whether the provider returns its result directly or
        // completes an AsyncContext.
        super("com.vmware.contentinternal.replication.group");
        // A null provider is rejected here, before any operation is registered, so handlers never
        // see a null impl.
        Validate.notNull(impl);
        // This must be set before the handlers can be invoked. Each handler reads impl through
        // GroupSyncApiInterface.this at call time.
        this.impl = impl;

        // Register supported operations of the GroupSync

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
