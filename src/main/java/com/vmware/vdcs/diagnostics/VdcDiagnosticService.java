package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.Service;
import com.vmware.vdcs.diagnostics.model.ApiCallDiagnostics;
import com.vmware.vdcs.diagnostics.model.SampledValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Client view of the VdcDiagnosticService service; VdcDiagnosticServiceStub calls it through an ApiProvider.
 */
public interface VdcDiagnosticService extends Service, VdcDiagnosticServiceTypes {

    VdcDiagnosticServiceTypes.TestResult testEcho(String msg);

    VdcDiagnosticServiceTypes.TestResult testEcho(String msg, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity();

    VdcDiagnosticServiceTypes.TestResult testDatabaseConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity();

    VdcDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity();

    VdcDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity();

    VdcDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    VdcDiagnosticServiceTypes.TestResult testActivityFramework();

    VdcDiagnosticServiceTypes.TestResult testActivityFramework(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    VdcDiagnosticServiceTypes.TestResult test(String checkKey, Map<String,String> argumentsMap);

    VdcDiagnosticServiceTypes.TestResult test(String checkKey, Map<String,String> argumentsMap, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void test(String checkKey, Map<String,String> argumentsMap, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback);

    void test(String checkKey, Map<String,String> argumentsMap, com.vmware.vapi.bindings.client.AsyncCallback<VdcDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    List<VdcDiagnosticServiceTypes.TestDescription> listTests();

    List<VdcDiagnosticServiceTypes.TestDescription> listTests(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void listTests(com.vmware.vapi.bindings.client.AsyncCallback<List<VdcDiagnosticServiceTypes.TestDescription>> callback);

    void listTests(com.vmware.vapi.bindings.client.AsyncCallback<List<VdcDiagnosticServiceTypes.TestDescription>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    ApiCallDiagnostics get(String opId);

    ApiCallDiagnostics get(String opId, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback);

    void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    Map<String,String> getForLogger(String loggerKey);

    Map<String,String> getForLogger(String loggerKey, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void getForLogger(String loggerKey, com.vmware.vapi.bindings.client.AsyncCallback<Map<String,String>> callback);

    void getForLogger(String loggerKey, com.vmware.vapi.bindings.client.AsyncCallback<Map<String,String>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void clear(String opId);

    void clear(String opId, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void clearAll();

    void clearAll(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    Map<String,SampledValue> list();

    Map<String,SampledValue> list(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<Map<String,SampledValue>> callback);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<Map<String,SampledValue>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    String getDiagnosticsValues();

    String getDiagnosticsValues(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void garbageCollect();

    void garbageCollect(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
