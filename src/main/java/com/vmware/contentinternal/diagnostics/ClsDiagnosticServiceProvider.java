package com.vmware.contentinternal.diagnostics;

import com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics;
import com.vmware.contentinternal.diagnostics.model.SampledValue;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;

/**
 * Interface for methods used to perform diagnostics tests.
 */
public interface ClsDiagnosticServiceProvider extends Service, ClsDiagnosticServiceTypes {

    /**
     * Perform diagnostics test. Simple echo test.
     *
     * @param msg - this value will be echoed back
     * @param asyncContext asynchronous api invocation context.
     */
    void testEcho(
            java.lang.String msg,
            AsyncContext<TestResult> asyncContext);

    /**
     * Perform diagnostics test. Database connectivity test.
     *
     * @param asyncContext asynchronous api invocation context.
     */
    void testDatabaseConnectivity(
            AsyncContext<TestResult> asyncContext);

    /**
     * Perform diagnostics test. Virtual Center connectivity test.
     *
     * @param asyncContext asynchronous api invocation context.
     */
    void testVirtualCenterConnectivity(
            AsyncContext<TestResult> asyncContext);

    /**
     * Perform diagnostics test. Inventory Service connectivity test.
     *
     * @param asyncContext asynchronous api invocation context.
     */
    void testInventoryServiceConnectivity(
            AsyncContext<TestResult> asyncContext);

    /**
     * Perform diagnostics test. Component Manager connectivity test.
     *
     * @param asyncContext asynchronous api invocation context.
     */
    void testComponentManagerConnectivity(
            AsyncContext<TestResult> asyncContext);

    /**
     * Perform diagnostics test. Activity framework test.
     *
     * @param asyncContext asynchronous api invocation context.
     */
    void testActivityFramework(
            AsyncContext<TestResult> asyncContext);

    /**
     * Get diagnostics data for API call
     *
     * @param opId - API operation identifier
     * @param asyncContext A context parameter carrying information about the
     *                     invocation.
     */
    void get(
            java.lang.String opId,
            AsyncContext<ApiCallDiagnostics> asyncContext);

    /**
     * Removes diagnostics data for API call
     *
     * @param opId - API operation identifier
     * @param asyncContext A context parameter carrying information about the
     *                     invocation.
     */
    void clear(
            java.lang.String opId,
            AsyncContext<Void> asyncContext);

    /**
     * Clears diagnostics data
     *
     * @param asyncContext A context parameter carrying information about the
     *                     invocation.
     */
    void clearAll(
            AsyncContext<Void> asyncContext);

    /**
     * Lists diagnostics data.
     *
     * @param asyncContext A context parameter carrying information about the
     *                     invocation.
     */
    void list(
            AsyncContext<Map<java.lang.String, SampledValue>> asyncContext);

    /**
     * Returns all collected diagnostic values as a string
     *
     * @param asyncContext A context parameter carrying information about the
     *                     invocation.
     */
    void getDiagnosticsValues(
            AsyncContext<String> asyncContext);

    /**
     * Garbage collects diagnostics data
     *
     * @param asyncContext A context parameter carrying information about the
     *                     invocation.
     */
    void garbageCollect(
            AsyncContext<Void> asyncContext);
}
