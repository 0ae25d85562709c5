/*
 * Client binding for the remote download_session interface, turning Java calls into generic vAPI
 * invocations. Each operation has four overloads: blocking or callback-based, each with or without
 * an InvocationConfig. The short overloads pass a null InvocationConfig to the full ones, so all
 * request building happens in the full forms. A full form packs its arguments into a
 * StructValueBuilder shaped by the matching input struct from DownloadSessionDefinitions. It then
 * passes the operation name, the input and output types and the declared standard error structs to
 * invokeMethod or invokeMethodAsync. The class declares no fields, so it holds no state beyond
 * what its supertypes keep from the constructor.
 */
package com.vmware.content.library.item;

/**
 * Members this class uses but does not declare (converter, ifaceId, invokeMethod and
 * invokeMethodAsync) come from its supertypes, so their behaviour is not defined here.
 */
public class DownloadSessionStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.library.item.DownloadSession {

    /**
     * Create an instance.
     *
     * @param provider ApiProvider to use for the operation invocations.
     * @param cfg StubConfiguration instance.
     */
    public DownloadSessionStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Hands the provider and cfg to the base stub together with the remote interface name.
        // Every operation below pairs ifaceId with an operation name to form its MethodIdentifier,
        // so that name and the per-operation strings together address the service.
        super(provider, 
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.download_session"),
              cfg);
    }

    /**
     * Blocking create with no per-call configuration. It forwards a null InvocationConfig and
     * returns whatever the full overload returns.
     */
    public String create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec) {
        return create(clientToken, createSpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Fills the create input and waits on invokeMethod. The returned Object is cast to String, so
     * a result of another runtime type would raise ClassCastException here and not at the caller's
     * use.
     */
    public String create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__createInput, converter);
        // These keys are the snake_case wire names, separate from the Java parameter names.
        // Renaming a parameter leaves the request unchanged, but editing one of these strings
        // changes which input field receives the value.
        _argumentBuilder.addStructField("client_token", clientToken);
        _argumentBuilder.addStructField("create_spec", createSpec);

        // invokeMethod receives five things: the method identifier, the filled builder, the input
        // and output types for conversion, the declared error structs (invalidArgument and
        // notFound for create) and the per-call config, which may be null.
        @SuppressWarnings("unchecked")
        String _result = (String) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                _argumentBuilder, DownloadSessionDefinitions.__createInput, DownloadSessionDefinitions.__createOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each error entry is an anonymous TypeReference whose resolve() reads the
                        // StructDefinitions field only when it is called. Building this list
                        // therefore does not itself depend on that class having been initialized.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg);

        // The decoded value is returned as is, with no further checks in this method.
        return _result;
    }

    /**
     * Callback form of create without configuration. The callback comes before the
     * InvocationConfig, which is forwarded as null.
     */
    public void create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback) {
        create(clientToken, createSpec, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Builds the same two fields as the blocking create, but hands the callback to
     * invokeMethodAsync and returns nothing. The String outcome is typed for the
     * AsyncCallback<String> parameter.
     */
    public void create(String clientToken, com.vmware.content.library.item.DownloadSessionModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__createInput, converter);
        _argumentBuilder.addStructField("client_token", clientToken);
        _argumentBuilder.addStructField("create_spec", createSpec);

        // This error list repeats the one in the blocking create instead of sharing it, so a
        // change to the declared errors must be made in both overloads.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                _argumentBuilder, DownloadSessionDefinitions.__createInput, DownloadSessionDefinitions.__createOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg, callback);
    }


    /**
     * Blocking get that forwards a null InvocationConfig to the full overload.
     */
    public com.vmware.content.library.item.DownloadSessionModel get(String downloadSessionId) {
        return get(downloadSessionId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends the single field download_session_id and casts the decoded __getOutput value to
     * DownloadSessionModel. notFound is the only error struct declared for get.
     */
    public com.vmware.content.library.item.DownloadSessionModel get(String downloadSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__getInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);

        @SuppressWarnings("unchecked")
        com.vmware.content.library.item.DownloadSessionModel _result = (com.vmware.content.library.item.DownloadSessionModel) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                _argumentBuilder, DownloadSessionDefinitions.__getInput, DownloadSessionDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg);

        return _result;
    }

    /**
     * Callback form of get, forwarding a null InvocationConfig.
     */
    public void get(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.DownloadSessionModel> callback) {
        get(downloadSessionId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Uses the same input as the blocking get, but the DownloadSessionModel is typed for the
     * callback rather than returned.
     */
    public void get(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.DownloadSessionModel> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__getInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                _argumentBuilder, DownloadSessionDefinitions.__getInput, DownloadSessionDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg, callback);
    }


    /**
     * Blocking list that forwards a null InvocationConfig to the full overload.
     */
    public java.util.List<String> list(String libraryItemId) {
        return list(libraryItemId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The method-level annotation covers the cast of invokeMethod's result to List<String>. The
     * compiler cannot check that cast because element types are erased at runtime, so a list
     * holding non-String elements would fail only when an element is read.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<String> list(String libraryItemId, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__listInput, converter);
        // The only input field is library_item_id. As with get, notFound is the only declared
        // error.
        _argumentBuilder.addStructField("library_item_id", libraryItemId);

        java.util.List<String> _result = (java.util.List<String>) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                _argumentBuilder, DownloadSessionDefinitions.__listInput, DownloadSessionDefinitions.__listOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg);

        return _result;
    }

    /**
     * Callback form of list, forwarding a null InvocationConfig.
     */
    public void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> callback) {
        list(libraryItemId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Mirrors the blocking list, except that the List<String> is typed for the callback instead of
     * being returned.
     */
    public void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__listInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                _argumentBuilder, DownloadSessionDefinitions.__listInput, DownloadSessionDefinitions.__listOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg, callback);
    }

    /**
     * progress is a boxed Long, so a null can reach the builder. Whether the operation accepts
     * null depends on how __keepAliveInput defines that field.
     */
    public void keepAlive(String downloadSessionId, Long progress) {
        keepAlive(downloadSessionId, progress, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends the session identifier and progress. invokeMethod's result is ignored because the
     * method is void, but __keepAliveOutput is still supplied for decoding the reply.
     */
    public void keepAlive(String downloadSessionId, Long progress, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__keepAliveInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);
        _argumentBuilder.addStructField("progress", progress);

        // The wire name is keep_alive, not the Java name keepAlive. Besides notFound, this
        // operation declares notAllowedInCurrentState.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive"),
                _argumentBuilder, DownloadSessionDefinitions.__keepAliveInput, DownloadSessionDefinitions.__keepAliveOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                _cfg);

    }

    /**
     * Callback form of keepAlive, forwarding a null InvocationConfig. The callback is typed Void
     * because keepAlive has no result value.
     */
    public void keepAlive(String downloadSessionId, Long progress, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        keepAlive(downloadSessionId, progress, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Builds the same input and error list as the blocking keepAlive, so the two must be edited
     * together.
     */
    public void keepAlive(String downloadSessionId, Long progress, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__keepAliveInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);
        _argumentBuilder.addStructField("progress", progress);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive"),
                _argumentBuilder, DownloadSessionDefinitions.__keepAliveInput, DownloadSessionDefinitions.__keepAliveOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                _cfg, callback);
    }

    /**
     * Blocking cancel that forwards a null InvocationConfig.
     */
    public void cancel(String downloadSessionId) {
        cancel(downloadSessionId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends only download_session_id. Like keep_alive and fail, cancel declares both notFound and
     * notAllowedInCurrentState.
     */
    public void cancel(String downloadSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__cancelInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);

        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"),
                _argumentBuilder, DownloadSessionDefinitions.__cancelInput, DownloadSessionDefinitions.__cancelOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                _cfg);

    }

    /**
     * Callback form of cancel, forwarding a null InvocationConfig.
     */
    public void cancel(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        cancel(downloadSessionId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Same input and error list as the blocking cancel, dispatched through invokeMethodAsync with
     * the Void callback.
     */
    public void cancel(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__cancelInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "cancel"),
                _argumentBuilder, DownloadSessionDefinitions.__cancelInput, DownloadSessionDefinitions.__cancelOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                _cfg, callback);
    }


    /**
     * Blocking delete that forwards a null InvocationConfig.
     */
    public void delete(String downloadSessionId) {
        delete(downloadSessionId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends only download_session_id and declares only notFound, unlike cancel, which also lists
     * notAllowedInCurrentState.
     */
    public void delete(String downloadSessionId, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__deleteInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);

        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                _argumentBuilder, DownloadSessionDefinitions.__deleteInput, DownloadSessionDefinitions.__deleteOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg);

    }

    /**
     * Callback form of delete, forwarding a null InvocationConfig.
     */
    public void delete(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        delete(downloadSessionId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Mirrors the blocking delete and keeps its single notFound error entry.
     */
    public void delete(String downloadSessionId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__deleteInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                _argumentBuilder, DownloadSessionDefinitions.__deleteInput, DownloadSessionDefinitions.__deleteOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg, callback);
    }

    /**
     * Blocking fail that forwards a null InvocationConfig.
     */
    public void fail(String downloadSessionId, String clientErrorMessage) {
        fail(downloadSessionId, clientErrorMessage, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends two string fields, download_session_id and client_error_message. This method passes
     * the message unchanged, and it declares the same two errors as cancel.
     */
    public void fail(String downloadSessionId, String clientErrorMessage, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__failInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);
        _argumentBuilder.addStructField("client_error_message", clientErrorMessage);

        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "fail"),
                _argumentBuilder, DownloadSessionDefinitions.__failInput, DownloadSessionDefinitions.__failOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                _cfg);

    }

    /**
     * Callback form of fail, forwarding a null InvocationConfig.
     */
    public void fail(String downloadSessionId, String clientErrorMessage, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        fail(downloadSessionId, clientErrorMessage, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Builds the same two fields and error list as the blocking fail, then dispatches through
     * invokeMethodAsync with the Void callback.
     */
    public void fail(String downloadSessionId, String clientErrorMessage, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DownloadSessionDefinitions.__failInput, converter);
        _argumentBuilder.addStructField("download_session_id", downloadSessionId);
        _argumentBuilder.addStructField("client_error_message", clientErrorMessage);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "fail"),
                _argumentBuilder, DownloadSessionDefinitions.__failInput, DownloadSessionDefinitions.__failOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                _cfg, callback);
    }

}
