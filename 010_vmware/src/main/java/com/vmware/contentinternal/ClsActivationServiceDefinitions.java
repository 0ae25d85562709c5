/*
 * Builds, once at class load, the input and output type descriptions for the cancel operation. The
 * input is an operation-input structure with one string field, activation_id, and the output is a
 * void type. The matching stub reads both constants when it calls cancel.
 */
package com.vmware.contentinternal;

/**
 * This holds all struct type definitions 
 * 
 * @exclude 
 */
public class ClsActivationServiceDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __cancelInput;
    public static final com.vmware.vapi.bindings.type.Type __cancelOutput;
    static {
        {
            // Common variable for holding struct fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            typeFields.put("activation_id",  new com.vmware.vapi.bindings.type.StringType());
            __cancelInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", typeFields,
                com.vmware.vapi.data.StructValue.class, null,
                false, null, null);
            __cancelOutput = new com.vmware.vapi.bindings.type.VoidType();
    }}
}
