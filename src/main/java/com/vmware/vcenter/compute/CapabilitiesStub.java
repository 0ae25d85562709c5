/*
 * Client-side implementation of Capabilities that turns each call into a vAPI invocation on
 * com.vmware.vcenter.compute.capabilities through the inherited Stub methods. Overloads without an
 * InvocationConfig delegate with a null config. Overloads without a callback use invokeMethod,
 * while callback overloads use invokeMethodAsync. Each call builds a fresh input struct against
 * the operation's input type from CapabilitiesDefinitions and fills in its parameters. It also
 * passes the output type and declared error types, so the response can be converted back into Java
 * objects.
 */
package com.vmware.vcenter.compute;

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
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

public class CapabilitiesStub
    extends
        Stub
    implements
        Capabilities {

    /**
     * Binds the stub to the capabilities interface identifier. ifaceId and converter, used by the
     * methods below, are inherited from Stub.
     */
    public CapabilitiesStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier(
                        "com.vmware.vcenter.compute.capabilities"),
                        config);
    }

    /**
     * Same as the three-argument constructor, with a null TypeConverter.
     */
    public CapabilitiesStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public List<CapabilitiesTypes.Summary> list() {
        // The cast selects the InvocationConfig overload. A bare null would match both
        // list(InvocationConfig) and list(AsyncCallback), and the call would not compile.
        return list((InvocationConfig) null);
    }

    public List<CapabilitiesTypes.Summary> list( InvocationConfig _invocationConfig) {
        // The builder is created against __listInput and given no fields, because list has no
        // parameters.
        final StructValueBuilder strBuilder = new StructValueBuilder(
                CapabilitiesDefinitions.__listInput, converter);
        List<CapabilitiesTypes.Summary> result = null;
        // No error types are declared (null). The returned object is cast to a summary list, with
        // __listOutput describing that shape for the conversion.
        result = (List<CapabilitiesTypes.Summary>) invokeMethod(
                new MethodIdentifier(ifaceId, "list"),
                strBuilder,
                CapabilitiesDefinitions.__listInput, 
                CapabilitiesDefinitions.__listOutput, 
                (List<Type>) null,
                _invocationConfig);
        return result;
    }

    public void list(AsyncCallback<List<CapabilitiesTypes.Summary>> _callback) {
        list(_callback, (InvocationConfig) null);
    }

    public void list(
            AsyncCallback<List<CapabilitiesTypes.Summary>> _callback,
            InvocationConfig _invocationConfig) {
        final StructValueBuilder strBuilder = new StructValueBuilder(
                CapabilitiesDefinitions.__listInput, converter);
        // Returns at once, and the outcome is delivered to _callback.
        invokeMethodAsync(
                        new MethodIdentifier(ifaceId, "list"),
                        strBuilder,
                        CapabilitiesDefinitions.__listInput, 
                        CapabilitiesDefinitions.__listOutput, 
                        (List<Type>) null,
                        _invocationConfig,
                        _callback);
    }

    public CapabilitiesTypes.Info get(String capability) {
        return get(capability, (InvocationConfig) null);
    }

    public CapabilitiesTypes.Info get(
            String capability,
            InvocationConfig _invocationConfig) {
        final StructValueBuilder strBuilder = new StructValueBuilder(
                CapabilitiesDefinitions.__getInput, converter);
        // Adds the one parameter under its wire name, matching the single field of __getInput.
        strBuilder.addStructField("capability", capability);
        CapabilitiesTypes.Info result = null;
        // The standard not-found struct is the only declared error type. The TypeReference defers
        // reading StructDefinitions.notFound until resolve() is called.
        result = (CapabilitiesTypes.Info) invokeMethod(
                new MethodIdentifier(ifaceId, "get"),
                strBuilder,
                CapabilitiesDefinitions.__getInput, 
                CapabilitiesDefinitions.__getOutput, 
                Arrays.asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                        ),
                _invocationConfig);
        return result;
    }

    /**
     * Delegates with a null InvocationConfig, which is cast so that the three-argument callback
     * overload is chosen.
     */
    public void get(
            String capability,
            AsyncCallback<CapabilitiesTypes.Info> _callback) {
        get(capability, _callback, (InvocationConfig) null);
    }

    public void get(
            String capability,
            AsyncCallback<CapabilitiesTypes.Info> _callback,
            InvocationConfig _invocationConfig) {
        final StructValueBuilder strBuilder = new StructValueBuilder(
                CapabilitiesDefinitions.__getInput, converter);
        strBuilder.addStructField("capability", capability);
        // Uses the same input and declared error as the blocking get, but the Info result or the
        // error is handed to _callback.
        invokeMethodAsync(
                        new MethodIdentifier(ifaceId, "get"),
                        strBuilder,
                        CapabilitiesDefinitions.__getInput, 
                        CapabilitiesDefinitions.__getOutput, 
                        Arrays.asList(
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }
                                ),
                        _invocationConfig,
                        _callback);
    }

}
