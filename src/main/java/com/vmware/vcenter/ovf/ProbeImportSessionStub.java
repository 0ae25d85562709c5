/*
 * Client stub for the probe_import_session interface. Each operation packs its Java arguments into
 * a StructValueBuilder shaped by the matching input StructType in ProbeImportSessionDefinitions.
 * It then hands the builder, the input and output types, a list of declared error types and an
 * optional InvocationConfig to the inherited invokeMethod or invokeMethodAsync. The four
 * operations create_probe_import_session, get, try_instantiate and delete each come in four
 * overloads: synchronous or callback based, each with or without a config, and the shorter forms
 * forward a null config. The id string returned by create is the value the other three operations
 * accept.
 */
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
import java.util.List;

public class ProbeImportSessionStub extends Stub implements ProbeImportSession {
    /**
     * Binds the stub to the probe_import_session interface name. The provider and config are
     * passed to the superclass unchanged, and every MethodIdentifier below is built from the
     * inherited ifaceId.
     */
    public ProbeImportSessionStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, new InterfaceIdentifier("com.vmware.vcenter.ovf.probe_import_session"), config);
    }
    public String createProbeImportSession(String clientToken, Structure createSpec) {
        // The cast is needed because an untyped null would fit both the InvocationConfig and the
        // AsyncCallback<String> three-argument overloads, and the call would not compile.
        return createProbeImportSession(clientToken, createSpec, (InvocationConfig) null);
    }
    /**
     * The synchronous path blocks until invokeMethod returns a decoded result or throws.
     */
    public String createProbeImportSession(String clientToken, Structure createSpec, InvocationConfig config) {
        // The builder is created from the same input StructType that is later passed to
        // invokeMethod, together with the inherited converter.
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__createProbeImportSessionInput, converter);
        // Field names must equal the keys of __createProbeImportSessionInput. The snake_case wire
        // names differ from the camelCase Java parameter names.
        _builder.addStructField("client_token", clientToken);
        _builder.addStructField("create_spec", createSpec);

        // The result is cast to String because the declared output is an IdType. The list declares
        // three errors: invalidArgument, notFound and resourceInaccessible. Each is wrapped in a
        // TypeReference, so the standard error definitions are read only when resolved.
        return (String) invokeMethod(
            new MethodIdentifier(ifaceId, "create_probe_import_session"), 
            _builder, 
            ProbeImportSessionDefinitions.__createProbeImportSessionInput, 
            ProbeImportSessionDefinitions.__createProbeImportSessionOutput, 
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                }
            }), 
            config);
    }
    public void createProbeImportSession(String clientToken, Structure createSpec, AsyncCallback<String> _callback) {
        // No cast is needed here, because only one four-argument overload with a callback exists.
        createProbeImportSession(clientToken, createSpec, _callback, null);
    }
    public void createProbeImportSession(String clientToken, Structure createSpec, AsyncCallback<String> _callback, InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__createProbeImportSessionInput, converter);
        _builder.addStructField("client_token", clientToken);
        _builder.addStructField("create_spec", createSpec);

            // Sends the same request as the synchronous form and declares the same three errors.
            // invokeMethodAsync hands the outcome to _callback instead of returning it.
            invokeMethodAsync(
                new MethodIdentifier(ifaceId, "create_probe_import_session"), 
                _builder, 
                ProbeImportSessionDefinitions.__createProbeImportSessionInput, 
                ProbeImportSessionDefinitions.__createProbeImportSessionOutput, 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                        }
                    }
                }), 
                config, 
                _callback);
    }
    public ProbeImportSessionTypes.Info get(String id) {
        // The cast picks the InvocationConfig overload over the AsyncCallback one, for the same
        // reason as in createProbeImportSession.
        return get(id, (InvocationConfig) null);
    }
    public ProbeImportSessionTypes.Info get(String id, InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__getInput, converter);
        _builder.addStructField("id", id);

        // The decoded value is cast to ProbeImportSessionTypes.Info, which is the binding class
        // registered on the info structure. notFound is the only error declared for get.
        return (ProbeImportSessionTypes.Info) invokeMethod(
            new MethodIdentifier(ifaceId, "get"), 
            _builder, 
            ProbeImportSessionDefinitions.__getInput, 
            ProbeImportSessionDefinitions.__getOutput, 
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
            }), 
            config);
    }
    /**
     * Forwards a null config. The callback parameter type already selects the four-argument async
     * overload.
     */
    public void get(String id, AsyncCallback<ProbeImportSessionTypes.Info> _callback) {
        get(id, _callback, null);
    }
    public void get(String id, AsyncCallback<ProbeImportSessionTypes.Info> _callback, InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__getInput, converter);
        _builder.addStructField("id", id);

            // Asynchronous get. It declares the same single notFound error, and the callback
            // receives the Info.
            invokeMethodAsync(
                new MethodIdentifier(ifaceId, "get"), 
                _builder, 
                ProbeImportSessionDefinitions.__getInput, 
                ProbeImportSessionDefinitions.__getOutput, 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                }), 
                config, 
                _callback);
    }
    public ImportSessionTypes.OvfValidationResult tryInstantiate(String id, List<Structure> instantiationParameters) {
        // The cast again separates the InvocationConfig overload from the AsyncCallback one.
        return tryInstantiate(id, instantiationParameters, (InvocationConfig) null);
    }
    public ImportSessionTypes.OvfValidationResult tryInstantiate(String id, List<Structure> instantiationParameters, InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__tryInstantiateInput, converter);
        _builder.addStructField("id", id);
        // The whole list is added as one field. Its elements are encoded against the
        // ovfParams-bound dynamic structure type defined for instantiation_parameters.
        _builder.addStructField("instantiation_parameters", instantiationParameters);

        // The cast matches __tryInstantiateOutput, which resolves to
        // ImportSessionDefinitions.ovfValidationResult. The declared errors are notFound,
        // notAllowedInCurrentState and unauthorized.
        return (ImportSessionTypes.OvfValidationResult) invokeMethod(
            new MethodIdentifier(ifaceId, "try_instantiate"), 
            _builder, 
            ProbeImportSessionDefinitions.__tryInstantiateInput, 
            ProbeImportSessionDefinitions.__tryInstantiateOutput, 
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }
            }), 
            config);
    }
    public void tryInstantiate(String id, List<Structure> instantiationParameters, AsyncCallback<ImportSessionTypes.OvfValidationResult> _callback) {
        // Forwards a null config to the four-argument async overload.
        tryInstantiate(id, instantiationParameters, _callback, null);
    }
    public void tryInstantiate(String id, List<Structure> instantiationParameters, AsyncCallback<ImportSessionTypes.OvfValidationResult> _callback, InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__tryInstantiateInput, converter);
        _builder.addStructField("id", id);
        _builder.addStructField("instantiation_parameters", instantiationParameters);

            // Asynchronous try_instantiate. It declares the same three errors as the synchronous
            // form and delivers the validation result to _callback.
            invokeMethodAsync(
                new MethodIdentifier(ifaceId, "try_instantiate"), 
                _builder, 
                ProbeImportSessionDefinitions.__tryInstantiateInput, 
                ProbeImportSessionDefinitions.__tryInstantiateOutput, 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                }), 
                config, 
                _callback);
    }
    public void delete(String id) {
        // The cast selects the InvocationConfig overload, because delete(String,
        // AsyncCallback<Void>) also exists.
        delete(id, (InvocationConfig) null);
    }
    public void delete(String id, InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__deleteInput, converter);
        _builder.addStructField("id", id);

        // The returned value is ignored because __deleteOutput is a VoidType. The argument is null
        // where the other operations pass an error list, so delete declares no operation-specific
        // error types.
        invokeMethod(
            new MethodIdentifier(ifaceId, "delete"), 
            _builder, 
            ProbeImportSessionDefinitions.__deleteInput, 
            ProbeImportSessionDefinitions.__deleteOutput, 
            null, 
            config);
    }
    public void delete(String id, AsyncCallback<Void> _callback) {
        // Forwards a null config to the four-argument async overload.
        delete(id, _callback, null);
    }
    public void delete(String id, AsyncCallback<Void> _callback, InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
            ProbeImportSessionDefinitions.__deleteInput, converter);
        _builder.addStructField("id", id);

            // Asynchronous delete. It passes null for the error list, like the synchronous form,
            // and completes through an AsyncCallback<Void>.
            invokeMethodAsync(
                new MethodIdentifier(ifaceId, "delete"), 
                _builder, 
                ProbeImportSessionDefinitions.__deleteInput, 
                ProbeImportSessionDefinitions.__deleteOutput, 
                null, 
                config, 
                _callback);
    }

}
