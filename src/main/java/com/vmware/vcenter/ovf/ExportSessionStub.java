package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Structure;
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

/**
 * Client-side stub for the com.vmware.vcenter.ovf.export_session interface. Every operation comes
 * in four overloads: blocking, blocking with an InvocationConfig, callback-based, and
 * callback-based with an InvocationConfig. The shorter forms delegate with a null config.
 */
public class ExportSessionStub extends Stub implements ExportSession{
    public ExportSessionStub(ApiProvider provider, StubConfigurationBase config) {
        // The interface identifier is combined with each operation name in a MethodIdentifier, so
        // it must name the same interface the server exposes these operations under.
        super(provider, new InterfaceIdentifier("com.vmware.vcenter.ovf.export_session"), config);
    }

    /**
     * Begins export of a virtual machine or vApp.
     *
     * @param clientToken optional client token for the request
     * @param source the source to be exported
     * @param createSpec export specification with the fields of {@link ExportSessionTypes.CreateSpec}
     * @return identifier of the newly created export session
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     */
    public String create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec) {
        // The cast is required because a bare null would match both this InvocationConfig overload
        // and the AsyncCallback overload of the same arity, and the call would not compile.
        return create(clientToken, source, createSpec, (InvocationConfig) null);
    }

    /**
     * Begins export of a virtual machine or vApp.
     *
     * @param clientToken optional client token for the request
     * @param source the source to be exported
     * @param createSpec export specification with the fields of {@link ExportSessionTypes.CreateSpec}
     * @param config invocation configuration to use for this request
     * @return identifier of the newly created export session
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     */
    public String create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec, InvocationConfig config) {
        // The builder is typed by __createInput, and each name passed to addStructField below must
        // be a key of that definition's field map.
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__createInput, converter);
        // clientToken may be null because client_token is declared optional.
        inputBuilder.addStructField("client_token", clientToken);
        inputBuilder.addStructField("source", source);
        // createSpec can be any Structure. Its fields are checked against CreateSpec by the
        // HasFieldsOfValidator declared for create_spec, not by the Java type.
        inputBuilder.addStructField("create_spec", createSpec);
        // The list names the standard error structures this call may report, each resolved lazily.
        // The cast to String holds because __createOutput is an IdType.
        return (String) invokeMethod(new MethodIdentifier(ifaceId, "create"), inputBuilder, ExportSessionDefinitions.__createInput, ExportSessionDefinitions.__createOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
        }}
        ), config);
    }

    /**
     * Begins export of a virtual machine or vApp asynchronously.
     *
     * @param clientToken optional client token for the request
     * @param source the source to be exported
     * @param createSpec export specification with the fields of {@link ExportSessionTypes.CreateSpec}
     * @param callback callback handler for the asynchronous invocation
     */
    public void create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec, AsyncCallback<String> callback) {
        // Nothing is returned here; the session identifier or the error is delivered through
        // callback.
        create(clientToken, source, createSpec, callback, (InvocationConfig) null);
    }

    /**
     * Begins export of a virtual machine or vApp asynchronously.
     *
     * @param clientToken optional client token for the request
     * @param source the source to be exported
     * @param createSpec export specification with the fields of {@link ExportSessionTypes.CreateSpec}
     * @param callback callback handler for the asynchronous invocation
     * @param config invocation configuration to use for this request
     */
    public void create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec, AsyncCallback<String> callback, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__createInput, converter);
        inputBuilder.addStructField("client_token", clientToken);
        inputBuilder.addStructField("source", source);
        inputBuilder.addStructField("create_spec", createSpec);
        // This error list must stay the same as in the blocking create so that both forms report
        // the same errors.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), inputBuilder, ExportSessionDefinitions.__createInput, ExportSessionDefinitions.__createOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
        }}
        ), config, callback);
    }

    /**
     * Retrieves information about an export session.
     *
     * @param id export session identifier
     * @return the {@link ExportSessionTypes.Info} of the export session {@code id}
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public ExportSessionTypes.Info get(String id) {
        // The null cast selects the InvocationConfig overload over get(String, AsyncCallback).
        return get(id, (InvocationConfig) null);
    }

    /**
     * Retrieves information about an export session.
     *
     * @param id export session identifier
     * @param config invocation configuration to use for this request
     * @return the {@link ExportSessionTypes.Info} of the export session {@code id}
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public ExportSessionTypes.Info get(String id, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__getInput, converter);
        inputBuilder.addStructField("id", id);
        // The cast relies on __getOutput resolving to info, whose binding class is
        // ExportSessionTypes.Info.
        return (ExportSessionTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"), inputBuilder, ExportSessionDefinitions.__getInput, ExportSessionDefinitions.__getOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }}
        ), config);
    }

    /**
     * Retrieves information about an export session asynchronously.
     *
     * @param id export session identifier
     * @param callback callback handler for the asynchronous invocation
     */
    public void get(String id, AsyncCallback<ExportSessionTypes.Info> callback) {
        get(id, callback, (InvocationConfig) null);
    }

    /**
     * Retrieves information about an export session asynchronously.
     *
     * @param id export session identifier
     * @param callback callback handler for the asynchronous invocation
     * @param config invocation configuration to use for this request
     */
    public void get(String id, AsyncCallback<ExportSessionTypes.Info> callback, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__getInput, converter);
        inputBuilder.addStructField("id", id);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), inputBuilder, ExportSessionDefinitions.__getInput, ExportSessionDefinitions.__getOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }}
        ), config, callback);
    }

    /**
     * Deletes an export session.
     *
     * @param id export session identifier
     */
    public void delete(String id) {
        // The null cast selects the InvocationConfig overload over delete(String, AsyncCallback).
        delete(id, (InvocationConfig) null);
    }

    /**
     * Deletes an export session.
     *
     * @param id export session identifier
     * @param config invocation configuration to use for this request
     */
    public void delete(String id, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__deleteInput, converter);
        inputBuilder.addStructField("id", id);
        // delete passes null instead of an error list, unlike every other operation here. Its
        // result is discarded, since __deleteOutput is VoidType.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), inputBuilder, ExportSessionDefinitions.__deleteInput, ExportSessionDefinitions.__deleteOutput, null, config);
    }

    /**
     * Deletes an export session asynchronously.
     *
     * @param id export session identifier
     * @param callback callback handler for the asynchronous invocation
     */
    public void delete(String id, AsyncCallback<Void> callback) {
        delete(id, callback, (InvocationConfig) null);
    }

    /**
     * Deletes an export session asynchronously.
     *
     * @param id export session identifier
     * @param callback callback handler for the asynchronous invocation
     * @param config invocation configuration to use for this request
     */
    public void delete(String id, AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__deleteInput, converter);
        inputBuilder.addStructField("id", id);
        // Completion is reported to callback with a Void result, and as in the blocking form no
        // error types are declared.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), inputBuilder, ExportSessionDefinitions.__deleteInput, ExportSessionDefinitions.__deleteOutput, null, config, callback);
    }

    /**
     * Reports client-side progress of an export session.
     *
     * @param id export session identifier
     * @param percent progress percentage reported by the client
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     */
    public void progress(String id, long percent) {
        // The null cast selects the InvocationConfig overload over the callback overload with the
        // same arity.
        progress(id, percent, (InvocationConfig) null);
    }

    /**
     * Reports client-side progress of an export session.
     *
     * @param id export session identifier
     * @param percent progress percentage reported by the client
     * @param config invocation configuration to use for this request
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     */
    public void progress(String id, long percent, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__progressInput, converter);
        inputBuilder.addStructField("id", id);
        // percent is sent as given. This method does not check it against 0 to 100.
        inputBuilder.addStructField("percent", percent);
        // progress declares NotFound, InvalidArgument and NotAllowedInCurrentState; the callback
        // form must list the same three.
        invokeMethod(new MethodIdentifier(ifaceId, "progress"), inputBuilder, ExportSessionDefinitions.__progressInput, ExportSessionDefinitions.__progressOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
        }}
        ), config);
    }

    /**
     * Reports client-side progress of an export session asynchronously.
     *
     * @param id export session identifier
     * @param percent progress percentage reported by the client
     * @param callback callback handler for the asynchronous invocation
     */
    public void progress(String id, long percent, AsyncCallback<Void> callback) {
        progress(id, percent, callback, (InvocationConfig) null);
    }

    /**
     * Reports client-side progress of an export session asynchronously.
     *
     * @param id export session identifier
     * @param percent progress percentage reported by the client
     * @param callback callback handler for the asynchronous invocation
     * @param config invocation configuration to use for this request
     */
    public void progress(String id, long percent, AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__progressInput, converter);
        inputBuilder.addStructField("id", id);
        inputBuilder.addStructField("percent", percent);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "progress"), inputBuilder, ExportSessionDefinitions.__progressInput, ExportSessionDefinitions.__progressOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
        }}
        ), config, callback);
    }

    /**
     * Previews the files that an export of the source would produce.
     *
     * @param source the source to be exported
     * @param previewSpec preview specification with the fields of {@link ExportSessionTypes.PreviewSpec}
     * @return the {@link ExportSessionTypes.Preview} listing the files
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     */
    public ExportSessionTypes.Preview preview(ExportSessionTypes.SourceInfo source, Structure previewSpec) {
        // The null cast selects the InvocationConfig overload over the callback overload with the
        // same arity.
        return preview(source, previewSpec, (InvocationConfig) null);
    }

    /**
     * Previews the files that an export of the source would produce.
     *
     * @param source the source to be exported
     * @param previewSpec preview specification with the fields of {@link ExportSessionTypes.PreviewSpec}
     * @param config invocation configuration to use for this request
     * @return the {@link ExportSessionTypes.Preview} listing the files
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     */
    public ExportSessionTypes.Preview preview(ExportSessionTypes.SourceInfo source, Structure previewSpec, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__previewInput, converter);
        inputBuilder.addStructField("source", source);
        // Like createSpec, previewSpec is checked by field presence against PreviewSpec rather
        // than by its Java type.
        inputBuilder.addStructField("preview_spec", previewSpec);
        // preview declares no InvalidArgument, unlike create. It shares NotFound,
        // NotAllowedInCurrentState and ResourceInaccessible with create.
        return (ExportSessionTypes.Preview) invokeMethod(new MethodIdentifier(ifaceId, "preview"), inputBuilder, ExportSessionDefinitions.__previewInput, ExportSessionDefinitions.__previewOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
        }}
        ), config);
    }

    /**
     * Previews the files that an export of the source would produce, asynchronously.
     *
     * @param source the source to be exported
     * @param previewSpec preview specification with the fields of {@link ExportSessionTypes.PreviewSpec}
     * @param callback callback handler for the asynchronous invocation
     */
    public void preview(ExportSessionTypes.SourceInfo source, Structure previewSpec, AsyncCallback<ExportSessionTypes.Preview> callback) {
        preview(source, previewSpec, callback, (InvocationConfig) null);
    }

    /**
     * Previews the files that an export of the source would produce, asynchronously.
     *
     * @param source the source to be exported
     * @param previewSpec preview specification with the fields of {@link ExportSessionTypes.PreviewSpec}
     * @param callback callback handler for the asynchronous invocation
     * @param config invocation configuration to use for this request
     */
    public void preview(ExportSessionTypes.SourceInfo source, Structure previewSpec, AsyncCallback<ExportSessionTypes.Preview> callback, InvocationConfig config) {
        StructValueBuilder inputBuilder =
            new StructValueBuilder(ExportSessionDefinitions.__previewInput, converter);
        inputBuilder.addStructField("source", source);
        inputBuilder.addStructField("preview_spec", previewSpec);
        // Must declare the same errors as the blocking preview.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "preview"), inputBuilder, ExportSessionDefinitions.__previewInput, ExportSessionDefinitions.__previewOutput, Arrays.<Type>asList(
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
        }},
            new TypeReference<StructType>(){ // <StructType>
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
        }}
        ), config, callback);
    }
}
