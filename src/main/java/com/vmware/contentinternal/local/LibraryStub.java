/*
 * Implements each library operation as a remote call. Every operation packs its arguments into a
 * structure value shaped by LibraryDefinitions. It then hands that value to the inherited
 * invokeMethod or invokeMethodAsync, together with the method identifier, the input and output
 * types and the error types that operation declares. Each of the five operations has four
 * overloads, sync or async, with or without an InvocationConfig; the shorter forms only forward
 * with a null config. Field names given to the builder must match the keys of the matching
 * LibraryDefinitions input map. The class holds no fields of its own and relies on the base Stub's
 * converter and ifaceId.
 */
package com.vmware.contentinternal.local;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;

/**
 * Client stub that invokes the operations of the local library interface through an API provider.
 */
public class LibraryStub extends Stub implements Library {

    /**
     * Instantiates a new Library stub.
     *
     * @param provider provider that can be used to make API invocations
     * @param config   configuration to be used for invocations
     */
    public LibraryStub(ApiProvider provider, StubConfigurationBase config) {
        // Each MethodIdentifier below pairs the base's ifaceId with an operation name such as
        // create or get.
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.local.library"), config);
    }

    /**
     * Blocking create without options; the cast is needed because a bare null third argument would
     * match both the InvocationConfig and the AsyncCallback overloads.
     */
    @Override
    public String create(String clientToken,
                  LibraryTypes.CreateSpec createSpec) {
        return create(clientToken, createSpec, (InvocationConfig) null);
    }
    /**
     * Builds the input from both arguments and returns the id the call yields, typed by
     * __createOutput; the error structures listed are invalid-argument and unsupported.
     */
    @Override
    public String create(String clientToken,
                  LibraryTypes.CreateSpec createSpec,
                  InvocationConfig invocationConfig) {

        // The builder is shaped by __createInput and given the base's converter for turning the
        // arguments, including the CreateSpec object, into field values.
        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__createInput,
            this.converter);
        // These names must match the keys put into __createInput, client_token and create_spec, or
        // they will not line up with the declared input fields.
        builder.addStructField("client_token", clientToken);
        builder.addStructField("create_spec", createSpec);
        // Error types are passed as TypeReferences, so the standard error structures are read only
        // on resolve(); the cast on the first element fixes the element type that Arrays.asList
        // infers.
        return this.invokeMethod(
            new MethodIdentifier(this.ifaceId, "create"),
            builder, LibraryDefinitions.__createInput, LibraryDefinitions.__createOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                }
            ),
            invocationConfig);
    }

    /**
     * Async create without options, forwarding with a null config.
     */
    @Override
    public void create(String clientToken,
                  LibraryTypes.CreateSpec createSpec,
                  AsyncCallback<String> callback) {
        create(clientToken, createSpec, callback, (InvocationConfig) null);
    }

    /**
     * Same input and error types as the blocking create, but nothing is returned here; the id is
     * delivered through the AsyncCallback<String>.
     */
    @Override
    public void create(String clientToken,
                  LibraryTypes.CreateSpec createSpec,
                  AsyncCallback<String> callback,
                  InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__createInput,
            this.converter);
        builder.addStructField("client_token", clientToken);
        builder.addStructField("create_spec", createSpec);
        this.invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "create"),
            builder, LibraryDefinitions.__createInput, LibraryDefinitions.__createOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                }
            ),
            invocationConfig, callback);
    }

    /**
     * Blocking update; as with create, the cast keeps null from matching both three-argument
     * overloads.
     */
    @Override
    public void update(String libraryId,
                  LibraryTypes.UpdateSpec updateSpec) {
        update(libraryId, updateSpec, (InvocationConfig) null);
    }
    /**
     * Sends library_id and update_spec; __updateOutput is VoidType, so the invoke result is
     * discarded. Declared errors are not-found, invalid-element-type and invalid-argument.
     */
    @Override
    public void update(String libraryId,
                  LibraryTypes.UpdateSpec updateSpec,
                  InvocationConfig invocationConfig) {

        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__updateInput,
            this.converter);
        builder.addStructField("library_id", libraryId);
        builder.addStructField("update_spec", updateSpec);
        this.invokeMethod(
            new MethodIdentifier(this.ifaceId, "update"),
            builder, LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig);
    }

    /**
     * Async update without options.
     */
    @Override
    public void update(String libraryId,
                  LibraryTypes.UpdateSpec updateSpec,
                  AsyncCallback<Void> callback) {
        update(libraryId, updateSpec, callback, (InvocationConfig) null);
    }

    /**
     * Mirrors the blocking update with the same three error types, reporting completion through an
     * AsyncCallback<Void>.
     */
    @Override
    public void update(String libraryId,
                  LibraryTypes.UpdateSpec updateSpec,
                  AsyncCallback<Void> callback,
                  InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__updateInput,
            this.converter);
        builder.addStructField("library_id", libraryId);
        builder.addStructField("update_spec", updateSpec);
        this.invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "update"),
            builder, LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig, callback);
    }

    /**
     * Blocking get, with the same cast rule as create and update.
     */
    @Override
    public LibraryTypes.Info get(String libraryId) {
        return get(libraryId, (InvocationConfig) null);
    }
    /**
     * Only library_id goes in; the result is typed by __getOutput, which resolves to the info
     * structure and comes back as LibraryTypes.Info. Declared errors are not-found and
     * invalid-element-type, with no invalid-argument as update has.
     */
    @Override
    public LibraryTypes.Info get(String libraryId,
                  InvocationConfig invocationConfig) {

        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__getInput,
            this.converter);
        builder.addStructField("library_id", libraryId);
        return this.invokeMethod(
            new MethodIdentifier(this.ifaceId, "get"),
            builder, LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }
            ),
            invocationConfig);
    }

    /**
     * Async get without options; the Info reaches the callback.
     */
    @Override
    public void get(String libraryId,
                  AsyncCallback<LibraryTypes.Info> callback) {
        get(libraryId, callback, (InvocationConfig) null);
    }

    /**
     * Same input, output and error types as the blocking get.
     */
    @Override
    public void get(String libraryId,
                  AsyncCallback<LibraryTypes.Info> callback,
                  InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__getInput,
            this.converter);
        builder.addStructField("library_id", libraryId);
        this.invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "get"),
            builder, LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }
            ),
            invocationConfig, callback);
    }

    /**
     * The cast to InvocationConfig keeps the null argument from also matching list(AsyncCallback).
     */
    @Override
    public List<String> list() {
        return list((InvocationConfig) null);
    }
    /**
     * No fields are added because __listInput has none; the builder is still created and passed as
     * in every other operation.
     */
    @Override
    public List<String> list(InvocationConfig invocationConfig) {

        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__listInput,
            this.converter);
        // list passes null instead of an error-type list, so it declares no operation-specific
        // errors.
        return this.invokeMethod(
            new MethodIdentifier(this.ifaceId, "list"),
            builder, LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput,
            null,
            invocationConfig);
    }

    /**
     * Async list without options.
     */
    @Override
    public void list(AsyncCallback<List<String>> callback) {
        list(callback, (InvocationConfig) null);
    }

    /**
     * Async counterpart of list, also with no fields and a null error list.
     */
    @Override
    public void list(AsyncCallback<List<String>> callback,
                  InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__listInput,
            this.converter);
        this.invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "list"),
            builder, LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput,
            null,
            invocationConfig, callback);
    }

    /**
     * Blocking delete; the cast separates the config overload from the callback one.
     */
    @Override
    public void delete(String libraryId) {
        delete(libraryId, (InvocationConfig) null);
    }
    /**
     * Sends library_id only and discards the void result; the errors are listed as
     * invalid-element-type then not-found, the reverse of the order get uses.
     */
    @Override
    public void delete(String libraryId,
                  InvocationConfig invocationConfig) {

        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__deleteInput,
            this.converter);
        builder.addStructField("library_id", libraryId);
        this.invokeMethod(
            new MethodIdentifier(this.ifaceId, "delete"),
            builder, LibraryDefinitions.__deleteInput, LibraryDefinitions.__deleteOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
            ),
            invocationConfig);
    }

    /**
     * Async delete without options.
     */
    @Override
    public void delete(String libraryId,
                  AsyncCallback<Void> callback) {
        delete(libraryId, callback, (InvocationConfig) null);
    }

    /**
     * Async counterpart of delete with the same input and the same two error types.
     */
    @Override
    public void delete(String libraryId,
                  AsyncCallback<Void> callback,
                  InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(LibraryDefinitions.__deleteInput,
            this.converter);
        builder.addStructField("library_id", libraryId);
        this.invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "delete"),
            builder, LibraryDefinitions.__deleteInput, LibraryDefinitions.__deleteOutput,
            Arrays.asList((TypeReference<? extends Type>)
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
            ),
            invocationConfig, callback);
    }

}
