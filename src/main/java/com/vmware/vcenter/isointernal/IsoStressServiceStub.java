/*
 * Turns Java calls into vAPI invocations of the com.vmware.vcenter.isointernal.iso_stress_service
 * interface, covering set, set_all, get, get_all and reset. Each operation has four overloads:
 * shorthand blocking and async forms that forward with a null InvocationConfig, a blocking form
 * that calls invokeMethod, and an async form that calls invokeMethodAsync with an AsyncCallback.
 * The full forms build the input struct against the matching IsoStressServiceDefinitions type.
 * Unlike the iso stubs, they pass null where an error-type list would go, so no operation here
 * declares error structs. The operations without inputs, get_all and reset, still send an empty
 * builder.
 */
package com.vmware.vcenter.isointernal;

public class IsoStressServiceStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.isointernal.IsoStressService {

    /**
     * The constructor
     *
     * @param provider vAPI provider instance
     * @param config common configuration for the stubs
     */
    public IsoStressServiceStub(com.vmware.vapi.core.ApiProvider provider,
                           com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Remote operation names below are snake_case, such as set_all and get_all, while the Java
        // methods are camelCase.
        super(provider,
                 new com.vmware.vapi.core.InterfaceIdentifier(
                     "com.vmware.vcenter.isointernal.iso_stress_service"),
                 config);
    }

    public void set(
            java.lang.String key, 
            java.lang.String value
            ){
        // The cast settles which three-argument set to call: a bare null fits both the
        // InvocationConfig and the AsyncCallback overloads.
        this.set(key, value, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Blocking set; the output is VoidType, so whatever invokeMethod returns is discarded.
     */
    public void set(
            java.lang.String key, 
            java.lang.String value, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__setInput, this.converter);
             // The names key and value match the two fields of the set input map.
             inputValue.addStructField("key", key);
             inputValue.addStructField("value", value);

        // The null in the error-list position means this call supplies no declared error types,
        // unlike the mount and get_datastore_path calls.
        this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "set"),
            inputValue,
            IsoStressServiceDefinitions.__setInput,
            IsoStressServiceDefinitions.__setOutput,
            null,
            _invocationConfig);
    }

    public void set(
            java.lang.String key, 
            java.lang.String value, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback
            ){
       this.set(key, value, _resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Async set: the same input, with the Void callback passed last to invokeMethodAsync.
     */
    public void set(
            java.lang.String key, 
            java.lang.String value, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__setInput, this.converter);
             inputValue.addStructField("key", key);
             inputValue.addStructField("value", value);

        // The null error list and the input and output types match the blocking set, so both paths
        // pass the same arguments apart from the callback.
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "set"),
            inputValue,
            IsoStressServiceDefinitions.__setInput,
            IsoStressServiceDefinitions.__setOutput,
            null,
            _invocationConfig,
            _resultCallback);
    }

    /**
     * Blocking set_all shorthand; the cast avoids the clash between the two two-argument
     * overloads.
     */
    public void setAll(
            java.util.Map<java.lang.String, java.lang.String> settings
            ){
        this.setAll(settings, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The whole map is added as one field named settings, which the definitions type as string to
     * string.
     */
    public void setAll(
            java.util.Map<java.lang.String, java.lang.String> settings, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__setAllInput, this.converter);
             inputValue.addStructField("settings", settings);

        // Dispatched as set_all with the same null error list as set.
        this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "set_all"),
            inputValue,
            IsoStressServiceDefinitions.__setAllInput,
            IsoStressServiceDefinitions.__setAllOutput,
            null,
            _invocationConfig);
    }

    public void setAll(
            java.util.Map<java.lang.String, java.lang.String> settings, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback
            ){
       this.setAll(settings, _resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Async set_all builds the same single-field input as the blocking form.
     */
    public void setAll(
            java.util.Map<java.lang.String, java.lang.String> settings, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__setAllInput, this.converter);
             inputValue.addStructField("settings", settings);

        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "set_all"),
            inputValue,
            IsoStressServiceDefinitions.__setAllInput,
            IsoStressServiceDefinitions.__setAllOutput,
            null,
            _invocationConfig,
            _resultCallback);
    }

    /**
     * Blocking get shorthand; it forwards a cast null config so the right two-argument overload is
     * chosen.
     */
    public java.lang.String get(
            java.lang.String key
            ){
        return this.get(key, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Returns the invokeMethod result cast to String; the declared output is an optional string,
     * so an absent value is possible.
     */
    public java.lang.String get(
            java.lang.String key, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__getInput, this.converter);
             inputValue.addStructField("key", key);

        // The name get is paired with __getInput and __getOutput; using the get_all types instead
        // would change both the input keys and the result shape.
        return (java.lang.String) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "get"),
            inputValue,
            IsoStressServiceDefinitions.__getInput,
            IsoStressServiceDefinitions.__getOutput,
            null,
            _invocationConfig);
    }

    public void get(
            java.lang.String key, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback
            ){
       this.get(key, _resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Async get; the callback receives the same optional String result.
     */
    public void get(
            java.lang.String key, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__getInput, this.converter);
             inputValue.addStructField("key", key);

        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "get"),
            inputValue,
            IsoStressServiceDefinitions.__getInput,
            IsoStressServiceDefinitions.__getOutput,
            null,
            _invocationConfig,
            _resultCallback);
    }

    /**
     * No-argument shorthand; the cast picks getAll(InvocationConfig) over getAll(AsyncCallback),
     * between which a bare null would be ambiguous.
     */
    public java.util.Map<java.lang.String, java.lang.String> getAll(
            ){
        return this.getAll((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The builder is created for the empty get_all input and sent with no fields added; the result
     * is cast, unchecked, to a String-to-String Map matching the MapType output.
     */
    public java.util.Map<java.lang.String, java.lang.String> getAll(
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__getAllInput, this.converter);

        return (java.util.Map<java.lang.String, java.lang.String>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "get_all"),
            inputValue,
            IsoStressServiceDefinitions.__getAllInput,
            IsoStressServiceDefinitions.__getAllOutput,
            null,
            _invocationConfig);
    }

    public void getAll(
            com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<java.lang.String, java.lang.String>> _resultCallback
            ){
       this.getAll(_resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Async get_all; the callback is typed for the same String-to-String Map that the blocking
     * form returns.
     */
    public void getAll(
            com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<java.lang.String, java.lang.String>> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__getAllInput, this.converter);

        // invokeMethodAsync receives the empty input builder and the map output type, with the
        // callback last.
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "get_all"),
            inputValue,
            IsoStressServiceDefinitions.__getAllInput,
            IsoStressServiceDefinitions.__getAllOutput,
            null,
            _invocationConfig,
            _resultCallback);
    }

    /**
     * Same cast rule as getAll: reset(null) alone would match both one-argument overloads.
     */
    public void reset(
            ){
        this.reset((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends an empty input struct and no error list; the VoidType output leaves nothing to return.
     */
    public void reset(
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__resetInput, this.converter);

        this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "reset"),
            inputValue,
            IsoStressServiceDefinitions.__resetInput,
            IsoStressServiceDefinitions.__resetOutput,
            null,
            _invocationConfig);
    }

    public void reset(
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback
            ){
       this.reset(_resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Async reset mirrors the blocking one, adding only the Void callback as the final argument.
     */
    public void reset(
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoStressServiceDefinitions.__resetInput, this.converter);

        // The callback comes last, after the null error list and the config.
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "reset"),
            inputValue,
            IsoStressServiceDefinitions.__resetInput,
            IsoStressServiceDefinitions.__resetOutput,
            null,
            _invocationConfig,
            _resultCallback);
    }

}
