/*
 * Client stub for the remote interface "com.vmware.contentinternal.cls_stress_service", turning
 * Java calls into set, set_all, get, get_all and reset invocations. Every operation has a blocking
 * form and a callback form, each with and without an InvocationConfig; the forms without one pass
 * null and delegate. Each working overload builds a request struct against the matching input
 * descriptor from ClsStressServiceDefinitions and adds its arguments under wire field names. It
 * then hands the request and the input and output descriptors to the inherited invokeMethod or
 * invokeMethodAsync, passing null in the error-types slot because no error types are declared.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Map;

public class ClsStressServiceStub extends Stub implements ClsStressService {
    /**
     * The interface identifier names the remote service; the base class exposes it as ifaceId, and
     * each operation name below is paired with it.
     */
    public ClsStressServiceStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.cls_stress_service"), config);
    }

    /**
     * The cast on null selects the InvocationConfig overload; a bare null would be ambiguous with
     * the AsyncCallback overload.
     */
    public void set(String key, String value) {
        set(key, value, (InvocationConfig)null);
    }

    public void set(String key, String value, InvocationConfig inputConfig) {
        // The builder is tied to __setInput, and the field names added below are the wire names
        // the request struct carries.
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setInput, converter);
        __requestBuilder.addStructField("key", key);
        __requestBuilder.addStructField("value", value);
        invokeMethod(new MethodIdentifier(ifaceId, "set"), __requestBuilder, ClsStressServiceDefinitions.__setInput, ClsStressServiceDefinitions.__setOutput, null, inputConfig);
    }

    public void set(String key, String value, AsyncCallback<Void> callback) {
        set(key, value, callback, (InvocationConfig)null);
    }

    /**
     * Returns before the call completes; success or failure is reported through the callback,
     * which is typed Void because the operation has no result.
     */
    public void set(String key, String value, AsyncCallback<Void> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setInput, converter);
        __requestBuilder.addStructField("key", key);
        __requestBuilder.addStructField("value", value);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "set"), __requestBuilder, ClsStressServiceDefinitions.__setInput, ClsStressServiceDefinitions.__setOutput, null, inputConfig, callback);
    }

    public void setAll(Map<String, String> settings) {
        setAll(settings, (InvocationConfig)null);
    }

    public void setAll(Map<String, String> settings, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setAllInput, converter);
        // The whole map goes as a single field, "settings", converted by the shared converter.
        __requestBuilder.addStructField("settings", settings);
        // The wire name is "set_all", not the Java method name.
        invokeMethod(new MethodIdentifier(ifaceId, "set_all"), __requestBuilder, ClsStressServiceDefinitions.__setAllInput, ClsStressServiceDefinitions.__setAllOutput, null, inputConfig);
    }

    public void setAll(Map<String, String> settings, AsyncCallback<Void> callback) {
        setAll(settings, callback, (InvocationConfig)null);
    }

    public void setAll(Map<String, String> settings, AsyncCallback<Void> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setAllInput, converter);
        __requestBuilder.addStructField("settings", settings);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "set_all"), __requestBuilder, ClsStressServiceDefinitions.__setAllInput, ClsStressServiceDefinitions.__setAllOutput, null, inputConfig, callback);
    }

    public String get(String key) {
        return get(key, (InvocationConfig)null);
    }

    public String get(String key, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getInput, converter);
        __requestBuilder.addStructField("key", key);
        // The String cast relies on __getOutput describing a string result.
        return (String)invokeMethod(new MethodIdentifier(ifaceId, "get"), __requestBuilder, ClsStressServiceDefinitions.__getInput, ClsStressServiceDefinitions.__getOutput, null, inputConfig);
    }

    public void get(String key, AsyncCallback<String> callback) {
        get(key, callback, (InvocationConfig)null);
    }

    public void get(String key, AsyncCallback<String> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getInput, converter);
        __requestBuilder.addStructField("key", key);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), __requestBuilder, ClsStressServiceDefinitions.__getInput, ClsStressServiceDefinitions.__getOutput, null, inputConfig, callback);
    }

    public Map<String, String> getAll() {
        return getAll((InvocationConfig)null);
    }

    public Map<String, String> getAll(InvocationConfig inputConfig) {
        // get_all takes no arguments, so the builder adds no fields, but it is still needed to
        // form the request.
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getAllInput, converter);
        // Raw Map cast: the key and value types are not checked here and are only implied by
        // __getAllOutput.
        return (Map)invokeMethod(new MethodIdentifier(ifaceId, "get_all"), __requestBuilder, ClsStressServiceDefinitions.__getAllInput, ClsStressServiceDefinitions.__getAllOutput, null, inputConfig);
    }

    public void getAll(AsyncCallback<Map<String, String>> callback) {
        getAll(callback, (InvocationConfig)null);
    }

    public void getAll(AsyncCallback<Map<String, String>> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getAllInput, converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get_all"), __requestBuilder, ClsStressServiceDefinitions.__getAllInput, ClsStressServiceDefinitions.__getAllOutput, null, inputConfig, callback);
    }

    public void reset() {
        reset((InvocationConfig)null);
    }

    public void reset(InvocationConfig inputConfig) {
        // Like get_all, reset sends an empty request and expects no value back.
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__resetInput, converter);
        invokeMethod(new MethodIdentifier(ifaceId, "reset"), __requestBuilder, ClsStressServiceDefinitions.__resetInput, ClsStressServiceDefinitions.__resetOutput, null, inputConfig);
    }

    public void reset(AsyncCallback<Void> callback) {
        reset(callback, (InvocationConfig)null);
    }

    public void reset(AsyncCallback<Void> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__resetInput, converter);
        // Asynchronous reset; the callback gets a Void result on success.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "reset"), __requestBuilder, ClsStressServiceDefinitions.__resetInput, ClsStressServiceDefinitions.__resetOutput, null, inputConfig, callback);
    }
}
