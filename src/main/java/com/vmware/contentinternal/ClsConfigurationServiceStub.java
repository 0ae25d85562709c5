/*
 * Client-side stub for the remote cls_configuration_service interface, with three operations: get
 * reads one configuration value by name, set writes one, and list returns every name with its
 * value. Each operation has four overloads: blocking or callback, each with or without an
 * InvocationConfig. The shorter overloads forward a null config. The full overloads build an
 * operation-input structure from the arguments using the types in
 * ClsConfigurationServiceDefinitions. They then call the inherited invokeMethod or
 * invokeMethodAsync with a MethodIdentifier made of this stub's interface id and the operation
 * name, and get and set also pass the standard error types.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * @exclude 
 */
public class ClsConfigurationServiceStub extends Stub implements ClsConfigurationService {

    /**
     * The caller supplies the ApiProvider that carries the calls and the configuration handed to
     * the Stub base class.
     */
    public ClsConfigurationServiceStub(com.vmware.vapi.core.ApiProvider apiProvider, 
                                com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface name, paired with the operation names get, set and list, identifies each
        // remote method.
        super(apiProvider,  new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.cls_configuration_service"), config);
    }

    @Override
    public String get(
            String configName) {
        // Forwards with a null InvocationConfig. The cast selects this overload over the one
        // taking an AsyncCallback, because a bare null would match both.
        return get(configName, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Gets the value of the configuration with the given name.
     *
     * @param configName (required)
     * @return the configuration value
     */
    @Override
    public String get(
            String configName, 
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Both definitions start null and are assigned just before the call. In this method they
        // always end up as the get constants.
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsConfigurationServiceDefinitions.__getInput, converter);
        // The key must match config_name as declared in __getInput, and converter is the field
        // inherited from Stub.
        inputValue.addStructField("config_name", configName);
        String tmpValue = null;
        __inputValueDef = ClsConfigurationServiceDefinitions.__getInput;
        __outputValueDef = ClsConfigurationServiceDefinitions.__getOutput;
        // The error list names notFound, so that standard error type is known to the call. Each
        // entry is a TypeReference whose resolve reads the error type only when it runs. The
        // untyped result is cast to String, matching the StringType of __getOutput.
        tmpValue = (String)invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), inputValue, __inputValueDef, __outputValueDef, 
                          java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                                  public com.vmware.vapi.bindings.type.StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }
                          ), invocationConfig);
        return tmpValue;
    }

    /**
     * Forwards with a null config. The configuration value arrives through the callback instead of
     * being returned.
     */
    @Override
    public void get(
            String configName, 
            com.vmware.vapi.bindings.client.AsyncCallback<String> callback) {
        get(configName, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void get(
            String configName, 
            com.vmware.vapi.bindings.client.AsyncCallback<String> callback, 
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsConfigurationServiceDefinitions.__getInput, converter);
        inputValue.addStructField("config_name", configName);
        __inputValueDef = ClsConfigurationServiceDefinitions.__getInput;
        __outputValueDef = ClsConfigurationServiceDefinitions.__getOutput;
        // Same input and notFound error list as the blocking get, with callback added as the last
        // argument.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), inputValue, __inputValueDef, __outputValueDef, 
                          java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                                  public com.vmware.vapi.bindings.type.StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }
                          ), invocationConfig, callback);
    }

    /**
     * Forwards with a null config. The cast avoids ambiguity with the overload that takes an
     * AsyncCallback.
     */
    @Override
    public void set(
            String configName, 
            String configValue) {
        set(configName, configValue, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sets the value of the configuration with the given name.
     *
     * @param configName (required)
     * @param configValue (required)
     */
    @Override
    public void set(
            String configName, 
            String configValue, 
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsConfigurationServiceDefinitions.__setInput, converter);
        // Both values go under the keys config_name and config_value, which __setInput declares as
        // strings.
        inputValue.addStructField("config_name", configName);
        inputValue.addStructField("config_value", configValue);
        __inputValueDef = ClsConfigurationServiceDefinitions.__setInput;
        __outputValueDef = ClsConfigurationServiceDefinitions.__setOutput;
        // set lists two error types, notFound then invalidArgument, so either standard error is
        // known to the call. The void output leaves nothing to return.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "set"), inputValue, __inputValueDef, __outputValueDef, 
                          java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                                  public com.vmware.vapi.bindings.type.StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                      }
                                }
                          ), invocationConfig);
        return;
    }

    /**
     * Forwards with a null config. Completion is reported through the Void callback.
     */
    @Override
    public void set(
            String configName, 
            String configValue, 
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        set(configName, configValue, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void set(
            String configName, 
            String configValue, 
            com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, 
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsConfigurationServiceDefinitions.__setInput, converter);
        inputValue.addStructField("config_name", configName);
        inputValue.addStructField("config_value", configValue);
        __inputValueDef = ClsConfigurationServiceDefinitions.__setInput;
        __outputValueDef = ClsConfigurationServiceDefinitions.__setOutput;
        // Passes the same two error types as the blocking set, in the same order, with callback
        // last.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "set"), inputValue, __inputValueDef, __outputValueDef, 
                          java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                                  public com.vmware.vapi.bindings.type.StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                      }
                                }
                          ), invocationConfig, callback);
    }

    /**
     * list has no arguments, so the InvocationConfig cast alone separates this call from
     * list(callback).
     */
    @Override
    public java.util.Map<String,String> list() {
        return list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Returns all configuration names with their values.
     *
     * @return map of configuration names to values
     */
    @Override
    public java.util.Map<String,String> list(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is still created from __listInput even though no fields are added, because
        // invokeMethod takes it as the input.
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsConfigurationServiceDefinitions.__listInput, converter);
        java.util.Map<String, String> tmpValue = null;
        __inputValueDef = ClsConfigurationServiceDefinitions.__listInput;
        __outputValueDef = ClsConfigurationServiceDefinitions.__listOutput;
        // No error types are passed. The result is cast to Map<String, String>, matching the
        // string-to-string MapType of __listOutput.
        tmpValue = (java.util.Map<String, String>)invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"), inputValue, __inputValueDef, __outputValueDef, 
                          null, invocationConfig);
        return tmpValue;
    }

    @Override
    public void list(
            com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> callback) {
        // Forwards with a null config. The callback receives the map.
        list(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void list(
            com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> callback, 
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.bindings.type.StructType __inputValueDef = null;
        com.vmware.vapi.bindings.type.Type __outputValueDef = null;
        // Populate the operation input
        StructValueBuilder inputValue = new StructValueBuilder(ClsConfigurationServiceDefinitions.__listInput, converter);
        __inputValueDef = ClsConfigurationServiceDefinitions.__listInput;
        __outputValueDef = ClsConfigurationServiceDefinitions.__listOutput;
        // As in the blocking list, there are no input fields and no error types, and the map is
        // delivered to callback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"), inputValue, __inputValueDef, __outputValueDef, 
                          null, invocationConfig, callback);
    }
}
