/*
 * Builds the vAPI type descriptions that the Group skeletons use to unmarshal request parameters
 * and marshal results. Three struct types (create_spec, info, update_spec) map wire field names to
 * bindings types and to Java getter and setter names, and bind each to a GroupTypes class.
 * Per-operation input structs name the parameters that the handlers read by key, and the output
 * types describe what each operation returns. All of these are static finals set once during class
 * initialization, in declaration order, and nested struct references go through a TypeReference
 * whose resolve() reads the static field when it is called. GroupApiInterface and
 * GroupSyncApiInterface both pass these same objects, so a change here affects both the async and
 * the sync service.
 */
package com.vmware.contentinternal.replication;

/**
 * Type definition for the Group service. This class contains the
 * definitions of all the structures used in the service along with the
 * definitions that describe the operations input and output parameters.
 */
public class GroupDefinitions {
    // Structure definition for create_spec.
    public static final com.vmware.vapi.bindings.type.StructType createSpec = createSpecInit();

    /**
     * Builds create_spec with a required string name and an optional string description, and binds
     * it to GroupTypes.CreateSpec.
     */
    private static com.vmware.vapi.bindings.type.StructType createSpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        // Stays null, so the struct carries no constraint validators; every init method here does
        // the same.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the struct lists its fields as name, then
        // description.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each canonical field name to its Java accessor names; a plain HashMap is enough
        // because it is only looked up by key.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Build field: name
        fields.put("name",
                    new com.vmware.vapi.bindings.type.StringType());
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "name",
                        "name",
                        "getName",
                        "setName");
        // Keyed by the canonical name taken from the details object itself, so this key and the
        // fields key above must spell the same name. Reusing the one details variable is fine
        // because each object is stored before the variable is reassigned.
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Build field: description
        fields.put("description",
                    new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "description",
                        "description",
                        "getDescription",
                        "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The struct name and GroupTypes.CreateSpec.class tie the wire form to the Java class. A
        // duplicate put into either map would silently replace the earlier entry.
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.contentinternal.replication.group.create_spec", fields,
                com.vmware.contentinternal.replication.GroupTypes.CreateSpec.class, validators, false, null, fieldNameDetails);
    }
    // Structure definition for info.
    public static final com.vmware.vapi.bindings.type.StructType info = infoInit();

    /**
     * Describes the record that get returns: an id of the Group resource type, a required name, an
     * optional description and a required version string.
     */
    private static com.vmware.vapi.bindings.type.StructType infoInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Build field: id
        fields.put("id",
                    new com.vmware.vapi.bindings.type.IdType(
                    "com.vmware.content.library.replication.Group"));
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "id",
                        "id",
                        "getId",
                        "setId");
        // The id field uses IdType with the same resource type as the create output and the
        // operation inputs, so ids pass between operations unchanged.
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Build field: name
        fields.put("name",
                    new com.vmware.vapi.bindings.type.StringType());
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "name",
                        "name",
                        "getName",
                        "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Build field: description
        fields.put("description",
                    new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "description",
                        "description",
                        "getDescription",
                        "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Build field: version
        fields.put("version",
                    new com.vmware.vapi.bindings.type.StringType());
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "version",
                        "version",
                        "getVersion",
                        "setVersion");
        // Version is plain StringType, not optional, so every Info must carry one.
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.contentinternal.replication.group.info", fields,
                com.vmware.contentinternal.replication.GroupTypes.Info.class, validators, false, null, fieldNameDetails);
    }
    // Structure definition for update_spec.
    public static final com.vmware.vapi.bindings.type.StructType updateSpec = updateSpecInit();

    /**
     * Both update_spec fields are OptionalType, so an update may carry a name, a description, both
     * or neither, unlike create_spec, where name is required.
     */
    private static com.vmware.vapi.bindings.type.StructType updateSpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Build field: name
        fields.put("name",
                    new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "name",
                        "name",
                        "getName",
                        "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Build field: description
        fields.put("description",
                    new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
        // Add field name detail
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "description",
                        "description",
                        "getDescription",
                        "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Bound to GroupTypes.UpdateSpec, which UpdateApiMethod casts the extracted update_spec
        // value to.
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.contentinternal.replication.group.update_spec", fields,
                com.vmware.contentinternal.replication.GroupTypes.UpdateSpec.class, validators, false, null, fieldNameDetails);
    }
    // Input structure for the operation
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();

    /**
     * Parameter keys here must match the strings that CreateApiMethod.doInvoke passes to
     * valueForField, "client_token" and "create_spec".
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Operation inputs use an unordered HashMap because parameters are read by name, not by
        // position.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // client_token is optional, so a caller may omit it; create_spec below is required.
        fields.put("client_token",
                    new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
        // Wrapped in a TypeReference so the createSpec field is read when resolve() is called
        // rather than captured here.
        fields.put("create_spec",
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // createSpec is declared above __createInput, so it is already
                            // assigned by the time this struct is built or resolved.
                            return com.vmware.contentinternal.replication.GroupDefinitions.createSpec;
                        }
                    });
        // Bound to StructValue.class with null field name details: no generated Java class backs
        // the input, and the handlers pull each value out by key.
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }
    // Output type for the operation
    public static final com.vmware.vapi.bindings.type.Type __createOutput =
            new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.replication.Group");
    // Input structure for the operation
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * get takes one required parameter, the Group id, read by GetApiMethod under
     * "replication_group_id".
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("replication_group_id",
                    new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.replication.Group"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }
    // Output type for the operation
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Resolves lazily to info, so a get result is converted with the info struct,
                    // which is bound to GroupTypes.Info.
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.contentinternal.replication.GroupDefinitions.info;
                    }
                };
    // Input structure for the operation
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * The empty fields map means list takes no parameters, which is why ListApiMethod never reads
     * inStruct.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }
    // Output type for the operation
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.replication.Group"));
    // Input structure for the operation
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();

    /**
     * update takes the Group id and an update_spec; the keys match those read in
     * UpdateApiMethod.doInvoke.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("replication_group_id",
                    new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.replication.Group"));
        fields.put("update_spec",
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Points at the updateSpec field declared above, so it resolves to the
                            // struct bound to GroupTypes.UpdateSpec.
                            return com.vmware.contentinternal.replication.GroupDefinitions.updateSpec;
                        }
                    });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }
    // Output type for the operation
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.VoidType();
    // Input structure for the operation
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();

    /**
     * delete takes only the Group id. Its output, like update's, is VoidType, matching the
     * VoidValue result that the sync handler sets on success.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("replication_group_id",
                    new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.replication.Group"));
        // Same operation-input form as the other inputs, with no validators and no field name
        // details.
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }
    // Output type for the operation
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput =
            new com.vmware.vapi.bindings.type.VoidType();
}
