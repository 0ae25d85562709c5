package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;

import java.util.List;

/**
 * The  ImportSession interface allows for creating and tracking
 * upload of a virtual machine template that is packaged in the OVF
 * format.
 */
public class ImportSessionStub extends com.vmware.vapi.internal.bindings.Stub implements ImportSession {

    public ImportSessionStub(ApiProvider provider, StubConfigurationBase config) {
        // This interface identifier is the service name that every operation of this stub is sent
        // under. Each MethodIdentifier below pairs this.ifaceId with the operation's wire name, so
        // changing this string redirects every call in the class at once.
        super(provider, new InterfaceIdentifier("com.vmware.vcenter.ovf.import_session"), config);
    }

    /**
     * Creates an import session for the given resource pool.
     * 
     * @param clientToken client token for the request.
     * @param resourcePool resource pool to import into.
     * @param hostSystem host system to import into.
     * @param folder folder to import into.
     * @param createSpec specification of the import session.
     * @return identifier of the created import session.
     */
    public String createForResourcePool(
            String clientToken,
            String resourcePool,
            String hostSystem,
            String folder,
            Structure createSpec) {
        // The cast on null is required. A bare null would match both the InvocationConfig overload
        // and the AsyncCallback<String> overload with the same leading parameters, and the call
        // would not compile.
        return createForResourcePool(
                clientToken,
                resourcePool,
                hostSystem,
                folder,
                createSpec, (InvocationConfig) null);
    }

    /**
     * This is the form that every synchronous createForResourcePool call ends in, and config may
     * be null.
     */
    public String createForResourcePool(
            String clientToken,
            String resourcePool,
            String hostSystem,
            String folder,
            Structure createSpec,
            InvocationConfig config) {
        // The builder is typed by __createForResourcePoolInput, and the same definition is passed
        // to invokeMethod below. Both must name this operation's input, or the request will be
        // built against one shape and sent as another.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__createForResourcePoolInput,
                this.converter);
        // These snake_case names are keys of the input structure, not the Java parameter names.
        // Each must match a field declared in __createForResourcePoolInput, and the same five
        // names appear again in the async variant.
        binding$Builder.addStructField("client_token",
                clientToken);
        binding$Builder.addStructField("resource_pool",
                resourcePool);
        binding$Builder.addStructField("host_system",
                hostSystem);
        binding$Builder.addStructField("folder",
                folder);
        binding$Builder.addStructField("create_spec",
                createSpec);
        Object binding$Output = null;
        // The String returned is the identifier of the new import session. It is the id that get,
        // tryInstantiate, instantiate, progress and delete take to address the session.
        return this.<java.lang.String>invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "create_for_resource_pool"),
                binding$Builder,
                ImportSessionDefinitions.__createForResourcePoolInput,
                ImportSessionDefinitions.__createForResourcePoolOutput,
                java.util.Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each error type is wrapped in a TypeReference, so its structure
                            // definition is looked up only when resolve() is called, not when the
                            // list is built. This operation declares InvalidArgument, NotFound and
                            // ResourceInaccessible, and the async variant must declare the same
                            // three.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                            }
                        }),
                config);
    }

    /**
     * This async overload returns void, and the created session's identifier is handed to callback
     * instead of being returned.
     */
    public void createForResourcePool(
            String clientToken,
            String resourcePool,
            String hostSystem,
            String folder,
            Structure createSpec,
            AsyncCallback<String> callback) {
        // No cast is needed here because only one overload takes seven arguments, so a bare null
        // for the configuration is unambiguous.
        createForResourcePool(
                clientToken,
                resourcePool,
                hostSystem,
                folder,
                createSpec, callback, null);
    }

    /**
     * This is the form that every async createForResourcePool call ends in, and config may be null
     * here.
     */
    public void createForResourcePool(
            String clientToken,
            String resourcePool,
            String hostSystem,
            String folder,
            Structure createSpec,
            AsyncCallback<String> callback,
            InvocationConfig config) {
        // The async form mirrors the synchronous one field for field. Any change to field names,
        // definitions or the error list must be made in both, or the two call styles will send
        // different requests.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__createForResourcePoolInput,
                this.converter);
        binding$Builder.addStructField("client_token",
                clientToken);
        binding$Builder.addStructField("resource_pool",
                resourcePool);
        binding$Builder.addStructField("host_system",
                hostSystem);
        binding$Builder.addStructField("folder",
                folder);
        binding$Builder.addStructField("create_spec",
                createSpec);
        // Nothing is returned here. The session identifier, or a declared error, reaches the
        // caller through callback, whose String type matches this type argument.
        this.<java.lang.String>invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "create_for_resource_pool"),
                binding$Builder,
                ImportSessionDefinitions.__createForResourcePoolInput,
                ImportSessionDefinitions.__createForResourcePoolOutput,
                java.util.Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                            }
                        }),
                config,
                callback);
    }

    /**
     * Retrieves information about the specified import session
     * 
     * @param id identifier of the import session for which information is
     *     required.
     * @return com.vmware.vcenter.ovf.ImportSession#getResult containing
     *     information about this import session.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     */
    public ImportSessionTypes.Info get(
            String id) {
        // The cast picks get(String, InvocationConfig) over get(String, AsyncCallback<Info>),
        // which a bare null would also match.
        return get(
                id, (InvocationConfig) null);
    }

    /**
     * Retrieves information about the specified import session
     * 
     * @param id identifier of the import session for which information is
     *     required.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @return com.vmware.vcenter.ovf.ImportSession#getResult containing
     *     information about this import session.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     */
    public ImportSessionTypes.Info get(
            String id,
            InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__getInput,
                this.converter);
        // "id" must match the field declared in __getInput. The same key is used by every
        // operation here that addresses an existing session.
        binding$Builder.addStructField("id",
                id);
        Object binding$Output = null;
        // Get declares only NotFound, which is raised when no import session has this identifier.
        return this.<com.vmware.vcenter.ovf.ImportSessionTypes.Info>invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"),
                binding$Builder,
                ImportSessionDefinitions.__getInput,
                ImportSessionDefinitions.__getOutput,
                java.util.Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // NotFound is the sole error declared for get, both here and in the
                            // async form.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }),
                config);
    }

    /**
     * Retrieves information about the specified import session
     * 
     * @param id identifier of the import session for which information is
     *     required.
     * @param callback The callback which will be called with
     *     com.vmware.vcenter.ovf.ImportSession#getResult corresponding of the
     *     operation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     */
    public void get(
            String id,
            AsyncCallback<ImportSessionTypes.Info> callback) {
        get(
                id, callback, null);
    }

    /**
     * Retrieves information about the specified import session
     * 
     * @param id identifier of the import session for which information is
     *     required.
     * @param callback The callback which will be called with
     *     com.vmware.vcenter.ovf.ImportSession#getResult corresponding of the
     *     operation.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     */
    public void get(
            String id,
            AsyncCallback<ImportSessionTypes.Info> callback,
            InvocationConfig config) {
        // The builder must use __getInput, the same definition as the synchronous get.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__getInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        // The Info result reaches the caller through callback, and any NotFound error is reported
        // there too.
        this.<com.vmware.vcenter.ovf.ImportSessionTypes.Info>invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"),
                binding$Builder,
                ImportSessionDefinitions.__getInput,
                ImportSessionDefinitions.__getOutput,
                java.util.Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }),
                config,
                callback);
    }

    /**
     * Tries to instantiate a virtual machine from the OVF package that is
     * being uploaded in the specified import session.
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @return com.vmware.vcenter.ovf.ImportSession#tryInstantiateResult
     * containing the result of try instantiate operation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public ImportSessionTypes.OvfValidationResult tryInstantiate(
            String id,
            List<Structure> instantiationParameters) {
        // The cast is required because tryInstantiate(String, List, AsyncCallback) would also
        // accept a bare null in third position.
        return tryInstantiate(
                id,
                instantiationParameters, (InvocationConfig) null);
    }

    /**
     * Tries to instantiate a virtual machine from the OVF package that is
     * being uploaded in the specified import session.
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @return com.vmware.vcenter.ovf.ImportSession#tryInstantiateResult
     * containing the result of try instantiate operation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public ImportSessionTypes.OvfValidationResult tryInstantiate(
            String id,
            List<Structure> instantiationParameters,
            InvocationConfig config) {
        // This builder is keyed by __tryInstantiateInput, which is distinct from the instantiate
        // input even though the field names are the same.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__tryInstantiateInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        // The whole list goes as one field named "instantiation_parameters". The stub does not
        // inspect its elements or check whether it is empty.
        binding$Builder.addStructField("instantiation_parameters",
                instantiationParameters);
        Object binding$Output = null;
        // A try-instantiate call returns an OvfValidationResult and declares NotFound,
        // NotAllowedInCurrentState and Unauthorized. Unlike instantiate, it does not declare
        // InvalidArgument or Unsupported.
        return this.<com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult>invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "try_instantiate"),
                binding$Builder,
                ImportSessionDefinitions.__tryInstantiateInput,
                ImportSessionDefinitions.__tryInstantiateOutput,
                java.util.Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // NotAllowedInCurrentState is raised when the session is not in a
                            // state that permits this operation.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                config);
    }

    /**
     * Tries to instantiate a virtual machine from the OVF package that is
     * being uploaded in the specified import session.
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @param callback The callback which will be called with
     *     com.vmware.vcenter.ovf.ImportSession#tryInstantiateResult containing
     *     the result of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public void tryInstantiate(
            String id,
            List<Structure> instantiationParameters,
            AsyncCallback<ImportSessionTypes.OvfValidationResult> callback) {
        // Only one tryInstantiate overload takes four arguments, so null needs no cast.
        tryInstantiate(
                id,
                instantiationParameters,
                callback,
                null);
    }

    /**
     * Tries to instantiate a virtual machine from the OVF package that is
     * being uploaded in the specified import session.
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @param callback The callback which will be called with
     *     com.vmware.vcenter.ovf.ImportSession#tryInstantiateResult containing
     *     the result of the operation.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public void tryInstantiate(
            String id,
            List<Structure> instantiationParameters,
            AsyncCallback<ImportSessionTypes.OvfValidationResult> callback,
            InvocationConfig config) {
        // The async builder uses the same input definition as the synchronous tryInstantiate.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__tryInstantiateInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        binding$Builder.addStructField("instantiation_parameters",
                instantiationParameters);
        // This must use the same definitions and the same three errors as the synchronous
        // tryInstantiate.
        this.<com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult>invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "try_instantiate"),
                binding$Builder,
                ImportSessionDefinitions.__tryInstantiateInput,
                ImportSessionDefinitions.__tryInstantiateOutput,
                java.util.Arrays.asList(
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
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                config,
                callback);
    }

    /**
     * Instantiate a virtual machine from the OVF package that is being
     * uploaded in the specified import session
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the instantiation
     *     parameters are not valid.
     * @throws com.vmware.vapi.std.errors.Unsupported if the requested
     *     deployment is not supported.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public void instantiate(
            String id,
            List<Structure> instantiationParameters) {
        // The cast picks the InvocationConfig overload over instantiate(String, List,
        // AsyncCallback<Void>).
        instantiate(
                id,
                instantiationParameters, (InvocationConfig) null);
    }

    /**
     * Instantiate a virtual machine from the OVF package that is being
     * uploaded in the specified import session
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the instantiation
     *     parameters are not valid.
     * @throws com.vmware.vapi.std.errors.Unsupported if the requested
     *     deployment is not supported.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public void instantiate(
            String id,
            List<Structure> instantiationParameters,
            InvocationConfig config) {
        // __instantiateInput drives both the builder and the invokeMethod call below.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__instantiateInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        // The field names match those of tryInstantiate, but they are keyed against
        // __instantiateInput, a separate definition.
        binding$Builder.addStructField("instantiation_parameters",
                instantiationParameters);
        // Instantiate has no result, so the Void type argument is used and the return value of
        // invokeMethod is dropped.
        this.<java.lang.Void>invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "instantiate"),
                binding$Builder,
                ImportSessionDefinitions.__instantiateInput,
                ImportSessionDefinitions.__instantiateOutput,
                java.util.Arrays.asList(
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
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Instantiate declares five errors: the three of tryInstantiate plus
                            // InvalidArgument for bad parameters and Unsupported for a deployment
                            // that cannot be done.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                config);
    }

    /**
     * Instantiate a virtual machine from the OVF package that is being
     * uploaded in the specified import session
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @param callback The callback which will be called upon completion or
     *     error.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the instantiation
     *     parameters are not valid.
     * @throws com.vmware.vapi.std.errors.Unsupported if the requested
     *     deployment is not supported.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public void instantiate(
            String id,
            List<Structure> instantiationParameters,
            AsyncCallback<Void> callback) {
        // Only one instantiate overload takes four arguments, so null needs no cast.
        instantiate(
                id,
                instantiationParameters,
                callback,
                null);
    }

    /**
     * Instantiate a virtual machine from the OVF package that is being
     * uploaded in the specified import session
     * 
     * @param id identifier of the import session associated with the package
     *     to instantiate.
     * @param instantiationParameters parameters to customize the instantiation
     *     operation.
     * @param callback The callback which will be called upon completion or
     *     error.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if this
     *     operation is invoked on an import session that is in an invalid state
     *     for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the instantiation
     *     parameters are not valid.
     * @throws com.vmware.vapi.std.errors.Unsupported if the requested
     *     deployment is not supported.
     * @throws com.vmware.vapi.std.errors.Unauthorized if this operation is
     *     invoked with an unauthenticated session.
     */
    public void instantiate(
            String id,
            List<Structure> instantiationParameters,
            AsyncCallback<Void> callback,
            InvocationConfig config) {
        // The async form builds the same input structure as the synchronous instantiate.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__instantiateInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        binding$Builder.addStructField("instantiation_parameters",
                instantiationParameters);
        // All five declared errors must stay in step with the synchronous instantiate, and
        // callback receives either completion or one of them.
        this.<java.lang.Void>invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "instantiate"),
                binding$Builder,
                ImportSessionDefinitions.__instantiateInput,
                ImportSessionDefinitions.__instantiateOutput,
                java.util.Arrays.asList(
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
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                config,
                callback);
    }

    /**
     * Report progress of the import operation.
     * 
     * @param id identifier of the import session
     * @param percent current progress of the import session
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if percent is not
     *     valid.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *     session is in a state that does not allow this operation.
     */
    public void progress(
            String id,
            long percent) {
        // The cast picks the InvocationConfig overload. A bare null would also fit
        // progress(String, long, AsyncCallback<Void>) and make the call ambiguous.
        progress(
                id,
                percent, (InvocationConfig) null);
    }

    /**
     * Report progress of the import operation.
     * 
     * @param id identifier of the import session
     * @param percent current progress of the import session
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if percent is not
     *     valid.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *     session is in a state that does not allow this operation.
     */
    public void progress(
            String id,
            long percent,
            InvocationConfig config) {
        // The builder is keyed by __progressInput and carries two fields, the session id and
        // percent.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__progressInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        // Percent is sent as a long with no range check in the stub. A value the service rejects
        // comes back as InvalidArgument, which is the second declared error below.
        binding$Builder.addStructField("percent",
                percent);
        // Progress declares NotFound, InvalidArgument and NotAllowedInCurrentState, so a session
        // in the wrong state is rejected instead of having its progress recorded.
        this.<java.lang.Void>invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "progress"),
                binding$Builder,
                ImportSessionDefinitions.__progressInput,
                ImportSessionDefinitions.__progressOutput,
                java.util.Arrays.asList(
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
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        }),
                config);
    }

    /**
     * Report progress of the import operation.
     * 
     * @param id identifier of the import session
     * @param percent current progress of the import session
     * @param callback The callback which will be called upon completion or
     *     error.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if percent is not
     *     valid.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *     session is in a state that does not allow this operation.
     */
    public void progress(
            String id,
            long percent,
            AsyncCallback<Void> callback) {
        // Only one progress overload takes four arguments, so null needs no cast.
        progress(
                id,
                percent,
                callback,
                null);
    }

    /**
     * Report progress of the import operation.
     * 
     * @param id identifier of the import session
     * @param percent current progress of the import session
     * @param callback The callback which will be called upon completion or
     *     error.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no import session
     *     associated with identifier.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if percent is not
     *     valid.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if the
     *     session is in a state that does not allow this operation.
     */
    public void progress(
            String id,
            long percent,
            AsyncCallback<Void> callback,
            InvocationConfig config) {
        // The async form must send the same two fields under the same names as the synchronous
        // progress.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__progressInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        binding$Builder.addStructField("percent",
                percent);
        // This mirrors the synchronous progress. The Void result only signals completion through
        // the callback.
        this.<java.lang.Void>invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "progress"),
                binding$Builder,
                ImportSessionDefinitions.__progressInput,
                ImportSessionDefinitions.__progressOutput,
                java.util.Arrays.asList(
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
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        }),
                config,
                callback);
    }

    /**
     * Deletes the import session with the specified identifier.
     * 
     * @param id identifier of the import session
     */
    public void delete(
            String id) {
        // The cast picks delete(String, InvocationConfig), because a bare null would also match
        // delete(String, AsyncCallback<Void>).
        delete(
                id, (InvocationConfig) null);
    }

    /**
     * Deletes the import session with the specified identifier.
     * 
     * @param id identifier of the import session
     * @param config Additional configuration to be used for the method
     *     invocation.
     */
    public void delete(
            String id,
            InvocationConfig config) {
        // The delete request carries only the session id.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__deleteInput,
                this.converter);
        // "id" is the only field of __deleteInput, and delete returns nothing.
        binding$Builder.addStructField("id",
                id);
        // Delete passes null where every other operation passes a list of error types. It declares
        // no errors, which matches its javadoc having no @throws.
        this.<java.lang.Void>invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "delete"),
                binding$Builder,
                ImportSessionDefinitions.__deleteInput,
                ImportSessionDefinitions.__deleteOutput,
                null,
                config);
    }

    /**
     * Deletes the import session with the specified identifier.
     * 
     * @param id identifier of the import session
     * @param callback The callback which will be called upon completion or
     *     error.
     */
    public void delete(
            String id,
            AsyncCallback<Void> callback) {
        // Only one delete overload takes three arguments, so null needs no cast.
        delete(
                id,
                callback,
                null);
    }

    /**
     * Deletes the import session with the specified identifier.
     * 
     * @param id identifier of the import session
     * @param callback The callback which will be called upon completion or
     *     error.
     * @param config Additional configuration to be used for the method
     *     invocation.
     */
    public void delete(
            String id,
            AsyncCallback<Void> callback,
            InvocationConfig config) {
        // This must match the synchronous delete field for field.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__deleteInput,
                this.converter);
        binding$Builder.addStructField("id",
                id);
        // The async delete also passes null for the error list, so it stays in step with the
        // synchronous form.
        this.<java.lang.Void>invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "delete"),
                binding$Builder,
                ImportSessionDefinitions.__deleteInput,
                ImportSessionDefinitions.__deleteOutput,
                null,
                config,
                callback);
    }

    /**
     * Parse the given OVF descriptor and generate the OVF preview information
     * represented by
     * com.vmware.vcenter.ovf.ImportSession#previewResult
     * 
     * @param ovfDescriptor OVF descriptor to be parsed.
     * @return com.vmware.vcenter.ovf.ImportSession#previewResult containing
     *     OVF preview information represented by
     *     com.vmware.vcenter.ovf.ImportSession#previewResult
     * @throws com.vmware.vapi.std.errors.InvalidArgument if
     *     ovfDescriptor is not a valid OVF descriptor
     */
    public ImportSessionTypes.Preview preview(
            String ovfDescriptor) {
        // The cast picks the InvocationConfig overload over preview(String, AsyncCallback), which
        // a bare null would also match.
        return preview(
                ovfDescriptor, (InvocationConfig) null);
    }

    /**
     * Parse the given OVF descriptor and generate the OVF preview information
     * represented by
     * com.vmware.vcenter.ovf.ImportSession#previewResult
     * 
     * @param ovfDescriptor OVF descriptor to be parsed.
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @return com.vmware.vcenter.ovf.ImportSession#previewResult containing
     *     OVF preview information represented by
     *     com.vmware.vcenter.ovf.ImportSession#previewResult
     * @throws com.vmware.vapi.std.errors.InvalidArgument if
     *     ovfDescriptor is not a valid OVF descriptor
     */
    public ImportSessionTypes.Preview preview(
            String ovfDescriptor,
            InvocationConfig config) {
        // The input definition here is __previewInput, and the same definition is passed to
        // invokeMethod together with __previewOutput.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__previewInput,
                this.converter);
        // Preview is the only operation in this stub that takes no session id. It sends the whole
        // descriptor text as one field, and the parsing is done by the service.
        binding$Builder.addStructField("ovf_descriptor",
                ovfDescriptor);
        Object binding$Output = null;
        // The result is a Preview built from the descriptor alone. The only declared error is
        // InvalidArgument, which the javadoc ties to a descriptor that is not valid OVF.
        return this.<com.vmware.vcenter.ovf.ImportSessionTypes.Preview>invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "preview"),
                binding$Builder,
                ImportSessionDefinitions.__previewInput,
                ImportSessionDefinitions.__previewOutput,
                java.util.Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // InvalidArgument is the only error declared for preview. NotFound
                            // cannot apply because no session is named.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }),
                config);
    }

    /**
     * Parse the given OVF descriptor and generate the OVF preview information
     * represented by
     * com.vmware.vcenter.ovf.ImportSession#previewResult
     * 
     * @param ovfDescriptor OVF descriptor to be parsed.
     * @param callback The callback which will be called with
     *     com.vmware.vcenter.ovf.ImportSession#previewResult containing OVF
     *     preview information represented by
     *     com.vmware.vcenter.ovf.ImportSession#previewResult
     * @throws com.vmware.vapi.std.errors.InvalidArgument if
     *     ovfDescriptor is not a valid OVF descriptor
     */
    public void preview(
            String ovfDescriptor,
            AsyncCallback<ImportSessionTypes.Preview> callback) {
        // Only one preview overload takes three arguments, so null needs no cast here.
        preview(
                ovfDescriptor,
                callback,
                null);
    }

    /**
     * Parse the given OVF descriptor and generate the OVF preview information
     * represented by
     * com.vmware.vcenter.ovf.ImportSession#previewResult
     * 
     * @param ovfDescriptor OVF descriptor to be parsed.
     * @param callback The callback which will be called with
     *     com.vmware.vcenter.ovf.ImportSession#previewResult containing OVF
     *     preview information represented by
     *     com.vmware.vcenter.ovf.ImportSession#previewResult
     * @param config Additional configuration to be used for the method
     *     invocation.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if
     *     ovfDescriptor is not a valid OVF descriptor
     */
    public void preview(
            String ovfDescriptor,
            AsyncCallback<ImportSessionTypes.Preview> callback,
            InvocationConfig config) {
        // The async preview sends only the descriptor and names no session.
        com.vmware.vapi.internal.bindings.StructValueBuilder binding$Builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ImportSessionDefinitions.__previewInput,
                this.converter);
        binding$Builder.addStructField("ovf_descriptor",
                ovfDescriptor);
        // This must use the same __previewInput, __previewOutput and error list as the synchronous
        // preview.
        this.<com.vmware.vcenter.ovf.ImportSessionTypes.Preview>invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "preview"),
                binding$Builder,
                ImportSessionDefinitions.__previewInput,
                ImportSessionDefinitions.__previewOutput,
                java.util.Arrays.asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }),
                config,
                callback);
    }

}
