/*
 * Holds the vAPI type descriptions for the task operations cancel, get and list. Each static block
 * sets one operation's output type, then builds its input as an "operation-input" struct whose
 * fields are the call's parameters. TaskStub reads these constants when it builds requests and
 * decodes results. Structs from the vcenter task package are wrapped in TypeReference, so the
 * other class's field is read only when resolve() runs, not while this class initializes.
 */
package com.vmware.contentinternal;

public class TaskDefinitions {
    
    /**
     * Input for cancel: a single "id" field holding an identifier of the vcenter task resource
     * type. TaskStub's addStructField key must match this name.
     */
    public static final com.vmware.vapi.bindings.type.StructType __cancelInput;
    /**
     * cancel returns nothing, so its output is a VoidType.
     */
    public static final com.vmware.vapi.bindings.type.Type __cancelOutput;
    /**
     * Input for get: one "task_id" field, typed like cancel's id.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    public static final com.vmware.vapi.bindings.type.Type __getOutput;
    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    public static final com.vmware.vapi.bindings.type.Type __listOutput;

    static {
        // Output type definition
        __cancelOutput = new com.vmware.vapi.bindings.type.VoidType();
        // Input type definition
        {    
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.task.Task"));
            // Operation inputs carry no name-mapping table, so null is passed where named structs
            // pass one.
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __cancelInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    

    static {
        // Output type definition
        __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // get's result resolves to the vcenter task info struct, and TaskStub casts the
                // decoded value to TaskInfo.
                return com.vmware.vcenter.task.StructDefinitions.taskInfo;
            }
        };
        // Input type definition
        {    
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            fields.put("task_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.task.Task"));
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __getInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    

    static {
        // Output type definition
        __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // list returns the vcenter task result-data struct, resolved only when resolve()
                // is called.
                return com.vmware.vcenter.task.StructDefinitions.resultData;
            }
        };
        // Input type definition
        {    
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // list takes one parameter, query_spec, whose struct also lives in the vcenter task
            // package.
            fields.put("query_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.task.StructDefinitions.querySpec;
                }
            });
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __listInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    
}
