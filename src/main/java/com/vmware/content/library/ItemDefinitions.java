/*
 * Builds the vAPI type descriptors for the library item service: two binding structs for search
 * criteria and publish destinations, plus one input struct and one output type for each of copy,
 * create, delete, get, list, find, update and publish. The descriptors are static finals built
 * once, in declaration order, while the class initializes. Inputs and outputs that refer to the
 * item model, or to the two specs here, hold a TypeReference, so the target struct is read only
 * when resolve() is called.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemDefinitions {

    /**
     * Declared before __findInput, so it is already built when that input is created; the find
     * input also reaches it through a TypeReference, so this order would matter only if that were
     * replaced by a direct field read.
     */
    public static final StructType findSpec = findSpecInit();
    /**
     * Built before __publishInput for the same reason; publish resolves it lazily for each element
     * of its subscriptions list.
     */
    public static final StructType destinationSpec = destinationSpecInit();
    public static final StructType __copyInput = __copyInputInit();
    /**
     * Copy returns the identifier of the new item, typed with the resource type
     * com.vmware.content.library.Item; create below returns the same kind of identifier.
     */
    public static final Type __copyOutput =
            new IdType("com.vmware.content.library.Item");
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput =
            new IdType("com.vmware.content.library.Item");
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete, update and publish all return nothing and so use a VoidType output.
     */
    public static final Type __deleteOutput =
            new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The get result is the full item model; the anonymous TypeReference reads
     * StructDefinitions.itemModel when resolve() runs, not while this class initializes.
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.itemModel;
        }
    };
    public static final StructType __listInput = __listInputInit();
    /**
     * List and find both answer with a list of item identifiers rather than item models.
     */
    public static final Type __listOutput =
            new ListType(new IdType("com.vmware.content.library.Item"));
    public static final StructType __findInput = __findInputInit();
    public static final Type __findOutput =
            new ListType(new IdType("com.vmware.content.library.Item"));
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput =
            new VoidType();
    public static final StructType __publishInput = __publishInputInit();
    public static final Type __publishOutput =
            new VoidType();

    /**
     * Builds the search criteria struct, in which all five fields are optional, so any of name,
     * library_id, source_id, type and cached may be left unset. The fields map is a LinkedHashMap
     * so the declared order is kept, while fieldNameDetails is keyed by each field's canonical
     * name and records its Java property and accessor names.
     */
    private static StructType findSpecInit() {
        // One variable is reused for every field; each instance goes into the map before the next
        // assignment overwrites the variable.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name",
                "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Holds an identifier of resource type com.vmware.content.Library, while source_id below
        // holds an item identifier.
        fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
        // Example: the wire name library_id pairs with the Java name libraryId and the accessors
        // getLibraryId and setLibraryId.
        details = new StructType.FieldNameDetails("library_id", "libraryId",
                "getLibraryId", "setLibraryId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("source_id", new OptionalType(new IdType("com.vmware.content.library.Item")));
        details = new StructType.FieldNameDetails("source_id", "sourceId",
                "getSourceId", "setSourceId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type",
                "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Wrapped in OptionalType, so the field may be absent as well as true or false.
        fields.put("cached", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("cached", "cached",
                "getCached", "setCached");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Binds the struct name com.vmware.content.library.item.find_spec to ItemTypes.FindSpec
        // and attaches no constraint validators, since validators stays null.
        return new StructType(
                "com.vmware.content.library.item.find_spec",
                fields,
                ItemTypes.FindSpec.class,
                validators,
                false,
                null,
                fieldNameDetails);
    }

    /**
     * Builds the publish destination struct, with one required subscription identifier of resource
     * type com.vmware.content.library.Subscriptions, bound to ItemTypes.DestinationSpec.
     */
    private static StructType destinationSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        fields.put("subscription", new IdType("com.vmware.content.library.Subscriptions"));
        details = new StructType.FieldNameDetails("subscription", "subscription",
                "getSubscription", "setSubscription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType(
                "com.vmware.content.library.item.destination_spec",
                fields,
                ItemTypes.DestinationSpec.class,
                validators,
                false,
                null,
                fieldNameDetails);
    }

    /**
     * Input for copy: an optional client_token, a required source item identifier and a
     * destination create spec that resolves lazily to the item model. These operation inputs use a
     * plain HashMap, are bound to StructValue rather than a binding class and pass null field name
     * details, so no field order or accessor mapping is kept.
     */
    private static StructType __copyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("source_library_item_id", new IdType("com.vmware.content.library.Item"));
        fields.put("destination_create_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.itemModel;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Input for create: an optional client_token and a required create_spec resolving to the item
     * model.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("create_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.itemModel;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Delete and get take the same single required item identifier field, but each gets its own
     * StructType instance.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * List takes the identifier of a library (resource type com.vmware.content.Library), not of an
     * item.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * The spec field resolves to this class's findSpec only when resolve() runs, so it reads the
     * fully built static field.
     */
    private static StructType __findInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return findSpec;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Input for update: a required item identifier plus an update_spec that resolves to the same
     * item model used by create and copy.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        fields.put("update_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.itemModel;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * force_sync_content is a required boolean, while subscriptions is optional: the whole list
     * may be absent, and when it is present each element resolves to destinationSpec.
     */
    private static StructType __publishInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        fields.put("force_sync_content", new BooleanType());
        fields.put("subscriptions", new OptionalType(
                new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return destinationSpec;
                    }
                })));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
