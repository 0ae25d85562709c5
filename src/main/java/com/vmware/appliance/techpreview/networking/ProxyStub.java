package com.vmware.appliance.techpreview.networking;

/**
 * Client stub for the proxy service with the test, set, delete and get operations.
 */
public class ProxyStub extends com.vmware.vapi.internal.bindings.Stub implements Proxy {

    /**
     * Stub constructor
     *
     * @param provider   API provider associated with this stub.
     * @param stubConfig Stub configuration.
     */
    public ProxyStub(com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // This interface id is the prefix of every struct and enum id in ProxyDefinitions. Each
        // MethodIdentifier below is built from it through ifaceId.
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.techpreview.networking.proxy"),
              stubConfig);
    }

    /**
     * Test a proxy configuration
     *
     * @param config Proxy settings for testing
     * @return Status of the test
     */
    @Override
    public com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config) {
      // The cast selects this overload. A bare null would fit both the InvocationConfig and the
      // AsyncCallback forms of test, and the call would not compile.
      return test(config, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test a proxy configuration
     *
     * @param config Proxy settings for testing
     * @param executionContext Configuration for invocation
     * @return Status of the test
     */
    @Override
    public com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config,
              com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        // The builder is made from the same input type that is later passed to invokeMethod, so
        // any field added here must be one of the fields of __testInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__testInput, converter);
        // "config" is the parameter name declared for test in ProxyDefinitions, not the Java
        // parameter name. Changing either string on its own puts the value under a field the input
        // type does not have.
        inputValueBuilder.addStructField("config", config);
        // This cast holds only while __testOutput resolves to testStatusInfo, whose binding class
        // is ProxyTypes.TestStatusInfo.
        return ((com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test"),
                inputValueBuilder,
                ProxyDefinitions.__testInput,
                ProxyDefinitions.__testOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                // The standard vAPI error struct is the only declared error type.
                                // Like the output type, it is referenced lazily and read only when
                                // resolve() runs.
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                , executionContext));
    }

    /**
     * Test a proxy configuration
     *
     * @param config Proxy settings for testing
     * @param callback Callback that will be invoked when the method call succeeds or fails
     */
    @Override
    public void test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config,
            com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo> callback) {
        // There is only one three-argument form, so null goes straight through as the
        // InvocationConfig. The result or failure reaches the caller only through callback.
        test(config, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test a proxy configuration
     *
     * @param config Proxy settings for testing
     * @param callback Callback that will be invoked when the method call succeeds or fails
     * @param executionContext Configuration for invocation
     */
    @Override
    public void test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config,
              com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo> callback,
              com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__testInput, converter);
        inputValueBuilder.addStructField("config", config);
        // This call returns nothing itself. The TestStatusInfo or the error is delivered to
        // callback, which is passed after executionContext.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test"),
                inputValueBuilder,
                ProxyDefinitions.__testInput,
                ProxyDefinitions.__testOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
        , executionContext, callback);
    }

    /**
     * Create new proxy settings
     *
     * @param proxyConfig Proxy settings to be set
     */
    @Override
    public void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig) {
      set(proxyConfig, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Create new proxy settings
     *
     * @param proxyConfig Proxy settings to be set
     * @param executionContext Configuration for invocation
     */
    @Override
    public void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig,
              com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__setInput, converter);
        // The Java parameter is proxyConfig, but the operation field is "config", as declared in
        // __setInput.
        inputValueBuilder.addStructField("config", proxyConfig);
        // The returned object is not used, because __setOutput is VoidType.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                inputValueBuilder,
                ProxyDefinitions.__setInput,
                ProxyDefinitions.__setOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                , executionContext);
    }

    /**
     * Create new proxy settings
     *
     * @param proxyConfig Proxy settings to be set
     * @param callback Callback that will be invoked when the method call succeeds or fails
     */
    @Override
    public void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig,
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback) {
        set(proxyConfig, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Create new proxy settings
     *
     * @param proxyConfig Proxy settings to be set
     * @param callback Callback that will be invoked when the method call succeeds or fails
     * @param executionContext Configuration for invocation
     */
    @Override
    public void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig,
              com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback,
              com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__setInput, converter);
        inputValueBuilder.addStructField("config", proxyConfig);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                inputValueBuilder,
                ProxyDefinitions.__setInput,
                ProxyDefinitions.__setOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
        , executionContext, callback);
    }

    /**
     * Delete a proxy
     *
     * @param protocol Protocol of the proxy to delete
     */
    @Override
    public void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol) {
      // Without the cast, delete(protocol, null) would match both the InvocationConfig and the
      // AsyncCallback overloads and would not compile.
      delete(protocol, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Delete a proxy
     *
     * @param protocol Protocol of the proxy to delete
     * @param executionContext Configuration for invocation
     */
    @Override
    public void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol,
              com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__deleteInput, converter);
        // The enum is the only field of __deleteInput; no config struct is sent for delete.
        inputValueBuilder.addStructField("protocol", protocol);
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                inputValueBuilder,
                ProxyDefinitions.__deleteInput,
                ProxyDefinitions.__deleteOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                , executionContext);
    }

    /**
     * Delete a proxy
     *
     * @param protocol Protocol of the proxy to delete
     * @param callback Callback that will be invoked when the method call succeeds or fails
     */
    @Override
    public void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol,
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback) {
        // Only one three-argument form exists, so the null needs no cast to pick an overload.
        delete(protocol, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Delete a proxy
     *
     * @param protocol Protocol of the proxy to delete
     * @param callback Callback that will be invoked when the method call succeeds or fails
     * @param executionContext Configuration for invocation
     */
    @Override
    public void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol,
              com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback,
              com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__deleteInput, converter);
        inputValueBuilder.addStructField("protocol", protocol);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                inputValueBuilder,
                ProxyDefinitions.__deleteInput,
                ProxyDefinitions.__deleteOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
        , executionContext, callback);
    }

    /**
     * Get proxy settings
     *
     * @return Proxy settings
     */
    @Override
    public com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple get() {
      // get(null) would match both get(InvocationConfig) and get(AsyncCallback); the cast selects
      // the synchronous form.
      return get((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get proxy settings
     *
     * @param executionContext Configuration for invocation
     * @return Proxy settings
     */
    @Override
    public com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple get(com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        // __getInput declares no fields, so the builder is passed on with nothing added.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__getInput, converter);
        // The cast relies on __getOutput resolving to proxyConfigMultiple. That is the same type
        // set takes, so a value read by get has the shape set expects.
        return ((com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                inputValueBuilder,
                ProxyDefinitions.__getInput,
                ProxyDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                , executionContext));
    }

    /**
     * Get proxy settings
     *
     * @param callback Callback that will be invoked when the method call succeeds or fails
     */
    @Override
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple> callback) {
        get(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get proxy settings
     *
     * @param callback Callback that will be invoked when the method call succeeds or fails
     * @param executionContext Configuration for invocation
     */
    @Override
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple> callback,
              com.vmware.vapi.bindings.client.InvocationConfig executionContext) {
        // As in the synchronous get, the input has no fields to add.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ProxyDefinitions.__getInput, converter);
        // The ProxyConfigMultiple result, or the error, arrives only through callback.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                inputValueBuilder,
                ProxyDefinitions.__getInput,
                ProxyDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
        , executionContext, callback);
    }
}
