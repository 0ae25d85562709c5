/*
 * Builds the vAPI struct type metadata_info, a key/value pair bound to MetadataInfo, with a
 * required string key and an optional string value.
 */
package com.vmware.contentinternal;

public class StructDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType metadataInfo;
    static {
        {
            // LinkedHashMap keeps key before value, in the order the fields are put.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            {
                fields.put("key", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.StringType());
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("key", "key", "getKey", "setKey");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                // Only value is wrapped in OptionalType, so an entry may carry a key with its
                // value unset, but never a value without a key.
                fields.put("value", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.OptionalType((com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.StringType()));
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("value", "value", "getValue", "setValue");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            // Bound to MetadataInfo.class. The name map ties each canonical field to its getter
            // and setter, for example key to getKey and setKey.
            metadataInfo = new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.metadata_info", fields, com.vmware.contentinternal.MetadataInfo.class, null, false, null, fieldNameMap);
        }
    }
}
