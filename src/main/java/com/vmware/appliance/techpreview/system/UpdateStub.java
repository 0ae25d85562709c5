/*
 * Client proxy that turns calls to set and get into vAPI method invocations on the update
 * interface through the inherited Stub machinery. Each short overload forwards with a null
 * InvocationConfig to the full one. The full one packs the arguments into a StructValueBuilder
 * using the input types from UpdateDefinitions, then calls invokeMethod to return a result
 * directly or invokeMethodAsync to hand it to a callback. Every call lists the standard error
 * structure as its one declared error type.
 */
package com.vmware.appliance.techpreview.system;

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
 * Client stub for the {@code com.vmware.appliance.techpreview.system.update} service,
 * which sets and gets the appliance update configuration.
 */
@SuppressWarnings("deprecation")
public class UpdateStub extends Stub implements Update {

    /**
     * The interface identifier names the service; the inherited ifaceId joins it with each
     * operation name to form a MethodIdentifier.
     */
    public UpdateStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, new InterfaceIdentifier("com.vmware.appliance.techpreview.system.update"), config);
    }


    /**
     * The cast on null selects the InvocationConfig overload; a bare null would be ambiguous with
     * the AsyncCallback overload.
     */
    @Override
    public void set(UpdateTypes.UpdateStructSet config) {
        set(config, (InvocationConfig) null);
    }


    @Override
    public void set(UpdateTypes.UpdateStructSet config, InvocationConfig _invocationConfig) {
        StructValueBuilder _argsBuilder = null;
        // The inherited converter turns the binding object into data matching the config field of
        // __setInput.
        _argsBuilder = new StructValueBuilder(UpdateDefinitions.__setInput, converter);
        // The name must match the config key declared in __setInput.
        _argsBuilder.addStructField("config", config);

            
        // Runs the call synchronously; the single declared error type resolves lazily to the
        // standard error structure.
        invokeMethod(
            new MethodIdentifier(ifaceId, "set"),
            _argsBuilder, UpdateDefinitions.__setInput,
            UpdateDefinitions.__setOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }
            ),
            _invocationConfig);
    }

    @Override
    public void set(UpdateTypes.UpdateStructSet config,
                    AsyncCallback<Void> _callback) {

        set(config, _callback,
            (InvocationConfig) null);
    }

    
    @Override
    public void set(UpdateTypes.UpdateStructSet config,
                    AsyncCallback<Void> _callback,
                    InvocationConfig _invocationConfig) {
        StructValueBuilder _argsBuilder = null;
        _argsBuilder = new StructValueBuilder(UpdateDefinitions.__setInput, converter);
        _argsBuilder.addStructField("config", config);

            
        // Returns at once without a result; the outcome is delivered to _callback.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "set"),
            _argsBuilder, UpdateDefinitions.__setInput,
            UpdateDefinitions.__setOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }
            ),
            _invocationConfig,
            _callback);
    }



    @Override
    public UpdateTypes.UpdateStructGet get() {
        // The cast on null selects the InvocationConfig overload rather than the callback one.
        return get((InvocationConfig) null);
    }


    @Override
    public UpdateTypes.UpdateStructGet get(InvocationConfig _invocationConfig) {
        StructValueBuilder _argsBuilder = null;
        // No fields are added, matching the empty input structure of get.
        _argsBuilder = new StructValueBuilder(UpdateDefinitions.__getInput, converter);
            
        // invokeMethod returns a plain object; the cast relies on __getOutput resolving to
        // updateStructGet, whose binding class is UpdateTypes.UpdateStructGet.
        @SuppressWarnings("unchecked")
        UpdateTypes.UpdateStructGet _returnValue  = (UpdateTypes.UpdateStructGet) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            _argsBuilder, UpdateDefinitions.__getInput,
            UpdateDefinitions.__getOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }
            ),
            _invocationConfig);

        return _returnValue;
    }

    @Override
    public void get(AsyncCallback<UpdateTypes.UpdateStructGet> _callback) {

        get(_callback,
            (InvocationConfig) null);
    }

    
    @Override
    public void get(AsyncCallback<UpdateTypes.UpdateStructGet> _callback,
                    InvocationConfig _invocationConfig) {
        StructValueBuilder _argsBuilder = null;
        _argsBuilder = new StructValueBuilder(UpdateDefinitions.__getInput, converter);
            
        // Same request as the blocking get, but the converted UpdateStructGet goes to _callback
        // instead of being returned.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            _argsBuilder, UpdateDefinitions.__getInput,
            UpdateDefinitions.__getOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }
            ),
            _invocationConfig,
            _callback);
    }

}
