/*
 * Defines the vAPI types for the single restore operation, which takes no parameters and returns
 * nothing: an empty operation-input struct and a VoidType output.
 */
package com.vmware.contentinternal;

public class RestoreDefinitions {
    
    public static final com.vmware.vapi.bindings.type.StructType __restoreInput;
    public static final com.vmware.vapi.bindings.type.Type __restoreOutput;

    static {
        // Output type definition
        __restoreOutput = new com.vmware.vapi.bindings.type.VoidType();
        // Input type definition
        {    
            // An empty field map, since restore takes no arguments.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __restoreInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
}
