/*
 * Exposes a synchronous MemberSyncProvider implementation as the vAPI interface
 * com.vmware.contentinternal.replication.group.member. The constructor registers one method object
 * per operation. Each method object names its operation, takes its input and output types from
 * MemberDefinitions, and lists the standard errors it may report. On a call, doInvoke unpacks the
 * StructValue input with that input type, calls the matching provider method directly, converts
 * any return value with the output type, and places the result on the async handle. A
 * RuntimeException thrown by the provider is turned into an error result instead. All method
 * objects share the outer impl and the skeleton's type converter.
 */
package com.vmware.contentinternal.replication.group;

import java.util.Arrays;

/**
 * The skeleton superclass supplies getIdentifier, getTypeConverter, registerMethod,
 * createImplInstance and toErrorValue used below.
 */
public class MemberSyncApiInterface
        extends
        com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Assigned once in the main constructor, before any method is registered; every doInvoke calls
     * into it.
     */
    private MemberSyncProvider impl;

    /**
     * Handles create, reading client_token and create_spec and returning the new member id.
     */
    private class CreateApiMethod
            extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public CreateApiMethod() {
            // Reads the identifier and type converter from the outer instance, so it works only
            // after the outer super call has run. TaskSupport.NONE declares no task variant of the
            // method.
            super(
                MemberSyncApiInterface.this.getIdentifier(),
                "create",
                com.vmware.contentinternal.replication.group.MemberDefinitions.__createInput,
                com.vmware.contentinternal.replication.group.MemberDefinitions.__createOutput,
                MemberSyncApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Declared errors for create are not found, invalid argument, invalid element
                    // type and resource inaccessible; each is a TypeReference, so the standard
                    // error struct is looked up when resolved rather than at construction.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                  },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                  },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                  },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                  }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Within the try block the handle receives exactly one result, either the converted id or
         * an error value.
         */
        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue in,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> handle) {
            // The extractor and the casts below run before the try block, so an exception here is
            // not passed through toErrorValue and leaves doInvoke instead.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    in,
                    com.vmware.contentinternal.replication.group.MemberDefinitions.__createInput,
                    MemberSyncApiInterface.this.getTypeConverter());
            // May be null, since client_token is an OptionalType in __createInput.
            String clientToken = (String) extr.valueForField("client_token");
            MemberTypes.CreateSpec createSpec = (MemberTypes.CreateSpec) extr.valueForField("create_spec");

            // Invoke the actual method on the service implementation
            try {
                // The id returned by impl.create is converted with __createOutput, an IdType, and
                // wrapped as a successful MethodResult.
                handle.setResult(com.vmware.vapi.core.MethodResult.newResult(MemberSyncApiInterface.this
                        .getTypeConverter()
                        .convertToVapi(
                                impl.create(clientToken, createSpec, invocationContext),
                                com.vmware.contentinternal.replication.group.MemberDefinitions.__createOutput)));

            } catch (RuntimeException e) {
                // Only RuntimeException is caught; toErrorValue from the skeleton maps it to the
                // error value sent back, while other Throwables propagate.
                handle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Handles get, taking member_id and returning one info structure; the only declared error is
     * not found.
     */
    private class GetApiMethod
            extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                MemberSyncApiInterface.this.getIdentifier(),
                "get",
                com.vmware.contentinternal.replication.group.MemberDefinitions.__getInput,
                com.vmware.contentinternal.replication.group.MemberDefinitions.__getOutput,
                MemberSyncApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                  }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue in,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> handle) {
            // Uses __getInput to locate member_id in the incoming struct and convert it to a Java
            // value.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    in,
                    com.vmware.contentinternal.replication.group.MemberDefinitions.__getInput,
                    MemberSyncApiInterface.this.getTypeConverter());
            String memberId = (String) extr.valueForField("member_id");

            // Invoke the actual method on the service implementation
            try {
                // __getOutput is the TypeReference to info, so the returned MemberTypes.Info is
                // converted with that structure definition.
                handle.setResult(com.vmware.vapi.core.MethodResult.newResult(MemberSyncApiInterface.this
                        .getTypeConverter()
                        .convertToVapi(
                                impl.get(memberId, invocationContext),
                                com.vmware.contentinternal.replication.group.MemberDefinitions.__getOutput)));

            } catch (RuntimeException e) {
                handle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Handles list, taking a group id and returning the ids of its members; the only declared
     * error is not found.
     */
    private class ListApiMethod
            extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                MemberSyncApiInterface.this.getIdentifier(),
                "list",
                com.vmware.contentinternal.replication.group.MemberDefinitions.__listInput,
                com.vmware.contentinternal.replication.group.MemberDefinitions.__listOutput,
                MemberSyncApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                  }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue in,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> handle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    in,
                    com.vmware.contentinternal.replication.group.MemberDefinitions.__listInput,
                    MemberSyncApiInterface.this.getTypeConverter());
            String replicationGroupId = (String) extr.valueForField("replication_group_id");

            // Invoke the actual method on the service implementation
            try {
                // The List<String> from impl.list is converted with __listOutput, a list of member
                // IdTypes.
                handle.setResult(com.vmware.vapi.core.MethodResult.newResult(MemberSyncApiInterface.this
                        .getTypeConverter()
                        .convertToVapi(
                                impl.list(replicationGroupId, invocationContext),
                                com.vmware.contentinternal.replication.group.MemberDefinitions.__listOutput)));

            } catch (RuntimeException e) {
                handle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Handles delete; declared errors are not allowed in current state and not found.
     */
    private class DeleteApiMethod
            extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                MemberSyncApiInterface.this.getIdentifier(),
                "delete",
                com.vmware.contentinternal.replication.group.MemberDefinitions.__deleteInput,
                com.vmware.contentinternal.replication.group.MemberDefinitions.__deleteOutput,
                MemberSyncApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                  },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                  }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue in,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> handle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    in,
                    com.vmware.contentinternal.replication.group.MemberDefinitions.__deleteInput,
                    MemberSyncApiInterface.this.getTypeConverter());
            String memberId = (String) extr.valueForField("member_id");

            // Invoke the actual method on the service implementation
            try {
                // delete returns nothing, so after a normal return the handle gets the shared
                // VoidValue instance matching __deleteOutput, and the type converter is not used.
                impl.delete(memberId, invocationContext);
                handle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue
                        .getInstance()));

            } catch (RuntimeException e) {
                handle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Handles find, taking a find_spec and returning a list of info structures; declared errors
     * are invalid argument and unsupported.
     */
    private class FindApiMethod
            extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public FindApiMethod() {
            super(
                MemberSyncApiInterface.this.getIdentifier(),
                "find",
                com.vmware.contentinternal.replication.group.MemberDefinitions.__findInput,
                com.vmware.contentinternal.replication.group.MemberDefinitions.__findOutput,
                MemberSyncApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                  },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                  }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue in,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> handle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    in,
                    com.vmware.contentinternal.replication.group.MemberDefinitions.__findInput,
                    MemberSyncApiInterface.this.getTypeConverter());
            // The extractor yields a MemberTypes.FindSpec because findSpec was built with that
            // binding class.
            MemberTypes.FindSpec findSpec = (MemberTypes.FindSpec) extr.valueForField("find_spec");

            // Invoke the actual method on the service implementation
            try {
                // Each MemberTypes.Info in the returned list is converted with the info structure
                // that __findOutput resolves to.
                handle.setResult(com.vmware.vapi.core.MethodResult.newResult(MemberSyncApiInterface.this
                        .getTypeConverter()
                        .convertToVapi(
                                impl.find(findSpec, invocationContext),
                                com.vmware.contentinternal.replication.group.MemberDefinitions.__findOutput)));

            } catch (RuntimeException e) {
                handle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Handles replicate; declared errors are not found, invalid argument and resource
     * inaccessible.
     */
    private class ReplicateApiMethod
            extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ReplicateApiMethod() {
            super(
                MemberSyncApiInterface.this.getIdentifier(),
                "replicate",
                com.vmware.contentinternal.replication.group.MemberDefinitions.__replicateInput,
                com.vmware.contentinternal.replication.group.MemberDefinitions.__replicateOutput,
                MemberSyncApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                  },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                  },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                  }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue in,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> handle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    in,
                    com.vmware.contentinternal.replication.group.MemberDefinitions.__replicateInput,
                    MemberSyncApiInterface.this.getTypeConverter());
            // member_id is a StringType in __replicateInput and is read here as a String, like the
            // ids of the other methods.
            String memberId = (String) extr.valueForField("member_id");

            // Invoke the actual method on the service implementation
            try {
                // Same void pattern as delete: once impl.replicate returns without throwing, the
                // result is the VoidValue instance.
                impl.replicate(memberId, invocationContext);
                handle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue
                        .getInstance()));

            } catch (RuntimeException e) {
                handle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * The cast to Class selects the Class constructor; a bare null would be ambiguous between it
     * and the MemberSyncProvider constructor.
     */
    public MemberSyncApiInterface() {
        this((Class) null);
    }

    public MemberSyncApiInterface(
            Class<? extends MemberSyncProvider> memberImpl) {
        // Passes the given class, the name of a default implementation class and the interface the
        // instance must implement to the skeleton's createImplInstance; the instance it returns
        // goes to the provider constructor.
        this(createImplInstance(
                memberImpl,
                "com.vmware.contentinternal.replication.group.impl.MemberImpl",
                MemberSyncProvider.class));
    }

    /**
     * Main constructor; both other constructors end here.
     */
    public MemberSyncApiInterface(MemberSyncProvider impl) {
        // Sets the interface identifier, which every method object reads in its own constructor,
        // so this call must come before any registration.
        super("com.vmware.contentinternal.replication.group.member");
        // Commons Lang Validate.notNull throws IllegalArgumentException on a null provider, so
        // impl is non-null whenever a method runs.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;

        // Register the methods
        this.registerMethod(new CreateApiMethod());
        // Each method object is created at registration, binding its declared types and errors to
        // this instance's identifier and converter; the six operations follow the order of the
        // provider interface.
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new ListApiMethod());
        this.registerMethod(new DeleteApiMethod());
        this.registerMethod(new FindApiMethod());
        this.registerMethod(new ReplicateApiMethod());
    }
}
