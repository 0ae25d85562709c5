package com.vmware.contentinternal.diagnostics;

import com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics;
import com.vmware.contentinternal.diagnostics.model.SampledValue;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Map;

/**
 * Client view of the ClsDiagnosticService service; ClsDiagnosticServiceStub calls it through an ApiProvider.
 */
public interface ClsDiagnosticService extends Service, ClsDiagnosticServiceTypes {

    ClsDiagnosticServiceTypes.TestResult testEcho(String msg);

    ClsDiagnosticServiceTypes.TestResult testEcho(String msg, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback);

    void testEcho(String msg, com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity();

    ClsDiagnosticServiceTypes.TestResult testDatabaseConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback);

    void testDatabaseConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity();

    ClsDiagnosticServiceTypes.TestResult testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback);

    void testVirtualCenterConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity();

    ClsDiagnosticServiceTypes.TestResult testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback);

    void testInventoryServiceConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity();

    ClsDiagnosticServiceTypes.TestResult testComponentManagerConnectivity(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback);

    void testComponentManagerConnectivity(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    ClsDiagnosticServiceTypes.TestResult testActivityFramework();

    ClsDiagnosticServiceTypes.TestResult testActivityFramework(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback);

    void testActivityFramework(com.vmware.vapi.bindings.client.AsyncCallback<ClsDiagnosticServiceTypes.TestResult> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    ApiCallDiagnostics get(String opId);

    ApiCallDiagnostics get(String opId, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback);

    void get(String opId, com.vmware.vapi.bindings.client.AsyncCallback<ApiCallDiagnostics> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void clear(String opId);

    void clear(String opId, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void clear(String opId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void clearAll();

    void clearAll(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void clearAll(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    java.util.Map<String,SampledValue> list();

    java.util.Map<String,SampledValue> list(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,SampledValue>> callback);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,SampledValue>> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    String getDiagnosticsValues();

    String getDiagnosticsValues(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    void getDiagnosticsValues(com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void garbageCollect();

    void garbageCollect(com.vmware.vapi.bindings.client.InvocationConfig _iConfig);

    void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void garbageCollect(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _iConfig);
}
