/*
 * Builds, in static initializers, the type descriptions that CategoryApiInterface uses to decode
 * inputs and declare outputs. Two struct types describe the create and update specs field by
 * field. Each field records its wire name, its Java property name and its accessor names, and is
 * bound to a CategoryTypes class. Nine operation-input structs list each operation's arguments by
 * wire name, and each is paired with an output type: an id, a list of ids, the category model
 * struct, or void. Input structs reach the spec structs through TypeReferences that read the
 * static fields when resolve() is called.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only static final type descriptions. Every field is assigned in one of the static blocks
 * below, which run in textual order when the class is first initialized.
 */
public class CategoryDefinitions {

    /**
     * The struct types for the two spec classes. They are referenced from the create and update
     * input structs.
     */
    public static final StructType createSpec;
    public static final StructType updateSpec;
    /**
     * Each operation has one input StructType and one output Type. The field names must match the
     * names CategoryApiInterface uses in its constructors and extractors.
     */
    public static final StructType __createInput;
    public static final Type __createOutput;
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final StructType __updateInput;
    public static final Type __updateOutput;
    public static final StructType __deleteInput;
    public static final Type __deleteOutput;
    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final StructType __listUsedCategoriesInput;
    public static final Type __listUsedCategoriesOutput;
    public static final StructType __addToUsedByInput;
    public static final Type __addToUsedByOutput;
    public static final StructType __removeFromUsedByInput;
    public static final Type __removeFromUsedByOutput;
    public static final StructType __revokePropagatingPermissionsInput;
    public static final Type __revokePropagatingPermissionsOutput;

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __create_spec_fields = null;
        // The fields go into a LinkedHashMap, so their order stays as listed. The name-details map
        // is keyed by the canonical wire name that FieldNameDetails reports.
        Map<String, StructType.FieldNameDetails> __create_spec_name_details = null;
        __create_spec_fields = new LinkedHashMap<String, Type>();
        // Map containing canonical names of the fields mapped to field details
        __create_spec_name_details = new HashMap<String, StructType.FieldNameDetails>();
        {
            // A plain StringType, not an OptionalType, unlike the same field in the update spec.
            __create_spec_fields.put("name", new StringType());
            // The four arguments are the wire name, the Java property name, the getter and the
            // setter. For "name" the wire name and property name are the same.
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __create_spec_name_details
            .put(details.getCanonicalName(), details);
        }
        {
            __create_spec_fields.put("description", new StringType());
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "description", "description", "getDescription",
                    "setDescription");
            __create_spec_name_details
            .put(details.getCanonicalName(), details);
        }
        {
            // The enum is identified by its vAPI name and bound to CategoryModel.Cardinality, so
            // values convert to that Java enum.
            __create_spec_fields.put(
                    "cardinality",
                    new EnumType(
                            "com.vmware.cis.tagging.category_model.cardinality",
                            CategoryModel.Cardinality.class));
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "cardinality", "cardinality", "getCardinality",
                    "setCardinality");
            __create_spec_name_details
            .put(details.getCanonicalName(), details);
        }
        {
            // A set of strings. Here the wire name "associable_types" maps to the Java property
            // "associableTypes".
            __create_spec_fields .put("associable_types", new SetType(new StringType()));
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "associable_types", "associableTypes",
                    "getAssociableTypes", "setAssociableTypes");
            __create_spec_name_details
            .put(details.getCanonicalName(), details);
        }
        {
            // The caller may ask for the new category's id; left out, the service makes one.
            __create_spec_fields.put("category_id", new OptionalType(new StringType()));
            // The wire name "category_id" maps to the Java property "categoryId" with the matching
            // accessors.
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "category_id", "categoryId", "getCategoryId", "setCategoryId");
            __create_spec_name_details
            .put(details.getCanonicalName(), details);
        }
        // The four create fields above category_id are not wrapped in OptionalType, so every one
        // of them is part of the create spec.
        createSpec = new StructType(
                "com.vmware.cis.tagging.category.create_spec",
                __create_spec_fields, CategoryTypes.CreateSpec.class, null, false, null,
                __create_spec_name_details);
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __update_spec_fields = null;
        Map<String, StructType.FieldNameDetails> __update_spec_name_details = null;
        __update_spec_fields = new LinkedHashMap<String, Type>();
        // Map containing canonical names of the fields mapped to field details
        __update_spec_name_details = new HashMap<String, StructType.FieldNameDetails>();
        {
            // Every update field is wrapped in OptionalType, so an update spec may carry any
            // subset of name, description, cardinality and associable types.
            __update_spec_fields
            .put("name", new OptionalType(new StringType()));
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __update_spec_name_details.put(details.getCanonicalName(), details);
        }
        {
            __update_spec_fields.put("description",
                    new OptionalType(new StringType()));
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "description", "description", "getDescription",
                    "setDescription");
            __update_spec_name_details.put(details.getCanonicalName(), details);
        }
        {
            // The optional wrapper sits outside the EnumType. The enum's name and class are the
            // same as in the create spec.
            __update_spec_fields.put(
                    "cardinality",
                    new OptionalType(
                            new EnumType(
                                    "com.vmware.cis.tagging.category_model.cardinality",
                                    CategoryModel.Cardinality.class)));
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "cardinality", "cardinality", "getCardinality",
                    "setCardinality");
            __update_spec_name_details.put(details.getCanonicalName(), details);
        }
        {
            __update_spec_fields.put("associable_types", new OptionalType(
                    new SetType(new StringType())));
            StructType.FieldNameDetails details = new StructType.FieldNameDetails(
                    "associable_types", "associableTypes",
                    "getAssociableTypes", "setAssociableTypes");
            __update_spec_name_details.put(details.getCanonicalName(), details);
        }
        // Unlike the create spec, this struct has no category_id field, because the update
        // operation takes the id as a separate input.
        updateSpec = new StructType(
                "com.vmware.cis.tagging.category.update_spec",
                __update_spec_fields, CategoryTypes.UpdateSpec.class, null, false, null,
                __update_spec_name_details);
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __create_input_fields = null;
        // Operation inputs use a plain HashMap, so the order of their fields is not kept. Fields
        // are read by name through the extractor.
        __create_input_fields = new HashMap<String, Type>();
        // The field is typed as a TypeReference whose resolve() returns createSpec. The struct is
        // therefore read from the static field when it is resolved, not copied here.
        __create_input_fields.put("create_spec",
                new TypeReference<StructType>() {

            public StructType resolve() {
                return CategoryDefinitions.createSpec;
            }

        });
        // Every operation input is named "operation-input" and bound to StructValue.class. The
        // extractor in CategoryApiInterface then converts the individual fields, not the whole
        // struct.
        __createInput = new StructType("operation-input", __create_input_fields,
                StructValue.class, null, false, null, null);
        // create yields the id of a category rather than the full category struct.
        __createOutput = new IdType("com.vmware.cis.tagging.Category");
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __get_input_fields = null;
        __get_input_fields = new HashMap<String, Type>();
        // category_id is typed as an id of "com.vmware.cis.tagging.Category", the same id type
        // that the create and list outputs use.
        __get_input_fields.put("category_id", new IdType(
                "com.vmware.cis.tagging.Category"));
        __getInput = new StructType("operation-input", __get_input_fields,
                StructValue.class, null, false, null, null);
        // The output refers to StructDefinitions.categoryModel, which belongs to another class, so
        // that struct is obtained only when resolve() is called.
        __getOutput = new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.categoryModel;
            }

        };
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __update_input_fields = null;
        __update_input_fields = new HashMap<String, Type>();
        __update_input_fields.put("category_id", new IdType(
                "com.vmware.cis.tagging.Category"));
        __update_input_fields.put("update_spec",
                new TypeReference<StructType>() {

            public StructType resolve() {
                return CategoryDefinitions.updateSpec;
            }

        });
        __updateInput = new StructType("operation-input", __update_input_fields,
                StructValue.class, null, false, null, null);
        // Update returns no value. Delete, add_to_used_by, remove_from_used_by and
        // revoke_propagating_permissions are declared void in the same way.
        __updateOutput = new VoidType();
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __delete_input_fields = null;
        __delete_input_fields = new HashMap<String, Type>();
        __delete_input_fields.put("category_id", new IdType(
                "com.vmware.cis.tagging.Category"));
        __deleteInput = new StructType("operation-input", __delete_input_fields,
                StructValue.class, null, false, null, null);
        __deleteOutput = new VoidType();
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __list_input_fields = null;
        __list_input_fields = new HashMap<String, Type>();
        // An empty field map, which gives a struct with no arguments. This matches list taking
        // only the context.
        __listInput = new StructType("operation-input", __list_input_fields,
                StructValue.class, null, false, null, null);
        // A list of category ids, the same shape as the list_used_categories output.
        __listOutput = new ListType(new IdType("com.vmware.cis.tagging.Category"));
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __list_used_categories_input_fields = null;
        __list_used_categories_input_fields = new HashMap<String, Type>();
        // used_by_entity is a free-form string, not a typed id, both here and in the add and
        // remove inputs.
        __list_used_categories_input_fields.put("used_by_entity",
                new StringType());
        __listUsedCategoriesInput = new StructType("operation-input",
                __list_used_categories_input_fields, StructValue.class, null, false, null, null);
        __listUsedCategoriesOutput = new ListType(new IdType(
                "com.vmware.cis.tagging.Category"));
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __add_to_used_by_input_fields = null;
        __add_to_used_by_input_fields = new HashMap<String, Type>();
        __add_to_used_by_input_fields.put("category_id", new IdType(
                "com.vmware.cis.tagging.Category"));
        // The second argument of add_to_used_by. Together with category_id it names the pair to
        // link.
        __add_to_used_by_input_fields.put("used_by_entity", new StringType());
        __addToUsedByInput = new StructType("operation-input",
                __add_to_used_by_input_fields, StructValue.class, null, false, null, null);
        __addToUsedByOutput = new VoidType();
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __remove_from_used_by_input_fields = null;
        __remove_from_used_by_input_fields = new HashMap<String, Type>();
        __remove_from_used_by_input_fields.put("category_id", new IdType(
                "com.vmware.cis.tagging.Category"));
        // Same field name and type as in add_to_used_by, so both operations read it the same way.
        __remove_from_used_by_input_fields.put("used_by_entity",
                new StringType());
        __removeFromUsedByInput = new StructType("operation-input",
                __remove_from_used_by_input_fields, StructValue.class, null, false, null, null);
        __removeFromUsedByOutput = new VoidType();
    }

    static {
        // Map containing the definition of members for this structure
        Map<String, Type> __revoke_propagating_permissions_input_fields = null;
        __revoke_propagating_permissions_input_fields = new HashMap<String, Type>();
        __revoke_propagating_permissions_input_fields.put("category_id",
                new IdType("com.vmware.cis.tagging.Category"));
        // A one-field input holding only the category id.
        __revokePropagatingPermissionsInput = new StructType("operation-input",
                __revoke_propagating_permissions_input_fields,
                StructValue.class, null, false, null, null);
        // Declared void, like the other operations that change state.
        __revokePropagatingPermissionsOutput = new VoidType();
    }

}
