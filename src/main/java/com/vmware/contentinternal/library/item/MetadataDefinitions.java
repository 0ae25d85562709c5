/*
 * Holds the type descriptions the metadata interface uses at run time. These are the info
 * structure (a required key and an optional value) and, for each of the six operations, an input
 * struct named "operation-input" and an output type. Static fields initialise in declaration
 * order, and info is declared first. The later types reach it through TypeReference objects whose
 * resolve reads the field when it is called. MetadataApiInterface passes these fields to its
 * method skeletons and extractors, so field names here have to match the names read in each
 * doInvoke.
 */
package com.vmware.contentinternal.library.item;

public class MetadataDefinitions {

    /**
     * Built once during class initialisation. Every TypeReference below resolves to this same
     * instance.
     */
    public static final com.vmware.vapi.bindings.type.StructType info = infoInit();
    private static com.vmware.vapi.bindings.type.StructType infoInit() {
        // Reused holder. Each field of info builds a new FieldNameDetails into this variable and
        // then stores it in fieldNameDetails.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetail
            = null;
                // Stays null, so the info structure is built without constraint validators.
                java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
                    validators = null;
                // A LinkedHashMap keeps the fields in insertion order, key then value. The
                // operation inputs below use a plain HashMap instead.
                java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
                // Maps each field's canonical name to the Java accessor names that the binding
                // uses for MetadataTypes.Info.
                java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>
                  fieldNameDetails =
                  new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();



                // key is a required string: it is not wrapped in OptionalType, unlike value.
                fields.put("key", new com.vmware.vapi.bindings.type.StringType());
                fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "key",
                        "key",
                        "getKey",
                        "setKey");
                fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
                // value is wrapped in OptionalType, so an info entry may carry a key with no
                // value.
                fields.put("value", new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
                fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                        "value",
                        "value",
                        "getValue",
                        "setValue");
                fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // Gives the structure its canonical name and binds it to MetadataTypes.Info, so
        // conversions of this type produce that class.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.contentinternal.library.item.metadata.info", fields, MetadataTypes.Info.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Argument layout for "create": an item id plus a list of info entries.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
     private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // IdType tagged with the library item resource type name. It converts to a plain String,
        // as read in CreateApiMethod.
        fields.put("library_item_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
        // The list element is a TypeReference rather than info itself, so the element type is
        // fetched from the field only when resolve is called.
        fields.put("metadata", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve()
                    {
                        // Returns the static info field. It is already set when this runs, because
                        // info is declared and initialised before these fields.
                        return info;
                    }
                }));
        // Every operation input uses the name "operation-input" and binds to StructValue rather
        // than a generated class.
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * A void result, paired with the AsyncContextImpl of Void built in CreateApiMethod.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.VoidType();



    /**
     * Argument layout for "delete": an item id and an optional list of keys.
     */
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
     private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("library_item_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
        // The OptionalType wraps the whole list, so the keys argument can be absent, not only
        // empty.
        fields.put("keys", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();



    /**
     * Argument layout for "list": only the item id.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
     private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("library_item_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * Result of "list": a list of info structures, reached through a TypeReference.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve()
                    {
                        return info;
                    }
                });



    /**
     * Argument layout for "list_items": a key and a value, with no item id.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listItemsInput = __listItemsInputInit();
     private static com.vmware.vapi.bindings.type.StructType __listItemsInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("key", new com.vmware.vapi.bindings.type.StringType());
        // Required here, unlike the optional value field of info.
        fields.put("value", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * Result of "list_items": a list of library item ids.
     */
    public static final com.vmware.vapi.bindings.type.Type __listItemsOutput =
            new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));



    /**
     * Argument layout for "get": an item id and a key.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
     private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("library_item_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
        fields.put("key", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * Result of "get": one info structure, given directly as a TypeReference rather than wrapped
     * in a list.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve()
                    {
                        return info;
                    }
                };



    /**
     * Argument layout for "list_all": a list of item ids and one key.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listAllInput = __listAllInputInit();
     private static com.vmware.vapi.bindings.type.StructType __listAllInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // A list of IdType, so the ids arrive as a List of String.
        fields.put("library_item_ids", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item")));
        fields.put("key", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * Result of "list_all": a map keyed by library item id whose values are info structures.
     */
    public static final com.vmware.vapi.bindings.type.Type __listAllOutput =
            new com.vmware.vapi.bindings.type.MapType(
            new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"),
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve()
                    {
                        return info;
                    }
                });




}
