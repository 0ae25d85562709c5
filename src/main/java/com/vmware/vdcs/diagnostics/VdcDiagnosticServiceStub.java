package com.vmware.vdcs.diagnostics;

import com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics;
import com.vmware.vdcs.diagnostics.model.SampledValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Client stub for the {@code VdcDiagnosticService} interface, which provides
 * operations for testing connectivity to dependencies of vDC components, such
 * as databases or other services, and for listing individual API call details.
 */
public class VdcDiagnosticServiceStub extends com.vmware.vapi.internal.bindings.Stub implements VdcDiagnosticService {


    /**
     * Stub constructor.
     * 
     * @param apiProvider API provider.
     * @param config Stub configuration.
     */
    public VdcDiagnosticServiceStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name is a run-time string, so a typo compiles but cannot match any remote
        // interface. Every MethodIdentifier in this class is built from this.ifaceId, so the
        // operation names below are resolved within this interface.
        super(apiProvider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vdcs.diagnostics.vdc_diagnostic_service"), config);
    }

    /**
     * Test for api message propagation
     * 
     * @param msg just a string
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testEcho(String msg) {
        // The cast on null is needed here. A bare testEcho(msg, null) would match both the
        // InvocationConfig overload and the AsyncCallback overload, and Java would reject it as
        // ambiguous. The null means the call carries no per-invocation config.
        return this.testEcho(msg, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test for api message propagation
     * 
     * @param msg just a string
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testEcho(String msg, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testEchoInput, this.converter);
        // "msg" is the field name inside __testEchoInput, not the Java parameter name. Renaming
        // the parameter is harmless, but changing this string breaks the match with the input
        // definition. The async testEcho repeats the same string.
        inputBuilder.addStructField("msg", msg);
        // The wire name "test_echo" is snake_case and independent of the Java method name. The
        // synchronous and asynchronous versions must use the same string.
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_echo");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testEchoInput, VdcDiagnosticServiceDefinitions.__testEchoOutput, null, ctx);
        // The cast relies on __testEchoOutput converting to a TestResult. If the output definition
        // changes type, the failure appears here as a ClassCastException, not at compile time.
        return (VdcDiagnosticServiceTypes.TestResult)_result;
    }

    /**
     * Test for api message propagation
     * 
     * @param callback Response callback
     */
    @Override
    public void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback) {
        // With a callback present there is only one three-argument testEcho, so the cast does not
        // pick an overload here. It only marks which parameter receives the null.
        this.testEcho(msg, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test for api message propagation
     * 
     * @param callback Response callback
     */
    @Override
    public void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This builds exactly the same input as the synchronous testEcho. Any change to field
        // names or definitions has to be made in both places.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testEchoInput, this.converter);
        inputBuilder.addStructField("msg", msg);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_echo");
        // Nothing is returned from this method. The TestResult described by __testEchoOutput
        // reaches the caller only through callback.
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testEchoInput, VdcDiagnosticServiceDefinitions.__testEchoOutput, null, ctx, callback);
    }

    /**
     * Test connectivity between the vdc-service and the database.
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity() {
        // This cast is required for the same reason. testDatabaseConnectivity(null) matches both
        // the InvocationConfig overload and the AsyncCallback overload, so the untyped null would
        // not compile. Every no-argument operation below delegates the same way.
        return this.testDatabaseConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test connectivity between the vdc-service and the database.
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // The operation takes no fields, but a builder over the empty input definition is still
        // created because invokeMethod takes one for every operation.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_database_connectivity");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput, null, ctx);
        // The result is cast the same way as in testEcho. All connectivity checks share the
        // TestResult output type.
        return (VdcDiagnosticServiceTypes.TestResult)_result;
    }

    /**
     * Test connectivity between the vdc-service and the database.
     * 
     * @param callback Response callback
     */
    @Override
    public void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback) {
        this.testDatabaseConnectivity(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test connectivity between the vdc-service and the database.
     * 
     * @param callback Response callback
     */
    @Override
    public void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_database_connectivity");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityInput, VdcDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput, null, ctx, callback);
    }

    /**
     * Test connectivity between the vdc-service and the virtual center.
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity() {
        return this.testVirtualCenterConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test connectivity between the vdc-service and the virtual center.
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Like the database check, this sends an empty input. Only the method name and the input
        // and output definitions differ between the connectivity checks.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_virtual_center_connectivity");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput, null, ctx);
        return (VdcDiagnosticServiceTypes.TestResult)_result;
    }

    /**
     * Test connectivity between the vdc-service and the virtual center.
     * 
     * @param callback Response callback
     */
    @Override
    public void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback) {
        this.testVirtualCenterConnectivity(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test connectivity between the vdc-service and the virtual center.
     * 
     * @param callback Response callback
     */
    @Override
    public void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_virtual_center_connectivity");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput, VdcDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput, null, ctx, callback);
    }

    /**
     * Test connectivity between the vdc-service and the platform inventory
     * service.
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity() {
        return this.testInventoryServiceConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test connectivity between the vdc-service and the platform inventory
     * service.
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Another empty input. The definitions and the method name must all belong to
        // test_inventory_service_connectivity; mixing in another check's definitions would compile
        // without complaint.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_inventory_service_connectivity");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput, null, ctx);
        return (VdcDiagnosticServiceTypes.TestResult)_result;
    }

    /**
     * Test connectivity between the vdc-service and the platform inventory
     * service.
     * 
     * @param callback Response callback
     */
    @Override
    public void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback) {
        this.testInventoryServiceConnectivity(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test connectivity between the vdc-service and the platform inventory
     * service.
     * 
     * @param callback Response callback
     */
    @Override
    public void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_inventory_service_connectivity");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput, VdcDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput, null, ctx, callback);
    }

    /**
     * Test to ensure that component manager is reachable 
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity() {
        return this.testComponentManagerConnectivity((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test to ensure that component manager is reachable 
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Another empty input, validated against __testComponentManagerConnectivityInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_component_manager_connectivity");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput, null, ctx);
        return (VdcDiagnosticServiceTypes.TestResult)_result;
    }

    /**
     * Test to ensure that component manager is reachable 
     * 
     * @param callback Response callback
     */
    @Override
    public void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback) {
        this.testComponentManagerConnectivity(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test to ensure that component manager is reachable 
     * 
     * @param callback Response callback
     */
    @Override
    public void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_component_manager_connectivity");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput, VdcDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput, null, ctx, callback);
    }

    /**
     * Test to ensure that activity framework on vdc-service works 
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testActivityFramework() {
        return this.testActivityFramework((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test to ensure that activity framework on vdc-service works 
     * 
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult testActivityFramework(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Another empty input. Like every test operation except test, it declares no error types.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_activity_framework");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput, VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput, null, ctx);
        return (VdcDiagnosticServiceTypes.TestResult)_result;
    }

    /**
     * Test to ensure that activity framework on vdc-service works 
     * 
     * @param callback Response callback
     */
    @Override
    public void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback) {
        this.testActivityFramework(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Test to ensure that activity framework on vdc-service works 
     * 
     * @param callback Response callback
     */
    @Override
    public void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test_activity_framework");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testActivityFrameworkInput, VdcDiagnosticServiceDefinitions.__testActivityFrameworkOutput, null, ctx, callback);
    }

    /**
     * Run a diagnostics test
     * 
     * @param checkKey name of test.
     * @param argumentsMap arguments for the test.
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult test(String checkKey, Map<String,String> argumentsMap) {
        return this.test(checkKey, argumentsMap, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Run a diagnostics test
     * 
     * @param checkKey name of test.
     * @param argumentsMap arguments for the test.
     * @return the test result
     */
    @Override
    public VdcDiagnosticServiceTypes.TestResult test(String checkKey, Map<String,String> argumentsMap, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInput, this.converter);
        // "check_key" and "arguments" are the field names in __testInput. They differ from the
        // Java names checkKey and argumentsMap, so edit these strings only together with the
        // definition.
        inputBuilder.addStructField("check_key", checkKey);
        // argumentsMap is handed to the builder as given. This method does not copy it or check it
        // for null.
        inputBuilder.addStructField("arguments", argumentsMap);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test");
        List<com.vmware.vapi.bindings.type.Type> errorTypes = new ArrayList<com.vmware.vapi.bindings.type.Type>();
        // Only test and get declare an error type, and both declare notFound. Every other
        // operation passes null for the error list. If an operation gains a declared error, it
        // must be added to both its synchronous and asynchronous versions, or the two will report
        // failures differently.
        errorTypes.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // resolve() returns the shared standard notFound struct definition when the
                // invocation layer asks for it. The definition is not copied or built here.
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        // The errorTypes list is the only difference from the undeclared-error operations. It is
        // passed in the same argument position where the others pass null.
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testInput, VdcDiagnosticServiceDefinitions.__testOutput, errorTypes, ctx);
        return (VdcDiagnosticServiceTypes.TestResult)_result;
    }

    /**
     * Run a diagnostics test
     * 
     * @param callback Response callback
     */
    @Override
    public void test(String checkKey, Map<String,String> argumentsMap, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback) {
        this.test(checkKey, argumentsMap, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Run a diagnostics test
     * 
     * @param callback Response callback
     */
    @Override
    public void test(String checkKey, Map<String,String> argumentsMap, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This builds the same two fields as the synchronous test. Keep the field names and
        // definitions identical in both.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__testInput, this.converter);
        inputBuilder.addStructField("check_key", checkKey);
        inputBuilder.addStructField("arguments", argumentsMap);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "test");
        List<com.vmware.vapi.bindings.type.Type> errorTypes = new ArrayList<com.vmware.vapi.bindings.type.Type>();
        // This is the same notFound declaration as the synchronous test above. Keep the two lists
        // identical so both call styles accept the same errors.
        errorTypes.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        // As in the other asynchronous methods, the outcome, including a notFound error, goes only
        // to callback.
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__testInput, VdcDiagnosticServiceDefinitions.__testOutput, errorTypes, ctx, callback);
    }

    /**
     * List available tests
     * 
     * @return the test descriptions
     */
    @Override
    public List<VdcDiagnosticServiceTypes.TestDescription> listTests() {
        return this.listTests((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * List available tests
     * 
     * @return the test descriptions
     */
    @Override
    public List<VdcDiagnosticServiceTypes.TestDescription> listTests(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // listTests sends an empty input and declares no errors.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__listTestsInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_tests");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__listTestsInput, VdcDiagnosticServiceDefinitions.__listTestsOutput, null, ctx);
        // This is an unchecked generic cast. Only the outer List type is checked at run time, so
        // an element type that disagrees with TestDescription fails later, where an element is
        // read, not here.
        return (List<VdcDiagnosticServiceTypes.TestDescription>)_result;
    }

    /**
     * List available tests
     * 
     * @param callback Response callback
     */
    @Override
    public void listTests(com.vmware.vapi.bindings.client.AsyncCallback<List<VdcDiagnosticServiceTypes.TestDescription>> callback) {
        this.listTests(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * List available tests
     * 
     * @param callback Response callback
     */
    @Override
    public void listTests(com.vmware.vapi.bindings.client.AsyncCallback<List<VdcDiagnosticServiceTypes.TestDescription>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__listTestsInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_tests");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__listTestsInput, VdcDiagnosticServiceDefinitions.__listTestsOutput, null, ctx, callback);
    }

    /**
     * Get details for an API call
     * 
     * @param opId the operation id
     * @return the diagnostics for the call
     */
    @Override
    public ApiCallDiagnostics get(String opId) {
        return this.get(opId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get details for an API call
     * 
     * @param opId the operation id
     * @return the diagnostics for the call
     */
    @Override
    public ApiCallDiagnostics get(String opId, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__getInput, this.converter);
        // "op_id" is the input field name, and clear sends the same name. Keep the two in step if
        // the definitions change.
        inputBuilder.addStructField("op_id", opId);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get");
        List<com.vmware.vapi.bindings.type.Type> errorTypes = new ArrayList<com.vmware.vapi.bindings.type.Type>();
        // get declares notFound, like test. Keep this list in step with the one in the
        // asynchronous get below.
        errorTypes.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        // The result is cast to ApiCallDiagnostics from the model package, not to a
        // VdcDiagnosticServiceTypes class like the test operations.
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__getInput, VdcDiagnosticServiceDefinitions.__getOutput, errorTypes, ctx);
        return (ApiCallDiagnostics)_result;
    }

    /**
     * Get details for an API call
     * 
     * @param callback Response callback
     */
    @Override
    public void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback) {
        this.get(opId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get details for an API call
     * 
     * @param callback Response callback
     */
    @Override
    public void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__getInput, this.converter);
        // This sends the same field as the synchronous get and declares the same notFound error
        // below.
        inputBuilder.addStructField("op_id", opId);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get");
        List<com.vmware.vapi.bindings.type.Type> errorTypes = new ArrayList<com.vmware.vapi.bindings.type.Type>();
        errorTypes.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__getInput, VdcDiagnosticServiceDefinitions.__getOutput, errorTypes, ctx, callback);
    }

    /**
     * Get the values for a given logger
     * 
     * @param loggerKey the logger key
     * @return java.util.Map<String,String>
     */
    @Override
    public Map<String,String> getForLogger(String loggerKey) {
        return this.getForLogger(loggerKey, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the values for a given logger
     * 
     * @param loggerKey the logger key
     * @return java.util.Map<String,String>
     */
    @Override
    public Map<String,String> getForLogger(String loggerKey, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__getForLoggerInput, this.converter);
        // "logger_key" is the only input field of get_for_logger.
        inputBuilder.addStructField("logger_key", loggerKey);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_for_logger");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__getForLoggerInput, VdcDiagnosticServiceDefinitions.__getForLoggerOutput, null, ctx);
        // This is an unchecked cast to Map<String,String>. Key and value types are not verified
        // until entries are read.
        return (Map<String,String>)_result;
    }

    /**
     * Get the values for a given logger
     * 
     * @param callback Response callback
     */
    @Override
    public void getForLogger(String loggerKey, com.vmware.vapi.bindings.client.AsyncCallback<Map<String,String>> callback) {
        this.getForLogger(loggerKey, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the values for a given logger
     * 
     * @param callback Response callback
     */
    @Override
    public void getForLogger(String loggerKey, com.vmware.vapi.bindings.client.AsyncCallback<Map<String,String>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__getForLoggerInput, this.converter);
        inputBuilder.addStructField("logger_key", loggerKey);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_for_logger");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__getForLoggerInput, VdcDiagnosticServiceDefinitions.__getForLoggerOutput, null, ctx, callback);
    }

    /**
     * Clear information for an API call
     * 
     * @param opId the operation id
     */
    @Override
    public void clear(String opId) {
        this.clear(opId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Clear information for an API call
     * 
     * @param opId the operation id
     */
    @Override
    public void clear(String opId, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearInput, this.converter);
        inputBuilder.addStructField("op_id", opId);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "clear");
        // The return value of invokeMethod is ignored because clear produces no value. The
        // asynchronous version reports completion through a Void callback.
        this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__clearInput, VdcDiagnosticServiceDefinitions.__clearOutput, null, ctx);
    }

    /**
     * Clear information for an API call
     * 
     * @param callback Response callback
     */
    @Override
    public void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        this.clear(opId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Clear information for an API call
     * 
     * @param callback Response callback
     */
    @Override
    public void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearInput, this.converter);
        inputBuilder.addStructField("op_id", opId);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "clear");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__clearInput, VdcDiagnosticServiceDefinitions.__clearOutput, null, ctx, callback);
    }

    /**
     * Clear all information.
     */
    @Override
    public void clearAll() {
        this.clearAll((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Clear all information.
     */
    @Override
    public void clearAll(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // clear_all takes no input fields and, unlike clear, no op_id.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearAllInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "clear_all");
        // The result is ignored, as in clear.
        this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__clearAllInput, VdcDiagnosticServiceDefinitions.__clearAllOutput, null, ctx);
    }

    /**
     * Clear all information.
     * 
     * @param callback Response callback
     */
    @Override
    public void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        this.clearAll(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Clear all information.
     * 
     * @param callback Response callback
     */
    @Override
    public void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__clearAllInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "clear_all");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__clearAllInput, VdcDiagnosticServiceDefinitions.__clearAllOutput, null, ctx, callback);
    }

    /**
     * Returns the diagnostic logger keys and their sampled values
     * 
     * @return java.util.Map<String,SampledValue>
     */
    @Override
    public Map<String,SampledValue> list() {
        return this.list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Returns the diagnostic logger keys and their sampled values
     * 
     * @return java.util.Map<String,SampledValue>
     */
    @Override
    public Map<String,SampledValue> list(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // list sends an empty input. Despite its name, it returns a Map, not a List.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__listInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list");
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__listInput, VdcDiagnosticServiceDefinitions.__listOutput, null, ctx);
        // This is an unchecked cast to Map<String,SampledValue>. Only the outer Map type is
        // checked at this point.
        return (Map<String,SampledValue>)_result;
    }

    /**
     * Returns the diagnostic logger keys and their sampled values
     * 
     * @param callback Response callback
     */
    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<Map<String,SampledValue>> callback) {
        this.list(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Returns the diagnostic logger keys and their sampled values
     * 
     * @param callback Response callback
     */
    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<Map<String,SampledValue>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__listInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__listInput, VdcDiagnosticServiceDefinitions.__listOutput, null, ctx, callback);
    }

    /**
     * Get the diagnostics values for this service as a string
     * 
     * @return java.lang.String
     */
    @Override
    public String getDiagnosticsValues() {
        return this.getDiagnosticsValues((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the diagnostics values for this service as a string
     * 
     * @return java.lang.String
     */
    @Override
    public String getDiagnosticsValues(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_diagnostics_values");
        // The operation returns a single String.
        Object _result = this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput, null, ctx);
        return (String)_result;
    }

    /**
     * Get the diagnostics values for this service as a string
     * 
     * @param callback Response callback
     */
    @Override
    public void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback) {
        this.getDiagnosticsValues(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the diagnostics values for this service as a string
     * 
     * @param callback Response callback
     */
    @Override
    public void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_diagnostics_values");
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesInput, VdcDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput, null, ctx, callback);
    }

    /**
     * Invokes the remote garbage_collect operation.
     */
    @Override
    public void garbageCollect() {
        this.garbageCollect((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Invokes the remote garbage_collect operation.
     */
    @Override
    public void garbageCollect(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // garbage_collect takes no input fields and declares no errors.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__garbageCollectInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "garbage_collect");
        // The result is ignored because the operation produces no value. The asynchronous version
        // reports completion through a Void callback.
        this.invokeMethod(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__garbageCollectInput, VdcDiagnosticServiceDefinitions.__garbageCollectOutput, null, ctx);
    }

    /**
     * Invokes the remote garbage_collect operation.
     * 
     * @param callback Response callback
     */
    @Override
    public void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        this.garbageCollect(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Invokes the remote garbage_collect operation.
     * 
     * @param callback Response callback
     */
    @Override
    public void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VdcDiagnosticServiceDefinitions.__garbageCollectInput, this.converter);
        com.vmware.vapi.core.MethodIdentifier methodId = new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "garbage_collect");
        // As with every asynchronous variant, the input and method identifier here must stay
        // identical to the synchronous garbageCollect above.
        this.invokeMethodAsync(methodId, inputBuilder, VdcDiagnosticServiceDefinitions.__garbageCollectInput, VdcDiagnosticServiceDefinitions.__garbageCollectOutput, null, ctx, callback);
    }
}
