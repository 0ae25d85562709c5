/*
 * Client-side proxy for the metadata interface, offering create, delete, list and get in four
 * overloads each. The overloads without an InvocationConfig pass null and delegate to the ones
 * that take it. The blocking form packs the arguments into a StructValueBuilder typed by the input
 * definition and calls invokeMethod, casting its result for list and get. The callback form builds
 * the same struct and calls invokeMethodAsync, leaving the result to the AsyncCallback. The
 * interface name, operation names, field names and declared error types must stay in step with the
 * server skeleton, which reads the same names.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * Stub for Metadata - do not modify
 */
public class MetadataStub extends com.vmware.vapi.internal.bindings.Stub implements Metadata {

    /**
     * Constructor with API provider, type converter and stub configuration.
     *
     * @param apiProvider
     *     API provider.
     * @param converter
     *     Type converter.
     * @param stubConfig
     *     Stub configuration.
     */
    public MetadataStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter converter,
            StubConfigurationBase stubConfig) {
        // The interface identifier string equals the one the server skeleton registers under;
        // ifaceId, which every call below uses, is inherited from the base Stub.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.library.metadata"), stubConfig);
    }

    /**
     * Constructor with API provider, stub configuration and default type converter.
     *
     * @param apiProvider
     *     API provider.
     * @param stubConfig
     *     Stub configuration.
     */
    public MetadataStub(com.vmware.vapi.core.ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Passes a null converter through to the first constructor and on to the base Stub.
        this(apiProvider, null, stubConfig);
    }

    /**
     * Blocking create with default options; nothing is returned, so success is only the absence of
     * an exception.
     */
    @Override
    public void create(
            String libraryId,
            List<MetadataTypes.Info> metadata) {
        // The explicit cast on null selects the InvocationConfig overload; an uncast null would
        // match the AsyncCallback overload as well and fail to compile as ambiguous.
        create(libraryId, metadata, (InvocationConfig) null);
    }

    @Override
    public void create(
            String libraryId,
            List<MetadataTypes.Info> metadata,
            InvocationConfig invocationConfig) {
        // The builder is typed by __createInput and uses the stub's converter, the same definition
        // the server skeleton hands to its extractor.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        // library_id and metadata are the names the server's create reads back out; renaming
        // either here alone would leave the server without that field.
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("metadata", metadata);
        // Make the invoke call to the method, with the given input
        this.invokeMethod(new MethodIdentifier(ifaceId, "create"),
                          strBuilder,
                          MetadataDefinitions.__createInput,
                          MetadataDefinitions.__createOutput,
                          Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                          ),
                          invocationConfig);
    }

    /**
     * Callback form with default options; it returns void and the outcome is delivered through the
     * callback.
     */
    @Override
    public void create(
            String libraryId,
            List<MetadataTypes.Info> metadata,
            AsyncCallback<Void> callback) {
        create(libraryId, metadata, callback, (InvocationConfig) null);
    }

    /**
     * Builds the same input struct as the blocking create but calls invokeMethodAsync with the
     * callback last. Its error list repeats the same four types and must be kept identical to the
     * blocking variant and the server's.
     */
    @Override
    public void create(
            String libraryId,
            List<MetadataTypes.Info> metadata,
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        // The struct is built again here rather than shared with the blocking form, so a field
        // rename must be made in both places.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("metadata", metadata);
        // Make the invoke call to the method
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "create"),
                          strBuilder,
                          MetadataDefinitions.__createInput,
                          MetadataDefinitions.__createOutput,
                          Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                          ),
                          invocationConfig,
                          asyncCallback);
    }



    /**
     * Delete overloads follow the create pattern; the declared errors are notFound,
     * invalidElementType and error, matching the server skeleton's delete.
     */
    @Override
    public void delete(
            String libraryId,
            List<String> keys) {
        delete(libraryId, keys, (InvocationConfig) null);
    }

    @Override
    public void delete(
            String libraryId,
            List<String> keys,
            InvocationConfig invocationConfig) {
        // The second field is keys, not metadata; the server's delete reads it under that name.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("keys", keys);
        // Make the invoke call to the method, with the given input
        this.invokeMethod(new MethodIdentifier(ifaceId, "delete"),
                          strBuilder,
                          MetadataDefinitions.__deleteInput,
                          MetadataDefinitions.__deleteOutput,
                          Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                          ),
                          invocationConfig);
    }

    /**
     * Casting null to InvocationConfig avoids the same overload ambiguity as in create.
     */
    @Override
    public void delete(
            String libraryId,
            List<String> keys,
            AsyncCallback<Void> callback) {
        delete(libraryId, keys, callback, (InvocationConfig) null);
    }

    /**
     * Asynchronous delete: same struct and error list as the blocking form, with the callback
     * added as the last argument.
     */
    @Override
    public void delete(
            String libraryId,
            List<String> keys,
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("keys", keys);
        // Make the invoke call to the method
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"),
                          strBuilder,
                          MetadataDefinitions.__deleteInput,
                          MetadataDefinitions.__deleteOutput,
                          Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                          ),
                          invocationConfig,
                          asyncCallback);
    }



    /**
     * List with default options delegates to the configured form and returns its result unchanged.
     */
    @Override
    public List<MetadataTypes.Info> list(
            String libraryId) {
        return list(libraryId, (InvocationConfig) null);
    }

    @Override
    public List<MetadataTypes.Info> list(
            String libraryId,
            InvocationConfig invocationConfig) {
        // Only library_id goes into the input struct, since list takes no other argument.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // Make the invoke call to the method, with the given input
        List<MetadataTypes.Info> result = null;
        // invokeMethod returns an Object for the __listOutput definition. The cast to a generic
        // List is unchecked, so element types are only checked when the caller reads them.
        result = (List<MetadataTypes.Info>)
                this.invokeMethod(new MethodIdentifier(ifaceId, "list"),
                                  strBuilder,
                                  MetadataDefinitions.__listInput,
                                  MetadataDefinitions.__listOutput,
                                  Arrays.asList(
                                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                      new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                                  ),
                                  invocationConfig);
        // The null set on the declaration is always overwritten by the assignment above before
        // this return.
        return result;
    }

    @Override
    public void list(
            String libraryId,
            AsyncCallback<List<MetadataTypes.Info>> callback) {
        list(libraryId, callback, (InvocationConfig) null);
    }

    /**
     * The asynchronous list receives its result through an AsyncCallback typed for the list, so no
     * cast happens here.
     */
    @Override
    public void list(
            String libraryId,
            AsyncCallback<List<MetadataTypes.Info>> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        // Make the invoke call to the method
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "list"),
                          strBuilder,
                          MetadataDefinitions.__listInput,
                          MetadataDefinitions.__listOutput,
                          Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                          ),
                          invocationConfig,
                          asyncCallback);
    }



    /**
     * Get with default options; the null cast in the body picks the InvocationConfig overload over
     * the AsyncCallback one.
     */
    @Override
    public MetadataTypes.Info get(
            String libraryId,
            String key) {
        return get(libraryId, key, (InvocationConfig) null);
    }

    @Override
    public MetadataTypes.Info get(
            String libraryId,
            String key,
            InvocationConfig invocationConfig) {
        // library_id and key are the two input fields, matching the names the server's get
        // extracts.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("key", key);
        // Make the invoke call to the method, with the given input
        MetadataTypes.Info result = null;
        // The cast assumes the value produced for __getOutput is a single Info, the counterpart of
        // the List cast in list.
        result = (MetadataTypes.Info)
                this.invokeMethod(new MethodIdentifier(ifaceId, "get"),
                                  strBuilder,
                                  MetadataDefinitions.__getInput,
                                  MetadataDefinitions.__getOutput,
                                  Arrays.asList(
                                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                      new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                                  ),
                                  invocationConfig);
        // The null set on the declaration is always replaced by the cast result above before it is
        // returned.
        return result;
    }

    @Override
    public void get(
            String libraryId,
            String key,
            AsyncCallback<MetadataTypes.Info> callback) {
        get(libraryId, key, callback, (InvocationConfig) null);
    }

    /**
     * Final get overload: the callback receives the single Info or an error, and the method
     * returns nothing.
     */
    @Override
    public void get(
            String libraryId,
            String key,
            AsyncCallback<MetadataTypes.Info> asyncCallback,
            InvocationConfig invocationConfig) {
        // Same input struct as the blocking get, built separately, so both must change together if
        // the field names do.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("key", key);
        // Make the invoke call to the method
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                          strBuilder,
                          MetadataDefinitions.__getInput,
                          MetadataDefinitions.__getOutput,
                          Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                              new com.vmware.vapi.bindings.type.TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                          ),
                          invocationConfig,
                          asyncCallback);
    }


}
