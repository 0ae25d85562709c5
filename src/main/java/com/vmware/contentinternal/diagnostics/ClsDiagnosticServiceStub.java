/*
 * Client-side proxy for the diagnostic service that turns each Java call into a remote operation
 * through the inherited Stub machinery. Each operation has four overloads, and the two without an
 * InvocationConfig pass null to the full version of the same kind. The full synchronous and
 * asynchronous versions each pack arguments into a fresh StructValueBuilder, name the operation by
 * its wire string, and pass the matching input and output definitions to invokeMethod or
 * invokeMethodAsync. Synchronous calls cast the returned object to the declared Java result type,
 * while asynchronous calls deliver the outcome through the AsyncCallback. Only the two full forms
 * of get declare an error type; every other call passes null for that list.
 */
package com.vmware.contentinternal.diagnostics;

import com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics;
import com.vmware.contentinternal.diagnostics.model.SampledValue;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * Client stub for {@link com.vmware.contentinternal.diagnostics.ClsDiagnosticService}.
 * Each operation is offered synchronously and asynchronously, with or without an
 * explicit invocation configuration.
 */
public class ClsDiagnosticServiceStub extends Stub implements ClsDiagnosticService {
    /**
     * The interface name string is fixed here, so a caller chooses only the provider and stub
     * configuration. Every MethodIdentifier below combines the inherited ifaceId with an operation
     * name string.
     */
    public ClsDiagnosticServiceStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.diagnostics.cls_diagnostic_service"), config);
    }

    /**
     * Synchronous testEcho with default configuration. The cast on null is required: without it
     * the call would be ambiguous between the InvocationConfig and AsyncCallback two-argument
     * overloads and would not compile.
     */
    @Override
    public ClsDiagnosticServiceTypes.TestResult testEcho(String msg) {
        return testEcho(msg, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Full synchronous form: builds the argument struct, invokes test_echo and casts the returned
     * object to TestResult. A null _iConfig here is exactly what the shorter overload passes.
     */
    @Override
    public ClsDiagnosticServiceTypes.TestResult testEcho(String msg, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        // A new builder per call, held only in a local variable, so concurrent calls on one stub
        // share no argument state.
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testEchoInput, converter);
        // The field name must be the wire name from the input definition, "msg", not the Java
        // parameter name; a mismatch leaves the real input field unset.
        _argsBuilder.addStructField("msg", msg);
        // Arguments are, in order: the operation id, the filled builder, the input and output
        // definitions for this operation, null for no declared error types, and the call
        // configuration. The input definition passed here must be the same one the builder was
        // made from.
        ClsDiagnosticServiceTypes.TestResult _result = (ClsDiagnosticServiceTypes.TestResult) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_echo"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testEchoInput,
              ClsDiagnosticServiceDefinitions.__testEchoOutput,
            null,
            _iConfig);
        return _result;
    }

    /**
     * Asynchronous testEcho with default configuration. No cast is needed on null because only one
     * three-argument testEcho overload exists.
     */
    @Override
    public void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback) {
        testEcho(msg, callback, null);
    }

    /**
     * Full asynchronous form: builds the same argument struct as the synchronous version and hands
     * it with the callback to invokeMethodAsync. Nothing is returned, so the TestResult or any
     * failure reaches the caller only through callback.
     */
    @Override
    public void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testEchoInput, converter);
        _argsBuilder.addStructField("msg", msg);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_echo"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testEchoInput,
              ClsDiagnosticServiceDefinitions.__testEchoOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * The operation takes no arguments, so the cast on null is the only thing that separates this
     * call from the overload that takes a callback.
     */
    @Override
    public ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity() {
        return testDatabaseConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        // No field is added because the operation has no inputs, yet a builder made from its input
        // definition is still passed, as for every operation here.
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, converter);
        ClsDiagnosticServiceTypes.TestResult _result = (ClsDiagnosticServiceTypes.TestResult) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_database_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput,
            null,
            _iConfig);
        return _result;
    }

    @Override
    public void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback) {
        testDatabaseConnectivity(callback, null);
    }

    /**
     * Asynchronous form of the database test; the argument struct and definitions are identical to
     * the synchronous version, with the callback added as the last argument.
     */
    @Override
    public void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_database_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Same pattern as the other tests; only the definition pair and the operation string
     * test_virtual_center_connectivity differ, and these must be changed together.
     */
    @Override
    public ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity() {
        return testVirtualCenterConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, converter);
        // The cast to TestResult depends on the output definition below describing that structure;
        // pairing it with another output definition would fail at this cast.
        ClsDiagnosticServiceTypes.TestResult _result = (ClsDiagnosticServiceTypes.TestResult) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_virtual_center_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput,
            null,
            _iConfig);
        return _result;
    }

    @Override
    public void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback) {
        testVirtualCenterConnectivity(callback, null);
    }

    @Override
    public void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_virtual_center_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Synchronous inventory service test with default configuration; the cast selects the
     * InvocationConfig overload over the callback one.
     */
    @Override
    public ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity() {
        return testInventoryServiceConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, converter);
        ClsDiagnosticServiceTypes.TestResult _result = (ClsDiagnosticServiceTypes.TestResult) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_inventory_service_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput,
            null,
            _iConfig);
        return _result;
    }

    @Override
    public void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback) {
        testInventoryServiceConnectivity(callback, null);
    }

    @Override
    public void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        // Builds an empty argument struct from the inventory test's input definition and
        // dispatches it asynchronously with the callback.
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_inventory_service_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Component manager test, synchronous form with default configuration; it returns the same
     * TestResult type as the other tests.
     */
    @Override
    public ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity() {
        return testComponentManagerConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, converter);
        ClsDiagnosticServiceTypes.TestResult _result = (ClsDiagnosticServiceTypes.TestResult) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_component_manager_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput,
            null,
            _iConfig);
        return _result;
    }

    @Override
    public void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback) {
        testComponentManagerConnectivity(callback, null);
    }

    @Override
    public void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, converter);
        // The callback receives the TestResult once the test_component_manager_connectivity
        // operation completes, or the failure if it does not.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_component_manager_connectivity"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput,
              ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Activity framework test, synchronous form with default configuration.
     */
    @Override
    public ClsDiagnosticServiceTypes.TestResult testActivityFramework() {
        return testActivityFramework((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public ClsDiagnosticServiceTypes.TestResult testActivityFramework(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput, converter);
        ClsDiagnosticServiceTypes.TestResult _result = (ClsDiagnosticServiceTypes.TestResult) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_activity_framework"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput,
              ClsDiagnosticServiceDefinitions.__testActivityFrameworkOutput,
            null,
            _iConfig);
        return _result;
    }

    @Override
    public void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback) {
        testActivityFramework(callback, null);
    }

    @Override
    public void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        // Empty argument struct, because the activity framework test takes no inputs.
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "test_activity_framework"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput,
              ClsDiagnosticServiceDefinitions.__testActivityFrameworkOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Fetches the diagnostics recorded for one operation id, using default configuration; the cast
     * on null picks the synchronous overload.
     */
    @Override
    public ApiCallDiagnostics get(String opId) {
        return get(opId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public ApiCallDiagnostics get(String opId, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__getInput, converter);
        // The wire field name is "op_id" in snake_case, while the Java parameter is opId.
        _argsBuilder.addStructField("op_id", opId);
        // Unlike the other operations, get passes a one-element list of error types holding the
        // standard notFound structure, so that structure is among the errors this call declares.
        ApiCallDiagnostics _result = (ApiCallDiagnostics) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__getInput,
              ClsDiagnosticServiceDefinitions.__getOutput,
            java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                  // Reading the standard error definition inside resolve() puts off that access
                  // until the reference is resolved rather than when the list is built.
                  @Override
                  public com.vmware.vapi.bindings.type.StructType resolve() {
                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                  }
                }}),
            _iConfig);
         // The cast result is returned unchanged to the caller.
         return _result;
    }

    @Override
    public void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback) {
        get(opId, callback, null);
    }

    /**
     * The asynchronous get must declare the same error list as the synchronous form so both report
     * the same declared errors; the diagnostics or failure arrive through callback.
     */
    @Override
    public void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__getInput, converter);
        _argsBuilder.addStructField("op_id", opId);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__getInput,
              ClsDiagnosticServiceDefinitions.__getOutput,
            java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                  @Override
                  public com.vmware.vapi.bindings.type.StructType resolve() {
                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                  }
                }}),
            _iConfig,
            callback);
    }

    /**
     * Removes the diagnostics for one operation id, using default configuration.
     */
    @Override
    public void clear(String opId) {
        clear(opId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void clear(String opId, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearInput, converter);
        _argsBuilder.addStructField("op_id", opId);
        // The return value of invokeMethod is discarded because clear has no Java result, but the
        // output definition is still passed as for every other operation.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__clearInput,
              ClsDiagnosticServiceDefinitions.__clearOutput,
            null,
            _iConfig);
    }

    /**
     * The callback's type parameter is Void, so it carries no result value, only completion or
     * failure.
     */
    @Override
    public void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        clear(opId, callback, null);
    }

    @Override
    public void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearInput, converter);
        _argsBuilder.addStructField("op_id", opId);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__clearInput,
              ClsDiagnosticServiceDefinitions.__clearOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Clears recorded diagnostics through the argument-free clear_all operation, with default
     * configuration.
     */
    @Override
    public void clearAll() {
        clearAll((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void clearAll(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearAllInput, converter);
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear_all"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__clearAllInput,
              ClsDiagnosticServiceDefinitions.__clearAllOutput,
            null,
            _iConfig);
    }

    /**
     * Asynchronous clearAll; the three-argument call passes null as its configuration.
     */
    @Override
    public void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        clearAll(callback, null);
    }

    @Override
    public void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__clearAllInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear_all"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__clearAllInput,
              ClsDiagnosticServiceDefinitions.__clearAllOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Returns a map keyed by string with one SampledValue per key, using default configuration.
     */
    @Override
    public java.util.Map<String,SampledValue> list() {
        return list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public java.util.Map<String,SampledValue> list(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__listInput, converter);
        // Unchecked cast: the generic map type cannot be checked at run time, so a mismatched
        // output definition would surface only when entries are read.
        java.util.Map<String,SampledValue> _result = (java.util.Map<String,SampledValue>) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__listInput,
              ClsDiagnosticServiceDefinitions.__listOutput,
            null,
            _iConfig);
        return _result;
    }

    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,SampledValue>> callback) {
        list(callback, null);
    }

    /**
     * Asynchronous list; the map reaches the caller through the callback typed with the same
     * generic map.
     */
    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,SampledValue>> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__listInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__listInput,
              ClsDiagnosticServiceDefinitions.__listOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Returns the diagnostics values as one String, using default configuration.
     */
    @Override
    public String getDiagnosticsValues() {
        return getDiagnosticsValues((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public String getDiagnosticsValues(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, converter);
        // Casts the operation result straight to String.
        String _result = (String) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_diagnostics_values"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput,
              ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput,
            null,
            _iConfig);
        return _result;
    }

    @Override
    public void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback) {
        getDiagnosticsValues(callback, null);
    }

    @Override
    public void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_diagnostics_values"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput,
              ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput,
            null,
            _iConfig,
            callback);
    }

    /**
     * Triggers the garbage_collect operation with default configuration and no arguments.
     */
    @Override
    public void garbageCollect() {
        garbageCollect((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void garbageCollect(com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__garbageCollectInput, converter);
        // The result is discarded, since garbageCollect returns nothing to the Java caller.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "garbage_collect"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__garbageCollectInput,
              ClsDiagnosticServiceDefinitions.__garbageCollectOutput,
            null,
            _iConfig);
    }

    @Override
    public void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        garbageCollect(callback, null);
    }

    /**
     * Last asynchronous form: same empty argument struct and definitions as the synchronous
     * version, with completion reported through the Void callback.
     */
    @Override
    public void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig) {
        StructValueBuilder _argsBuilder = new StructValueBuilder(ClsDiagnosticServiceDefinitions.__garbageCollectInput, converter);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "garbage_collect"),
            _argsBuilder,
            ClsDiagnosticServiceDefinitions.__garbageCollectInput,
              ClsDiagnosticServiceDefinitions.__garbageCollectOutput,
            null,
            _iConfig,
            callback);
    }
}
