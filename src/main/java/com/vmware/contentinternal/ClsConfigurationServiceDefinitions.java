/*
 * Builds, once at class load, the input and output types for three configuration operations. The
 * get input has a config_name string and the output is a string. The set input has config_name and
 * config_value strings and the output is void. The list input has no fields and the output is a
 * map from string to string. Each input is an anonymous operation-input structure bound to the
 * generic StructValue class, not to a generated Java class.
 */
package com.vmware.contentinternal;

/**
 * This holds all struct type definitions 
 * 
 * @exclude 
 */
public class ClsConfigurationServiceDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    public static final com.vmware.vapi.bindings.type.Type __getOutput;
    public static final com.vmware.vapi.bindings.type.StructType __setInput;
    public static final com.vmware.vapi.bindings.type.Type __setOutput;
    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    public static final com.vmware.vapi.bindings.type.Type __listOutput;
    static {
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            typeFields.put("config_name",  new com.vmware.vapi.bindings.type.StringType());
            // Bound to StructValue and built with null name details, so values stay generic
            // structures with no Java property mapping. The field map is local to this block, so
            // fields from one operation never carry into another.
            __getInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            __getOutput = new com.vmware.vapi.bindings.type.StringType();
    }
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            typeFields.put("config_name",  new com.vmware.vapi.bindings.type.StringType());
            typeFields.put("config_value",  new com.vmware.vapi.bindings.type.StringType());
            __setInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            __setOutput = new com.vmware.vapi.bindings.type.VoidType();
    }
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // The field map is left empty, so the list input structure has no fields.
            __listInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            // A map of string keys to string values. The stub casts the list result to Map<String,
            // String> to match this type.
            __listOutput = new com.vmware.vapi.bindings.type.MapType(
                new com.vmware.vapi.bindings.type.StringType(),
                new com.vmware.vapi.bindings.type.StringType());
    }}
}
