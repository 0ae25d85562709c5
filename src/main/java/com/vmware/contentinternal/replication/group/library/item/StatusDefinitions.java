/*
 * Builds the vAPI type descriptors shared by both status interfaces: the info structure, the "get"
 * input structure and the "get" output type. infoInit records each field twice: its wire type goes
 * into an ordered map, and a FieldNameDetails, keyed by canonical name, links that name to the
 * Java property and its getter and setter. It then adds a union validator on "state" and wraps
 * everything in a StructType bound to StatusTypes.Info. The output type reaches info through a
 * lazy TypeReference, so it does not depend on the order of these static fields.
 */
package com.vmware.contentinternal.replication.group.library.item;

import java.util.List;

public class StatusDefinitions {

    /**
     * This is the descriptor that StatusTypes.Info returns from _getType and _getClassType, so its
     * field names must match the keys used in Info._updateDataValue.
     */
    public static final com.vmware.vapi.bindings.type.StructType info = infoInit();

    private static com.vmware.vapi.bindings.type.StructType infoInit() {
        // The list starts as null and is replaced below with a one-element list holding the state
        // validator.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the info fields stay in the sequence item_id,
        // global_item_id, … errors as they are put below.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util
                .LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by canonical (wire) name; each entry links, for example, "item_id" to property
        // itemId with getItemId and setItemId.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetailsObject = null;
        // IdType carries the resource type of the identifier it describes; here it is a library
        // item.
        fields.put("item_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library" +
                ".Item"));
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("item_id",
                "itemId", "getItemId", "setItemId");
        // getCanonicalName() returns the first constructor argument, "item_id", so this key
        // matches the key just used in fields.
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        fields.put("global_item_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content" +
                ".library.Item"));
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("global_item_id",
                "globalItemId", "getGlobalItemId", "setGlobalItemId");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        fields.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content" +
                ".Library"));
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("library_id",
                "libraryId", "getLibraryId", "setLibraryId");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        fields.put("replication_group_id", new com.vmware.vapi.bindings.type.IdType("com.vmware" +
                ".content.library.replication.Group"));
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("replication_group_id",
                "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        fields.put("replication_group_member_id", new com.vmware.vapi.bindings.type.IdType("com" +
                ".vmware.content.library.replication.group.Member"));
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("replication_group_member_id",
                "replicationGroupMemberId", "getReplicationGroupMemberId", "setReplicationGroupMemberId");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        // A plain BooleanType, matching the primitive boolean isMaster in Info.
        fields.put("is_master", new com.vmware.vapi.bindings.type.BooleanType());
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("is_master",
                "isMaster", "getIsMaster", "setIsMaster");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        fields.put("metadata_version", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("metadata_version",
                "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        fields.put("content_version", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("content_version",
                "contentVersion", "getContentVersion", "setContentVersion");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        // The EnumType ties the wire enum name to the State class that decodes its values.
        fields.put("state",
                new com.vmware.vapi.bindings.type.EnumType("com.vmware.contentinternal.replication.group.library.item.status.info.state",
                        com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info.State.class));
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("state",
                "state", "getState", "setState");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        // A list of the standard error structure, resolved lazily through the TypeReference.
        fields.put("errors", new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }));
        fieldNameDetailsObject = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("errors",
                "errors", "getErrors", "setErrors");
        fieldNameDetails.put(fieldNameDetailsObject.getCanonicalName(), fieldNameDetailsObject);
        // validators
        validators = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
        // Each state name is mapped to an empty list, so none of the three listed states needs any
        // extra field alongside it.
        java.util.Map<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
        caseFields = new java.util.HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
        caseFields.put("REPLICATING", java.util.Arrays.asList());
        caseFields.put("REPLICATED", java.util.Arrays.asList());
        caseFields.put("FAILED_REPLICATION", java.util.Arrays.asList());

        // The validator uses "state" as its discriminating field and checks it against caseFields.
        validators.add(new com.vmware.vapi.internal.data.UnionValidator("state",
                caseFields));
        // The canonical name given here is also what createEmptyStructValue in Info uses to name
        // new empty values.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.replication.group" +
                ".library.item.status.info", fields,
                com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info.class, validators
                , false, null, fieldNameDetails);
    }

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * Describes the arguments that both interfaces' doInvoke read through StructValueExtractor.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util
                .HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // replication_group_id is required, as it is not wrapped in OptionalType.
        fields.put("replication_group_id", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.content.library.replication.Group"));
        // OptionalType around the list lets callers omit item_ids entirely, while a supplied list
        // holds library item identifiers.
        fields.put("item_ids",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(
                        new com.vmware.vapi.bindings.type.IdType(
                                "com.vmware.content.library.Item"
                        ))));
        // The input binds to a generic StructValue and has no FieldNameDetails, because no Java
        // bean class stands behind it.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * The result is a map from library item identifier to a list of info structures.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.MapType(
                    new com.vmware.vapi.bindings.type.IdType("com.vmware" +
                            ".content.library.Item"
            ),
                    new com.vmware.vapi.bindings.type.ListType(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // info is resolved only when needed, so this works even if
                                    // this field had been set up before info.
                                    return info;
                                }
                            }
                    ));
}
