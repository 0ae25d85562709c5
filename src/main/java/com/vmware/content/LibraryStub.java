package com.vmware.content;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;

/**
 * Stub implementation of the {@link Library} service.
 *
 * @see LibraryModel
 */
public class LibraryStub extends
        Stub implements Library {


    /**
     * Construct a stub for the Library Service with the specified
     * API provider and stub configuration.
     *
     * @param apiProvider API provider
     * @param config Stub configuration
     */
    public LibraryStub(ApiProvider apiProvider,
                       StubConfigurationBase config) {
        // Every MethodIdentifier below is built from this.ifaceId, so this string names the
        // service for get, list, find and update.
        super(apiProvider, new InterfaceIdentifier("com.vmware.content.library"),
            config);

    }

    /**
     * Get information about a library.
     *
     * @param libraryId Identifier of the library about which information is to be retrieved
     * @return Library Model instance corresponding to the library identifier
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     */
    @Override
    public LibraryModel get(
                String libraryId)
            {
        // Delegates with a null InvocationConfig. The synchronous and asynchronous overloads
        // repeat the same argument and error setup, so a change to one has to be mirrored in the
        // other.
        return get(libraryId, (InvocationConfig) null);
    }

    /**
     * Get information about a library.
     *
     * @param libraryId Identifier of the library about which information is to be retrieved
     * @param ctx Invocation configuration.
     * @return Library Model instance corresponding to the library identifier
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     */
    @Override
    public LibraryModel get(
                String libraryId,
                InvocationConfig ctx)
            {


        // The builder is bound to the get input definition. The key "library_id" below must match
        // a field name in LibraryDefinitions.__getInput.
        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__getInput, this.converter);

        _argsBuilder.addStructField("library_id", libraryId);
        // The cast relies on __getOutput producing a LibraryModel. Any other result type fails
        // here with ClassCastException.
        return (LibraryModel) this.invokeMethod(new MethodIdentifier(
                                this.ifaceId, "get"), _argsBuilder,
                                LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput,
                                Arrays.asList(
                                        new com.vmware.vapi.bindings.type.Type[] {
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    // get declares NotFound as its only error structure.
                                                    // The definition is obtained through resolve()
                                                    // rather than read when the list is built.
                                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                }
                                            }
                                        }),
                                ctx);

    }

    /**
     * Get information about a library.
     *
     * @param libraryId Identifier of the library about which information is to be retrieved
     * @param _completionCallback Callback to invoke when the method completes.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     */
    @Override
    public void get(
                String libraryId,
                AsyncCallback<LibraryModel> _completionCallback)
            {
        get(libraryId, _completionCallback, (InvocationConfig) null);
    }

    /**
     * Get information about a library.
     *
     * @param libraryId Identifier of the library about which information is to be retrieved
     * @param _completionCallback Callback to invoke when the method completes.
     * @param ctx Invocation configuration.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     */
    @Override
    public void get(
                String libraryId,
                AsyncCallback<LibraryModel> _completionCallback,
                InvocationConfig ctx)
            {


        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__getInput, this.converter);

        _argsBuilder.addStructField("library_id", libraryId);
        // Returns without a value; the LibraryModel result goes to _completionCallback instead.
        // The input and error list match the synchronous get.
        this.invokeMethodAsync(new MethodIdentifier(
                                this.ifaceId, "get"), _argsBuilder,
                                LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput,
                                Arrays.asList(
                                        new com.vmware.vapi.bindings.type.Type[] {
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                }
                                            }
                                        }),
                                ctx, _completionCallback);

    }

    /**
     * Returns a list of the library identifiers of all the {@link
     * Library} instances.
     *
     * @return List of library identifiers
     */
    @Override
    public List<String> list()
            {
        return list((InvocationConfig) null);
    }

    /**
     * Returns a list of the library identifiers of all the {@link
     * Library} instances.
     *
     * @param ctx Invocation configuration.
     * @return List of library identifiers
     */
    @Override
    public List<String> list(
                InvocationConfig ctx)
            {


        // list takes no arguments, so no field is added and the input struct stays empty.
        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__listInput, this.converter);


        // null takes the place of the error list because list declares no error structures. The
        // cast assumes __listOutput yields a List of String.
        return (List<String>) this.invokeMethod(new MethodIdentifier(
                                this.ifaceId, "list"), _argsBuilder,
                                LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput,
                                null,
                                ctx);

    }

    /**
     * Returns a list of the library identifiers of all the {@link
     * Library} instances.
     *
     * @param _completionCallback Callback to invoke when the method completes.
     */
    @Override
    public void list(
                AsyncCallback<List<String>> _completionCallback)
            {
        list(_completionCallback, (InvocationConfig) null);
    }

    /**
     * Returns a list of the library identifiers of all the {@link
     * Library} instances.
     *
     * @param _completionCallback Callback to invoke when the method completes.
     * @param ctx Invocation configuration.
     */
    @Override
    public void list(
                AsyncCallback<List<String>> _completionCallback,
                InvocationConfig ctx)
            {


        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__listInput, this.converter);

        // Uses the same empty input and null error list as the synchronous list; the result goes
        // to the callback.
        this.invokeMethodAsync(new MethodIdentifier(
                                this.ifaceId, "list"), _argsBuilder,
                                LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput,
                                null,
                                ctx, _completionCallback);

    }

    /**
     * Returns a list of the identifiers of the {@link Library}
     * instances that match a {@link LibraryTypes.FindSpec}.
     *
     * @param spec Specification that identifies specific libraries
     * @return List of identifiers of libraries that match the provided specification.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the spec is incorrectly formed
     */
    @Override
    public List<String> find(
                LibraryTypes.FindSpec spec)
            {
        return find(spec, (InvocationConfig) null);
    }

    /**
     * Returns a list of the identifiers of the {@link Library}
     * instances that match a {@link LibraryTypes.FindSpec}.
     *
     * @param spec Specification that identifies specific libraries
     * @param ctx Invocation configuration.
     * @return List of identifiers of libraries that match the provided specification.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the spec is incorrectly formed
     */
    @Override
    public List<String> find(
                LibraryTypes.FindSpec spec,
                InvocationConfig ctx)
            {


        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__findInput, this.converter);

        // The key "spec" must match the field name in LibraryDefinitions.__findInput. The FindSpec
        // is added as a struct field.
        _argsBuilder.addStructField("spec", spec);
        return (List<String>) this.invokeMethod(new MethodIdentifier(
                                this.ifaceId, "find"), _argsBuilder,
                                LibraryDefinitions.__findInput, LibraryDefinitions.__findOutput,
                                Arrays.asList(
                                        new com.vmware.vapi.bindings.type.Type[] {
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    // find declares only InvalidArgument, matching the
                                                    // malformed-spec case in its documentation.
                                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                }
                                            }
                                        }),
                                ctx);

    }

    /**
     * Returns a list of the identifiers of the {@link Library}
     * instances that match a {@link LibraryTypes.FindSpec}.
     *
     * @param spec Specification that identifies specific libraries
     * @param _completionCallback Callback to invoke when the method completes.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the spec is incorrectly formed
     */
    @Override
    public void find(
                LibraryTypes.FindSpec spec,
                AsyncCallback<List<String>> _completionCallback)
            {
        find(spec, _completionCallback, (InvocationConfig) null);
    }

    /**
     * Returns a list of the identifiers of the {@link Library}
     * instances that match a {@link LibraryTypes.FindSpec}.
     *
     * @param spec Specification that identifies specific libraries
     * @param _completionCallback Callback to invoke when the method completes.
     * @param ctx Invocation configuration.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the spec is incorrectly formed
     */
    @Override
    public void find(
                LibraryTypes.FindSpec spec,
                AsyncCallback<List<String>> _completionCallback,
                InvocationConfig ctx)
            {


        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__findInput, this.converter);

        _argsBuilder.addStructField("spec", spec);
        // Mirrors the synchronous find, including the single InvalidArgument entry; the list of
        // identifiers goes to the callback.
        this.invokeMethodAsync(new MethodIdentifier(
                                this.ifaceId, "find"), _argsBuilder,
                                LibraryDefinitions.__findInput, LibraryDefinitions.__findOutput,
                                Arrays.asList(
                                        new com.vmware.vapi.bindings.type.Type[] {
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                }
                                            }
                                        }),
                                ctx, _completionCallback);

    }

    /**
     * Update information about a library.
     *
     * @param libraryId Identifier of the library to be updated
     * @param updateSpec Update specification
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the update spec is incorrectly formed
     */
    @Override
    public void update(
                String libraryId,
                LibraryModel updateSpec)
            {
        update(libraryId, updateSpec, (InvocationConfig) null);
    }

    /**
     * Update information about a library.
     *
     * @param libraryId Identifier of the library to be updated
     * @param updateSpec Update specification
     * @param ctx Invocation configuration.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the update spec is incorrectly formed
     */
    @Override
    public void update(
                String libraryId,
                LibraryModel updateSpec,
                InvocationConfig ctx)
            {


        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__updateInput, this.converter);

        // Both keys must match field names in __updateInput: libraryId goes under "library_id" and
        // the model under "update_spec".
        _argsBuilder.addStructField("library_id", libraryId);
        _argsBuilder.addStructField("update_spec", updateSpec);
        // update yields no value, so the result of invokeMethod is discarded. The error list
        // declares NotFound and InvalidArgument, in that order.
        this.invokeMethod(new MethodIdentifier(
                                this.ifaceId, "update"), _argsBuilder,
                                LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput,
                                Arrays.asList(
                                        new com.vmware.vapi.bindings.type.Type[] {
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                }
                                            }
                                        ,
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                }
                                            }
                                        }),
                                ctx);

    }

    /**
     * Update information about a library.
     *
     * @param libraryId Identifier of the library to be updated
     * @param updateSpec Update specification
     * @param _completionCallback Callback to invoke when the method completes.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the update spec is incorrectly formed
     */
    @Override
    public void update(
                String libraryId,
                LibraryModel updateSpec,
                AsyncCallback<Void> _completionCallback)
            {
        update(libraryId, updateSpec, _completionCallback, (InvocationConfig) null);
    }

    /**
     * Update information about a library.
     *
     * @param libraryId Identifier of the library to be updated
     * @param updateSpec Update specification
     * @param _completionCallback Callback to invoke when the method completes.
     * @param ctx Invocation configuration.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no such library
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the update spec is incorrectly formed
     */
    @Override
    public void update(
                String libraryId,
                LibraryModel updateSpec,
                AsyncCallback<Void> _completionCallback,
                InvocationConfig ctx)
            {


        StructValueBuilder _argsBuilder = new StructValueBuilder(
                    LibraryDefinitions.__updateInput, this.converter);

        _argsBuilder.addStructField("library_id", libraryId);
        _argsBuilder.addStructField("update_spec", updateSpec);
        // Mirrors the synchronous update. Completion is reported through an AsyncCallback typed
        // Void, because there is no result.
        this.invokeMethodAsync(new MethodIdentifier(
                                this.ifaceId, "update"), _argsBuilder,
                                LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput,
                                Arrays.asList(
                                        new com.vmware.vapi.bindings.type.Type[] {
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                }
                                            }
                                        ,
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                }
                                            }
                                        }),
                                ctx, _completionCallback);

    }

}
