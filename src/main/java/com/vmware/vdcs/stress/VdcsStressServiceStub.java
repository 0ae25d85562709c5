/*
 * Works as the client-side proxy for the stress service: each method puts its Java arguments into
 * a StructValueBuilder, names the remote operation and hands both to the invocation methods
 * inherited from Stub. Every operation has four overloads. The ones without an InvocationConfig
 * forward to the config variant with null, and the AsyncCallback ones call invokeMethodAsync
 * instead of invokeMethod. Input and output types come from VdcsStressServiceDefinitions, and the
 * field names added here must match the keys declared there. Only run declares an error type.
 */
package com.vmware.vdcs.stress;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.Map;

public class VdcsStressServiceStub extends Stub implements VdcsStressService {
    
    /**
     * Binds the stub to the interface id com.vmware.vdcs.stress.vdcs_stress_service; each
     * MethodIdentifier below is built from ifaceId, which this class inherits rather than
     * declares.
     */
    public VdcsStressServiceStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, new InterfaceIdentifier("com.vmware.vdcs.stress.vdcs_stress_service"), config);
    }
    
    
    @Override
    public void set(String key, String value) {
                
        // The cast selects the InvocationConfig overload, because a bare null would match the
        // AsyncCallback overload too and the call would be ambiguous.
        this.set(key, value, (InvocationConfig) null);
    }

    
    @Override
    public void set(String key, String value, InvocationConfig config) {
                
        // The builder is tied to __setInput and uses the inherited converter for the arguments.
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__setInput, this.converter);
        // These names must equal the keys key and value in __setInput.
        _inputValueBuilder.addStructField("key", key);
        _inputValueBuilder.addStructField("value", value);
        // Passing null for the error types lists none for set; compare run.
        invokeMethod(new MethodIdentifier(ifaceId,"set"), _inputValueBuilder, 
                VdcsStressServiceDefinitions.__setInput, VdcsStressServiceDefinitions.__setOutput, 
                null, config);
    }
    @Override
    public void set(String key, String value, AsyncCallback<Void> callback) {
                
        this.set(key, value, callback, (InvocationConfig) null);
    }

    
    @Override
    public void set(String key, String value, AsyncCallback<Void> callback, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__setInput, this.converter);
        _inputValueBuilder.addStructField("key", key);
        _inputValueBuilder.addStructField("value", value);
        // Returns nothing itself; the outcome is delivered to callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "set"), _inputValueBuilder,  
                   VdcsStressServiceDefinitions.__setInput, VdcsStressServiceDefinitions.__setOutput, 
                   null, config, callback);
    }

    @Override
    public void setAll(Map<String, String> settings) {
                
        // Same null cast as in set, for the same overload choice.
        this.setAll(settings, (InvocationConfig) null);
    }

    
    @Override
    public void setAll(Map<String, String> settings, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__setAllInput, this.converter);
        _inputValueBuilder.addStructField("settings", settings);
        // The Java name setAll maps to the wire name set_all, and the MethodIdentifier must use
        // the wire form.
        invokeMethod(new MethodIdentifier(ifaceId,"set_all"), _inputValueBuilder, 
                VdcsStressServiceDefinitions.__setAllInput, VdcsStressServiceDefinitions.__setAllOutput, 
                null, config);
    }
    @Override
    public void setAll(Map<String, String> settings, AsyncCallback<Void> callback) {
                
        this.setAll(settings, callback, (InvocationConfig) null);
    }

    
    @Override
    public void setAll(Map<String, String> settings, AsyncCallback<Void> callback, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__setAllInput, this.converter);
        _inputValueBuilder.addStructField("settings", settings);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "set_all"), _inputValueBuilder,  
                   VdcsStressServiceDefinitions.__setAllInput, VdcsStressServiceDefinitions.__setAllOutput, 
                   null, config, callback);
    }

    @Override
    public String get(String key) {
                
        return this.get(key, (InvocationConfig) null);
    }

    
    @Override
    public String get(String key, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__getInput, this.converter);
        _inputValueBuilder.addStructField("key", key);
        // invokeMethod returns Object; because __getOutput is an optional string, the cast result
        // may be null.
        String _result = (String) invokeMethod(new MethodIdentifier(ifaceId,"get"), _inputValueBuilder, 
                VdcsStressServiceDefinitions.__getInput, VdcsStressServiceDefinitions.__getOutput, 
                null, config);
        return _result;
    }
    @Override
    public void get(String key, AsyncCallback<String> callback) {
                
        this.get(key, callback, (InvocationConfig) null);
    }

    
    @Override
    public void get(String key, AsyncCallback<String> callback, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__getInput, this.converter);
        _inputValueBuilder.addStructField("key", key);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), _inputValueBuilder,  
                   VdcsStressServiceDefinitions.__getInput, VdcsStressServiceDefinitions.__getOutput, 
                   null, config, callback);
    }

    @Override
    public Map<String, String> getAll() {
                
        // The cast picks the InvocationConfig overload over the AsyncCallback one.
        return this.getAll((InvocationConfig) null);
    }

    
    @Override
    public Map<String, String> getAll(InvocationConfig config) {
                
        // get_all has no parameters, so no fields are added to the builder.
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__getAllInput, this.converter);
        // Unchecked cast; the string-to-string shape is fixed by __getAllOutput.
        Map<String, String> _result = (Map<String, String>) invokeMethod(new MethodIdentifier(ifaceId,"get_all"), _inputValueBuilder, 
                VdcsStressServiceDefinitions.__getAllInput, VdcsStressServiceDefinitions.__getAllOutput, 
                null, config);
        return _result;
    }
    @Override
    public void getAll(AsyncCallback<Map<String, String>> callback) {
                
        this.getAll(callback, (InvocationConfig) null);
    }

    
    @Override
    public void getAll(AsyncCallback<Map<String, String>> callback, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__getAllInput, this.converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get_all"), _inputValueBuilder,  
                   VdcsStressServiceDefinitions.__getAllInput, VdcsStressServiceDefinitions.__getAllOutput, 
                   null, config, callback);
    }

    @Override
    public void run(String key, Map<String, String> arguments) {
                
        this.run(key, arguments, (InvocationConfig) null);
    }

    
    @Override
    public void run(String key, Map<String, String> arguments, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__runInput, this.converter);
        _inputValueBuilder.addStructField("key", key);
        // arguments is optional in __runInput, so a null map may be passed here.
        _inputValueBuilder.addStructField("arguments", arguments);
        // run is the only operation that lists an error type, the standard notFound structure;
        // wrapping it in a TypeReference means StructDefinitions.notFound is read only when
        // resolve is called.
        invokeMethod(new MethodIdentifier(ifaceId,"run"), _inputValueBuilder, 
                VdcsStressServiceDefinitions.__runInput, VdcsStressServiceDefinitions.__runOutput, 
                Arrays.<Type>asList(
                new TypeReference<StructType>(){ public  StructType resolve() {return StructDefinitions.notFound;}}), config);
    }
    @Override
    public void run(String key, Map<String, String> arguments, AsyncCallback<Void> callback) {
                
        this.run(key, arguments, callback, (InvocationConfig) null);
    }

    
    @Override
    public void run(String key, Map<String, String> arguments, AsyncCallback<Void> callback,
             InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__runInput, this.converter);
        _inputValueBuilder.addStructField("key", key);
        _inputValueBuilder.addStructField("arguments", arguments);
        // Declares the same notFound error type as the synchronous run.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "run"), _inputValueBuilder,  
                   VdcsStressServiceDefinitions.__runInput, VdcsStressServiceDefinitions.__runOutput, 
                   Arrays.<Type>asList(
                   new TypeReference<StructType>(){ public  StructType resolve() {return StructDefinitions.notFound;}}), config, callback);
    }

    @Override
    public void reset() {
                
        this.reset((InvocationConfig) null);
    }

    
    @Override
    public void reset(InvocationConfig config) {
                
        // reset sends an input struct with no fields.
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__resetInput, this.converter);
        invokeMethod(new MethodIdentifier(ifaceId,"reset"), _inputValueBuilder, 
                VdcsStressServiceDefinitions.__resetInput, VdcsStressServiceDefinitions.__resetOutput, 
                null, config);
    }
    @Override
    public void reset(AsyncCallback<Void> callback) {
                
        this.reset(callback, (InvocationConfig) null);
    }

    
    @Override
    public void reset(AsyncCallback<Void> callback, InvocationConfig config) {
                
        StructValueBuilder _inputValueBuilder = new StructValueBuilder(VdcsStressServiceDefinitions.__resetInput, this.converter);
        // The outcome of the asynchronous reset goes to callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "reset"), _inputValueBuilder,  
                   VdcsStressServiceDefinitions.__resetInput, VdcsStressServiceDefinitions.__resetOutput, 
                   null, config, callback);
    }

}
