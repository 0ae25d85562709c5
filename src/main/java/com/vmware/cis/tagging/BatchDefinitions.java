/*
 * Builds, once at class load, the type descriptors that the batch tagging bindings use to convert
 * data: two named result structs, plus an input and output descriptor for each of eleven
 * operations. The result structs keep their field order in a LinkedHashMap, carry name details
 * that link each wire field to a Java property, getter and setter, and are bound to BatchTypes
 * classes. Operation inputs are anonymous operation-input structs bound to StructValue with no
 * name details, and their field keys are the parameter names that BatchApiInterface extracts.
 * References to struct types go through TypeReference objects, so the target is looked up only
 * when resolve() is called, not when the descriptor is built.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.TypeReference;

public class  BatchDefinitions {
    /**
     * Descriptor for the tag_to_objects result struct: a single Tag id plus the list of dynamicID
     * objects paired with it.
     */
    public static final com.vmware.vapi.bindings.type.StructType tagToObjects;

    /**
     * Descriptor for the object_to_tags result struct: a single dynamicID object plus a list of
     * Tag ids.
     */
    public static final com.vmware.vapi.bindings.type.StructType objectToTags;

    /**
     * Each __…Input and __…Output pair describes one operation's parameter struct and its result.
     * Inputs are always StructType. Outputs are declared only as Type, and each one built below is
     * a ListType.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getCategoriesInput;

    public static final com.vmware.vapi.bindings.type.Type __getCategoriesOutput;

    public static final com.vmware.vapi.bindings.type.StructType __getAllCategoriesInput;

    public static final com.vmware.vapi.bindings.type.Type __getAllCategoriesOutput;

    public static final com.vmware.vapi.bindings.type.StructType __getTagsInput;

    public static final com.vmware.vapi.bindings.type.Type __getTagsOutput;

    public static final com.vmware.vapi.bindings.type.StructType __getAllTagsInput;

    public static final com.vmware.vapi.bindings.type.Type __getAllTagsOutput;

    public static final com.vmware.vapi.bindings.type.StructType __listTagsForCategoriesInput;

    public static final com.vmware.vapi.bindings.type.Type __listTagsForCategoriesOutput;

    public static final com.vmware.vapi.bindings.type.StructType __findTagsByNameInput;

    public static final com.vmware.vapi.bindings.type.Type __findTagsByNameOutput;

    public static final com.vmware.vapi.bindings.type.StructType __listAttachedObjectsInput;

    public static final com.vmware.vapi.bindings.type.Type __listAttachedObjectsOutput;

    public static final com.vmware.vapi.bindings.type.StructType __listAttachedObjectsOnTagsInput;

    public static final com.vmware.vapi.bindings.type.Type __listAttachedObjectsOnTagsOutput;

    public static final com.vmware.vapi.bindings.type.StructType __listAllAttachedObjectsOnTagsInput;

    public static final com.vmware.vapi.bindings.type.Type __listAllAttachedObjectsOnTagsOutput;

    public static final com.vmware.vapi.bindings.type.StructType __listAttachedTagsInput;

    public static final com.vmware.vapi.bindings.type.Type __listAttachedTagsOutput;

    public static final com.vmware.vapi.bindings.type.StructType __listAttachedTagsOnObjectsInput;

    public static final com.vmware.vapi.bindings.type.Type __listAttachedTagsOnObjectsOutput;


    static {
        // Both working maps are reassigned before each descriptor, so puts for one type never land
        // in a map already handed to an earlier StructType.
        java.util.Map<java.lang.String,com.vmware.vapi.bindings.type.Type> fields;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> nameDetails;

        // LinkedHashMap keeps tag_id ahead of object_ids in insertion order; the operation-input
        // maps further down are plain HashMaps.
        fields = new java.util.LinkedHashMap<java.lang.String,com.vmware.vapi.bindings.type.Type>();
        // Keyed by canonical wire name; each value links that name to a Java property and its
        // accessors.
        nameDetails = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // The IdType names the Tag resource, marking tag_id as a Tag identifier rather than a
        // free-form string.
        fields.put("tag_id",new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag"));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tag_id", "tagId", "getTagId", "setTagId");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // object_ids is a list of the standard dynamicID struct, reached through a TypeReference
        // so the standard definition is looked up only on resolution.
        fields.put("object_ids",new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
        }));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("object_ids", "objectIds", "getObjectIds", "setObjectIds");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Named com.vmware.cis.tagging.batch.tag_to_objects and bound to BatchTypes.TagToObjects
        // together with the name details collected above.
        tagToObjects =
            new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.batch.tag_to_objects",
                fields, BatchTypes.TagToObjects.class,null, false, null,
                nameDetails);

        fields = new java.util.LinkedHashMap<java.lang.String,com.vmware.vapi.bindings.type.Type>();
        nameDetails = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // object_id is a single dynamicID struct, so the TypeReference itself is the field type,
        // without the ListType wrapper used for object_ids above.
        fields.put("object_id",new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
        }); fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("object_id", "objectId", "getObjectId", "setObjectId");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // tag_ids mirrors object_ids in tag_to_objects, with roles swapped: here the list holds
        // Tag ids.
        fields.put("tag_ids",new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag")));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tag_ids", "tagIds", "getTagIds", "setTagIds");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Built from the freshly reassigned maps, so it shares no fields with tagToObjects.
        objectToTags =
            new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.batch.object_to_tags",
                fields, BatchTypes.ObjectToTags.class,null, false, null,
                nameDetails);
        // From here on the input maps are fresh HashMaps per operation. Their keys are the names
        // BatchApiInterface passes to valueForField, so renaming a key here breaks extraction
        // there.
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("category_ids", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category")));

        // Operation inputs all use the name operation-input and the generic StructValue class,
        // with null name details, unlike the two named result structs.
        __getCategoriesInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // A list of category model structs, resolved lazily from StructDefinitions in this
        // package.
        __getCategoriesOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.categoryModel;
                }
        });
        // An empty field map: get_all_categories takes no parameters.
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();

        __getAllCategoriesInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // Same result type as get_categories; only the input differs.
        __getAllCategoriesOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.categoryModel;
                }
        });
        // The tag_ids key here is the one GetTagsApiMethod extracts.
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tag_ids", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag")));

        __getTagsInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // A list of tag model structs, resolved lazily like the category list above.
        __getTagsOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.tagModel;
                }
        });
        // An empty field map: get_all_tags takes no parameters.
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();

        __getAllTagsInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        __getAllTagsOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return StructDefinitions.tagModel;
                }
        });
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // Same category_ids input shape as get_categories.
        fields.put("category_ids", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category")));

        __listTagsForCategoriesInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // Returns bare Tag ids, not tag models.
        __listTagsForCategoriesOutput =
            new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag"));
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // tag_name is the only scalar parameter, a StringType that matches the String cast in the
        // server binding.
        fields.put("tag_name", new com.vmware.vapi.bindings.type.StringType());

        __findTagsByNameInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // Matches are reported as Tag ids.
        __findTagsByNameOutput =
            new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag"));
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // Same tag_ids input shape as get_tags.
        fields.put("tag_ids", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag")));

        __listAttachedObjectsInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // A flat list of dynamicID structs, with no indication of which tag each object came from.
        __listAttachedObjectsOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
        });
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // The tag_ids key is shared with list_attached_objects; the two differ only in their
        // output.
        fields.put("tag_ids", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag")));

        __listAttachedObjectsOnTagsInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // tagToObjects is read inside resolve(), not when this descriptor is built, so the field
        // only has to be set before resolution; it is assigned near the top of this block.
        __listAttachedObjectsOnTagsOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return tagToObjects;
                }
        });
        // An empty field map: list_all_attached_objects_on_tags takes no parameters.
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();

        __listAllAttachedObjectsOnTagsInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // Same tag_to_objects list as the tag-filtered operation.
        __listAllAttachedObjectsOnTagsOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return tagToObjects;
                }
        });
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // object_ids is a list of dynamicID structs, matching the List<DynamicID> cast in the
        // server binding.
        fields.put("object_ids", new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
        }));

        __listAttachedTagsInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // A flat list of Tag ids, with no grouping by object.
        __listAttachedTagsOutput =
            new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Tag"));
        fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // Same object_ids input shape as list_attached_tags.
        fields.put("object_ids", new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
        }));

        __listAttachedTagsOnObjectsInput =
            new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
            com.vmware.vapi.data.StructValue.class, null, false, null,
            null);


        // A list of object_to_tags structs, each pairing one object with its Tag ids.
        __listAttachedTagsOnObjectsOutput =
            new com.vmware.vapi.bindings.type.ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return objectToTags;
                }
        });
    }
}
