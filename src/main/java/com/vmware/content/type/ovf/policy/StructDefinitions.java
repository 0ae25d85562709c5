/*
 * Defines the structure types for StoragePolicy and StoragePolicyGroup in static initializers that
 * run when the class first loads. Each block records the wire field names and their types, and
 * builds a map from each wire name to its Java property and accessor names. It then creates the
 * StructType bound to the Java class. Both structure classes return these constants from _getType
 * and _getClassType, and use them to extract and write their fields.
 */
package com.vmware.content.type.ovf.policy;

/**
 * This holds all struct type definitions
 *
 */
public class StructDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType storagePolicy;
    static {
        // A LinkedHashMap keeps the fields in insertion order, unlike the HashMap used for the
        // operation inputs in the contentinternal definitions.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> nameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        typeFields.put("group_id",  new com.vmware.vapi.bindings.type.StringType());
{
  // Links the wire name group_id to the Java property groupId and to its getter and setter. The
  // name map is keyed by that canonical wire name.
  com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("group_id", "groupId","getGroupId","setGroupId");
  nameMap.put(detail.getCanonicalName(), detail);
}
        storagePolicy = new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.content.type.ovf.policy.storage_policy", typeFields,StoragePolicy.class, null, false, null, nameMap);}
    public static final com.vmware.vapi.bindings.type.StructType storagePolicyGroup;
    static {
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> nameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        typeFields.put("id",  new com.vmware.vapi.bindings.type.StringType());
{
  com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id","getId","setId");
  nameMap.put(detail.getCanonicalName(), detail);
}
        typeFields.put("name",  new com.vmware.vapi.bindings.type.StringType());
{
  com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name","getName","setName");
  nameMap.put(detail.getCanonicalName(), detail);
}
        // description is wrapped in OptionalType, so unlike id and name it may be left empty. The
        // other two fields are plain required strings.
        typeFields.put("description",  new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
{
  com.vmware.vapi.bindings.type.StructType.FieldNameDetails detail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description","getDescription","setDescription");
  nameMap.put(detail.getCanonicalName(), detail);
}
        storagePolicyGroup = new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.content.type.ovf.policy.storage_policy_group", typeFields,StoragePolicyGroup.class, null, false, null, nameMap);}
}
