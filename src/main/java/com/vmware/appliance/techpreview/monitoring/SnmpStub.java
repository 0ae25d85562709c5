package com.vmware.appliance.techpreview.monitoring;

/**
 * The class provides implementation to invoke
 * com.vmware.appliance.techpreview.monitoring.snmp.
 */
public class SnmpStub extends com.vmware.vapi.internal.bindings.Stub implements Snmp {

    /**
     * Construct a new stub given the API provider and stub configuration.
     *
     * @see com.vmware.vapi.internal.bindings.Stub
     * @param provider API provider object for the stub to invoke
     * @param config Stub configuration settings. See
     *    {@link com.vmware.vapi.bindings.StubConfigurationBase}
     */
    public SnmpStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name string is handed to the base class. Every call below pairs ifaceId
        // with an operation name, so renaming either side breaks the pairing.
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.techpreview.monitoring.snmp"), config);
    }

    /**
     * Reset the snmp configuration.
     */
    @Override
    public void reset() {
        // The cast on null is required. A bare reset(null) would be ambiguous between the
        // InvocationConfig and AsyncCallback overloads and would not compile.
        reset((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Reset the snmp configuration.
     *
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     */
    @Override
    public void reset(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is bound to the reset input definition. Reset takes no arguments, so no
        // fields are added before the call.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__resetInput, converter);
        // The string "reset" together with ifaceId is the only thing that selects the remote
        // operation, so it must match exactly. The explicit <Type> witness types the list as
        // List<Type> instead of a list of the anonymous class.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset"),
            __inputValue,
            SnmpDefinitions.__resetInput,
            SnmpDefinitions.__resetOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The error struct is fetched only when resolve() is called, not when this
                    // list is built.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        // The standard error struct is the only error type listed for this call.
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Reset the snmp configuration.
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     */
    @Override
    public void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        // Asynchronous variant with no per-call settings. The cast makes the call bind to
        // reset(AsyncCallback, InvocationConfig) and not to itself.
        reset(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Reset the snmp configuration.
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Same empty input as the synchronous reset. Both overloads must use __resetInput so the
        // two paths send identical requests.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__resetInput, converter);
        // Completion or failure is reported through callback only. Callers cannot observe the
        // outcome through a return value.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset"),
             __inputValue,
             SnmpDefinitions.__resetInput,
             SnmpDefinitions.__resetOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     // Looked up lazily, as in the synchronous reset.
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Enable the SNMP Agent.
     */
    @Override
    public void enable() {
        // The cast avoids the compile-time ambiguity with enable(AsyncCallback) when null is
        // passed.
        enable((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Enable the SNMP Agent.
     *
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     */
    @Override
    public void enable(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Enable sends no fields; the builder carries only the shape from __enableInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__enableInput, converter);
        // The name "enable" must match the operation, and the input and output definitions must be
        // the enable pair. Mixing them with another operation's definitions would describe the
        // wrong call.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "enable"),
            __inputValue,
            SnmpDefinitions.__enableInput,
            SnmpDefinitions.__enableOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Deferred lookup of the error struct, identical to every other operation
                    // here.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Enable the SNMP Agent.
     *
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     */
    @Override
    public void enable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        // The cast selects the two-argument async overload. No per-call settings are applied.
        enable(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Enable the SNMP Agent.
     *
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void enable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Must stay identical to the synchronous enable input so both paths send the same request.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__enableInput, converter);
        // Void operation; callback receives only completion or failure.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "enable"),
             __inputValue,
             SnmpDefinitions.__enableInput,
             SnmpDefinitions.__enableOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Generate snmp hashes from the given configuration.
     *
     * @param config Hash configuration parameters.
     * @return Hash results.
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config) {
        // The null is cast so the call binds to hash(config, InvocationConfig). An uncast null
        // would match both that overload and hash(config, AsyncCallback) and would not compile. A
        // null config means no per-call settings.
        return hash(config, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Generate snmp hashes from the given configuration.
     *
     * @param config Hash configuration parameters.
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     * @return Hash results.
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__hashInput, converter);
        // hash is the first operation in this class that sends data. The caller's value is added
        // under the key "config", which has to agree with the field that __hashInput declares.
        __inputValue.addStructField("config", config);
        Object __outputValue = null;
        // The cast holds only while __hashOutput describes SNMPHashResults. If the two drift
        // apart, the cast throws ClassCastException at run time rather than failing at compile
        // time.
        return (com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "hash"),
            __inputValue,
            SnmpDefinitions.__hashInput,
            SnmpDefinitions.__hashOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Generate snmp hashes from the given configuration.
     *
     * @param config Hash configuration parameters.
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     */
    @Override
    public void hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults> callback) {
        // The cast picks hash(config, AsyncCallback, InvocationConfig) and passes no per-call
        // settings.
        hash(config, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Generate snmp hashes from the given configuration.
     *
     * @param config Hash configuration parameters.
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void hash(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig config, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Same definition as the synchronous hash; config is added on the next line.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__hashInput, converter);
        // Uses the same "config" key as the synchronous hash. Keep the two in step so both paths
        // build the same input struct.
        __inputValue.addStructField("config", config);
        // The SNMPHashResults value reaches the caller only through callback. This method returns
        // nothing.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "hash"),
             __inputValue,
             SnmpDefinitions.__hashInput,
             SnmpDefinitions.__hashOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Get snmp limits
     *
     * @return the snmp limits
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits limits() {
        // The cast is needed because limits(null) would match both the InvocationConfig and the
        // AsyncCallback overloads.
        return limits((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get snmp limits
     *
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     * @return the snmp limits
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits limits(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // limits takes no arguments; the input struct has no fields set.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__limitsInput, converter);
        Object __outputValue = null;
        // The cast to SNMPLimits depends on __limitsOutput describing that type. A mismatch
        // surfaces as ClassCastException.
        return (com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "limits"),
            __inputValue,
            SnmpDefinitions.__limitsInput,
            SnmpDefinitions.__limitsOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Get snmp limits
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     */
    @Override
    public void limits(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits> callback) {
        // The cast binds to the async overload taking InvocationConfig, with no per-call settings.
        limits(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get snmp limits
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void limits(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__limitsInput, converter);
        // SNMPLimits is delivered to callback. Nothing is returned here.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "limits"),
             __inputValue,
             SnmpDefinitions.__limitsInput,
             SnmpDefinitions.__limitsOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Get the snmp configuration of the appliance
     *
     * @return snmp configuration
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly get() {
        // The cast resolves the null between get(InvocationConfig) and get(AsyncCallback).
        return get((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the snmp configuration of the appliance
     *
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     * @return snmp configuration
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly get(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // get sends an empty input built from __getInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__getInput, converter);
        Object __outputValue = null;
        // The result is cast to SNMPConfigReadOnly, which is a different type from the SNMPConfig
        // that set accepts. The cast is correct only while __getOutput matches it.
        return (com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
            __inputValue,
            SnmpDefinitions.__getInput,
            SnmpDefinitions.__getOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Get the snmp configuration of the appliance
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     */
    @Override
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly> callback) {
        get(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the snmp configuration of the appliance
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__getInput, converter);
        // The SNMPConfigReadOnly result arrives through callback.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
             __inputValue,
             SnmpDefinitions.__getInput,
             SnmpDefinitions.__getOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Disable the SNMP Agent.
     */
    @Override
    public void disable() {
        // The cast keeps disable(null) from being ambiguous with disable(AsyncCallback).
        disable((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Disable the SNMP Agent.
     *
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     */
    @Override
    public void disable(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // No fields are added; disable sends only the __disableInput shape.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__disableInput, converter);
        // The name "disable" paired with the disable input and output definitions. All three must
        // refer to the same operation.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "disable"),
            __inputValue,
            SnmpDefinitions.__disableInput,
            SnmpDefinitions.__disableOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Disable the SNMP Agent.
     *
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     */
    @Override
    public void disable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        // Async overload with no per-call settings; the cast selects the three-parameter form.
        disable(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Disable the SNMP Agent.
     *
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void disable(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__disableInput, converter);
        // Void result; callback is told only whether the call finished or failed.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "disable"),
             __inputValue,
             SnmpDefinitions.__disableInput,
             SnmpDefinitions.__disableOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Set the snmp configuration.
     *
     * @param config SNMP configuration
     */
    @Override
    public void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config) {
        set(config, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Set the snmp configuration.
     *
     * @param config SNMP configuration
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     */
    @Override
    public void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // set is the only void operation here that sends data.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__setInput, converter);
        // The caller's SNMPConfig is stored under "config", which must match the field declared by
        // __setInput.
        __inputValue.addStructField("config", config);
        // The result is not read; set returns nothing to the caller.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
            __inputValue,
            SnmpDefinitions.__setInput,
            SnmpDefinitions.__setOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Set the snmp configuration.
     *
     * @param config SNMP configuration
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     */
    @Override
    public void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        set(config, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Set the snmp configuration.
     *
     * @param config SNMP configuration
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void set(com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__setInput, converter);
        // The same "config" key as the synchronous set. Changing one without the other would make
        // the two paths send different structs.
        __inputValue.addStructField("config", config);
        // Completion or failure of set is delivered only through callback.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
             __inputValue,
             SnmpDefinitions.__setInput,
             SnmpDefinitions.__setOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Run an SNMP test.
     *
     * @return the test results
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults test() {
        // The cast stops test(null) from matching both test(InvocationConfig) and
        // test(AsyncCallback).
        return test((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Run an SNMP test.
     *
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     * @return the test results
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults test(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // test takes no arguments; the input struct has no fields set.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__testInput, converter);
        Object __outputValue = null;
        // The cast to SNMPTestResults holds only while __testOutput describes that type.
        return (com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test"),
            __inputValue,
            SnmpDefinitions.__testInput,
            SnmpDefinitions.__testOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Run an SNMP test.
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     */
    @Override
    public void test(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults> callback) {
        // Async overload with no per-call settings.
        test(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Run an SNMP test.
     *
     * @param callback Callback to be called with the result of the invocation
     *          when the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void test(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__testInput, converter);
        // SNMPTestResults arrive through callback.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test"),
             __inputValue,
             SnmpDefinitions.__testInput,
             SnmpDefinitions.__testOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }

    /**
     * Get SNMP stats information
     *
     * @return SNMP stats
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats stats() {
        // The cast resolves the ambiguity between stats(InvocationConfig) and
        // stats(AsyncCallback).
        return stats((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get SNMP stats information
     *
     * @param invocationConfig Invocation configuration for the current
     *          invocation, {@code null} if no configuration is specified.
     * @return SNMP stats
     */
    @Override
    public com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats stats(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // stats sends an empty input built from __statsInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__statsInput, converter);
        Object __outputValue = null;
        // The cast to SNMPStats depends on __statsOutput describing SNMPStats.
        return (com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stats"),
            __inputValue,
            SnmpDefinitions.__statsInput,
            SnmpDefinitions.__statsOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
            invocationConfig);
    }

    /**
     * Get SNMP stats information
     *
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     */
    @Override
    public void stats(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats> callback) {
        // The cast binds to the three-parameter async overload; no per-call settings.
        stats(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get SNMP stats information
     *
     * @param callback Callback to be called with the result of the invocation when
     *          the operation has finished.
     * @param invocationConfig Invocation configuration for the current invocation, {@code null} if
     *          no configuration is specified.
     */
    @Override
    public void stats(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __inputValue =
             new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 SnmpDefinitions.__statsInput, converter);
        // SNMPStats arrive through callback; nothing is returned.
        invokeMethodAsync(
             new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stats"),
             __inputValue,
             SnmpDefinitions.__statsInput,
             SnmpDefinitions.__statsOutput,
             java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override
                     public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                     }
                 }),
            invocationConfig,
            callback);
    }
}
