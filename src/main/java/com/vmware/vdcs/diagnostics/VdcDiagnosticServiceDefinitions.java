/*
 * Declares, in one static initializer, the vAPI type descriptions used to call the diagnostic
 * service. Two named structures, a test result and a test description, are built first into locals
 * and only then published to public fields. Most operation outputs reach those fields lazily
 * through TypeReference. Each operation gets an anonymous operation-input struct over its own
 * field map; operations without arguments get an empty map. Outputs range from void and string to
 * maps and lists whose element types may come from other definition classes.
 */
package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Struct and operation type definitions for the <code>VdcDiagnosticService</code>.
 *
 */
public class VdcDiagnosticServiceDefinitions {

    /**
     * Named structs shared by several operation outputs; their fields are assigned only after both
     * are fully built.
     */
    public static final StructType testResult;
    public static final StructType testDescription;    

    /**
     * Pairs for the echo call and the fixed connectivity checks; each output resolves to
     * testResult.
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
    
    /**
     * Pair for a test chosen by key with optional arguments, and the pair for listing test
     * descriptions.
     */
    public static final StructType __testInput;
    public static final Type __testOutput;
    public static final StructType __listTestsInput;
    public static final Type __listTestsOutput;
    
    /**
     * Remaining operation pairs; their outputs mix void, string, map and struct types drawn partly
     * from the model definitions.
     */
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final StructType __getForLoggerInput;
    public static final Type __getForLoggerOutput;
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
        // Locals let each struct be completed before the corresponding public final field is
        // assigned.
        StructType __testResult;
        StructType __testDescription;
        
        // Initialize test_result{}
        Map<String, Type> testResultFields = new LinkedHashMap<String, Type>();
        // Keyed by canonical name, each entry records a field's two name strings plus its getter
        // and setter names.
        Map<String, StructType.FieldNameDetails> testResultFieldNames = new HashMap<String, StructType.FieldNameDetails>();
        // The LinkedHashMap above keeps the order success, msg, error; all three fields are
        // optional, so a result may carry any subset of them.
        testResultFields.put("success",
                new OptionalType(new BooleanType()));
        StructType.FieldNameDetails fieldNameSuccess = 
             new StructType.FieldNameDetails(
                "success" , "success" , "getSuccess" , "setSuccess");
        testResultFieldNames.put(fieldNameSuccess.getCanonicalName() , fieldNameSuccess);
        testResultFields.put("msg",
                new OptionalType(new StringType()));
        StructType.FieldNameDetails fieldNameMsg = 
             new StructType.FieldNameDetails(
                "msg" , "msg" , "getMsg" , "setMsg");
        testResultFieldNames.put(fieldNameMsg.getCanonicalName() , fieldNameMsg);
        // The error struct comes from the standard errors definitions through a reference, so that
        // class is consulted only when the type is resolved.
        testResultFields.put("error", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }));
        StructType.FieldNameDetails fieldNameError = 
             new StructType.FieldNameDetails(
                "error" , "error" , "getError" , "setError");
        testResultFieldNames.put(fieldNameError.getCanonicalName() , fieldNameError);
        // Initialize struct TestResult
        __testResult = new StructType(
                "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_result", 
                testResultFields, 
                VdcDiagnosticServiceTypes.TestResult.class,
                null,
                false,
                null,
                testResultFieldNames);
        
        // Initialize test_description{}
        Map<String, Type> testDescriptionFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> testDescriptionFieldNames = new HashMap<String, StructType.FieldNameDetails>();
        // Unlike the test result, both fields here, key and description, are required strings.
        testDescriptionFields.put("key",
                new StringType());
        StructType.FieldNameDetails fieldNamedDescrKey = 
             new StructType.FieldNameDetails(
                "key" , "key" , "getKey" , "setKey");
        testDescriptionFieldNames.put(fieldNamedDescrKey.getCanonicalName() , fieldNamedDescrKey);
        testDescriptionFields.put("description",
                new StringType());
        StructType.FieldNameDetails fieldNamedDescrDesc = 
             new StructType.FieldNameDetails(
                "description" , "description" , "getDescription" , "setDescription");
        testDescriptionFieldNames.put(fieldNamedDescrDesc.getCanonicalName() , fieldNamedDescrDesc);
        // Initialize struct TestDescription
        __testDescription = new StructType(
                "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_description", 
                testDescriptionFields, 
                VdcDiagnosticServiceTypes.TestDescription.class,
                null,
                false,
                null,
                testDescriptionFieldNames);
    
        // Both structs are published together here; every output reference built below returns one
        // of these fields when resolved.
        testResult = __testResult;
        testDescription = __testDescription;
        
        // Echo takes one required string, msg, and answers with the test result struct.
        Map<String, Type> __testEchoInputFields = new HashMap<String, Type>();
        __testEchoInputFields.put("msg", new StringType());
        // Initialize method input struct
        __testEchoInput = new StructType(
                "operation-input", __testEchoInputFields, StructValue.class, null, false, null, null);
    
        // Initialize method output struct
        __testEchoOutput = new TypeReference<StructType>() {
            // testResult was already assigned above, so resolving this reference at any later time
            // yields the finished struct.
            public StructType resolve() {
                 return testResult;
            }
        };
        
        // A connectivity check takes no arguments, so its input struct has no fields.
        Map<String, Type> cFields = new HashMap<String, Type>();
        
        __testDatabaseConnectivityInput = new StructType(
                "operation-input", cFields, StructValue.class, null, false, null, null);
        
        __testDatabaseConnectivityOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                 return testResult;
            }
        };
        
        // Each following no-argument check repeats the pattern: a new empty map for its input and
        // a reference to testResult for its output.
        cFields = new HashMap<String, Type>();
        
        __testVirtualCenterConnectivityInput = new StructType(
                "operation-input", cFields, StructValue.class, null, false, null, null);
        
        __testVirtualCenterConnectivityOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                 return testResult;
            }
        };
        
        cFields = new HashMap<String, Type>();
        
        __testInventoryServiceConnectivityInput = new StructType(
                "operation-input", cFields, StructValue.class, null, false, null, null);
        
        __testInventoryServiceConnectivityOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                 return testResult;
            }
        };
        
        cFields = new HashMap<String, Type>();
        
        __testComponentManagerConnectivityInput = new StructType(
                "operation-input", cFields, StructValue.class, null, false, null, null);
        
        __testComponentManagerConnectivityOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                 return testResult;
            }
        };

        cFields = new HashMap<String, Type>();
        
        __testActivityFrameworkInput = new StructType(
                "operation-input", cFields, StructValue.class, null, false, null, null);
        
        __testActivityFrameworkOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                 return testResult;
            }
        };
        
        // custom test
        Map<String, Type> __testInputFields = new HashMap<String, Type>();
        // check_key is required on every call.
        __testInputFields.put("check_key", new StringType());
        // arguments is an optional string-to-string map, so a caller may leave it out entirely.
        __testInputFields.put("arguments", new OptionalType(new MapType(new StringType(), new StringType())));
        
        __testInput = new StructType(
                "operation-input", __testInputFields, StructValue.class, null, false, null, null);
        __testOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                 return testResult;
            }
        };
        // list tests
        Map<String, Type> __listTestsInputFields = new HashMap<String, Type>();
        // Listing takes no input; its result is a list whose element type resolves to
        // testDescription.
        __listTestsInput = new StructType(
                "operation-input", __listTestsInputFields, StructValue.class, null, false, null, null);
        __listTestsOutput = 
            new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                     return testDescription;
                }
            
            });
        
        // get 
        Map<String, Type> __getInputFields = new HashMap<String, Type>();
        // get requires op_id as a plain string.
        __getInputFields.put("op_id", new StringType());
        // Initialize method input struct
        __getInput = new StructType(
                "operation-input", __getInputFields, StructValue.class, null, false, null, null);
    
        // Initialize method output struct
        __getOutput =  new TypeReference<StructType>() {
            public StructType resolve() {
                 // The result struct is defined in the diagnostics model definitions and looked up
                 // only when this reference is resolved.
                 return com.vmware.vdcs.diagnostics.model.StructDefinitions.apiCallDiagnostics;
            }
        
        };
        // get for logger
        Map<String, Type> __getForLoggerInputFields = new HashMap<String, Type>();
        // Takes a required logger_key and returns a plain string-to-string map rather than a
        // struct.
        __getForLoggerInputFields.put("logger_key", new StringType());
        // Initialize method input struct
        __getForLoggerInput = new StructType(
                "operation-input", __getForLoggerInputFields, StructValue.class, null, false, null, null);
    
        // Initialize method output struct
        __getForLoggerOutput = new MapType(new StringType(), new StringType()) ;
    
        
        // clear 
        Map<String, Type> __clearInputFields = new HashMap<String, Type>();
        // clear takes the same op_id input shape as get but returns nothing.
        __clearInputFields.put("op_id", new StringType());
        // Initialize method input struct
        __clearInput = new StructType(
                "operation-input", __clearInputFields, StructValue.class, null, false, null, null);
    
        // Initialize method output struct
        __clearOutput = new VoidType();
    
        
        
        // clear all
        
        Map<String, Type> __clearAllInputFields = new HashMap<String, Type>();
        // clear-all needs no input fields and returns void.
        __clearAllInput = new StructType(
                "operation-input", __clearAllInputFields, StructValue.class, null, false, null, null);
        // Initialize method output struct
        __clearAllOutput = new VoidType();
    
        // list
        Map<String, Type> __listInputFields = new HashMap<String, Type>();
        // list takes no input and returns a map from string keys to sampled-value structs defined
        // in the model definitions.
        __listInput = new StructType(
                "operation-input", __listInputFields, StructValue.class, null, false, null, null);
    
        // Initialize method output struct
        __listOutput = 
            new MapType(
                    new StringType(),
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                             // Resolved lazily like the other cross-class references, so that
                             // class is consulted only when the element type is needed.
                             return com.vmware.vdcs.diagnostics.model.StructDefinitions.sampledValue;
                        }
                    }
            );
    
        // get diagnostics values
        Map<String, Type> __getDiagnosticsValuesInputFields = new HashMap<String, Type>();
        // No inputs; the whole result is a single string.
        __getDiagnosticsValuesInput = new StructType(
                "operation-input", __getDiagnosticsValuesInputFields, StructValue.class, null, false, null, null);
        __getDiagnosticsValuesOutput = 
            new StringType();
        
        // garbage collect
        Map<String, Type> __garbageCollectInputFields = new HashMap<String, Type>();
        // No inputs and a void result, the same shape as clear-all.
        __garbageCollectInput = new StructType(
                "operation-input", __garbageCollectInputFields, StructValue.class, null, false, null, null);
        __garbageCollectOutput = 
            new VoidType();
        
    }
}
