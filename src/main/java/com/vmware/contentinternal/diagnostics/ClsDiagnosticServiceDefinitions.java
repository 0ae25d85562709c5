/*
 * Builds, once at class load, the vAPI binding type descriptors for a diagnostic service: one
 * shared result struct, and for each operation a pair of fields giving its input parameters and
 * its output type. A single static initializer assigns every public static final field. The result
 * struct is assigned first, and most test operations' outputs point back to it through
 * TypeReference. Other outputs refer to struct definitions in sibling classes or are plain string,
 * void or string-keyed map types, and callers only read these fields.
 */
package com.vmware.contentinternal.diagnostics;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClsDiagnosticServiceDefinitions {
    
    /**
     * Result struct shared by the test operations, with three optional fields (success, msg,
     * error), so any of them may be absent in a result.
     */
    public static final StructType testResult;
    
    /**
     * Each __xInput field describes one operation's parameters as a struct named "operation-input"
     * whose map keys are the parameter names, and the matching __xOutput field describes what that
     * operation returns.
     */
    public static final StructType __testEchoInput;
    public static final Type __testEchoOutput;
    
    public static final StructType __testDatabaseConnectivityInput;
    public static final Type __testDatabaseConnectivityOutput;
    
    public static final StructType __testVirtualCenterConnectivityInput;
    public static final Type __testVirtualCenterConnectivityOutput;
    
    public static final StructType __testInventoryServiceConnectivityInput;
    public static final Type __testInventoryServiceConnectivityOutput;
    
    public static final StructType __testComponentManagerConnectivityInput;
    public static final Type __testComponentManagerConnectivityOutput;
    
    public static final StructType __testActivityFrameworkInput;
    public static final Type __testActivityFrameworkOutput;
    
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final StructType __clearInput;
    public static final Type __clearOutput;
    public static final StructType __clearAllInput;
    public static final Type __clearAllOutput;
    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final StructType __getDiagnosticsValuesInput;
    public static final Type __getDiagnosticsValuesOutput;
    public static final StructType __garbageCollectInput;
    public static final Type __garbageCollectOutput;
    static {
        // Starts null and is created on the first put, so after the three blocks below it holds
        // exactly three entries, keyed by canonical name; a second entry with the same canonical
        // name would replace the first.
        Map<String, FieldNameDetails> testResultFieldsMap = null;
        // LinkedHashMap keeps the fields in insertion order (success, msg, error), unlike the
        // HashMap used for the operation inputs below.
        Map<String, Type> testResultFields = new LinkedHashMap<String, Type>();
        testResultFields.put("success", new OptionalType(new BooleanType()));
        {
            // The canonical name passed here becomes the key in the details map through
            // getCanonicalName().
            FieldNameDetails details = new FieldNameDetails("success", "success", "getSuccess", "setSuccess");
            {
                if (testResultFieldsMap == null) { testResultFieldsMap = new HashMap<String, FieldNameDetails>(); }
                testResultFieldsMap.put(details.getCanonicalName(), details); }
        }
        {
            FieldNameDetails details = new FieldNameDetails("msg", "msg", "getMsg", "setMsg");
            {
                if (testResultFieldsMap == null) { testResultFieldsMap = new HashMap<String, FieldNameDetails>(); }
                testResultFieldsMap.put(details.getCanonicalName(), details); }
        }
        {
            FieldNameDetails details = new FieldNameDetails("error", "error", "getError", "setError");
            {
                if (testResultFieldsMap == null) { testResultFieldsMap = new HashMap<String, FieldNameDetails>(); }
                testResultFieldsMap.put(details.getCanonicalName(), details); }
        }
        // msg and error are added after the name details, but the LinkedHashMap insertion order
        // still puts success first.
        testResultFields.put("msg", new OptionalType(new StringType()));
        // The standard error struct is reached through resolve(), so it is looked up only when the
        // reference is resolved rather than while this initializer runs.
        testResultFields.put("error", new OptionalType(new TypeReference<StructType> (){
                            @Override
                            public StructType resolve() { return  com.vmware.vapi.std.errors.StructDefinitions.error; }}));
        // The string is the struct's qualified type name, and TestResult.class is the Java class
        // the struct is bound to.
        testResult = new StructType("com.vmware.contentinternal.diagnostics.cls_diagnostic_service.test_result", testResultFields, ClsDiagnosticServiceTypes.TestResult.class, null, false, null, testResultFieldsMap);
        // The echo operation takes one required string parameter, msg, and its input is bound to
        // the generic StructValue rather than a typed class.
        __testEchoInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                        put("msg", new StringType());
                    }},
                StructValue.class,
                null, false, null, null);
        // resolve() returns the testResult field, which the assignment above has already set, so
        // every test output resolving this way yields that same instance.
        __testEchoOutput = new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  ClsDiagnosticServiceDefinitions.testResult; }};
        // An empty parameter map means the operation takes no arguments, as with this database
        // connectivity test and most operations below.
        __testDatabaseConnectivityInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        __testDatabaseConnectivityOutput = new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  ClsDiagnosticServiceDefinitions.testResult; }};
        __testVirtualCenterConnectivityInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        __testVirtualCenterConnectivityOutput = new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  ClsDiagnosticServiceDefinitions.testResult; }};
        __testInventoryServiceConnectivityInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        __testInventoryServiceConnectivityOutput = new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  ClsDiagnosticServiceDefinitions.testResult; }};
        __testComponentManagerConnectivityInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        __testComponentManagerConnectivityOutput = new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  ClsDiagnosticServiceDefinitions.testResult; }};
        __testActivityFrameworkInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        __testActivityFrameworkOutput = new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  ClsDiagnosticServiceDefinitions.testResult; }};
        // get and clear each take a single string op_id identifying the operation whose
        // diagnostics they act on.
        __getInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                        put("op_id", new StringType());
                    }},
                StructValue.class,
                null, false, null, null);
        // Returns the apiCallDiagnostics struct defined in the model package, which is looked up
        // lazily like the other references.
        __getOutput = new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  com.vmware.contentinternal.diagnostics.model.StructDefinitions.apiCallDiagnostics; }};
        __clearInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                        put("op_id", new StringType());
                    }},
                StructValue.class,
                null, false, null, null);
        // VoidType marks an operation that returns nothing, which here is clear, clearAll and
        // garbageCollect.
        __clearOutput = new VoidType();
        __clearAllInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        __clearAllOutput = new VoidType();
        __listInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        // list returns a map whose keys are strings and whose values are sampledValue structs from
        // the model package, with the value type resolved lazily.
        __listOutput = new MapType(
            new StringType(),
            new TypeReference<StructType>(){
            @Override
                    public StructType resolve() { return  com.vmware.contentinternal.diagnostics.model.StructDefinitions.sampledValue; }});
        __getDiagnosticsValuesInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        // The diagnostics values come back as one string rather than as a struct.
        __getDiagnosticsValuesOutput = new StringType();
        __garbageCollectInput = new StructType(
                "operation-input",
                new HashMap<String, Type>(){{
                    }},
                StructValue.class,
                null, false, null, null);
        // garbageCollect takes no parameters and returns nothing, so only the call itself has any
        // effect.
        __garbageCollectOutput = new VoidType();
    }
}
