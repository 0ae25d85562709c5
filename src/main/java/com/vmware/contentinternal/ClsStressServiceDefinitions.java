/*
 * Builds, once at class load, the input and output types for five operations named set, setAll,
 * get, getAll and reset. The set input takes key and value strings, and the setAll input takes a
 * whole string-to-string map under settings. The get input takes a key and yields an optional
 * string, getAll yields a string-to-string map, and reset takes no fields. Each block fills its
 * own local field map, builds an operation-input structure bound to the generic StructValue class,
 * and then assigns the paired output type. Every constant is therefore set once the static
 * initializer finishes.
 */
package com.vmware.contentinternal;

/**
 * This holds all struct type definitions 
 * 
 * @exclude 
 */
public class ClsStressServiceDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __setInput;
    public static final com.vmware.vapi.bindings.type.Type __setOutput;
    public static final com.vmware.vapi.bindings.type.StructType __setAllInput;
    public static final com.vmware.vapi.bindings.type.Type __setAllOutput;
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    public static final com.vmware.vapi.bindings.type.Type __getOutput;
    public static final com.vmware.vapi.bindings.type.StructType __getAllInput;
    public static final com.vmware.vapi.bindings.type.Type __getAllOutput;
    public static final com.vmware.vapi.bindings.type.StructType __resetInput;
    public static final com.vmware.vapi.bindings.type.Type __resetOutput;
    static {
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // key and value are the field names a caller must use when filling this input.
            typeFields.put("key",  new com.vmware.vapi.bindings.type.StringType());
            typeFields.put("value",  new com.vmware.vapi.bindings.type.StringType());
            // Built from a HashMap, so no field order is kept, unlike the LinkedHashMap in the
            // policy StructDefinitions.
            __setInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            __setOutput = new com.vmware.vapi.bindings.type.VoidType();
    }
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // settings is one field holding a whole map, so many pairs fit in a single input,
            // while __setInput carries one pair.
            typeFields.put("settings",  new com.vmware.vapi.bindings.type.MapType(
                                                    new com.vmware.vapi.bindings.type.StringType(),
                                                    new com.vmware.vapi.bindings.type.StringType()));
            __setAllInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            __setAllOutput = new com.vmware.vapi.bindings.type.VoidType();
    }
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            typeFields.put("key",  new com.vmware.vapi.bindings.type.StringType());
            __getInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            // Unlike the configuration get, whose output is a plain string, this output is wrapped
            // in OptionalType, so an empty result is allowed.
            __getOutput = new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType());
    }
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // An empty field map, so this input, like __resetInput, carries no arguments.
            __getAllInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            // A string-to-string map, the same shape as the settings field of __setAllInput.
            __getAllOutput = new com.vmware.vapi.bindings.type.MapType(
                new com.vmware.vapi.bindings.type.StringType(),
                new com.vmware.vapi.bindings.type.StringType());
    }
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            __resetInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            // A void output, like __setOutput and __setAllOutput.
            __resetOutput = new com.vmware.vapi.bindings.type.VoidType();
    }}
}
