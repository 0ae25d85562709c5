/*
 * Exposes a diagnostics service to the vAPI runtime by translating generic invocations into typed
 * calls on a ClsDiagnosticServiceProvider. Each private inner method class ties one wire operation
 * name to its input and output struct definitions from ClsDiagnosticServiceDefinitions; when
 * invoked, it pulls any arguments out of the incoming StructValue and forwards them to the
 * provider together with an AsyncContextImpl through which the result travels back. The
 * constructors form a chain: a class-based lookup through createImplInstance, or a provider passed
 * in directly, ends in the provider constructor. That constructor checks the provider, stores it
 * in the shared impl field and registers all twelve method objects, which read impl on every
 * invocation.
 */
package com.vmware.contentinternal.diagnostics;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Interface skeleton
 */
public class ClsDiagnosticServiceApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * Test Echo API method
     */
    private class TestEchoApiMethod extends ApiMethodSkeleton {

        /**
         * Hands the base skeleton the owning interface identifier, the operation name "test_echo",
         * the input and output definitions, the shared type converter, null for the declared error
         * list (no extra error types are declared) and TaskSupport.NONE, so the call is only plain
         * request and response.
         */
        public TestEchoApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_echo",
                    ClsDiagnosticServiceDefinitions.__testEchoInput,
                    ClsDiagnosticServiceDefinitions.__testEchoOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Called once per incoming request; the method itself returns nothing, and the caller only
         * gets a result once the provider completes the async context built here.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            // The extractor is bound to the same input definition passed to the constructor, so
            // field lookups go through the type converter against that schema rather than reading
            // the raw struct directly.
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ClsDiagnosticServiceDefinitions.__testEchoInput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter());
            // The field name "msg" must match the field declared in __testEchoInput; the extractor
            // returns Object, so the String cast depends on that definition typing the field as a
            // string.
            final String msg = (String) extr.valueForField("msg");
            // The context pairs the output definition with the invocation context and async handle
            // so the provider's TestResult can be converted back to a data value and sent; passing
            // this links the context to the method skeleton that produced it.
            ClsDiagnosticServiceApiInterface.this.impl.testEcho(
                    msg,
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__testEchoOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Test Database connectivity API method
     */
    private class TestDatabaseConnectivityApiMethod extends ApiMethodSkeleton {

        /**
         * Declares "test_database_connectivity" with its own input and output definitions, no
         * declared errors and no task support, following the same constructor contract as the echo
         * method.
         */
        public TestDatabaseConnectivityApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_database_connectivity",
                    ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityInput,
                    ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The operation takes no parameters, so inStruct is never read and no extractor is built.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // The provider gets only the async context, whose output definition is
            // __testDatabaseConnectivityOutput, so whatever it completes with is converted using
            // that schema.
            ClsDiagnosticServiceApiInterface.this.impl.testDatabaseConnectivity(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__testDatabaseConnectivityOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Test Virtual Center connectivity API method
     */
    private class TestVirtualCenterConnectivityApiMethod extends ApiMethodSkeleton {

        /**
         * Same shape as the other connectivity checks: operation
         * "test_virtual_center_connectivity", no declared errors, TaskSupport.NONE.
         */
        public TestVirtualCenterConnectivityApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_virtual_center_connectivity",
                    ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityInput,
                    ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * No arguments are extracted because the operation has none; the request struct is left
         * unused.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // Forwards straight to the provider; the reply is delivered only through the
            // AsyncContextImpl, never as a return value from doInvoke.
            ClsDiagnosticServiceApiInterface.this.impl.testVirtualCenterConnectivity(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__testVirtualCenterConnectivityOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Test Inventory Service connectivity API method
     */
    private class TestInventoryServiceConnectivityApiMethod extends ApiMethodSkeleton {

        /**
         * Registers under "test_inventory_service_connectivity" with no declared error types and
         * no task mode.
         */
        public TestInventoryServiceConnectivityApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_inventory_service_connectivity",
                    ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityInput,
                    ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Parameterless operation, so the input struct is ignored.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // The output definition given to the context must match the TestResult type the
            // provider completes it with, or conversion of the result will not line up with the
            // schema.
            ClsDiagnosticServiceApiInterface.this.impl.testInventoryServiceConnectivity(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__testInventoryServiceConnectivityOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Test Component Manager connectivity API method
     */
    private class TestComponentManagerConnectivityApiMethod extends ApiMethodSkeleton {

        /**
         * Operation "test_component_manager_connectivity", with no declared errors and no task
         * support.
         */
        public TestComponentManagerConnectivityApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_component_manager_connectivity",
                    ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityInput,
                    ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Parameterless like the other connectivity checks; inStruct is not inspected.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // Delegates to the provider with a context built from
            // __testComponentManagerConnectivityOutput.
            ClsDiagnosticServiceApiInterface.this.impl.testComponentManagerConnectivity(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__testComponentManagerConnectivityOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Test Activity Framework API method
     */
    private class TestActivityFrameworkApiMethod extends ApiMethodSkeleton {

        /**
         * Operation "test_activity_framework", with no declared errors and TaskSupport.NONE.
         */
        public TestActivityFrameworkApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "test_activity_framework",
                    ClsDiagnosticServiceDefinitions.__testActivityFrameworkInput,
                    ClsDiagnosticServiceDefinitions.__testActivityFrameworkOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The request carries no fields, so nothing is extracted before delegating.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // The provider completes this context with its test outcome, which is then converted
            // using __testActivityFrameworkOutput.
            ClsDiagnosticServiceApiInterface.this.impl.testActivityFramework(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__testActivityFrameworkOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Get API Call Diagnostics API method
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Unlike every other operation here, "get" declares an error list: it contains one entry,
         * the standard notFound error structure.
         */
        public GetApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "get",
                    ClsDiagnosticServiceDefinitions.__getInput,
                    ClsDiagnosticServiceDefinitions.__getOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                // The error type is wrapped in a TypeReference so that the
                                // standard notFound definition is looked up when resolve is called
                                // rather than when this list is built.
                                @Override
                                public StructType resolve() {
                                    // Points at the shared standard error definition, so the
                                    // declared error matches the notFound structure used across
                                    // vAPI services.
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }}), MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads the operation identifier from the request and asks the provider for the
         * diagnostics recorded under it.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            // Built against __getInput so that "op_id" is resolved according to that definition.
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ClsDiagnosticServiceDefinitions.__getInput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter());
            // The field name "op_id" must match __getInput; the String cast depends on that field
            // being typed as a string.
            final String opId = (String) extr.valueForField("op_id");
            // The provider completes the context with an ApiCallDiagnostics value, which is
            // converted through __getOutput before the response is sent.
            ClsDiagnosticServiceApiInterface.this.impl.get(
                    opId,
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Clear API Call Diagnostics API method
     */
    private class ClearApiMethod extends ApiMethodSkeleton {

        /**
         * Operation "clear", with no declared errors and no task support; its output definition
         * corresponds to the provider's Void result.
         */
        public ClearApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "clear",
                    ClsDiagnosticServiceDefinitions.__clearInput,
                    ClsDiagnosticServiceDefinitions.__clearOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Same argument handling as "get": one string field, "op_id", is extracted and forwarded.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            // The extractor uses __clearInput, so the field lookup below follows the clear
            // operation's own schema.
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ClsDiagnosticServiceDefinitions.__clearInput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter());
            // Must name the same "op_id" field that __clearInput declares; the cast assumes a
            // string-typed field.
            final String opId = (String) extr.valueForField("op_id");
            // The provider signals completion through the context with a Void result, so the reply
            // carries no payload.
            ClsDiagnosticServiceApiInterface.this.impl.clear(
                    opId,
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__clearOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Clear All API Call Diagnostics API method
     */
    private class ClearAllApiMethod extends ApiMethodSkeleton {

        /**
         * Operation "clear_all", with no declared errors and TaskSupport.NONE.
         */
        public ClearAllApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "clear_all",
                    ClsDiagnosticServiceDefinitions.__clearAllInput,
                    ClsDiagnosticServiceDefinitions.__clearAllOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Takes no arguments, so the request struct is not read.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // Delegates with a context whose output definition is __clearAllOutput, matching the
            // provider's Void result.
            ClsDiagnosticServiceApiInterface.this.impl.clearAll(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__clearAllOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * List API Call Diagnostics API method
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        /**
         * Operation "list", with no declared errors and no task support.
         */
        public ListApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "list",
                    ClsDiagnosticServiceDefinitions.__listInput,
                    ClsDiagnosticServiceDefinitions.__listOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Parameterless; the provider supplies the whole listing on its own.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // The provider completes the context with a map from string keys to SampledValue, and
            // __listOutput must describe that map for conversion to succeed.
            ClsDiagnosticServiceApiInterface.this.impl.list(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__listOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Get Diagnostics Values API method
     */
    private class GetDiagnosticsValuesApiMethod extends ApiMethodSkeleton {

        /**
         * Operation "get_diagnostics_values", with no declared errors and TaskSupport.NONE.
         */
        public GetDiagnosticsValuesApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "get_diagnostics_values",
                    ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesInput,
                    ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The request has no fields, so no extractor is created.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // The provider completes the context with a single String, converted through
            // __getDiagnosticsValuesOutput.
            ClsDiagnosticServiceApiInterface.this.impl.getDiagnosticsValues(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__getDiagnosticsValuesOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Garbage Collect API method
     */
    private class GarbageCollectApiMethod extends ApiMethodSkeleton {

        /**
         * Operation "garbage_collect", with no declared errors and no task support.
         */
        public GarbageCollectApiMethod() {
            super(ClsDiagnosticServiceApiInterface.this.getIdentifier(),
                    "garbage_collect",
                    ClsDiagnosticServiceDefinitions.__garbageCollectInput,
                    ClsDiagnosticServiceDefinitions.__garbageCollectOutput,
                    ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                    null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * No parameters are read from the request.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // Delegates to the provider, which completes the context with a Void result carried by
            // __garbageCollectOutput.
            ClsDiagnosticServiceApiInterface.this.impl.garbageCollect(
                    new AsyncContextImpl<>(ClsDiagnosticServiceApiInterface.this.getTypeConverter(),
                            ClsDiagnosticServiceDefinitions.__garbageCollectOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Skeleton constructor
     */
    public ClsDiagnosticServiceApiInterface() {
        // The cast is needed because a bare null would fit both single-argument constructors and
        // fail to compile; it routes to the class-based constructor with no class given.
        this((Class<? extends ClsDiagnosticServiceProvider>) null);
    }

    /**
     * Skeleton constructor
     */
    public ClsDiagnosticServiceApiInterface(
            final Class<? extends ClsDiagnosticServiceProvider> implClass) {
        // createImplInstance receives the requested class (possibly null), a fully qualified
        // implementation class name and the expected provider interface, and its result is passed
        // on to the provider constructor.
        this(createImplInstance(implClass,
                "com.vmware.contentinternal.diagnostics.impl.ClsDiagnosticServiceImpl",
                ClsDiagnosticServiceProvider.class));
    }

    /**
     * Skeleton constructor
     */
    public ClsDiagnosticServiceApiInterface(final ClsDiagnosticServiceProvider impl) {
        // The base constructor must run first: the method skeletons built below call getIdentifier
        // and getTypeConverter on this instance while they are being constructed.
        super("com.vmware.contentinternal.diagnostics.cls_diagnostic_service");
        // Fails fast with an IllegalArgumentException from commons-lang if no provider was
        // supplied, so a null impl is never stored.
        Validate.notNull(impl);

        // Stored before any method is registered; each doInvoke reads this field at call time
        // rather than capturing it.
        this.impl = impl;
        // Each registration adds one operation name to this interface; all twelve method classes
        // are registered here, and any new operation class must also be added here or it will
        // never be dispatched.
        registerMethod(new TestEchoApiMethod());
        registerMethod(new TestDatabaseConnectivityApiMethod());
        registerMethod(new TestVirtualCenterConnectivityApiMethod());
        registerMethod(new TestInventoryServiceConnectivityApiMethod());
        registerMethod(new TestComponentManagerConnectivityApiMethod());
        registerMethod(new TestActivityFrameworkApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ClearApiMethod());
        registerMethod(new ClearAllApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new GetDiagnosticsValuesApiMethod());
        registerMethod(new GarbageCollectApiMethod());
    }

    /**
     * Provider instance
     */
    private ClsDiagnosticServiceProvider impl;
}
